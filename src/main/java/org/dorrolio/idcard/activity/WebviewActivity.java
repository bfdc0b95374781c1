/*
 * Shows one web page in a WebView under a toolbar, with the page and its title chosen by which
 * intent extra the caller passed. initData checks the extras in a fixed order, and the first key
 * present decides both the title string and the URL; if none is present nothing is loaded. Back
 * navigation, from either the toolbar's up arrow or the hardware back key, first steps back
 * through the WebView history and leaves the activity only when there is none. The inner client
 * keeps link navigation inside this WebView and toggles the progress bar around page loads.
 */
package org.dorrolio.idcard.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.databinding.WebviewBinding;

public class WebviewActivity extends AppCompatActivity {
    /**
     * URL read from the intent; stays empty when no known extra is present.
     */
    private String strUrl = "";
    private WebviewBinding webviewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.webview);
        initData();
    }

    private void initData() {
        {
            setSupportActionBar(webviewBinding.include.toolbar);
            webviewBinding.include.tvTitle.setVisibility(View.VISIBLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Settings and the client are applied before any loadUrl call below, so the first page
            // already uses them.
            webviewBinding.webview.getSettings().setJavaScriptEnabled(true);
            webviewBinding.webview.getSettings().setBuiltInZoomControls(true);
            webviewBinding.webview.setWebViewClient(new myWebClient());
        }

        // Only the first matching key counts: an intent carrying both PrivacyPolicy and FAQ shows
        // the privacy policy page and title.
        if (getIntent().hasExtra("PrivacyPolicy")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.privacy_policy));
            strUrl = getIntent().getStringExtra("PrivacyPolicy");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("TermsCondition")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.tnc));
            strUrl = getIntent().getStringExtra("TermsCondition");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("ApplyOnline")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.apply_online));
            strUrl = getIntent().getStringExtra("ApplyOnline");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("HowToGetIdCard")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.how_to_get_idcard));
            strUrl = getIntent().getStringExtra("HowToGetIdCard");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("FAQ")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.faq_caps));
            strUrl = getIntent().getStringExtra("FAQ");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("Eligibility")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.eligibility));
            strUrl = getIntent().getStringExtra("Eligibility");
            webviewBinding.webview.loadUrl(strUrl);

        } else if (getIntent().hasExtra("ContactUs")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.contact_us));
            strUrl = getIntent().getStringExtra("ContactUs");
            webviewBinding.webview.loadUrl(strUrl);
        } else if (getIntent().hasExtra("HotelMoreImages")) {
            webviewBinding.include.tvTitle.setText("" + getResources().getString(R.string.more_images));
            strUrl = getIntent().getStringExtra("HotelMoreImages");

            // Only this branch relaxes the WebView's mixed-content handling to compatibility mode;
            // setMixedContentMode exists only from Lollipop, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webviewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webviewBinding.webview.loadUrl(strUrl);
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If the WebView has history the up arrow goes back one page; otherwise it closes the
        // screen through finish above.
        if (item.getItemId() == android.R.id.home) {
            if (webviewBinding.webview.canGoBack()) {
                webviewBinding.webview.goBack();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity stays open; with no history the
        // default handling runs and closes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewBinding.webview.canGoBack()) {
            webviewBinding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inner, not static, so it can reach webviewBinding and its progress bar.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Shows the progress bar and loads the link in this same WebView; returning true tells
            // the WebView the host has handled the URL, so it is not passed on to another app.
            // onPageFinished hides the bar again.
            webviewBinding.progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webviewBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
