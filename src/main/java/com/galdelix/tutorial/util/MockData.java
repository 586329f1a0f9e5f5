/*
 * Builds a sample tutorial in memory and writes it as JSON to the debug log, in the same shape
 * that TutLoaderImpl.parseTutorial reads. Three numbered categories sit under one root, and each
 * holds six tutorial leaves.
 */
package com.galdelix.tutorial.util;

import android.util.Log;

import com.google.gson.Gson;
import com.galdelix.tutorial.beans.Item;
import com.galdelix.tutorial.beans.Tutorial;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds sample tutorial data and logs it as JSON
 */
public abstract class MockData {

    private static final String TAG = "MockData";

    /**
     * Nothing is returned; the log line is the only output. Gson skips null fields by default, so
     * null sub-item lists are left out of the JSON.
     */
    public static final void mockData() {
        List<Item> items = new ArrayList<Item>();

        // All three categories share this one list, so each of them serializes the same six
        // tutorials.
        List<Item> cat1Items = new ArrayList<Item>();
        cat1Items.add(new Item("tut1", "tut1 descrioption", "", "1 sample content", null));
        cat1Items.add(new Item("tut2", "tut2 descrioption", "", "2 sample content", null));
        cat1Items.add(new Item("tut3", "tut3 descrioption", "", "3 sample content", null));
        cat1Items.add(new Item("tut4", "tut4 descrioption", "", "4 sample content", null));
        cat1Items.add(new Item("tut5", "tut5 descrioption", "", "5 sample content", null));
        cat1Items.add(new Item("tut6", "tut6 descrioption", "", "6 sample content", null));
        // Categories get ids 1 to 3 and a sub-item list, so TutorialViewerActivity treats them as
        // menus, while the tutorials with null lists open as pages.
        items.add(new Item(1, "category1", "category1 description", "", "content", cat1Items));
        items.add(new Item(2, "category2", "category2 description", "", "content", cat1Items));
        items.add(new Item(3, "category3", "category3 description", "", "content", cat1Items));

        Tutorial tut = new Tutorial();
        // The root gets the three categories as its sub-items and no leading number;
        // baseInternetUrl is never set on the Tutorial.
        Item rootItem = new Item("", "Job interviews are always stressful - even for job seekers who have gone on countless interviews. " +
                "The best way to reduce the stress is to be prepared. Take the time to review the 'standard' interview questions you " +
                "will most likely be asked. Also review sample answers to these " +
                "typical interview questions.", "", "", items);
        tut.setRootItem(rootItem);
        Gson gson = new Gson();
        String json = gson.toJson(tut);
        Log.d(TAG, json);
    }
}
