package com.renrito.wmpwebmanager.recent;

/**
 * dealId must be non-null: equals and hashCode dereference it directly.
 */
public class DealIdRecord {
    private String dealId;

    public DealIdRecord(String str) {
        this.dealId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DealIdRecord)) {
            return super.equals(obj);
        }
        DealIdRecord idRecord = (DealIdRecord) obj;
        return this.dealId.equals(idRecord.dealId);
    }

    public String getDealId() {
        return this.dealId;
    }

    @Override
    public int hashCode() {
        return this.dealId.hashCode();
    }

    public void setDealId(String str) {
        this.dealId = str;
    }
}
