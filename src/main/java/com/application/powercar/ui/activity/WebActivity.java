/*
 * Loads one url into the layout's MyWebView. The url arrives under the "url" extra that start puts
 * on the intent. initView wires the page callbacks to a progress bar and the page title to the
 * screen title, and initData then loads the url. The clients must be set before loadUrl runs, or
 * the first page's start, progress and title events would go unhandled.
 */
package com.application.powercar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.widget.MyWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Browser screen: loads the given url, with a progress bar while the page loads and the page's
 * title on the title bar.
 */
public final class WebActivity extends MyActivity {

    private static final String KEY_URL = "url";

    @BindView(R.id.pb_web_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.wv_web_view)
    MyWebView mWebView;

    /**
     * The intent's KEY_URL extra is what initData reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown again on each new page start, including links followed inside
                // the page.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each page's title replaces the screen's title.
                setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        // Without the extra this is null.
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}
