/*
 * Binds the counsel fragment screen. It switches visibility of the progress view, the list and the
 * empty-state text from the view model's isEmptyList LiveData, and passes the activity view model
 * to the included toolbar binding. It sends clicks on the counsel button to the fragment's
 * moveWriteCounselFragment. Setters and LiveData changes OR bits into mDirtyFlags, and
 * executeBindings copies and clears the flags under the lock before redoing only the groups whose
 * bits are set. After its own views, executeBindings also runs the toolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the toolbar so the
 * toolbar stays in step with this binding.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.counsel.CounselFragment;
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import com.renrito.wondershop.generated.callback.CallbackClickListener;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public class CounselFragmentBindingImpl extends CounselFragmentBinding implements CallbackClickListener.OnClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 7 matches the binding array; setIncludes(0, ...) records that the root at index
        // 0 contains include_home_toolbar2, whose binding goes in slot 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_home_toolbar2"}, new int[] {5}, new int[] {R.layout.include_home_toolbar2});
        VIEW_IDS = new SparseIntArray();
        // tv_explain is looked up by id into slot 6; executeBindings never touches it, and the
        // constructor does not clear its tag.
        VIEW_IDS.put(R.id.tv_explain, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    // dirty bits: 0x1 vToolbar, 0x2 vm.isEmptyList, 0x4 actVm, 0x8 vm, 0x10 clickHandler, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public CounselFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 empty-state text, 2 button, 3 list, 4 progress view, 5 toolbar
        // binding, 6 explanation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, VIEW_IDS));
    }

    private CounselFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the toolbar binding at id 0 and vm.isEmptyList at id 1, as routed in
        // onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[2], (WmpProgressLottieView) bindings[4],
                (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[6],
                (IncludeHomeToolbar2Binding) bindings[5]);
        bDoCounsel.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        pbCounselListLoading.setTag(null);
        rvCounselList.setTag(null);
        tvEmptyItem.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(vToolbar);
        setRootTag(root);
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    // callback implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the handler at click time; with no handler set, the click does nothing.
        CounselFragment clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.moveWriteCounselFragment();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the toolbar has pending work, because executeBindings runs the
        // toolbar's bindings through executeBindingsOn.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is the full-rebind bit 0x20, which is in the 0x2a and 0x20 masks but not in 0x24;
            // the toolbar is invalidated too so both refresh.
            mDirtyFlags = 32L;
        }
        vToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound inside the toolbar layout be observed with the
        // same lifecycle.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 56 and 11 match those the setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (1 == variableId) {
            setActVm((WHomeActivityVM) variable);
        }
        else if (56 == variableId) {
            setVm((CounselFragmentVM) variable);
        }
        else if (11 == variableId) {
            setClickHandler((CounselFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x24, so a new activity view model just resets the toolbar's
            // vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable CounselFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in mask 0x2a, so a new view model re-registers isEmptyList and recomputes
            // all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable CounselFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 is in no mask; the click callback reads mClickHandler when clicked, so no
            // view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from either handler makes the base class request a rebind; the
                // toolbar bit 0x1 is in no mask, and the toolbar's own work runs in
                // executeBindingsOn.
                return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
            case 1 :
                return onChangeVmIsEmptyList((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVToolbar(IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsEmptyList(MutableLiveData<Boolean> VmIsEmptyList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass trigger another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WHomeActivityVM ActVm = mActVm;
        final CounselFragmentVM Vm = mVm;

        boolean vmIsEmptyListIsEmptyListGetValue = false;
        boolean vmIsEmptyListFalseRvCounselListAndTvEmptyItem = false;
        LiveData vmIsEmptyList = null;
        Boolean vmIsEmptyListGetValue = null;

        // Mask 0x2a covers isEmptyList, vm and a full rebind.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (Vm != null) {
                // read vm.isEmptyList
                vmIsEmptyList = Vm.isEmptyList();
            }
            // Slot 1 is replaced by the current LiveData, or cleared when vm is null, so a
            // replaced view model's LiveData is no longer observed.
            updateLiveDataRegistration(1, vmIsEmptyList);


            if (vmIsEmptyList != null) {
                // read vm.isEmptyList.getValue()
                vmIsEmptyListGetValue = (Boolean) vmIsEmptyList.getValue();
            }

            // read safeUnbox(vm.isEmptyList.getValue())
            vmIsEmptyListIsEmptyListGetValue = ViewDataBinding.safeUnbox(vmIsEmptyListGetValue);
            // For example, a null value unboxes to false, so the list is shown and the progress
            // and empty text are hidden; true hides the list and shows both others.
            vmIsEmptyListFalseRvCounselListAndTvEmptyItem = !vmIsEmptyListIsEmptyListGetValue;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since the callback reads the handler field when
            // clicked.
            ViewUtils.setGlobalSingleClickListener(this.bDoCounsel, mCallback1);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // The progress view and the empty-state text share one flag, so they always appear and
            // disappear together.
            ViewUtils.setVisibleIf(this.pbCounselListLoading, vmIsEmptyListIsEmptyListGetValue);
            ViewUtils.setVisibleIf(this.rvCounselList, vmIsEmptyListFalseRvCounselListAndTvEmptyItem);
            ViewUtils.setVisibleIf(this.tvEmptyItem, vmIsEmptyListIsEmptyListGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 covers a new activity view model or a full rebind.
            vToolbar.setVm(ActVm);
        }
        // Runs after setVm on the toolbar, so the toolbar's pass already sees the new activity
        // view model.
        executeBindingsOn(vToolbar);
    }
}
