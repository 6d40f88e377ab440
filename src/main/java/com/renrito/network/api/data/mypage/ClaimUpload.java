/*
 * Wraps the data object of a claim upload response, which stays null if the key is absent.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;

public class ClaimUpload {

    @Expose
    private ClaimUploadData data;

    public ClaimUploadData getData() {
        return data;
    }
}
