/*
 * Fills the RecentDataManager singleton past its limit, re-adds one deal and removes another. It
 * then checks the list the manager holds against what a new RecentDataRepository reads from
 * preferences.
 */
package com.renrito.wmpwebmanager.recent;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent deals are kept newest first, a deal seen again moves to the front, at most 60 are
 * kept, a removed deal is gone, and all of it is what a new store instance loads back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentDealsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecentDataManager recent = RecentDataManager.getInstance();

    @Before
    public void setUp() {
        // The manager is a singleton, so the list is emptied before each test.
        recent.init(context);
        recent.removeAllRecentData(context);
    }

    private static List<String> ids(List<RecentDealData> deals) {
        List<String> ids = new ArrayList<>();
        for (RecentDealData deal : deals) {
            ids.add(deal.getDealId());
        }
        return ids;
    }

    @Test
    public void recentDealsKeepOrderAndBoundsAcrossANewStore() {
        // 62 adds of D1 to D62 exceed the limit of 60, which drops D1 and D2 and leaves D62 first
        // and D3 last.
        for (int i = 1; i <= 62; i++) {
            recent.updateRecentData(context, "D" + i, "img" + i, 4, 0);
        }
        // Re-adding D10 moves it to the front without growing the list; removing D20 then leaves
        // 59.
        recent.updateRecentData(context, "D10", "img10", 4, 0);
        recent.removeRecentData(context, "D20", 4, 0);

        List<String> kept = ids(recent.getRecentData());
        assertEquals(59, kept.size());
        assertEquals(List.of("D10", "D62", "D61"), kept.subList(0, 3));
        assertEquals("D3", kept.get(kept.size() - 1));

        // A new repository reads only what was stored, so an equal list shows that the order and
        // the removals were persisted.
        RecentDataRepository reloaded = new RecentDataRepository(context);
        assertEquals(kept, ids(reloaded.loadFromPreferences(context)));

        recent.removeAllRecentData(context);
        assertEquals(List.of(), ids(new RecentDataRepository(context).loadFromPreferences(context)));
    }
}
