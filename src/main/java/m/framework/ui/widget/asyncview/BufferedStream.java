package m.framework.ui.widget.asyncview;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * 给解码器用的带缓冲的网络流。
 */
final class BufferedStream extends BufferedInputStream {

	BufferedStream(InputStream in) {
		super(in);
	}
}
