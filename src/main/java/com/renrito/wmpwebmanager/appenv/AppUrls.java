package com.renrito.wmpwebmanager.appenv;

import java.util.ArrayList;

import com.renrito.data.init.AppConfiguration.InstallModule;

/**
 * Mutable holder for URL strings and the install module; the fields are public, so setters are not
 * the only way they change.
 */
public class AppUrls {
    public String claimUpload;
    public String deal;
    /**
     * des has no accessor here; it is reached only through the public field.
     */
    public ArrayList<String> des;
    public String event;
    /**
     * Getters return stored references directly, so callers share the same InstallModule and list
     * objects.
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

    public void setClaimUpload(String str) {
        this.claimUpload = str;
    }

    public void setDeal(String str) {
        this.deal = str;
    }

    public void setEvent(String str) {
        this.event = str;
    }

    public void setInstallModule(InstallModule installModule) {
        this.installModule = installModule;
    }

    public void setLowestUpload(String str) {
        this.lowestUpload = str;
    }

    public void setProduct(String str) {
        this.product = str;
    }

    public void setPromotion(String str) {
        this.promotion = str;
    }

    public void setwStyleDeal(String str) {
        this.wStyleDeal = str;
    }

    public void setwStyleProduct(String str) {
        this.wStyleProduct = str;
    }
}
