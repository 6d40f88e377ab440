/*
 * Base class for WPick list entries, holding a shared type string.
 */
package com.renrito.network.api.data.wpick;

public class WPickBaseType {
    String type;
    
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
