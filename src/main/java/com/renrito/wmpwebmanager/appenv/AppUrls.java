/*
 * Plain mutable holder for a set of URL strings plus an install module, filled and read through
 * public fields or matching getters and setters. No accessor validates its argument, so a null or
 * empty value is stored as given and callers must check it before use.
 */
package com.renrito.wmpwebmanager.appenv;

import java.util.ArrayList;

import com.renrito.data.init.AppConfiguration.InstallModule;

public class AppUrls {
    public String claimUpload;
    public String deal;
    /**
     * Only field without accessors, so it is read and written directly; the list is held by
     * reference and shared with whoever assigned it.
     */
    public ArrayList<String> des;
    public String event;
    /**
     * The type comes from the shared data configuration and is stored by reference like the
     * strings.
     */
    public InstallModule installModule;
    public String lowestUpload;
    public String product;
    public String promotion;
    public String wStyleDeal;
    public String wStyleProduct;

    public String getClaimUpload() {
        return this.claimUpload;
    }

    public String getDeal() {
        return this.deal;
    }

    public String getEvent() {
        return this.event;
    }

    public InstallModule getInstallModule() {
        return this.installModule;
    }

    public String getLowestUpload() {
        return this.lowestUpload;
    }

    public String getProduct() {
        return this.product;
    }

    public String getPromotion() {
        return this.promotion;
    }

    public String getwStyleDeal() {
        return this.wStyleDeal;
    }

    public String getwStyleProduct() {
        return this.wStyleProduct;
    }

    public void setClaimUpload(String claimUpload) {
        this.claimUpload = claimUpload;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setInstallModule(InstallModule installModule) {
        this.installModule = installModule;
    }

    public void setLowestUpload(String lowestUpload) {
        this.lowestUpload = lowestUpload;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setwStyleDeal(String wStyleDeal) {
        this.wStyleDeal = wStyleDeal;
    }

    public void setwStyleProduct(String wStyleProduct) {
        this.wStyleProduct = wStyleProduct;
    }
}
