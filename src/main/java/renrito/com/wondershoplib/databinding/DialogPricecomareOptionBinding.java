/*
 * Binds the price-compare option dialog layout to a PriceCompareViewModel. The title goes to
 * textView, the option LiveData's value goes to rvOption through
 * PriceCompareBindingAdapters.optionItemList, and taps on tvRefresh call onClickRefresh.
 * mDirtyFlags tracks changes: 0x1 for the LiveData value, 0x2 for a new vm and 0x4 for a full
 * invalidate. setVm and onFieldChange set bits, while executeBindings takes and clears them and
 * updates only the affected views.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pricecompare.bottomsheet.PriceCompareBindingAdapters;
import pricecompare.bottomsheet.PriceCompareViewModel;
import com.renrito.utils.image.ViewUtils;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class DialogPricecomareOptionBinding extends PriceCompareOptionBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by id only; they carry no expressions and are handed to the
        // superclass as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_bar, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogPricecomareOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPricecomareOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the option LiveData, and the views are passed in the
        // superclass constructor's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.textView.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the 0x4 bit so the first pass binds title, list and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already passes the 0x7 and 0x6 checks, so every
                // binding is recomputed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((PriceCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PriceCompareViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings reread title and list, but not reattach the click
            // listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOptionItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOptionItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmOptionItemList, int fieldId) {
        // Only a whole-value change, BR._all, marks the list dirty; returning true asks the base
        // class to rebind.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so changes arriving during binding set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.getOptionItemList()
        androidx.lifecycle.LiveData vmOptionItemList = null;
        // vm.title
        java.lang.String vmTitle = null;
        // vm.optionItemList.getValue()
        java.util.List vmOptionItemListValue = null;
        // vm
        PriceCompareViewModel vm = this.vm;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is a plain getter, not observed, so it is reread only when vm changed or
            // on a full pass; with only 0x1 set, textView is left alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }

                if (vm != null) {
                    // read vm.getOptionItemList()
                    vmOptionItemList = vm.getOptionItemList();
                }
                // Moves the LiveData observer to the current vm's list; with a null vm the
                // previous registration is dropped.
                updateLiveDataRegistration(0, vmOptionItemList);


                if (vmOptionItemList != null) {
                    // read vm.optionItemList.getValue()
                    vmOptionItemListValue = (java.util.List) vmOptionItemList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when vm, its LiveData or the LiveData's value is null.
            PriceCompareBindingAdapters.optionItemList(this.rvOption, vmOptionItemListValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.tvRefresh, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        PriceCompareViewModel vm = this.vm;



        // With no vm set, a tap is ignored; sourceId is not checked, as mCallback1 is the only
        // listener created.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
