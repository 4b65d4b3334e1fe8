/*
 * Runs one fetch off the calling thread. It calls the static fetch and repeats it while the result
 * is null, up to REPEAT_COUNT more times, then reports through the callback on this same thread.
 */
package utils;

/**
 * 请求线程，主要接收请求的相关信息，以及最终的回调方法 <br>
 * 主动重试机制也在这里被实现
 * 
 */
final class FetchThread extends Thread {
  final HttpFetcher fetcher;
  private final String charset, url;
  private final FetchCallback callback;

  FetchThread(HttpFetcher fetcher, String url, String charset, FetchCallback callback) {
    this.fetcher = fetcher;
    this.url = url;
    this.charset = charset;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // 失败时最多重试五次
    String string = HttpFetcher.fetch(url, charset);
    // With REPEAT_COUNT at 5 there are at most six attempts in total.
    for (int j = 0; string == null && j != HttpFetcher.REPEAT_COUNT; ++j) {
      string = HttpFetcher.fetch(url, charset);
    }
    if (string == null) {
      callback.onFailure();
    } else {
      callback.onSuccess(string);
    }
  }
}
