/*
 * Describes one uploaded file: its size, original and stored names, and URL, all read-only.
 * Strings start empty, so a missing key gives "" rather than null.
 */
package com.renrito.network.api.data.mypage;

import com.google.gson.annotations.Expose;

public class ClaimUploadData {

    @Expose
    private int fileSize;

    @Expose
    private String fileOriginName = "";

    @Expose
    private String fileUrl = "";

    @Expose
    private String fileName = "";

    public String getFileName() {
        return fileName;
    }

    public String getFileOriginName() {
        return fileOriginName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
