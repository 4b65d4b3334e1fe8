/*
 * Callback that takes the response body of one request as an InputStream.
 */
package m.framework.net;

import java.io.InputStream;

/**
 * 接收一次请求的响应数据流。
 */
public interface StreamConsumer {

	void onStream(InputStream in);
}
