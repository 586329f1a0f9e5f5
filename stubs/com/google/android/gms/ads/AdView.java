package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Plain stand-in for the Google ads SDK's banner, which is not served here: an empty view that
 * layouts can hold. It shows no ad and only logs each request it is asked to load.
 */
public class AdView extends View {

    private static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.d(TAG, "loadAd " + adRequest);
    }
}
