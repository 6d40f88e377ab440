/*
 * Inflates processed layouts through data binding and checks that each module's generated binding
 * resolves its views and sets its variables. The first test goes through DataBindingUtil, which
 * picks the module mapper registered for each layout and returns that module's binding type. The
 * second test builds CaptionTextBinding by hand over a plainly inflated view. It confirms that a
 * set caption is written into the view once the pending bindings execute.
 */
package renrito.com.wondershoplib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renrito.wondershop.R;
import com.renrito.wmpwebmanager.databinding.WebActivityBinding;
import com.renrito.wondershop.binding.BottomSheetDialogBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renrito.com.wondershoplib.LayoutIds;

/**
 * The processed layouts meet their binding classes: each module mapper builds the binding of its
 * layouts, which finds its views by tag and id and binds its variables into them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layoutId) {
        // Inflates against a throwaway parent so layout params are generated, without attaching
        // the view.
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @Test
    public void eachModuleMapperBuildsItsBindingThatFindsItsViews() {
        // The inflater carries AppTheme so theme attributes in these layouts resolve; the plain
        // application context serves only for the parent.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        FrameLayout parent = new FrameLayout(context);

        ActivityHomeBinding home = DataBindingUtil.inflate(inflater, R.layout.activity_home, parent, false);
        assertTrue(home instanceof ActivityHomeBindingImpl);
        // assertSame shows the field is the very view in the inflated tree.
        assertSame(home.getRoot().findViewById(R.id.nav_host_fragment), home.navHostFragment);

        BottomSheetDialogBindingImpl sheet = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog, parent, false);
        assertSame(sheet.getRoot().findViewById(R.id.rv_cs_category), sheet.rvCsCategory);
        assertSame(sheet.getRoot().findViewById(R.id.tv_bottom_sheet_dialog_close), sheet.tvBottomSheetDialogClose);

        WebActivityBinding web = DataBindingUtil.inflate(inflater, R.layout.web_activity, parent, false);
        assertSame(web.getRoot().findViewById(R.id.wmpRefreshWebView), web.wmpRefreshWebView);
        // getBinding on the root returns the same binding, so the root carries it.
        assertSame(web, DataBindingUtil.getBinding(web.getRoot()));
    }

    @Test
    public void companyTermsItemShowsItsCaption() {
        View root = inflate(LayoutIds.include_company_terms_item);
        CaptionTextBinding binding = new CaptionTextBinding(DataBindingUtil.getDefaultComponent(), root);
        binding.setCaptionText("Terms of use");
        binding.executePendingBindings();
        TextView caption = root.findViewById(R.id.caption_view);
        assertEquals("Terms of use", caption.getText().toString());
        // Data binding clears the tag it used to find the view while binding, so null is expected.
        assertEquals(null, caption.getTag());
    }
}
