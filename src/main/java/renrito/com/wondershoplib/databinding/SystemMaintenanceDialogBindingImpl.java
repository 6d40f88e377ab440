/*
 * Shows the two time texts of a maintenance dialog from a SystemMaintenanceDialogVM and keeps them
 * current as the vm's LiveData change. setVm, the LiveData callbacks arriving through
 * onFieldChange, and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and, for each text whose mask matches, re-reads the
 * LiveData from the vm, re-registers it in its observer slot and writes its value. The icon,
 * message and explanation views are only exposed by id and are never written here.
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
 * Concrete maintenance dialog binding: it shows vm.date in tvTime1 and vm.interval in tvTime2, and
 * both refresh from LiveData.
 */
public class SystemMaintenanceDialogBindingImpl extends SystemMaintenanceDialogBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get binding slots 3 to 5; slots 1 and 2 are
        // the time texts and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_msg, 4);
        sViewsWithIds.put(ViewIds.tv_explain, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SystemMaintenanceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the total slot count, one more than the highest index used (5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SystemMaintenanceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for interval and 1 for date, which match the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; it is held only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared so the layout's binding tags do not remain on bound views.
        this.mboundView0.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings reads all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit; its inclusion in both masks 0xd and 0xe makes both texts
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is known here; any other id returns false so the caller can tell it was not
        // handled.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with the
            // vm id.
            setVm((com.renrito.wondershop.dialog.vm.SystemMaintenanceDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.dialog.vm.SystemMaintenanceDialogVM Vm) {
        // executeBindings copies mVm once per pass, so both texts are read from the same vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 (vm) is part of both masks 0xd and 0xe, so a new vm refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // The scheduled pass reads both LiveData of the new vm and moves the observer
        // registrations onto them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which text is marked dirty. An unknown slot returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInterval((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marking 0x1 makes the next pass re-read only interval and rewrite tvTime2; tvTime1 is left
     * alone because 0x1 is outside the 0xe mask.
     */
    private boolean onChangeVmInterval(androidx.lifecycle.MutableLiveData<java.lang.String> VmInterval, int fieldId) {
        // Reacts only to whole-value changes of the LiveData, which is what LiveData reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This mirrors the interval handler: 0x2 lies only in the 0xe mask, so just tvTime1 is
     * rewritten.
     */
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmInterval = null;
        // The vm is copied to a local so that both branches use one reference even if setVm runs
        // during the pass.
        com.renrito.wondershop.dialog.vm.SystemMaintenanceDialogVM Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmDate = null;
        java.lang.String VmIntervalGetValue = null;
        java.lang.String VmDateGetValue = null;

        // 0xf covers all four flags, and every flag sits in 0xd or 0xe, so this outer test skips
        // work only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = interval (0x1) + vm (0x4) + all (0x8).
                if((dirtyFlags & 0xdL) != 0) {
                    if (Vm != null) {
                        // read Vm.interval
                        VmInterval = Vm.getInterval();
                    }
                    // Registered even when VmInterval is null, so observation of an old vm's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, VmInterval);
                    // A MutableLiveData that was never set returns null here, and the text is then
                    // set to null.
                    if(VmInterval != null) {
                        // read Vm.interval.getValue()
                        VmIntervalGetValue = VmInterval.getValue();
                    }
                }
                // 0xe = date (0x2) + vm (0x4) + all (0x8).
                if((dirtyFlags & 0xeL) != 0) {
                    if (Vm != null) {
                        // read Vm.date
                        VmDate = Vm.getDate();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which routes date changes to the
                    // 0x2 bit.
                    updateLiveDataRegistration(1, VmDate);
                    if(VmDate != null) {
                        // read Vm.date.getValue()
                        VmDateGetValue = VmDate.getValue();
                    }
                }
        }
        // Example: a date change leaves the flags at 0x2. 0x2 & 0xe is nonzero and 0x2 & 0xd is
        // zero, so only tvTime1 is set.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null vm, LiveData or value sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime1, VmDateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime2, VmIntervalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.interval
        flag 1 (0x2L): vm.date
        flag 2 (0x4L): vm
        flag 3 (0x8L): all
    flag mapping end*/
}
