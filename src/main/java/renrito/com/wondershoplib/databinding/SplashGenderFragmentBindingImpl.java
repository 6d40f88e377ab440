/*
 * Binds the splash gender-choice layout: two LinearLayout buttons and a logo image inside a
 * ConstraintLayout root, with the button clicks routed to a SplashGenderFragmentVM. The
 * constructor maps the inflated views into an array and wires one ViewClickListener per button,
 * each with its own source id. It then calls invalidateAll so the first executeBindings pass
 * installs both listeners. Clicks return through _internalCallbackOnClick, which reads the current
 * vm and calls clickedWoman or clickedMan on it. Setters and invalidateAll mark bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears them under the same
 * lock.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.splash.SplashGenderFragmentVM;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class SplashGenderFragmentBindingImpl extends SplashGenderFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the logo needs an id lookup; mapBindings puts it in slot 3, matching the cast of
        // bindings[3] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_logo, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout layout;
    // listeners
    @Nullable
    private final View.OnClickListener manClickListener;
    @Nullable
    private final View.OnClickListener womanClickListener;

    public SplashGenderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots: index 0 is the root layout,
        // indices 1 and 2 are the two buttons, and index 3 is the logo found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SplashGenderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        this.btnMan.setTag(null);
        this.btnWoman.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // The root keeps a tag through setRootTag so a later bind on this view can find this
        // binding.
        setRootTag(root);
        // listeners
        this.manClickListener = new ViewClickListener(this, 2);
        this.womanClickListener = new ViewClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the listeners are attached on the first pass even
        // if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vm bit 0x1 is dropped; that is harmless
                // here because executeBindings only tests 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false so the caller knows the variable
        // was not applied.
        if (BR.vm == variableId) {
            setVm((SplashGenderFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SplashGenderFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // executeBindings never tests bit 0x1, and the click handlers read this.vm when the
            // click arrives, so a new vm takes effect without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so no field change ever
        // marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a flag set during the pass is kept for the next
            // one. For example, after construction the flags are 0x2 and both listeners are set;
            // after a later setVm alone they are 0x1 and nothing is reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.btnMan, this.manClickListener);
            ViewUtils.setGlobalSingleClickListener(this.btnWoman, this.womanClickListener);
        }
    }

    // source 1 is the woman button, source 2 the man button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SplashGenderFragmentVM vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // A click before any vm is set, or after setVm(null), is ignored.
                if (vmJavaLangObjectNull) {
                    vm.clickedWoman();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SplashGenderFragmentVM vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickedMan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
