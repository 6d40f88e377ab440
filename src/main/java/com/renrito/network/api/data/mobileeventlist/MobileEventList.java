/*
 * Maps a mobile event list response: beyond what PageStatus holds, it carries the isgnbmenu value
 * and the result_set object, each with a getter and a setter.
 */
package com.renrito.network.api.data.mobileeventlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrito.network.api.data.PageStatus;

public class MobileEventList extends PageStatus {

    /**
     * Boxed Integer, so a missing isgnbmenu key leaves null rather than 0.
     */
    @Expose
    @SerializedName("isgnbmenu")
    private Integer isgnbmenu;

    @Expose
    @SerializedName("result_set")
    private ResultSet resultSet = new ResultSet();


    public Integer getIsgnbmenu() {
        return isgnbmenu;
    }

    public ResultSet getResultSet() {
        return resultSet;
    }

    public void setIsgnbmenu(Integer isgnbmenu) {
        this.isgnbmenu = isgnbmenu;
    }

    public void setResultSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }
}
