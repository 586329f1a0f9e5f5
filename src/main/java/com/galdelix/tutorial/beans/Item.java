package com.galdelix.tutorial.beans;

import java.util.List;

/**
 * A category or a tutorial page. Gson fills these fields by matching their names to the JSON keys;
 * items with sub-items open a list, the others open their content page.
 */
public class Item {

    private Integer id;
    private String name;
    private String description;
    private String icon;
    private String content;
    private List<Item> subItems;

    public Item(String name, String description, String icon, String content, List<Item> subItems) {
        this(null, name, description, icon, content, subItems);
    }

    public Item(Integer id, String name, String description, String icon, String content, List<Item> subItems) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.content = content;
        this.subItems = subItems;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public List<Item> getSubItems() {
        return subItems;
    }
}
