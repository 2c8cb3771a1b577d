/*
 * Shows a web page in a WebView built in code, with the "name" extra as the action bar title.
 * start builds the launching Intent with the "name" and "url" extras. onCreate creates the view,
 * applies the settings and sets the title, onPostCreate loads the url, and onDestroy blanks the
 * view and then destroys it. Links whose URL contains sojump.com are loaded into this same
 * WebView.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lm.zk.ui.SwipeBackActivity;

public class WebViewActivity extends SwipeBackActivity {

    /**
     * Both extras are read back under these same keys in onCreate and onPostCreate, so renaming a
     * key means changing it in every place.
     */
    public static void start(Activity activity, String name, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private WebView webView;

    private void configureWebView() {
        final WebSettings settings = this.webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true); //启用h5 的本地存储功能
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // For a URL containing sojump.com the client loads it itself and returns true, so the
        // navigation stays in this view. Other URLs get the default answer from the base
        // WebViewClient.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("sojump.com")) {
                    WebViewActivity.this.webView.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole content view, and there is no layout file, so every setting is
        // applied in configureWebView.
        this.webView = new WebView(this);
        this.webView.setBackgroundColor(Color.WHITE);
        this.setContentView(this.webView);
        this.configureWebView();
        this.getSupportActionBar().setTitle(this.getIntent().getStringExtra("name"));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is replaced with about:blank before destroy so the current page is unloaded
        // first.
        this.webView.loadUrl("about:blank");
        this.webView.destroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading here runs after onCreate has set the client, so the sojump.com rule already
        // applies to the first page and to its links.
        this.webView.loadUrl(this.getIntent().getStringExtra("url"));
    }
}
