package com.galdelix.tutorial.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TutWebViewClient extends WebViewClient {

    /**
     * base url to internet
     */
    private String baseInternetUrl;

    /**
     * Must not be null, because every URL check calls startsWith on it.
     */
    public TutWebViewClient(String baseInternetUrl) {
        this.baseInternetUrl = baseInternetUrl;
    }

    /**
     * Loads local asset and base internet urls in this view itself;
     * any other url is left to the default handling
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){

        // This is a plain prefix match on the URL string.
        if (url.startsWith(baseInternetUrl) || url.startsWith("file:///android_asset/")) {
            view.loadUrl(url);
            return true;
        }

        return false;
    }
}
