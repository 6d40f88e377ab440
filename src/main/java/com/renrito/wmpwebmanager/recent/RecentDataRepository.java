package com.renrito.wmpwebmanager.recent;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.log.Logger;

public class RecentDataRepository {
    /**
     * Cap on stored entries; upsertRecentData drops the oldest once a new insert pushes the size
     * past this.
     */
    public static final int MAXIMUM_SAVE_COUNT = 60;
    private ArrayList<RecentDealData> recentData = new ArrayList<>();

    public interface RecentDataListener {
        void notifyItemMoved(int i);

        void notifyItemRangeChanged(int i);

        void notifyItemRangeRemove(int i, int i2);

        void notifyItemRemoved(int i);
    }

    public RecentDataRepository(Context context) {
    }

    protected boolean removeIndices(Context context, ArrayList<Integer> indices, RecentDataListener recentDataListener) {
        int size = indices.size();
        boolean removed = false;
        if (size > 0) {
            // Remove from the highest index down so earlier removals do not shift later ones.
            Collections.sort(indices);
            Collections.reverse(indices);
            int lastIndex = -1;
            removed = false;
            for (int i = 0; i < indices.size(); i++) {
                Integer index = indices.get(i);
                if (index != null) {
                    lastIndex = index;
                    int position = index;
                    ArrayList<RecentDealData> list = this.recentData;
                    // Out-of-range indices are skipped silently instead of throwing.
                    if (list != null && position < list.size() && this.recentData.remove(position) != null) {
                        removed = true;
                    }
                }
            }
            // Persists through the singleton, which saves its own repository's list, not
            // necessarily this instance's.
            RecentDataManager.getInstance().savePreference(context);
            // After the reversed sort, lastIndex is the smallest index, used as the start of the
            // reported range.
            if (-1 < lastIndex && recentDataListener != null) {
                int count = indices.size();
                if (1 < count) {
                    recentDataListener.notifyItemRangeRemove(lastIndex, count);
                } else {
                    recentDataListener.notifyItemRemoved(lastIndex);
                }
            }
        }
        return removed;
    }

    protected ArrayList<RecentDealData> getRecentDataList() {
        return this.recentData;
    }

    protected ArrayList<RecentDealData> loadFromPreferences(Context context) {
        if (this.recentData != null) {
            // Clears before loading, so a failed or empty load leaves the list empty rather than
            // keeping stale entries.
            this.recentData.clear();
            List loadList = RecentDataStore.loadList(context, RecentDataStore.KEY_RECENT, RecentDealData[].class, true);
            if (loadList instanceof ArrayList) {
                this.recentData.addAll((ArrayList) loadList);
                Logger.d(getClass().getName(), "Load Recent Data Size = " + this.recentData.size());
            }
            boolean z = false;
            // Walks backwards so removing a null does not skip the element after it; storage is
            // rewritten only if something was removed.
            for (int size = this.recentData.size() - 1; size >= 0; size--) {
                if (this.recentData.get(size) == null) {
                    this.recentData.remove(size);
                    z = true;
                }
            }
            if (z) {
                RecentDataStore.save(context, RecentDataStore.KEY_RECENT, this.recentData);
            }
        }
        return this.recentData;
    }

    /**
     * Matching uses deal id, mode and type together (see RecentDealData.equals).
     */
    protected void removeByDealId(Context context, String str, int i, int i2, RecentDataListener recentDataListener) {
        Logger.e(getClass().getName(), "Remove Recent DealId = " + str);
        if (TextUtils.isEmpty(str)) {
            Logger.d(getClass().getName(), "Remove RecentData Deal Id Empty");
            return;
        }
        RecentDealData recentDealData = new RecentDealData(str);
        recentDealData.setMode(i);
        recentDealData.setType(i2);
        if (this.recentData != null) {
            int indexOf = this.recentData.indexOf(recentDealData);
            Logger.e(getClass().getName(), "Remove Recent Data Position = " + indexOf);
            if (-1 < indexOf) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(Integer.valueOf(indexOf));
                removeIndices(context, arrayList, null);
            }
        }
    }

    protected boolean persist(Context context) {
        return RecentDataStore.save(context, RecentDataStore.KEY_RECENT, this.recentData);
    }

    protected void upsertRecentData(Context context, String str, String str2, int i, int i2, RecentDataListener recentDataListener) {
        Logger.i(getClass().getName(), "Update RecentData");
        Logger.d(getClass().getName(), "Update RecentData Deal Id         = " + str);
        Logger.d(getClass().getName(), "Update RecentData ImgUrl          = " + str2);
        if (TextUtils.isEmpty(str)) {
            Logger.d(getClass().getName(), "Update RecentData Deal Id Empty");
        } else if (this.recentData != null) {
            RecentDealData recentDealData = new RecentDealData(str);
            recentDealData.setImageUrl(str2);
            recentDealData.setMode(i);
            recentDealData.setType(i2);
            // Timestamp is the current time in milliseconds; the Korean locale only picks the
            // calendar, not the epoch value.
            recentDealData.setTimeStamp(Calendar.getInstance(Locale.KOREA).getTimeInMillis());
            this.recentData.contains(recentDealData);
            if (this.recentData.contains(recentDealData)) {
                int indexOf = this.recentData.indexOf(recentDealData);
                if (-1 < indexOf) {
                    // The new object replaces the old one at the front, so list order is most
                    // recent first and imageUrl and timestamp are refreshed.
                    this.recentData.remove(recentDealData);
                    this.recentData.add(0, recentDealData);
                }
            } else {
                this.recentData.add(0, recentDealData);
                // Only a new insert can grow the list, so at most one trailing entry needs
                // removing to stay at 60.
                if (60 < this.recentData.size()) {
                    Logger.d(getClass().getName(), "Update RecentData Last Data Delete");
                    RecentDealData recentDealData2 = this.recentData.get(this.recentData.size() - 1);
                    // remove(Object) deletes the first equal element; duplicates were collapsed on
                    // load, so this is the last one.
                    this.recentData.remove(recentDealData2);
                }
            }
            RecentDataStore.save(context, RecentDataStore.KEY_RECENT, this.recentData);
        }
    }

    public boolean removeAllRecentData(Context context) {
        // Returns false without touching storage when there is nothing to clear.
        if (this.recentData == null || this.recentData.isEmpty()) {
            return false;
        }
        this.recentData.clear();
        RecentDataStore.save(context, RecentDataStore.KEY_RECENT, this.recentData);
        return true;
    }
}
