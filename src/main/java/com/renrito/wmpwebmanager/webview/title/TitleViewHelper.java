/*
 * Maps a screen type to left and right button styles on the given title view, and returns the
 * matching back-key log code.
 */
package com.renrito.wmpwebmanager.webview.title;

import com.renrito.wmpwebmanager.widget.CommonTitleView;

/**
 * Sets a web screen's title bar buttons by screen type: 1 (a page slid in from the right) gets a
 * back button, 2 (a page pushed up from the bottom, such as login or authentication) gets a close
 * button. The answer is the back-key log code ("bck" or "cl"); other types leave the bar as it is
 * and answer "".
 */
public final class TitleViewHelper {
    public static final int TYPE_BACK = 1;
    public static final int TYPE_CLOSE = 2;

    private TitleViewHelper() {
    }

    public static String setTileViewType(CommonTitleView titleView, int type) {
        // A null view is left untouched and answers "", just like an unknown type.
        if (titleView == null) {
            return "";
        }
        switch (type) {
            case TYPE_BACK:
                titleView.setButtonLeftType(CommonTitleView.STYLE_LEFT_BUTTON_BACK);
                titleView.setButtonRightType(CommonTitleView.STYLE_RIGHT_BUTTON_NONE);
                return "bck";
            // Example: type 2 sets no left button and a close button on the right, and answers
            // "cl".
            case TYPE_CLOSE:
                titleView.setButtonLeftType(CommonTitleView.STYLE_LEFT_BUTTON_NONE);
                titleView.setButtonRightType(CommonTitleView.STYLE_RIGHT_BUTTON_CLOSE);
                return "cl";
            default:
                return "";
        }
    }
}
