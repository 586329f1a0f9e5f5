/*
 * Checks the content screen. A tutorial reached by two taps loads its page from the app's assets.
 * A missing or unknown item id loads no page. The WebViewClient keeps some links inside the view
 * and hands others back. Pages are opened either by tapping through the list screens or directly
 * with an intent that carries WebViewActivity.ITEM_ID.
 */
package com.galdelix.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTappedPage() throws Exception {
        // Row 0 of the root, then row 0 of that category, leads to item 11, whose page is
        // research.html.
        Activity page = Start.tap(Start.tap(TutorialViewerActivityTest.root(), 0), 0);
        assertEquals(11, page.getIntent().getIntExtra(WebViewActivity.ITEM_ID, 0));
        WebView webView = (WebView) page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/research.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if no such file exists, so this proves that the loaded URL
        // names a real asset.
        page.getAssets().open("research.html").close();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Research the company", subtitle(page));
        // Three ad requests are expected, one for each screen on the path: root, category, page.
        assertEquals(3, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void withoutAnItemIdShowsTheRootAndWithAnUnknownOneNothing() throws Exception {
        // With no extras, the subtitle shows the root's name but no URL is loaded. With id 99,
        // which matches no item, the subtitle is empty.
        Activity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertNull(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Job interviews", subtitle(page));
        page = Start.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.ITEM_ID, 99));
        assertNull(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("", subtitle(page));
    }

    @Test
    public void keepsAssetAndTutorialLinksInTheWebView() throws Exception {
        Activity page = Start.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.ITEM_ID, 21));
        WebView webView = (WebView) page.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A true return means the client took the URL itself, as the last loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/weakness.html"));
        assertEquals("file:///android_asset/weakness.html", shadowOf(webView).getLastLoadedUrl());
        String tutorialUrl = "https://interview-tutorial.example.com/tips.html";
        assertTrue(client.shouldOverrideUrlLoading(webView, tutorialUrl));
        assertEquals(tutorialUrl, shadowOf(webView).getLastLoadedUrl());
        // For any other host the client returns false, and the last loaded URL stays the tutorial
        // one.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://other.example.org/"));
        assertEquals(tutorialUrl, shadowOf(webView).getLastLoadedUrl());
    }

    private static String subtitle(Activity activity) {
        return ((TextView) activity.findViewById(R.id.windowsSubTitle)).getText().toString();
    }
}
