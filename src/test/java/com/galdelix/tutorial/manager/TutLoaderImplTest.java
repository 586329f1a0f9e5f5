/*
 * Pins down the search order of recurciveFindItem on a hand-built tree with duplicate ids.
 */
package com.galdelix.tutorial.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.galdelix.tutorial.beans.Item;

import org.junit.Test;

import java.util.Arrays;

public class TutLoaderImplTest {

    @Test
    public void recurciveFindItemIsDepthFirstParentFirstAndFirstMatchWins() {
        Item deepFive = new Item(5, "deep five", null, null, null, null);
        Item branch = new Item(1, "branch", null, null, null, Arrays.asList(deepFive));
        Item shallowFive = new Item(5, "shallow five", null, null, null, null);
        Item childSeven = new Item(7, "child seven", null, null, null, null);
        Item parentSeven = new Item(7, "parent seven", null, null, null, Arrays.asList(childSeven));
        // The root has no id, as in MockData's sample.
        Item root = new Item("root", null, null, null, Arrays.asList(branch, shallowFive, parentSeven));
        TutLoaderImpl loader = new TutLoaderImpl();

        // Id 5 appears both under branch and directly under the root. The deeper one wins because
        // branch's subtree is searched before the next sibling.
        assertSame(deepFive, loader.recurciveFindItem(5, root));
        // A parent is checked before its children, so parentSeven is returned rather than
        // childSeven.
        assertSame(parentSeven, loader.recurciveFindItem(7, root));
        assertSame(branch, loader.recurciveFindItem(1, root));
        // An id found nowhere gives null.
        assertNull(loader.recurciveFindItem(9, root));
    }
}
