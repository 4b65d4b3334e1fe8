/*
 * Handles WebView callbacks for NoticeActivity. When the activity's own WebView finishes a page,
 * it hides contentView and shows loadingView and the close button. Load errors show a long toast
 * with a fixed prefix followed by the error description.
 */
package com.zs108.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

final class NoticeWebViewClient extends WebViewClient {
	final NoticeActivity activity;

	NoticeWebViewClient(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// The id check limits the visibility change to the activity's own WebView.
		if (view.getId() == activity.webView.getId()) {
			activity.contentView.setVisibility(View.GONE);
			activity.loadingView.setVisibility(View.VISIBLE);
			activity.closeButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onReceivedError(WebView view, int error,
			String errStr, String failURL) {
		Toast.makeText(activity, "加载错误 " + errStr, Toast.LENGTH_LONG).show();
	}
}
