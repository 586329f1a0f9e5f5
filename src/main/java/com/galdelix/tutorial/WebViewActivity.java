package com.galdelix.tutorial;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galdelix.tutorial.beans.Item;
import com.galdelix.tutorial.beans.Tutorial;
import com.galdelix.tutorial.manager.TutLoaderImpl;
import com.galdelix.tutorial.util.TutWebViewClient;

import java.io.InputStream;

public class WebViewActivity extends AbstractTitleBarActivity {

    public static final String ITEM_ID = "itemId";

    private TutLoaderImpl loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.webview_layout);

        loader = new TutLoaderImpl();

        bindView();
    }

    private void bindView() {

        // load article
        Tutorial tut = getTutorial();
        // A missing extra yields -1, and that id is looked up like any other.
        Item item = getItem(getIntent().getIntExtra(WebViewActivity.ITEM_ID, -1), tut);

        //load article html from resources
        WebViewClient webViewClient = new TutWebViewClient(tut.getBaseInternetUrl());

        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        // A page loads only when an item is found and its id is not -1; without an item the subtitle
        // stays empty.
        if (item != null && item.getId() != -1) {
            webView.loadUrl(constructUrl(tut, item.getContent()));
        }

        //set article name
        TextView titleBarName = findViewById(R.id.windowsSubTitle);
        titleBarName.setText(item != null ? item.getName() : "");

        // Look up the AdView as a resource and load a request.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private Tutorial getTutorial() {
        InputStream inStr = getResources().openRawResource(R.raw.tutorial);
        return loader.parseTutorial(inStr);
    }

    private Item getItem(int itemId, Tutorial tut) {
        return loader.recurciveFindItem(itemId, tut.getRootItem());
    }

    /**
     *  for offline version
     */
    private String constructUrl(Tutorial tut, String page) {
        return "file:///android_asset/" + page;
    }

}
