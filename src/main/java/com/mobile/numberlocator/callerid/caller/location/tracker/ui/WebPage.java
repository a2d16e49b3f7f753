/*
 * Shows one fixed web page in a WebView with JavaScript on, keeps followed links inside the view
 * with a spinner during each load, and goes to HomeActivity when OK is tapped.
 */
package com.mobile.numberlocator.callerid.caller.location.tracker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.mobile.numberlocator.callerid.caller.location.tracker.R;

public class WebPage extends Activity {
    public Button okButton;
    public ProgressBar progressBar;
    public WebView webView;

    /**
     * Client that keeps each followed link in the same WebView and shows progressBar until that
     * page finishes.
     */
    public class PageClient extends WebViewClient {
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the spinner once a page has loaded.
            WebPage.this.progressBar.setVisibility(View.GONE);
        }

        /**
         * Returning true marks the URL as handled by this client, so it loads in this view and not
         * in an outside app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The spinner shows again for each followed link.
            WebPage.this.progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.webpage);
        this.webView = findViewById(R.id.webView1);
        this.progressBar = findViewById(R.id.progressBar_wp);
        this.okButton = findViewById(R.id.btn_ok_web);
        this.webView.setWebViewClient(new PageClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("https://policy-host.example/2018/07/privacypolicy.html");
        this.okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // HomeActivity starts and this activity finishes, so Back from the home screen
                // does not come back to this page.
                WebPage.this.startActivity(new Intent().setClass(WebPage.this.getApplicationContext(), HomeActivity.class));
                WebPage.this.finish();
            }
        });
    }
}
