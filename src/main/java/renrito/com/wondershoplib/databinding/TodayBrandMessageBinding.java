/*
 * Fills the empty-brand message view with a notice built from a tab's title. The dto is registered
 * as an observed field, so a change notification on it marks the dto bit just as calling setDto
 * does, and both lead executeBindings to rebuild the text. The image view is found by id through
 * the static id table rather than by a binding tag.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.text.outline.MessageBuilder;

public class TodayBrandMessageBinding extends IncludeBrandProdEmptyBinding {

    @Nullable
    private static final android.util.SparseIntArray viewIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds = new android.util.SparseIntArray();
        // Places the iv_pic view in slot 2 of the mapped bindings, which the constructor passes to
        // the superclass as its ImageView.
        viewIds.put(renrito.com.wondershoplib.ViewIds.iv_pic, 2);
    }

    public TodayBrandMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the message text view found by its binding tag,
        // and 2 is the image view found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, viewIds));
    }

    private TodayBrandMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setDto fills through
        // updateRegistration.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandTab Dto) {
        // Registering before storing means later change notifications from this dto reach
        // onFieldChange as local field 0.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandTab) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full refresh; the 0x3 mask in executeBindings matches it
                // as well as the dto bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.TodayBrandTab) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.TodayBrandTab Dto, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Notifications for single
        // properties return false and cause no rebind.
        if (fieldId == renrito.com.wondershoplib.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDtoGetTabTitle = null;
        com.renrito.wondershop.model.TodayBrandTab dto = this.dto;
        // Both the dto bit and the full-refresh bit rebuild the text. With no dto, the title
        // passed to MessageBuilder.concat is null, and the fixed literal has a zero-width space
        // before its line break.
        if ((dirtyFlags & 0x3L) != 0) {
                // tab title followed by the fixed notice text
                androidxDatabindingViewDataBindingSafeUnboxDtoGetTabTitle = MessageBuilder.concat(dto != null ? dto.getTabTitle() : null, "은\u200b\n브랜드 데이 잠시 쉬어 갑니다.");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, androidxDatabindingViewDataBindingSafeUnboxDtoGetTabTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): null
    flag mapping end*/
}
