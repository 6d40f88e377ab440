package renrito.com.wondershoplib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;
import com.renrito.wondershop.binding.BottomSheetDialogBinding;
import com.renrito.wondershop.binding.OrderMenuBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renrito.com.wondershoplib.LayoutIds;

/**
 * The processed layouts meet their binding classes: each binding is built the way its module
 * mapper builds it, finds its views by tag and id, and binds its variables into them. Through
 * DataBindingUtil, one layout per module mapper once that mapper is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @Test
    public void bottomSheetDialogFindsItsListAndCloseButton() {
        View root = inflate(R.layout.bottom_sheet_dialog);
        BottomSheetDialogBinding binding = new BottomSheetDialogBinding(DataBindingUtil.getDefaultComponent(), root);
        assertSame(root.findViewById(R.id.rv_cs_category), binding.rvCsCategory);
        assertSame(root.findViewById(R.id.tv_bottom_sheet_dialog_close), binding.tvBottomSheetDialogClose);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void myPageMenuContainerFindsBothMenuLists() {
        View root = inflate(R.layout.view_mypage_main_menu_container);
        OrderMenuBinding binding = new OrderMenuBinding(DataBindingUtil.getDefaultComponent(), root);
        assertTrue(binding.rvOrderMenu instanceof RecyclerView);
        assertTrue(binding.rvNormalMenu instanceof RecyclerView);
        assertSame(root.findViewById(R.id.v_split), binding.vSplit);
        assertSame(root.findViewById(R.id.v_margin), binding.vMargin);
    }

    @Test
    public void companyTermsItemShowsItsCaption() {
        View root = inflate(LayoutIds.include_company_terms_item);
        CaptionTextBinding binding = new CaptionTextBinding(DataBindingUtil.getDefaultComponent(), root);
        binding.setCaptionText("Terms of use");
        binding.executePendingBindings();
        TextView caption = root.findViewById(R.id.caption_view);
        assertEquals("Terms of use", caption.getText().toString());
        assertEquals(null, caption.getTag());
    }

    @Test
    public void wishListOptionRowShowsTheCount() {
        View root = inflate(LayoutIds.wish_list_option_vh);
        WishListOptionVhBinding2 binding = new WishListOptionVhBinding2(DataBindingUtil.getDefaultComponent(), root);
        binding.setTotalCountCaption("3 items");
        binding.executePendingBindings();
        assertEquals("3 items", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());
    }

    private static void assumeMapperBuilt(String mapper) {
        boolean built;
        try {
            Class.forName(mapper);
            built = true;
        } catch (ClassNotFoundException e) {
            built = false;
        }
        assumeTrue(mapper + " is not in the build yet", built);
    }

    @Test
    public void appMapperInflatesTheBottomSheetDialog() {
        assumeMapperBuilt("com.renrito.wondershop.DataBinderMapperImpl");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_dialog, null, false);
        assertTrue(binding instanceof BottomSheetDialogBinding);
        assertNotNull(((BottomSheetDialogBinding) binding).rvCsCategory);
    }

    @Test
    public void shopLibraryMapperInflatesTheCompanyTermsItem() {
        assumeMapperBuilt("renrito.com.wondershoplib.DataBinderMapperImpl");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.include_company_terms_item, null, false);
        assertTrue(binding instanceof CaptionTextBinding);
        ((CaptionTextBinding) binding).setCaptionText("Privacy");
        binding.executePendingBindings();
        assertEquals("Privacy", ((TextView) binding.getRoot().findViewById(R.id.caption_view)).getText().toString());
    }

    @Test
    public void webManagerMapperInflatesTheWebActivity() {
        assumeMapperBuilt("com.renrito.wmpwebmanager.DataBinderMapperImpl");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.renrito.wmpwebmanager.LayoutIds.web_activity, null, false);
        assertEquals("com.renrito.wmpwebmanager.databinding.WebActivityBindingImpl", binding.getClass().getName());
        assertNotNull(binding.getRoot().findViewById(R.id.wmpRefreshWebView));
        assertNotNull(binding.getRoot().findViewById(R.id.commonTitleView));
    }
}
