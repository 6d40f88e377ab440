/*
 * Groups personal deal items with the ad settings of one block: a log base URL, a log timeout, ad
 * text and tooltip, an index, a scroll type and a text. The item list is made on demand: getData
 * creates an empty list on its first call, and the NPDeal constructor starts the list with one
 * PersonalDealItem for that deal. With no setter for data, items are added through the list
 * getData returns.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.data.NPDeal;

import java.util.ArrayList;

public class PersonalDealData {
    private String adBaseLogUrl;
    private int adLogTimeOut;
    private String adText;
    private String adToolTip;
    private int idx;
    private String scrollType;
    private String text;
    /**
     * May be null until getData or the NPDeal constructor runs, so read it through getData.
     */
    private ArrayList<PersonalDealItem> data;

    public PersonalDealData() {
    }
    public String getAdBaseLogUrl() {
        return adBaseLogUrl;
    }

    public int getAdLogTimeOut() {
        return adLogTimeOut;
    }

    public String getAdText() {
        return adText;
    }

    public String getAdToolTip() {
        return adToolTip;
    }

    /**
     * Returns the same stored list on every later call, so changes callers make to it persist
     * here.
     */
    public ArrayList<PersonalDealItem> getData() {
        if (null == data)
            data = new ArrayList<PersonalDealItem>();
        return data;
    }

    public int getIdx() {
        return idx;
    }

    public String getScrollType() {
        return scrollType;
    }

    public String getText() {
        return text;
    }
    

    public void setAdBaseLogUrl(String adBaseLogUrl) {
        this.adBaseLogUrl = adBaseLogUrl;
    }
    

    public void setAdLogTimeOut(int adLogTimeOut) {
        this.adLogTimeOut = adLogTimeOut;
    }
    
    public void setAdText(String adText) {
        this.adText = adText;
    }

    public void setAdToolTip(String adToolTip) {
        this.adToolTip = adToolTip;
    }
    
    public void setIdx(int idx) {
        this.idx = idx;
    }
    
    public void setScrollType(String scrollType) {
        this.scrollType = scrollType;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    /**
     * Every other field keeps its default: 0 for adLogTimeOut and idx, null for each string.
     */
    public PersonalDealData (NPDeal npdeal) {
        if (null == data)
            data = new ArrayList<PersonalDealItem> ();

        data.add(new PersonalDealItem(npdeal));
    }
}
