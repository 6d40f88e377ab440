/*
 * Binds one nullable height value onto the vBlank view of a blank placeholder row. setHeight
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and
 * also requests one. executeBindings then takes and clears the flags under the lock and applies
 * the unboxed height whenever either bit is set.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import renrito.com.wondershoplib.BR;

public class ViewholderMainBlankBinding extends BlankViewHolderBinding {

    private long mDirtyFlags = -1L;

    public ViewholderMainBlankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots and uses no ID table: slot 0 becomes vgBlank and slot 1
        // becomes vBlank, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewholderMainBlankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.vBlank.setTag(null);
        this.vgBlank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so the start value of -1 is replaced by
                // the full-rebind bit. A pending height bit is still covered, because the mask 0x3
                // in executeBindings includes both bits.
                mDirtyFlags = 2L;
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
        // Only BR.height is accepted, and any other id returns false. A value that is not an
        // Integer fails at the cast with a ClassCastException.
        if (BR.height == variableId) {
            setHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setHeight(null) the flags are 0x1, and 0x1 & 0x3 is non-zero.
        // safeUnbox(null) yields 0, so setHeightPx receives 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Height = mHeight;
        int ComViewUtilsSetHeightPxHeightVgBlank = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                ComViewUtilsSetHeightPxHeightVgBlank = androidx.databinding.ViewDataBinding.safeUnbox(Height);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renrito.utils.image.ViewUtils.setHeightPx(this.vBlank, ComViewUtilsSetHeightPxHeightVgBlank);
        }
    }

}
