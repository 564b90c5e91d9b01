package com.telnovo.digitalbrain.company;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;

/**
 * Loads the "url" extra, a web link or a file:///android_asset/ page, in a WebView.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        setUpToolbar("Digital Brain");

        WebView webView = findViewById(R.id.webview);
        // Links inside the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
