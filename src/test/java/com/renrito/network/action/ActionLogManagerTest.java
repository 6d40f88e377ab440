/*
 * Drives two log paths against the local shop server and reads back what the server recorded.
 * Action events go through the ApiWizard's ActionLogManager, which is pointed at the server's
 * action path and given a version, a name and a gaid before any add. The CL event goes through a
 * CustomLogSenderImpl, created only after the app context and the parsed init info have been
 * handed to PopupFlag and AppConstants. Both checks poll the server's received lists through
 * ShopCalls, because the sends do not finish on the test thread.
 */
package com.renrito.network.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.network.ApiWizard;
import com.renrito.wondershop.constants.AppConstants;
import com.renrito.wondershop.preference.PopupFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.analytics.custom.CustomLogSenderImpl;
import app.analytics.json.AnalyticsLogManager;
import app.util.ServerUrls;
import bgtest.ShopCalls;
import lib.core.analytics.cl.ClEvent;
import shopserver.ShopServer;

/**
 * Action logs wait in the queue of five and go to the action-log server as one compressed
 * batch; a CL event goes to the custom-log server with its code and extend part once the send
 * delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionLogManagerTest {

    @Test
    public void actionAndCustomLogsReachTheLogServers() throws Exception {
        try (ShopServer server = ShopServer.start()) {
            // ServerUrls is pointed at this server through its system property, set before any app
            // object below is used.
            System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
            Context context = RuntimeEnvironment.getApplication();
            // The settings id set here is what the custom log later reports as info.deviceId.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-bg");
            ApiWizard wizard = ApiWizard.getIntance();
            // The init JSON served by the test server fills the shared AppInitInfo, which the
            // custom sender reads once it is passed to AppConstants below.
            wizard.getAppInitInfo().parseInit(server.init().toString());

            wizard.getApiAction().setUrl(server.url() + "/api/app/log/action");
            ActionLogManager actionLogs = wizard.getActionLogManager();
            actionLogs.setInit(context, "5.26.0", "action_log_test");
            actionLogs.setGaid("gaid-35");
            // The server lists each action log it got at this address, so an empty array means
            // nothing was sent yet.
            String received = server.url() + "/api/app/log/action/received";
            for (int i = 1; i <= 4; i++) {
                JsonObject event = new JsonObject();
                event.addProperty("seq", i);
                actionLogs.add(event);
            }
            // four events stay queued; the fifth fills the queue and sends all five
            assertEquals(0, ShopCalls.get(received).getAsJsonArray().size());
            JsonObject fifth = new JsonObject();
            fifth.addProperty("seq", 5);
            actionLogs.add(fifth);
            // Polls until all five reach the server, because the batch carries every queued event
            // and not only the fifth.
            ShopCalls.await(() -> ShopCalls.get(received).getAsJsonArray().size() == 5);
            JsonArray logs = ShopCalls.get(received).getAsJsonArray();
            // Index 4 holds seq 5, so the batch keeps the order of the add calls.
            JsonObject last = logs.get(4).getAsJsonObject();
            assertEquals(5, last.getAsJsonObject("event").get("seq").getAsInt());
            // The gaid given to setGaid is sent as dvcid.
            assertEquals("gaid-35", last.get("dvcid").getAsString());
            assertTrue(last.get("compressed").getAsBoolean());

            PopupFlag.setAppContext(context);
            AppConstants.INSTANCE.setGAppInitInfo(wizard.getAppInitInfo());
            CustomLogSenderImpl customLogs = new CustomLogSenderImpl();
            customLogs.init();
            ClEvent event = new ClEvent();
            event.setCode("027", "32", "C");
            event.getExtend().setCustom(Collections.singletonList("all brands"));
            customLogs.sendCl("027-32-C", event);
            // The main looper is paused under Robolectric, so the delayed send runs only once its
            // clock is moved forward by SEND_DELAY_MS.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnalyticsLogManager.SEND_DELAY_MS));
            String customReceived = server.url() + "/api/app/log/custom/received";
            ShopCalls.await(() -> ShopCalls.get(customReceived).getAsJsonArray().size() == 1);
            JsonObject custom = ShopCalls.get(customReceived).getAsJsonArray().get(0).getAsJsonObject();
            // The first part given to setCode comes back as code.page, and "027" is also the start
            // of the key "027-32-C" passed to sendCl.
            assertEquals("027", custom.getAsJsonObject("code").get("page").getAsString());
            // The custom list set on the event's extend arrives nested twice, under
            // extend.extend.custom.
            assertEquals("all brands", custom.getAsJsonObject("extend").getAsJsonObject("extend")
                    .getAsJsonArray("custom").get(0).getAsString());
            assertEquals("device-bg", custom.getAsJsonObject("info").get("deviceId").getAsString());
        }
    }
}
