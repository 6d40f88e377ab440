package com.renrito.wmpwebmanager;

/**
 * Layout ids of the web-page library, as aliases of R.layout: no number of a layout is fixed (the
 * binding mappers map R.layout / LayoutIds values to their own indexes).
 */
public final class LayoutIds {
    public static final int common_title_view = R.layout.common_title_view;
    public static final int image_detail_view_activity = R.layout.image_detail_view_activity;
    public static final int image_detail_view_layout = R.layout.image_detail_view_layout;
    public static final int web_activity = R.layout.web_activity;
    public static final int webview_error_dialog_layout = R.layout.webview_error_dialog_layout;
    public static final int wmp_dialog_layout = R.layout.wmp_dialog_layout;
    public static final int wmp_progress_view = R.layout.wmp_progress_view;
}
