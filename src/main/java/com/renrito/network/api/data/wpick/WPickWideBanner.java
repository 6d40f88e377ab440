/*
 * One wide-banner section, kept with the other pick sections as a WPickBaseType. The scalar fields
 * and the Background are set through setters. data has no setter: getData creates it empty on the
 * first call, and items are added to the returned list. Background gathers the IMG styling, so a
 * TEXT banner can leave it null.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.network.api.data.category.Link;

import java.util.ArrayList;

/**
 * A wide banner (TEXT or IMG): number, title, its items, and for IMG a background with link and
 * button styling.
 */
public class WPickWideBanner extends WPickBaseType {
    /**
     * An int, so it reads 0 until setBannerNo is called.
     */
    private int bannerNo;
    private String title;
    private Background background;
    private ArrayList<Object> data;

    public int getBannerNo() {
        return bannerNo;
    }

    public String getTitle() {
        return title;
    }

    public Background getBackground() {
        return background;
    }

    /**
     * Never null after this call; the list is typed Object, so its items may be of different
     * types.
     */
    public ArrayList<Object> getData() {
        if (data == null)
            data = new ArrayList<Object>();
        return data;
    }

    public void setBannerNo(int bannerNo) {
        this.bannerNo = bannerNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public static class Background {
        private Link link;
        private String arrowImg;
        /**
         * btnColor and bgColor are stored as the reply's text; nothing here turns them into colour
         * values.
         */
        private String btnColor;
        private String btnText;
        private String bgColor;

        public Link getLink() {
            return link;
        }

        public String getArrowImg() {
            return arrowImg;
        }

        public String getBtnColor() {
            return btnColor;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setLink(Link link) {
            this.link = link;
        }

        public void setArrowImg(String arrowImg) {
            this.arrowImg = arrowImg;
        }

        public void setBtnColor(String btnColor) {
            this.btnColor = btnColor;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
