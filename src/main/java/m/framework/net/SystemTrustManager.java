/*
 * X509TrustManager that hands every check to the first X509TrustManager produced by the platform's
 * default TrustManagerFactory, using the system trust store. If none is found, client and server
 * checks throw CertificateException and getAcceptedIssuers returns an empty array.
 * TrustingSocketFactory creates one and installs it in its TLS context.
 */
package m.framework.net;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class SystemTrustManager implements X509TrustManager {

	final TrustingSocketFactory factory;

	// 系统默认的证书校验
	private final X509TrustManager defaultManager;

	SystemTrustManager(TrustingSocketFactory f) throws NoSuchAlgorithmException, KeyStoreException {
		factory = f;
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the system default trust store.
		tmf.init((KeyStore) null);
		X509TrustManager found = null;
		// Only the first X509TrustManager is kept, because of the break below.
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				found = (X509TrustManager) tm;
				break;
			}
		}
		defaultManager = found;
	}

	@Override
	public final void checkClientTrusted(
			X509Certificate[] chain,
			String t
	) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("no trust manager");
		}
		defaultManager.checkClientTrusted(chain, t);
	}

	@Override
	public final void checkServerTrusted(
			X509Certificate[] chain,
			String t
	) throws CertificateException {
		if (defaultManager == null) {
			throw new CertificateException("no trust manager");
		}
		defaultManager.checkServerTrusted(chain, t);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return defaultManager != null ? defaultManager.getAcceptedIssuers() : new X509Certificate[0];
	}

}
