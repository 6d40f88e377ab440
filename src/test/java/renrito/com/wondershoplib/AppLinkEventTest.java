package renrito.com.wondershoplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renrito.com.wondershoplib.fragments.SchemeFragment;

/** App-to-app links: a renrito_json_action is parsed into an event and run by its type and version rules. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkEventTest {

    private static WonderShopActivitiy openAction(String json) {
        // The splash has run: an uninitialised process would hand every activity back to it.
        com.renrito.wmpwebmanager.appenv.AppEnvironment.getInstance().setInit(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WonderShopActivitiy.class)
                .setData(Uri.parse("wondershopping://webview").buildUpon().appendQueryParameter("renrito_json_action", json).build());
        return Robolectric.buildActivity(WonderShopActivitiy.class, intent).setup().get();
    }

    @Test
    public void aShopActionOpensItsPageByTheLinksViewType() {
        WonderShopActivitiy activity = openAction("{\"type\":22,\"name\":\"Deal\","
                + "\"value\":\"https://m.store.example/deal/1?__wspview_type=5\"}");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
        assertEquals(SchemeFragment.class, shown.getClass());
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.scheme_title_bar).getVisibility());
        // The action's name, "Deal", becomes the text of the title bar.
        assertEquals("Deal", ((TextView) shown.requireView().findViewById(R.id.scheme_title_text)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOutsideLinkRunsOnlyFromItsMinimumAppVersion() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The edited versionName is what the version rules compare against when openAction runs.
        info.versionName = "5.2.0";

        // min_ver 5.10.0 is above 5.2.0 when the parts are compared as numbers (10 > 2); a plain
        // string compare would put "5.10.0" before "5.2.0" and let the link through.
        WonderShopActivitiy blocked = openAction("{\"type\":2,\"value\":\"https://partner.example.com/sale\","
                + "\"exception\":{\"min_ver\":\"5.10.0\",\"ver_list\":[]}}");
        assertNull(shadowOf(blocked).getNextStartedActivity());
        // A blocked link leaves the activity open and starts nothing.
        assertFalse(blocked.isFinishing());

        // 5.2.0 meets min_ver 5.1.9, but ver_list names 5.2.0 itself, which excludes it.
        WonderShopActivitiy excluded = openAction("{\"type\":2,\"value\":\"https://partner.example.com/sale\","
                + "\"exception\":{\"min_ver\":\"5.1.9\",\"ver_list\":[\"5.2.0\"]}}");
        assertNull(shadowOf(excluded).getNextStartedActivity());

        // ver_list names only another version, so 5.2.0 both meets min_ver and is not excluded.
        WonderShopActivitiy opened = openAction("{\"type\":2,\"value\":\"https://partner.example.com/sale\","
                + "\"exception\":{\"min_ver\":\"5.1.9\",\"ver_list\":[\"5.1.0\"]}}");
        Intent browser = shadowOf(opened).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://partner.example.com/sale", browser.getDataString());
        // Handing the link to the browser finishes the activity.
        assertTrue(opened.isFinishing());
    }
}
