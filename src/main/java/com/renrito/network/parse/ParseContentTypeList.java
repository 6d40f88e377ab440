/*
 * Display-type constants that ParseDeliveryList assigns to menu and banner rows; the constructor
 * throws, so the class cannot be instantiated.
 */
package com.renrito.network.parse;

public class ParseContentTypeList {

    public static final int DISPLAY_TYPE_MENUDEPTH1 = 13001;
    public static final int DISPLAY_TYPE_MENUDEPTH2 = 13002;
    public static final int DISPLAY_TYPE_ROLLINGBANNER = 12003;

    private ParseContentTypeList() {
        throw new IllegalStateException("Utility class");
    }
}
