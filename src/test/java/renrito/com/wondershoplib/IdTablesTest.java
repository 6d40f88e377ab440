/*
 * Checks under Robolectric that the constant id tables agree with the ids the app's merged
 * resources carry. pinnedNumbersAreTheResourceIds first asserts a few fixed values and names, then
 * walks each table by reflection through check. check looks every static int field up by name in
 * the given resource type and compares the two ids. The summed count of resolvable fields must
 * exceed 2700, so a table whose fields stop resolving fails the test instead of passing with
 * nothing checked.
 */
package renrito.com.wondershoplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers in the id tables are the ids the resources carry (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
public class IdTablesTest {
    /**
     * Resources of the Robolectric application, shared by both methods; getIdentifier and
     * getResourceEntryName resolve against it.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void pinnedNumbersAreTheResourceIds() throws Exception {
        assertEquals(2131297220, com.renrito.wmpwebmanager.ViewIds.wmpRefreshWebView);
        assertEquals("wmpRefreshWebView", res.getResourceEntryName(com.renrito.wmpwebmanager.ViewIds.wmpRefreshWebView));
        assertEquals("id", res.getResourceTypeName(com.renrito.wmpwebmanager.ViewIds.wmpRefreshWebView));
        assertEquals("brand_follow_selected", res.getResourceEntryName(DrawableIds.brand_follow_selected));
        // Strings are compared by their text, so the assertion holds as long as both constants
        // lead to the same wording.
        assertEquals(res.getString(R.string.url_copyed), res.getString(StringIds.url_copyed));
        // the my page actions fill the gap the tables leave for them
        assertEquals(2131296334, com.renrito.wondershop.R.id.action_MyPageWriteCounselFragment_to_MyPageCounselFragment);

        // Only fields whose name resolves are counted; check skips the others, so the threshold at
        // the end is what guards against an empty pass.
        int checked = 0;
        checked += check(ViewIds.class, "id") + check(com.renrito.wmpwebmanager.ViewIds.class, "id");
        checked += check(DrawableIds.class, "drawable") + check(com.renrito.wmpwebmanager.DrawableIds.class, "drawable");
        checked += check(StringIds.class, "string") + check(com.renrito.wmpwebmanager.StringResources.class, "string");
        checked += check(DimenResIds.class, "dimen");
        assertTrue("checked " + checked, checked > 2700);
    }

    /** Every constant whose resource exists holds that resource's id; returns how many exist. */
    private int check(Class<?> table, String type) throws IllegalAccessException {
        int n = 0;
        for (Field f : table.getFields()) {
            // Instance fields and non-int constants are skipped; getInt(null) below needs the
            // field to be static.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
            // Lookups always go to the app package, whatever package the table class lives in;
            // getIdentifier answers 0 when no resource of that name and type exists.
            int id = res.getIdentifier(f.getName(), type, "com.renrito.wondershop");
            if (id != 0) {
                // The message names the table and the field, for example
                // DrawableIds.brand_follow_selected, so a mismatch points at the constant.
                assertEquals(table.getSimpleName() + "." + f.getName(), id, f.getInt(null));
                n++;
            }
        }
        return n;
    }
}
