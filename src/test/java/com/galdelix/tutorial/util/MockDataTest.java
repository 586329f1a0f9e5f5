/*
 * Round-trips the sample data. MockData.mockData logs its tutorial as JSON under the "MockData"
 * tag, and the test feeds that message back through parseTutorial and checks the resulting tree.
 */
package com.galdelix.tutorial.util;

import static org.junit.Assert.assertEquals;

import com.galdelix.tutorial.beans.Item;
import com.galdelix.tutorial.beans.Tutorial;
import com.galdelix.tutorial.manager.TutLoaderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MockDataTest {

    @Test
    public void logsSampleJsonThatParseTutorialReadsBack() {
        MockData.mockData();
        // Only message 0 is read, so the JSON must be the first entry logged under that tag.
        String json = ShadowLog.getLogsForTag("MockData").get(0).msg;
        Tutorial tut = new TutLoaderImpl().parseTutorial(new ByteArrayInputStream(json.getBytes()));

        List<Item> categories = tut.getRootItem().getSubItems();
        assertEquals(3, categories.size());
        // Expects three categories. For example, i = 0 expects id 1 and description "category1
        // description". Each category must have six tutorials, the sixth being "tut6" with content
        // "6 sample content".
        for (int i = 0; i < 3; i++) {
            Item category = categories.get(i);
            assertEquals(Integer.valueOf(i + 1), category.getId());
            assertEquals("category" + (i + 1) + " description", category.getDescription());
            assertEquals(6, category.getSubItems().size());
            Item tutorial = category.getSubItems().get(5);
            assertEquals("tut6", tutorial.getName());
            assertEquals("6 sample content", tutorial.getContent());
        }
    }
}
