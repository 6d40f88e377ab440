/*
 * Shows a single caption string in tvCount. setTotalCountCaption stores the caption, sets bit 0x1
 * and requests a rebind. executeBindings writes the caption whenever the caption bit or the
 * full-rebind bit is set. Nothing is observed, and there are no click listeners.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;

/**
 * Binds a wish-list option row in which tvCount shows totalCountCaption. Dirty bits are 0x1
 * caption and 0x2 full rebind.
 */
public class WishListOptionVhBindingImpl extends WishListOptionVhBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so both binding slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvCount;

    public WishListOptionVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: the root at slot 0 and tvCount at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WishListOptionVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starts the first pass, which writes the caption, or null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full rebind refreshes tvCount even if no
                // caption was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is still true right after construction, because invalidateAll leaves 0x2 set
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value throws ClassCastException. Any other id returns false.
        if (BR.totalCountCaption == variableId) {
            setTotalCountCaption((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalCountCaption(@Nullable java.lang.String TotalCountCaption) {
        // The caption is stored before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.totalCountCaption = TotalCountCaption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalCountCaption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a caption set during the pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // totalCountCaption
        java.lang.String totalCountCaption = this.totalCountCaption;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null caption is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, totalCountCaption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
