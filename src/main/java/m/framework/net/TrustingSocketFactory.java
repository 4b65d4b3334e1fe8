/*
 * Apache HttpClient SSLSocketFactory whose sockets come from its own TLS SSLContext rather than
 * from the superclass. That context is initialised with a SystemTrustManager and no key managers.
 * The truststore given to the constructor goes only to the superclass; ImageWorker passes an empty
 * one and sets the hostname verifier on the result.
 */
package m.framework.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class TrustingSocketFactory extends SSLSocketFactory {
	        /**
	         * This initialiser runs before the constructor body. The NoSuchAlgorithmException that
	         * getInstance can throw is covered by the constructor's throws clause.
	         */
	        final SSLContext sslContext = SSLContext.getInstance("TLS");

	        public TrustingSocketFactory(KeyStore truststore)
	                        throws KeyManagementException, KeyStoreException,
	                        NoSuchAlgorithmException, UnrecoverableKeyException {
	                super(truststore);
	                TrustManager tm = new SystemTrustManager(this);
	                // Null key managers mean no client certificate is offered. A null SecureRandom
	                // leaves the default source in place.
	                sslContext.init(null, new TrustManager[]{tm}, null);
	        }

	        @Override
	        public final Socket createSocket() throws IOException {
	                return sslContext.getSocketFactory().createSocket();
	        }

	        @Override
	        public final Socket createSocket(
					Socket socket,
					String host,
					int port,
					boolean autoClose
			) throws IOException {
	                // Layers TLS over an already connected socket. When autoClose is true, closing
	                // the TLS socket also closes the one underneath.
	                return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	        }
}
