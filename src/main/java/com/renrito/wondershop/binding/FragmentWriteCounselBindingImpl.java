/*
 * Binds the counsel writing screen: title and contents fields, product and type texts, a file
 * upload group with image views, a register button, a loading view and an included toolbar.
 * Construction maps sixteen slots, clears the mapping tags on the clickable views and the root,
 * creates four click listeners with source ids 1 to 4, and invalidates everything. Passes driven
 * by dirty bits attach those listeners and push actVm into the toolbar. At click time, clicks go
 * to the WriteCounselFragmentVM last given to setVm.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;
import com.renrito.wondershop.generated.callback.CallbackClickListener;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

/**
 * Binds the write-counsel layout. It is its own click callback, so all four click listeners land
 * in _internalCallbackOnClick, told apart by source id.
 */
public class FragmentWriteCounselBindingImpl extends FragmentWriteCounselBinding implements CallbackClickListener.OnClickCallback {

    /**
     * mapBindings reads this to place the binding of the toolbar include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root at 0, tagged views at 1 to 4, the included toolbar at 5 and id'd
        // views at 6 to 15. The count must match the 16 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the parent of the include; its single include_home_toolbar2 lands in slot 5,
        // which the constructor casts to IncludeHomeToolbar2Binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_home_toolbar2"},
            new int[] {5},
            new int[] {com.renrito.wondershop.R.layout.include_home_toolbar2});
        // Maps the views with ids to slots 6 to 15. Slots 1 to 4 are not listed because
        // mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.et_counsel_title, 7);
        sViewsWithIds.put(R.id.et_counsel_contents, 8);
        sViewsWithIds.put(R.id.rl_counsel_file_group, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.tv_file_upload, 11);
        sViewsWithIds.put(R.id.fl_counsel_image_group, 12);
        sViewsWithIds.put(R.id.iv_counsel_image, 13);
        sViewsWithIds.put(R.id.iv_counsel_image_delete, 14);
        sViewsWithIds.put(R.id.pb_write_counsel_loading, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlCounselRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Field names do not match source ids: mCallback1 is id 3 (file upload), mCallback2 is id 1,
     * mCallback3 is id 2 and mCallback4 is id 4.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills the sixteen-slot array that the private constructor
     * unpacks.
     */
    public FragmentWriteCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWriteCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar is observed, as field 0. This is the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renrito.wondershop.uicomponent.WmpProgressLottieView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (IncludeHomeToolbar2Binding) bindings[5]
            );
        // These four views are the ones that get click listeners, and their mapping tags are
        // cleared here like the root's.
        this.bRegisterCounsel.setTag(null);
        this.llFileUploadGroup.setTag(null);
        this.rlCounselRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlCounselRoot.setTag(null);
        this.tvCounselProduct.setTag(null);
        this.tvCounselType.setTag(null);
        // Registering the toolbar as contained ties its rebinding to this binding.
        setContainedBinding(this.vToolbar);
        // Links root back to this binding, so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 3);
        // Each listener forwards its source id to _internalCallbackOnClick on this object.
        mCallback4 = new CallbackClickListener(this, 4);
        mCallback2 = new CallbackClickListener(this, 1);
        mCallback3 = new CallbackClickListener(this, 2);
        // Sets bit 3 and schedules the first pass, which attaches the listeners and pushes actVm
        // to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by bit 3 alone, which
                // still passes both checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is reset too, so its own bindings are reapplied in the same pass.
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
        // Nested toolbar work counts as pending even when this binding's own flags are clear.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 56 are accepted. Any other id returns false, so the caller can tell it
        // was not applied.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException before any field changes.
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (56 == variableId) {
            setVm((com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, or its own observers would not follow it.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0, the toolbar, is the only observed field, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVToolbar(IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        // Only fieldId 0 marks bit 0. Changes to a single property of the toolbar return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is in neither mask, so a toolbar change alone leads only to
                    // executeBindingsOn(vToolbar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class runs this when a requested rebind fires or executePendingBindings is called,
     * and the setters only schedule it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. Changes made during binding then set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read after the flags are cleared, so a concurrent setActVm is either seen in
        // this pass or leaves bit 1 for the next.
        com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = mActVm;
        long dirtyFlagsFinal = dirtyFlags;

        // Bit 3 is only set by invalidateAll, so listeners are attached on full rebinds only.
        if ((dirtyFlagsFinal & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.bRegisterCounsel, mCallback4);
            ViewUtils.setGlobalSingleClickListener(this.llFileUploadGroup, mCallback1);
            ViewUtils.setGlobalSingleClickListener(this.tvCounselProduct, mCallback3);
            ViewUtils.setGlobalSingleClickListener(this.tvCounselType, mCallback2);
        }
        // 0xa is bit 1 (actVm) plus bit 3 (invalidate all). Either one pushes actVm into the
        // toolbar, even when it is null.
        if ((dirtyFlagsFinal & 0xaL) != 0) {
            this.vToolbar.setVm(actVm);
        }
        // Runs on every pass, after the toolbar's vm has been set above.
        executeBindingsOn(vToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time. When it is null, the click does nothing. Source 1 comes from
        // tvCounselType, 2 from tvCounselProduct, 3 from llFileUploadGroup and 4 from
        // bRegisterCounsel.
        switch(sourceId) {
        case 1: {
            // vm
            com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {





                // The string argument is the only difference between this case and case 2, which
                // passes "product".
                vm.showBottomSheetDialog("category");
            }
            break;
        }
        case 2: {
            // vm
            com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {





                vm.showBottomSheetDialog("product");
            }
            break;
        }
        case 3: {
            // vm
            com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {





                vm.showChooseImageDialog();
            }
            break;
        }
        // The listeners hold only source ids, so a vm set after they were attached is still the
        // one called here.
        case 4: {
            // vm
            com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {





                vm.registerCounsel();
            }
            break;
        }
        }
    }
    /**
     * Example: setVariable(1, vm) calls this and sets bit 1. The scheduled pass sees 0x2 & 0xa !=
     * 0 and calls vToolbar.setVm(vm).
     */
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            // Bit 1 is the one executeBindings tests through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // 1 matches the id that setVariable routes here, so observers of this binding see the
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The vm is kept for clicks only, so swapping it changes what later clicks call without
     * touching any view.
     */
    @Override
    public void setVm(@Nullable com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No rebind check uses bit 2. The vm is only read inside the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        // A rebind is still requested, but with only bit 2 set the pass just reruns the toolbar's
        // bindings.
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag bit 0 : vToolbar
        flag bit 1 : actVm
        flag mapping end*/
}
