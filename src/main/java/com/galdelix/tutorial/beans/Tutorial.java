/*
 * Holds the parsed tutorial: the root of the item tree and the base URL whose links
 * TutWebViewClient keeps in the web view. Gson fills both fields from JSON by field name.
 */
package com.galdelix.tutorial.beans;

public class Tutorial {

    private Item rootItem;
    private String baseInternetUrl;

    public Item getRootItem() {
        return rootItem;
    }

    public void setRootItem(Item rootItem) {
        this.rootItem = rootItem;
    }

    public String getBaseInternetUrl() {
        return baseInternetUrl;
    }

    public void setBaseInternetUrl(String baseInternetUrl) {
        this.baseInternetUrl = baseInternetUrl;
    }
}
