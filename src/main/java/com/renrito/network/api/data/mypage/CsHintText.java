/*
 * Holds a hint text, its type and a write flag, with getters only and no Gson annotations.
 */
package com.renrito.network.api.data.mypage;

public class CsHintText {


    private String csHintText;
    private int csHintTextType;
    private boolean isHintTextWrite;

    public String getCsHintText() {
        return csHintText;
    }

    public int getCsHintTextType() {
        return csHintTextType;
    }

    public boolean getIsHintTextWrite() {
        return isHintTextWrite;
    }
}
