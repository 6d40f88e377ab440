/*
 * Drives a photo attachment through the page's WebViewClient. A submit command URL opens a choice
 * dialog, the dialog's positive button starts a gallery pick, and a PNG written to the cache is
 * delivered as the pick's result. The upload then runs in the background, and the test waits until
 * the WebView is told to load the page's callback script. The script's argument is parsed as JSON,
 * and its file address is fetched back from the shop to see what was stored.
 */
package com.renrito.wmpwebmanager.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.WebTestSupport;
import com.renrito.wmpwebmanager.dialog.WmpDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A page asks to attach a photo, the user picks one from the gallery, the app uploads it
 * to the shop (which stores it and answers its address), and the page's script gets the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachImageTest {
    private WebTestSupport web;

    @Before
    public void setUp() throws Exception {
        web = new WebTestSupport();
        WebTestSupport.installHost(new WebTestSupport.HostCallbacks(), new WebTestSupport.HostBridge(), null);
        // Storage permissions are granted before the page opens, since the flow reads a picked
        // file from storage.
        shadowOf(web.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        web.close();
    }

    @Test
    public void pickedPhotoIsUploadedAndItsAddressReachesThePage() throws Exception {
        Intent intent = new Intent(web.app, EventWebViewActivity.class)
                .putExtra("url_string", web.server.url() + "/mypage/claim")
                .putExtra("key_page_type", DeliveryWebViewActivity.PageType.EVENT.ordinal());
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, intent).setup().get();
        WmpWebView webView = page.getWmpWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        String script = "javascript:onPhotoAttached(:data)";
        // The command rides in the query: cmd=submit with function=0, the service name and the
        // callback script, each Uri-encoded once. The :data in the script is where the upload's
        // answer goes, and a return of true means the client took the URL as a command.
        assertTrue(client.shouldOverrideUrlLoading(webView, web.server.url() + "/mypage/claim?cmd=submit&function=0&service=" + Uri.encode("claim photo") + "&script=" + Uri.encode(script)));

        // Runs the queued main-thread work that shows the choice dialog.
        shadowOf(Looper.getMainLooper()).idle();
        WmpDialog choice = (WmpDialog) ShadowDialog.getLatestDialog();
        assertNotNull(choice);
        choice.findViewById(ViewIds.wmp_dialog_btn_positive).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        // A real 40x30 PNG is written so the upload has bytes to send; the size check at the end
        // depends on it.
        File photo = new File(page.getCacheDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertTrue(WebTestSupport.await(() -> {
            String loaded = shadowOf(webView).getLastLoadedUrl();
            return loaded != null && loaded.startsWith("javascript:onPhotoAttached(");
        }));
        String loaded = shadowOf(webView).getLastLoadedUrl();
        Matcher argument = Pattern.compile("^javascript:onPhotoAttached\\('(.*)'\\)$").matcher(loaded);
        assertTrue(loaded, argument.find());
        // The JSON arrives escaped inside a single-quoted argument. The escaped quote is restored
        // first and the doubled backslash second, which gives plain JSON.
        JsonObject answer = JsonParser.parseString(argument.group(1).replace("\\\"", "\"").replace("\\\\", "\\")).getAsJsonObject();
        String fileUrl = answer.get("url").getAsString();
        assertTrue(fileUrl, fileUrl.startsWith(web.server.url() + "/api/app/attach/file?id="));

        // request() adds the server address itself, so only the path and query of the returned URL
        // are passed.
        JsonObject stored = JsonParser.parseString(web.request("GET", fileUrl.substring(web.server.url().length()), null)).getAsJsonObject();
        // the shop gets the page's value as it was, not encoded twice
        assertEquals("claim photo", stored.get("service").getAsString());
        // A positive size shows that the PNG's bytes reached the shop.
        assertTrue(stored.get("size").getAsInt() > 0);
    }
}
