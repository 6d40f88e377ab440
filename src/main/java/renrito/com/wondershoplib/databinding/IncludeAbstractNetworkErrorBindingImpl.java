/*
 * Binds the network error view: the root, an OK button, an icon and two texts, with vm as its only
 * variable. The OK button gets one click listener on the first bind. A click reads the current vm
 * and calls refreshData, so replacing vm needs no rebind of the button.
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
 * Concrete network-error binding included in the abstract web page. The OK button reloads the
 * page through vm.refreshData(); the icon and texts are found by id.
 */
public class IncludeAbstractNetworkErrorBindingImpl extends IncludeAbstractNetworkErrorBinding implements renrito.com.wondershoplib.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and texts carry no expressions but are found by id into slots 2 to 4; the
        // button is slot 1 and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 2);
        sViewsWithIds.put(ViewIds.tv_msg, 3);
        sViewsWithIds.put(ViewIds.tv_explain, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeAbstractNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeAbstractNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag removes the marker that mapBindings used to locate the button.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time bit for the listener; 0x1 marks a vm change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even 0x1, which no branch reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a WebFragmentVM fails with
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.vm.WebFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.vm.WebFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, because the click handler reads vm when the
            // click happens rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every call reports no change.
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnOk.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renrito.wondershop.fragment.main.vm.WebFragmentVM vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click before vm is set, or after it was cleared to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.refreshData();
        }
    }
}
