/*
 * One category entry: the JSON's csCategoryCode and csCategoryTitle land in key and value.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CsCategory {


    @Expose
    @SerializedName("csCategoryCode")
    private String key = "";

    @Expose
    @SerializedName("csCategoryTitle")
    private String value = "";

    /**
     * Has no Expose annotation, so a Gson built to require it leaves this at -1.
     */
    private int csHintTextType = -1;

    public int getCsHintTextType() {
        return csHintTextType;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }


}
