/*
 * Binds a brand product row to a TodayBrandProd and a BrandViewHolder. The row's main title comes
 * from the dto, and a tap anywhere on the root layout is passed to the view holder together with
 * the current dto. setDto and setVm each set their own bit and request a rebind. executeBindings
 * installs the row click listener in the initial pass and writes the title whenever the dto
 * changed. The click callback reads both fields at tap time instead of capturing them when the
 * listener was set.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

/**
 * Concrete brand product row: it shows dto.mainTitle and sends a tap on the row to
 * vm.onClickedItem(dto). The picture and the other texts are found by id.
 */
public class ViewholderMainBrandProdBindingImpl extends ViewholderMainBrandProdBinding implements renrito.com.wondershoplib.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions; they take slots 2 to 5, after the root in
        // slot 0 and the main title in slot 1.
        sViewsWithIds.put(ViewIds.iv_pic, 2);
        sViewsWithIds.put(ViewIds.tv_brand_name, 3);
        sViewsWithIds.put(ViewIds.tv_period, 4);
        sViewsWithIds.put(ViewIds.tv_duedate, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderMainBrandProdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index, 5, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderMainBrandProdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable fields, neither dto nor vm is watched for property changes, so only
        // the setters cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvMainTitle carry expressions, so only their tags are cleared.
        this.tvMainTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll so that the first pass has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit: it installs the click listener and, through the 0x5
                // mask, writes the title.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.TodayBrandProd) variable);
        }
        else if (BR.vm == variableId) {
            // vm is typed as BrandViewHolder, and the cast fails for any other type passed with
            // this id.
            setVm((com.renrito.wondershop.fragment.main.viewholder.brand.BrandViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.TodayBrandProd Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.brand.BrandViewHolder Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2 is in neither the 0x4 nor the 0x5 mask, so setting vm changes no view; the
            // callback picks up the new vm on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so every change report is
        // declined.
        switch (localFieldId) {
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
        com.renrito.wondershop.model.TodayBrandProd dto = this.dto;
        java.lang.String dtoMainTitle = null;

        // 0x5 is dto (0x1) plus the initial-pass bit (0x4). Example: setDto alone leaves 0x1, so
        // the title is rewritten but the listener is not reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null dto the title stays null, and a null text is set.
                if (dto != null) {
                    // read dto.mainTitle
                    dtoMainTitle = dto.getMainTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, dtoMainTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto
        com.renrito.wondershop.model.TodayBrandProd dto = this.dto;
        // vm
        com.renrito.wondershop.fragment.main.viewholder.brand.BrandViewHolder vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // Without a vm the tap is ignored; the dto is passed as it stands, even if it is null.
        if (vmJavaLangObjectNull) {

            vm.onClickedItem(dto);
        }
    }
}
