/*
 * One entry in a personal deal list, holding an NPDeal with an AdInfo, an index, a text and a
 * trace code; it is built either empty or around a deal through the NPDeal constructor.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.data.NPDeal;
import com.renrito.data.AdInfo;

public class PersonalDealItem {
    private AdInfo ad=null;
    private int idx;
    private NPDeal npDeal;
    private String text;
    private String traceCode;
    
    public PersonalDealItem() {
    }

    /**
     * Never returns null: a missing AdInfo is replaced with a new default one and stored, so later
     * calls return that same object.
     */
    public AdInfo getAd() {
        if(ad == null)
            ad = new AdInfo();
        return ad;
    }

    public int getIdx() {
        return idx;
    }

    public NPDeal getNpDeal() {
        return npDeal;
    }

    public String getText() {
        return text;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public void setAd(AdInfo ad) {
        this.ad = ad;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setNpDeal(NPDeal npDeal) {
        this.npDeal = npDeal;
    }

    public void setText(String text) {
        this.text = text;
    }
    
    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }
    
    public PersonalDealItem(NPDeal deal) {
        this.npDeal = deal;
    }
}
