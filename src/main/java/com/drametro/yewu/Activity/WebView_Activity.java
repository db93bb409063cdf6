/*
 * Loads the page given by extra "url" in an in-app WebView with JavaScript and DOM storage
 * enabled, and titles the screen with extra "name"; the back image closes it.
 */
package com.drametro.yewu.Activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;

/**
 * Shows one web page full screen: extra "url" is loaded, extra "name" is the title.
 */
public class WebView_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        ButterKnife.bind(this);
        tittle.setText(getIntent().getStringExtra("name"));
        WebSettings webSettings = webView.getSettings();
        // Without these settings, pages that depend on scripts or localStorage would not work in
        // this view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
