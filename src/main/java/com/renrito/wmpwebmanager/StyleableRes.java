/*
 * Exposes the CommonTitleView attribute array with its three indexes. Each index is a position in
 * that array, so it only means something with attributes obtained for CommonTitleView.
 */
package com.renrito.wmpwebmanager;

/**
 * Styleable arrays and attribute indexes of the web-page library views, as aliases of R.styleable.
 */
public final class StyleableRes {
    public static final int[] CommonTitleView = R.styleable.CommonTitleView;
    public static final int CommonTitleView_leftButtonStyle = R.styleable.CommonTitleView_leftButtonStyle;
    public static final int CommonTitleView_rightButtonStyle = R.styleable.CommonTitleView_rightButtonStyle;
    public static final int CommonTitleView_titleText = R.styleable.CommonTitleView_titleText;
}
