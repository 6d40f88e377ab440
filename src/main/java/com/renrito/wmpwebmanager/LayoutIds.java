/*
 * Gives this module's layouts Java names that point at the R.layout entries of the same name. The
 * class holds only these constants.
 */
package com.renrito.wmpwebmanager;

/**
 * Layout resource ids this module reads by name, as aliases of R.layout.
 */
public final class LayoutIds {
    public static final int common_title_view = R.layout.common_title_view;
    public static final int image_detail_view_activity = R.layout.image_detail_view_activity;
    public static final int image_detail_view_layout = R.layout.image_detail_view_layout;
    public static final int web_activity = R.layout.web_activity;
    public static final int webview_error_dialog_layout = R.layout.webview_error_dialog_layout;
    public static final int wmp_dialog_layout = R.layout.wmp_dialog_layout;
    public static final int wmp_progress_view = R.layout.wmp_progress_view;

    /**
     * Private, so the holder is never instantiated.
     */
    private LayoutIds() {
    }
}
