package renrito.com.videoplayer.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bgtest.ShopCalls;
import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.wondershoplib.WonderShopActivitiy;
import renrito.com.wondershoplib.databinding.AdBannerBinding;
import shopserver.ShopServer;

/**
 * Job 38: a tap on a video ad banner sends its click log (watch time, platform, pcstamp, member
 * id) to the ad server and opens the shop page the landing names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBannerVHTest {

    @Test
    public void clickLogsAndOpensTheLanding() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            View root = LayoutInflater.from(activity).inflate(renrito.com.wondershoplib.R.layout.vh_adbanner_timeline, null, false);
            AdBannerVH holder = new AdBannerVH(new AdBannerBinding(null, root));
            AdBannerItem item = new AdBannerItem();
            item.setClickApiUrl(server.url() + "/api/app/ad/click?adId=77");
            item.setMPcStamp("pc-38");
            item.setMUserId("1234");
            item.setMLanding(new AdBannerItem.Landing("22", server.url() + "/store/ad/77"));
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
            assertEquals("0", log.get("watch_time").getAsString());
            assertEquals("3", log.get("platform").getAsString());
            assertEquals("pc-38", log.get("pcstamp").getAsString());
            assertEquals("1234", log.get("m_id").getAsString());
        }
    }
}
