package m.framework.ui.widget.asyncview;

/**
 * 标记接口：实现者是一个带 Context 的控件。
 */
public interface ContextIdProvider {
}
