/*
 * Turns the tutorial JSON stream into a Tutorial with Gson, and finds items in the resulting tree
 * by id with a depth-first, pre-order search.
 */
package com.galdelix.tutorial.manager;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.galdelix.tutorial.beans.Item;
import com.galdelix.tutorial.beans.Tutorial;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class TutLoaderImpl implements TutLoader {
    public Tutorial parseTutorial(InputStream is) {
        // The stream is decoded with the platform default charset, and closed once parsed.
        try (Reader reader = new BufferedReader(new InputStreamReader(is))) {
            Gson gson = new Gson();
            return gson.fromJson(reader, Tutorial.class);
        } catch (IOException e) {
            // Gson reports read and syntax errors unchecked, so a checked IOException here can
            // only come from closing the reader; it is rewrapped the same unchecked way.
            throw new JsonIOException(e);
        }
    }

    public Item recurciveFindItem(int id, Item rootItem) {

        // Items with a null id never match and are only descended into. Example: searching 2 from
        // an id-less root checks category 1 and its whole subtree first, then matches category 2.
        if (rootItem.getId() != null && rootItem.getId() == id) {
            return rootItem;
        }

        if (rootItem.getSubItems() != null) {
            for (Item item : rootItem.getSubItems()) {
                Item foundItem = recurciveFindItem(id, item);
                if (foundItem != null) {
                    return foundItem;
                }
            }
        }

        // Null means no item in this subtree has the id; callers get null for an unknown id.
        return null;
    }
}
