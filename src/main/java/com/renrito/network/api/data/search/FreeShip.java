/*
 * A plain bean of three strings, each with a getter and a setter. The parser sets them one by one
 * and nothing is checked, so any of them stays null when it is not set.
 */
package com.renrito.network.api.data.search;

/**
 * A check filter of the search (such as free shipping): its type key, name and explanation.
 */
public class FreeShip {
    private String key;
    private String name;
    private String explanation;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
}
