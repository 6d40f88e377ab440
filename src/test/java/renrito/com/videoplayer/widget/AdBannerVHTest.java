/*
 * Exercises AdBannerVH alone and inside AdBannerRecyclerView against a local ShopServer whose
 * received endpoint lists every ad log it has had. The click test binds an item with no list, taps
 * it, and checks the started WonderShopActivitiy and the fields of the click log. The list test
 * binds one item with a bundled clip and a log interval of 1, then advances the main looper in
 * small steps until two watch logs arrive, then until the replay shows, and taps the replay. Each
 * test opens its own server in try-with-resources so it is closed even when an assert fails.
 */
package renrito.com.videoplayer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import bgtest.ShopCalls;
import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.wondershoplib.WonderShopActivitiy;
import renrito.com.wondershoplib.databinding.AdBannerBinding;
import shopserver.ShopServer;

/**
 * A tap on a video ad banner sends its click log (watch time, platform, pcstamp, member
 * id) to the ad server and opens the shop page the landing names; a banner that shows in its list
 * plays by itself and logs its watch time as it plays, and offers its replay when the clip ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerVHTest {

    @Test
    public void clickLogsAndOpensTheLanding() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            View root = LayoutInflater.from(activity).inflate(renrito.com.wondershoplib.R.layout.vh_adbanner_timeline, null, false);
            // The binding wraps the inflated root directly, so the holder can be built without a
            // RecyclerView.
            AdBannerVH holder = new AdBannerVH(new AdBannerBinding(null, root));
            AdBannerItem item = new AdBannerItem();
            item.setClickApiUrl(server.url() + "/api/app/ad/click?adId=77");
            item.setMPcStamp("pc-38");
            item.setMUserId("1234");
            // The landing's URL should come back as the KEY_LOAD_URL extra of the started shop
            // page.
            item.setMLanding(new AdBannerItem.Landing("22", server.url() + "/store/ad/77"));
            // Bound with a null list, so nothing plays and the click log reports a watch time of
            // "0".
            holder.update(null, item);

            holder.onClickRootView(item);

            Intent landing = shadowOf(activity).getNextStartedActivity();
            assertEquals(WonderShopActivitiy.class.getName(), landing.getComponent().getClassName());
            assertEquals(server.url() + "/store/ad/77",
                    landing.getStringExtra(WonderShopActivitiy.KEY_LOAD_URL));

            String received = server.url() + "/api/app/ad/received";
            ShopCalls.await(() -> ShopCalls.get(received).getAsJsonArray().size() == 1);
            JsonObject log = ShopCalls.get(received).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("/api/app/ad/click", log.get("path").getAsString());
            assertEquals("77", log.get("adId").getAsString());
            // No playback has happened, so the click reports zero watch time.
            assertEquals("0", log.get("watch_time").getAsString());
            assertEquals("3", log.get("platform").getAsString());
            assertEquals("pc-38", log.get("pcstamp").getAsString());
            assertEquals("1234", log.get("m_id").getAsString());
        }
    }

    @Test
    public void listPlaysTheShownBannerAndLogsItsWatchTime() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdBannerRecyclerView list = new AdBannerRecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            AdBannerItem item = new AdBannerItem();
            item.setLogApiUrl(server.url() + "/api/app/ad/watch?adId=77");
            // With an interval of 1, a second watch log follows the first; its watch_time is
            // asserted to be at least 1.
            item.setLogSendInterval(1);
            // The clip is a resource next to this class; if it is missing, getResource returns
            // null and toString throws.
            item.setVideoUri(Uri.parse(AdBannerVHTest.class.getResource("ad-video.mp4").toString()));
            list.setAdapter(new RecyclerView.Adapter<AdBannerVH>() {
                @Override
                public AdBannerVH onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AdBannerVH(new AdBannerBinding(null, LayoutInflater.from(activity)
                            .inflate(renrito.com.wondershoplib.R.layout.vh_adbanner_timeline, parent, false)));
                }

                @Override
                public void onBindViewHolder(AdBannerVH holder, int position) {
                    // Every bind uses the same item, so the view model read through item reflects
                    // the shown holder.
                    holder.update(list, item);
                }

                @Override
                public int getItemCount() {
                    return 1;
                }
            });
            // Setting the list as content lays it out, and only then is the banner shown in its
            // list, which is the condition for it to play.
            activity.setContentView(list);

            // The player's clock is the main looper's: time passes only as the test lets it.
            String received = server.url() + "/api/app/ad/received";
            ShopCalls.await(() -> {
                // Each 20 ms step lets the player advance and runs queued main-thread work before
                // the server is checked again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return ShopCalls.get(received).getAsJsonArray().size() >= 2;
            });
            // The cover image is hidden once the clip is playing.
            assertEquals(View.GONE, (int) item.getViewmodel().getCoverIvVisibility().get());
            JsonArray logs = ShopCalls.get(received).getAsJsonArray();
            for (int i = 0; i < 2; i++) {
                assertEquals("/api/app/ad/watch", logs.get(i).getAsJsonObject().get("path").getAsString());
                assertEquals("77", logs.get(i).getAsJsonObject().get("adId").getAsString());
            }
            // The first log is sent at the start of play, so its watch_time is "0".
            assertEquals("0", logs.get(0).getAsJsonObject().get("watch_time").getAsString());
            assertTrue(logs.get(1).getAsJsonObject().get("watch_time").getAsInt() >= 1);

            // played to its end, the banner offers the replay, and a tap on it plays the clip from its start
            ShopCalls.await("the replay", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return item.getViewmodel().getReplayTvVisiblity().get() == View.VISIBLE;
            });
            // The replay view of the only child, which is the single bound banner.
            View replay = list.getChildAt(0).findViewById(renrito.com.wondershoplib.R.id.replayTv);
            // Checks that the replay is actually laid out on screen, not only flagged VISIBLE in
            // the view model.
            assertTrue(replay.isShown() && replay.getHeight() > 0);
            ShopCalls.noTapYet();
            replay.performClick();
            // One 100 ms step lets the effects of the click run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(View.GONE, (int) item.getViewmodel().getReplayTvVisiblity().get());
            AdBannerVH holder = (AdBannerVH) list.getChildViewHolder(list.getChildAt(0));
            assertTrue(holder.isPlaying());
            // A resume position under 1000 shows the clip restarted near its start rather than
            // resuming from its end.
            assertTrue(holder.getCurrentPlaybackInfo().getResumePosition() < 1000);
        }
    }
}
