/*
 * Runs WStyleFCMService against a local ShopServer. setUp points ServerUrls at that server through
 * a system property, loads the server's init data into ApiWizard and fixes the device id to
 * "device-bg", which both tests look up on the server side. The first test passes a built
 * RemoteMessage to onMessageReceived and inspects the posted notification and the receive key the
 * server got; the second calls onNewToken and reads back the stored registration. Server calls
 * finish later, so ShopCalls.await polls before anything is read.
 */
package com.renrito.wstyle.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrito.network.ApiWizard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.ServerUrls;
import bgtest.ShopCalls;
import shopserver.ShopServer;

/**
 * An FCM data message becomes a notification whose tap opens the deep-link receiver with
 * the pushed link (and its receive key is confirmed to the push server); a new FCM token is
 * registered on the push server with the device id and the kept agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class WStyleFCMServiceTest {
    private ShopServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start();
        // This must be set before the service makes any call, so that its requests reach the local
        // server.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url());
        // Loads the server's init response into ApiWizard's app-init info before any service is
        // created.
        ApiWizard.getIntance().getAppInitInfo().parseInit(server.init().toString());
        context = RuntimeEnvironment.getApplication();
        // The uuid inside receive_key and the registration lookup below both use this id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-bg");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void dataMessagePostsNotificationThatOpensTheLink() throws Exception {
        WStyleFCMService service = Robolectric.buildService(WStyleFCMService.class).create().get();
        // A data-only message: the title, content, link and receive key all come from the data
        // map.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1")
                .addData("title", "Brand day")
                .addData("content", "Opens today")
                .addData("allow_target", "2")
                .addData("receive_key", "{\"uuid\":\"device-bg\",\"cmpn_no\":7,\"prod_deal_no\":900}")
                .addData("json", "{\"link\":{\"type\":\"web\",\"value\":\"" + server.url() + "/today\"}}")
                .build();

        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for one message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(com.renrito.wondershop.R.string.notification_information_channel_id),
                notification.getChannelId());
        assertEquals("Brand day", notification.extras.getString(Notification.EXTRA_TITLE));

        // getSavedIntent recovers the Intent that is wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.renrito.wmpwebmanager.deeplink.app.AppDeepLinkReceiver", tap.getComponent().getClassName());
        Uri data = tap.getData();
        // The link is not placed on the intent directly; it arrives in a "doEvent" URI whose
        // renrito_json_action query holds the link JSON.
        assertEquals("doEvent", data.getHost());
        JsonObject link = JsonParser.parseString(data.getQueryParameter("renrito_json_action")).getAsJsonObject();
        assertEquals(server.url() + "/today", link.get("value").getAsString());
        assertTrue(tap.getBooleanExtra(WStyleNotification.TYPE_PUSH, false));

        String received = server.url() + "/api/app/push/confirm/received";
        // The receipt confirmation is sent later, so this waits until the server has exactly one.
        ShopCalls.await(() -> ShopCalls.get(received).getAsJsonArray().size() == 1);
        JsonObject key = ShopCalls.get(received).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(900, key.get("prod_deal_no").getAsInt());
    }

    @Test
    public void newTokenIsRegisteredOnThePushServer() throws Exception {
        WStyleFCMService service = Robolectric.buildService(WStyleFCMService.class).create().get();

        service.onNewToken("token-34");

        // The registration is looked up by the device id set in setUp.
        String registration = server.url() + "/api/app/push/registration?uuid=device-bg";
        ShopCalls.await(() -> ShopCalls.get(registration).getAsJsonObject().has("token"));
        JsonObject stored = ShopCalls.get(registration).getAsJsonObject();
        assertEquals("token-34", stored.get("token").getAsString());
        assertEquals("WSTYLE", stored.get("serviceCode").getAsString());
        // advertising pushes wait for the user's agreement; information pushes are on
        JsonObject notify = stored.getAsJsonObject("notify");
        assertEquals(false, notify.get("1").getAsBoolean());
        assertEquals(true, notify.get("2").getAsBoolean());
    }
}
