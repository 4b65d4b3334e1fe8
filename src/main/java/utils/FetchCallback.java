/*
 * Receives the outcome of an asynchronous HTTP fetch: either the body text or a failure.
 */
package utils;

/**
 * 异步请求回调方法
 */
public interface FetchCallback {

  void onSuccess(String result);

  void onFailure();
}
