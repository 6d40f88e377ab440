package renrito.com.wondershoplib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renrito.wondershop.R;
import com.renrito.wondershop.binding.BottomSheetDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renrito.com.wondershoplib.LayoutIds;

/**
 * The processed layouts meet their binding classes: each binding is built the way its module
 * mapper builds it, finds its views by tag and id, and binds its variables into them.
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
    public void companyTermsItemShowsItsCaption() {
        View root = inflate(LayoutIds.include_company_terms_item);
        CaptionTextBinding binding = new CaptionTextBinding(DataBindingUtil.getDefaultComponent(), root);
        binding.setCaptionText("Terms of use");
        binding.executePendingBindings();
        TextView caption = root.findViewById(R.id.caption_view);
        assertEquals("Terms of use", caption.getText().toString());
        assertEquals(null, caption.getTag());
    }
}
