/*
 * Plain holder filled through setters. All three values are strings, the index included, and each
 * is null until set.
 */
package com.renrito.network.api.data.category.list;

/**
 * One sort order of a deal list: its index, name and the key the server sorts by.
 */
public class Sort {
    private String id;
    private String name;
    private String key;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
