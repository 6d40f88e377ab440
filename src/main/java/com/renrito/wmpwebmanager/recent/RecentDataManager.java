package com.renrito.wmpwebmanager.recent;

import android.content.Context;

import java.util.ArrayList;

public class RecentDataManager {
    /**
     * Eagerly created singleton; every method is a no-op or returns null/false until init has
     * built the repository.
     */
    private static RecentDataManager instance = new RecentDataManager();
    private RecentDataRepository repository;

    private RecentDataManager() {
    }

    public static RecentDataManager getInstance() {
        return instance;
    }

    public void delete(Context context, int i) {
        if (this.repository != null) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(Integer.valueOf(i));
            // Index i refers to the repository's in-memory list, the same one getRecentData
            // returns.
            this.repository.removeIndices(context, arrayList, null);
        }
    }

    public ArrayList<RecentDealData> getRecentData() {
        RecentDataRepository repo = this.repository;
        if (repo != null) {
            return repo.getRecentDataList();
        }
        return null;
    }

    /**
     * Only the first call builds the repository and loads storage; later calls keep the existing
     * list even with another Context.
     */
    public void init(Context context) {
        if (this.repository == null) {
            this.repository = new RecentDataRepository(context);
            loadData(context);
        }
    }

    public ArrayList<RecentDealData> loadData(Context context) {
        RecentDataRepository repo = this.repository;
        return repo != null ? repo.loadFromPreferences(context) : null;
    }

    public boolean removeAllRecentData(Context context) {
        RecentDataRepository repo = this.repository;
        return repo != null ? repo.removeAllRecentData(context) : false;
    }

    public void removeRecentData(Context context, String str) {
        // Mode and type default to 0, so only an entry stored with mode 0 and type 0 matches.
        removeRecentData(context, str, 0, 0);
    }

    public boolean savePreference(Context context) {
        RecentDataRepository repo = this.repository;
        return repo != null ? repo.persist(context) : false;
    }

    public void updateRecentData(Context context, String str, String str2) {
        updateRecentData(context, str, str2, 0, 0);
    }

    public void removeRecentData(Context context, String str, int i, int i2) {
        RecentDataRepository repo = this.repository;
        if (repo != null) {
            repo.removeByDealId(context, str, i, i2, null);
        }
    }

    public void updateRecentData(Context context, String str, String str2, int i, int i2) {
        RecentDataRepository repo = this.repository;
        if (repo != null) {
            repo.upsertRecentData(context, str, str2, i, i2, null);
        }
    }
}
