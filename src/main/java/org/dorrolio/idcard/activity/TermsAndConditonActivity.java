/*
 * Shows the terms of use page in a WebView and lets the user accept it with a checkbox. The page
 * URL comes from RedirectUrlHolder, and a static WebViewClient shows and hides the progress bar.
 * Ticking the box sends an update request through LoginController. The controller reports back
 * through redirectToDashboard, which opens MainActivity and closes this screen. Being offline only
 * shows a dialog; setup and the page load still go ahead.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.databinding.TermsConditionBinding;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.TermsConditionCallback;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

public class TermsAndConditonActivity extends AppCompatActivity implements TermsConditionCallback {
    private LoginController loginController;
    private TermsConditionBinding termsConditionBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        termsConditionBinding = DataBindingUtil.setContentView(this, R.layout.terms_condition);

        // When offline only a warning dialog appears, and initData below still runs, so the page
        // load is attempted anyway.
        if (!AppUtils.checkInternetConnection(this)) {
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
        initData();
    }

    private void initData() {

        setSupportActionBar(termsConditionBinding.include.toolbar);

        termsConditionBinding.include.tvTitle.setVisibility(View.VISIBLE);
        termsConditionBinding.include.tvTitle.setText(""+getResources().getString(R.string.terms_of_use));
        // The default title is hidden so that only the custom tvTitle text shows in the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loginController = new LoginController(this );
        // The controller answers through redirectToDashboard, so this callback is registered
        // before the checkbox can trigger any request.
        loginController.setTermsConditionCallback(this);
        termsConditionBinding.webview.getSettings().setJavaScriptEnabled(true);
        termsConditionBinding.webview.getSettings().setBuiltInZoomControls(true);
        // The client receives the progress bar at construction and holds it only weakly.
        MyWebViewClient webViewClient = new MyWebViewClient(termsConditionBinding.progressBar);
        termsConditionBinding.webview.setWebViewClient(webViewClient);
        // The URL is read from the singleton holder at this moment, so it must already be set
        // before this screen starts.
        termsConditionBinding.webview.loadUrl(RedirectUrlHolder.getInstance().getTermsConditionUrl());

        termsConditionBinding.cbTnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires on both checking and unchecking; only the checked state sends
                // the request, and unchecking does nothing.
                if(termsConditionBinding.cbTnc.isChecked()){
                    loginController.updateTncRequest();
                }
            }
        });
    }

    @Override
    public void redirectToDashboard() {
        startActivity(new Intent(TermsAndConditonActivity.this, MainActivity.class));
        System.out.print("Hi.....Terms And Condition Redirect");
        finish();
    }
    /**
     * Being static, the client keeps no reference to the activity, and the WeakReference means it
     * does not keep the progress bar alive after the screen is gone.
     */
    private static class MyWebViewClient extends WebViewClient {

        private WeakReference<ProgressBar> progressBarWeakReference;

        public MyWebViewClient(ProgressBar p) {
            this.progressBarWeakReference = new WeakReference<>(p);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // get() returns null once the bar has been collected, which is why every use is
            // null-checked.
            final ProgressBar progressBar = progressBarWeakReference.get();
            if(progressBar != null) progressBar.setVisibility(View.VISIBLE);
            // Links load in this same WebView, and returning true stops the system from handing
            // them to another app. The bar is shown only for these in-page navigations; the first
            // load keeps whatever visibility the layout gives it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            final ProgressBar progressBar = progressBarWeakReference.get();
            // Hides the bar after any finished page, whether it was the first load or a followed
            // link.
            if(progressBar != null) progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are cleared on destroy; nothing in this class uses them afterwards.
        loginController = null;
        termsConditionBinding = null;
    }
}
