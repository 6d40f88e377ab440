package com.renrito.wmpwebmanager.recent;

import java.util.Objects;

/**
 * Equality is deal id plus mode and type; fileName, imageUrl and timeStamp are ignored, so a fresh
 * record with the same three values finds and replaces a stored one.
 */
public class RecentDealData extends DealIdRecord {
    private String fileName;
    private String imageUrl;
    private int mode;
    private long timeStamp;
    private int type;

    public RecentDealData(String dealId) {
        super(dealId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RecentDealData) {
            RecentDealData obj2 = (RecentDealData) obj;
            if (!super.equals(obj) || this.mode != obj2.mode || this.type != obj2.type) {
                return false;
            }
            return true;
        }
        // A plain DealIdRecord compared against this falls back to deal id only, so a.equals(b)
        // can differ from b.equals(a).
        return super.equals(obj);
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getMode() {
        return this.mode;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields equals uses, keeping equal objects on equal hashes inside
        // LinkedHashSet.
        return Objects.hash(Integer.valueOf(super.hashCode()), Integer.valueOf(this.mode), Integer.valueOf(this.type));
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public void setTimeStamp(long j) {
        this.timeStamp = j;
    }

    public void setType(int i) {
        this.type = i;
    }
}
