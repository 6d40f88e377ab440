/*
 * Binds a product image layout whose root holds an image view and a progress view, both found by
 * id, plus an included toolbar. Its one variable, actVm, is stored and marked dirty. On the next
 * pass actVm is handed to the included vToolbar as that binding's vm, and then vToolbar's own
 * pending work runs.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductImageBindingImpl extends FragmentProductImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root RelativeLayout, which includes the toolbar layout at
        // index 1, and the image and progress views are found by id at indices 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_toolbar2"},
            new int[] {1},
            new int[] {renrito.com.wondershoplib.LayoutIds.include_home_toolbar2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.iv_product_image, 2);
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.pb_image_load, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, id 0, used for vToolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renrito.wondershop.uicomponent.WmpProgressLottieView) bindings[3]
            , (renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not named in the flag mapping but lies in mask 0x6, so a full invalidate
                // still passes actVm to the toolbar.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        vToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or the included toolbar has any.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.actVm is accepted; other ids return false.
        if (renrito.com.wondershoplib.BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.actVm = ActVm;
        synchronized(this) {
            // Flag 1 (0x2) is in mask 0x6, so the next pass hands the new actVm, even a null one,
            // to vToolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.actVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData with the same lifecycle owner.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
              return onChangeVToolbar((renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVToolbar(renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding VToolbar, int fieldId) {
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
        com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = this.actVm;
        // Mask 0x6 covers actVm replaced or full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                // read actVm
                vToolbar.setVm(actVm);
        }
        // Runs after setVm, so the toolbar binds with the current vm.
        executeBindingsOn(vToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vToolbar
        flag 1 (0x2L): actVm
    flag mapping end*/
}
