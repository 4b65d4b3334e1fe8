/*
 * Wraps a plain HTTP GET that returns the body decoded with a charset, or null when the request
 * fails. fetchAsync fills in UTF-8 for a null charset and hands the call to a new FetchThread.
 * That thread repeats the synchronous fetch until it gets text or runs out of retries, then calls
 * back, so callbacks never run on the caller's thread.
 */
package utils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 简单的http请求工具类，支持同步及异步请求
 * 
 */
public final class HttpFetcher {
  final static int REPEAT_COUNT = 5;
  private static final int TIME_OUT = 3000;

  /**
   * 同步请求
   * 
   * @param url
   *          请求链接
   * @param charset
   *          编码
   * @return 请求结果
   */
  static String fetch(final String url, final String charset) {
    // Stays null unless the body is read, so any caught exception makes the method return null.
    String string = null;
    HttpClient httpClient = null;
    // execute HTTP request
    try {
      final HttpParams httpParams = new BasicHttpParams();
      // Both the connect wait and the read wait are capped at 3000 ms.
      HttpConnectionParams.setConnectionTimeout(httpParams, TIME_OUT);
      HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT);
      final HttpGet httpGet = new HttpGet(url);
      // A new client is made for every call, and the finally block shuts down its connection
      // manager even when execute or reading the body throws.
      httpClient = new DefaultHttpClient(httpParams);
      final HttpResponse response = httpClient.execute(httpGet);
      if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        httpGet.abort();
      }
      string = EntityUtils.toString(response.getEntity(), charset);
    } catch (final ClientProtocolException e) {
      e.printStackTrace();
    } catch (final IOException e) {
      e.printStackTrace();
    } catch (final ParseException e) {
      e.printStackTrace();
    } catch (final RuntimeException e) {
      // A malformed url or a response without a body fails the attempt too.
      e.printStackTrace();
    } finally {
      if (httpClient != null) {
        httpClient.getConnectionManager().shutdown();
      }
    }
    return string;
  }

  /**
   * 异步请求，若请求失败，则调用onFailure()，否则，调用onSucess()方法<br>
   * <b>IMPORTANT</b>:这里有一个主动重试机制，若第一次请求失败，则会请求第1,2,3,4,5次， 若第五次还是失败，则认为失败
   * 
   * @param url
   *          请求地址
   * @param charset
   *          编码格式<br>
   *          <b>IMPORTANT</b>:若为null，则默认为UTF-8
   * @param callback
   *          回调方法
   */
  public final void fetchAsync(final String url, String charset,
      final FetchCallback callback) {
    if (charset == null) {
      charset = "UTF-8";
    }
    // The thread is started and not joined, so this returns at once.
    new FetchThread(this, url, charset, callback).start();
  }

}
