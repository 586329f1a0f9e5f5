/*
 * Checks under Robolectric that the launcher screen shows the root category and that tapping list
 * rows opens sub-categories one level at a time. Rows are clicked through Start.tap, which opens
 * the activity from the intent the app started, and assertScreen checks a screen's subtitle,
 * description, description icon and row texts in one call.
 */
package com.galdelix.tutorial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TutorialViewerActivityTest {

    /**
     * Builds a viewer with no intent extras and takes it to the resumed state; WebViewActivityTest
     * also starts its tap path from here.
     */
    static Activity root() {
        return Robolectric.buildActivity(TutorialViewerActivity.class).setup().get();
    }

    @Test
    public void opensOnTheRoot() {
        Activity root = root();
        assertEquals("Job Interview Tutorial", ((TextView) root.findViewById(R.id.windowsTitle)).getText().toString());
        assertScreen(root, "Job interviews", "The best way to reduce the stress of an interview is to be prepared.",
                "icon_root", "Preparation", "Questions");
        // One screen has been set up, so exactly one ad load request is expected in the log.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void opensCategoriesLevelByLevel() throws Exception {
        Activity questions = Start.tap(root(), 1);
        // Row 1 of the root is "Questions", and the intent it starts must carry categoryId 2; the
        // default of 0 makes a missing extra fail.
        assertEquals(2, questions.getIntent().getIntExtra("categoryId", 0));
        assertScreen(questions, "Questions", "Standard interview questions and sample answers.", "icon_questions",
                "Tell me about yourself", "Tricky questions");
        Activity tricky = Start.tap(questions, 1);
        assertScreen(tricky, "Tricky questions", "Questions that need some thought.", "icon_tricky",
                "What is your weakness?");
    }

    private static void assertScreen(Activity activity, String name, String description, String icon, String... rows) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.windowsSubTitle)).getText().toString());
        TextView descriptionView = (TextView) activity.findViewById(R.id.tutorialDescription);
        assertEquals(description, descriptionView.getText().toString());
        // Index 2 of the compound drawables is the right-hand drawable, compared by its resource
        // entry name.
        assertEquals(icon, Start.iconName(activity, descriptionView.getCompoundDrawables()[2]));
        ListView list = (ListView) activity.findViewById(R.id.itemList);
        // Each row is built fresh by getView with no recycled view, and assertArrayEquals then
        // checks both the order and the number of rows.
        String[] shown = new String[list.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        assertArrayEquals(rows, shown);
    }
}
