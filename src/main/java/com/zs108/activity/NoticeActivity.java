/*
 * Shows a web page in a full-screen WebView, set up from the launching Intent's "ext", "title" and
 * "url" extras, and tells native code when it closes. onCreate reads the extras, picks portrait
 * for mode 2 and landscape otherwise, wires the close button to onClick, and attaches a
 * NoticeWebViewClient that reads this activity's view fields directly when a page finishes. The
 * close button sends PROC_NOTICE_CLOSED only in mode 0, while the back key sends it in every mode;
 * both then finish the activity.
 */
package com.zs108.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIFromCPP;

public class NoticeActivity extends Activity implements View.OnClickListener{
	/**
	 * These four view fields are package-private because NoticeWebViewClient changes their
	 * visibility after a page load. onCreate assigns them before the client is attached.
	 */
	WebView webView;
	RelativeLayout loadingView;
	RelativeLayout contentView;
	ImageButton closeButton;

	
	/**
	 * Comes from the "ext" extra and defaults to 0. Value 2 selects portrait layout, and only
	 * value 0 makes the close button notify native code.
	 */
	private int mode = 0;
	private String title;
	private String url;
	private TextView titleView;

	@Override
	public void onClick(View view) {
		if (view.getId() == closeButton.getId()) {
			// Outside mode 0 the button closes the screen without sending the callback.
			if(this.mode==0){
				GameAPIFromCPP.ProcCallBackImpCpp(
						GameAPIConst.PROC_NOTICE_CLOSED, 0,0, null,this.mode);
			}
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_notice);

		Intent intent_data = getIntent();
		// Any missing extra keeps its default: mode stays 0, and title and url stay null.
		if (intent_data.hasExtra("ext")) {
			mode = intent_data.getIntExtra("ext", 0);
		}
		if (intent_data.hasExtra("title")) {
			title = intent_data.getStringExtra("title");
		}
		if (intent_data.hasExtra("url")) {
			url = intent_data.getStringExtra("url");
		}
		
		// Both branches set up the same views. They differ only in orientation and in the close
		// button's right margin, which is 5 pixels here and 7 in landscape.
		if(this.mode==2){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			loadingView = (RelativeLayout)findViewById(R.id.loading_view);
			// The loading view starts hidden. NoticeWebViewClient makes it visible and hides
			// contentView once the page finishes.
			loadingView.setVisibility(View.GONE);
			
			webView = (WebView)findViewById(R.id.web_content);
			webView.setBackgroundColor(Color.TRANSPARENT);
			// LOAD_NO_CACHE makes every open fetch the page again instead of showing a cached
			// copy.
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setJavaScriptEnabled(true);
				
			webView.setWebChromeClient(new WebChromeClient());
			contentView = (RelativeLayout)findViewById(R.id.content_view);
			closeButton = (ImageButton)findViewById(R.id.close_button);
			RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) closeButton.getLayoutParams();
			params.rightMargin=5;
			closeButton.setLayoutParams(params);
			closeButton.setOnClickListener(this);
			titleView = (TextView)findViewById(R.id.title);
			titleView.setText(title);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			loadingView = (RelativeLayout)findViewById(R.id.loading_view);
			loadingView.setVisibility(View.GONE);
			
			webView = (WebView)findViewById(R.id.web_content);
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setJavaScriptEnabled(true);
				
			webView.setWebChromeClient(new WebChromeClient());
			contentView = (RelativeLayout)findViewById(R.id.content_view);
			closeButton = (ImageButton)findViewById(R.id.close_button);
			RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) closeButton.getLayoutParams();
			params.rightMargin=7;
			closeButton.setLayoutParams(params);
			closeButton.setOnClickListener(this);
			titleView = (TextView)findViewById(R.id.title);
			titleView.setText(title);
		}

		// The client is attached only after all view fields are set, because its onPageFinished
		// dereferences them.
		webView.setWebViewClient(new NoticeWebViewClient(NoticeActivity.this));
		webView.loadUrl(url);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Returning true consumes the back press, so the default back handling does not run as
			// well as finish().
			returnValue = true;
			GameAPIFromCPP.ProcCallBackImpCpp(
					GameAPIConst.PROC_NOTICE_CLOSED, 0,0, null,this.mode);
			finish();
		}

		

		else {
			// Every other key, and any back event that is not ACTION_DOWN, keeps the default
			// handling.
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}
}
