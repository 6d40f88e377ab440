/*
 * Binds a title bar layout (a ConstraintLayout root holding a back icon, a title TextView, a cart
 * icon and a dot View) to a WHomeActivityVM. setVm stores the view model and marks it dirty.
 * executeBindings then reads the view model's titleBarText and cartCountVisible LiveData, observes
 * them in slots 0 and 1, and writes the title and the dot's visibility. Later LiveData changes
 * come back through onFieldChange, which sets a per-field dirty bit so only the affected view is
 * rebound. Clicks on the two icons go through ViewClickListener ids 1 and 2 into
 * _internalCallbackOnClick, which forwards them to whatever view model is set at click time.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.BR;

/**
 * Implements ClickCallback so the two ViewClickListener instances can route clicks back here by
 * their numeric id.
 */
public class HomeTitleBarBinding extends IncludeHomeToolbar2Binding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {
    /**
     * Both tables are null, so this layout has no included layouts and no views that have ids but
     * no bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCart;

    public HomeTitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the tagged layout; the private constructor casts them
        // by index (0 root, 1 back, 2 title, 3 cart, 4 dot).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }


    private HomeTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 2 is the number of observable slots: slot 0 for titleBarText and slot 1 for
        // cartCountVisible, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[2]
              , (android.view.View) bindings[4]
            );
        this.ivCart.setTag(null);
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vDot.setTag(null);
        // The listeners must exist before invalidateAll, because the first full pass (bit 0x8)
        // installs them on the icons.
        setRootTag(root);
        // listeners
        mCallbackBack = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        mCallbackCart = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 title LiveData, 0x2 cart LiveData, 0x4 vm, 0x8 full. This
                // assigns rather than ORs, and 0x8 is in every mask executeBindings tests, so the
                // next pass redoes everything.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model rereads and re-observes both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleBarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCartCountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleBarText(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitleBarText, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartCountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCartCountVisible, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCartCountVisible = false;
        WHomeActivityVM vm = mVm;
        java.lang.String vmTitleBarTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only the title LiveData fired, dirty is 0x1. Then 0x1 & 0xd is non-zero,
            // so the title is read, and 0x1 & 0xe is zero, so the cart branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                // read vm.titleBarText
                LiveData<String> vmTitleBarText = ((vm) != null) ? vm.getTitleBarText() : null;
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // replacing any earlier observation.
                updateLiveDataRegistration(0, vmTitleBarText);
                vmTitleBarTextGetValue = ((vmTitleBarText) != null) ? vmTitleBarText.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.cartCountVisible
                LiveData<Boolean> vmCartCountVisible = ((vm) != null) ? vm.getCartCountVisible() : null;
                updateLiveDataRegistration(1, vmCartCountVisible);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.cartCountVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmCartCountVisible = !ViewDataBinding.safeUnbox(((vmCartCountVisible) != null) ? vmCartCountVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are final and do not depend on vm, so they are set only on a full
            // pass.
            ViewUtils.setGlobalSingleClickListener(this.ivCart, mCallbackCart);
            ViewUtils.setGlobalSingleClickListener(this.ivLeftBack, mCallbackBack);
            ImageBindingAdapters.changeImageColor(this.ivLeftBack, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleBarTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setGoneIf(this.vDot, androidxDatabindingViewDataBindingSafeUnboxVmCartCountVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ViewClickListener in the constructor: 1 is back, 2 is cart.
        switch(sourceId) {
            case 1: {
                // VM != null 
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
                // VM != null
                vmJavaLangObjectNull = (vm) != (null);
                // mVm is read at click time, so a click before setVm does nothing.
                if (vmJavaLangObjectNull) {


                    vm.onCloseActivity();
                }
                break;
            }
            case 2: {
                // VM != null 
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
                // VM != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGoToCart();
                }
                break;
            }
        }
    }
}
