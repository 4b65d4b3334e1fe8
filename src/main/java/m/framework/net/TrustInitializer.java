package m.framework.net;

/**
 * 每次下载前创建。https 的证书校验由 TrustingSocketFactory 自己的 TLS 上下文完成，
 * 使用系统默认的证书校验，所以这里没有全局状态需要设置。
 */
public final class TrustInitializer {

	public TrustInitializer() {
	}
}
