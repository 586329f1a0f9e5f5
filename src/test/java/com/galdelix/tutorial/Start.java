package com.galdelix.tutorial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of starting the app under Robolectric: resolves the launcher activity from the
 * manifest, starts it and prints its screen, then follows the row positions given in the "taps"
 * system property, starting each activity that the app asks for with its intent, as Android does.
 * Its name is outside surefire's test pattern; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        print(activity);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isBlank()) {
                System.out.println("-- tap row " + tap.trim());
                activity = tap(activity, Integer.parseInt(tap.trim()));
                print(activity);
            }
        }
    }

    /** Starts the activity that the intent names and takes it up to the resumed state. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks a row of the screen's list and opens the activity that the app asked for. */
    static Activity tap(Activity activity, int position) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.itemList);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return open(shadowOf(activity).getNextStartedActivity());
    }

    /** Name of the drawable resource that an icon was loaded from. */
    static String iconName(Activity activity, Drawable icon) {
        return activity.getResources().getResourceEntryName(shadowOf(icon).getCreatedFromResId());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("title bar: " + text(activity, R.id.windowsTitle) + " | " + text(activity, R.id.windowsSubTitle));
        TextView description = (TextView) activity.findViewById(R.id.tutorialDescription);
        if (description != null) {
            System.out.println("description: " + description.getText()
                    + " [icon " + iconName(activity, description.getCompoundDrawables()[2]) + "]");
            ListView list = (ListView) activity.findViewById(R.id.itemList);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("row " + i + ": " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
            }
        }
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        if (webView != null) {
            System.out.println("page: " + shadowOf(webView).getLastLoadedUrl());
        }
        System.out.println("ad banner: " + ShadowLog.getLogsForTag("AdView").size() + " request(s) so far");
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
