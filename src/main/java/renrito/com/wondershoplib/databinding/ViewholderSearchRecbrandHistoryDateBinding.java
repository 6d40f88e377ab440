/*
 * Formats a date header for recent brand history from a nullable timestamp. setTimeStamp stores
 * the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock and, on either bit, passes the unboxed timestamp to
 * printRecentlyHistoryTopDate for tvTitle. setVm only stores the view model; it sets no bit and
 * requests no rebind.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

public class ViewholderSearchRecbrandHistoryDateBinding extends SearchRecBrandHistoryDateBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // guide, v_bar and v_circle have no binding expressions but get slots 2, 3 and 4 so they
        // can be handed to the superclass.
        sViewsWithIds.put(ViewIds.guide, 2);
        sViewsWithIds.put(ViewIds.v_bar, 3);
        sViewsWithIds.put(ViewIds.v_circle, 4);
    }

    private long mDirtyFlags = -1L;

    public ViewholderSearchRecbrandHistoryDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is vgHistoryDate, slot 1 is tvTitle, and the rest
        // come from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSearchRecbrandHistoryDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2], (android.widget.TextView) bindings[1], (android.view.View) bindings[3], (android.view.View) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.tvTitle.setTag(null);
        this.vgHistoryDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 replaces any pending bits, and the 0x5 mask in executeBindings still catches
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.timeStamp == variableId) {
            // A value that is not a Long fails at the cast, and an unknown id returns false.
            setTimeStamp((Long) variable);
        } else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeStamp(@Nullable Long TimeStamp) {
        this.mTimeStamp = TimeStamp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeStamp);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM Vm) {
        // No view here depends on vm, so no dirty bit or rebind is needed.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Long TimeStamp = null;
        long TimeStampBoxedLong = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeStamp = mTimeStamp;

        // safeUnbox turns a null timestamp into 0L, so the formatter receives 0 rather than null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(timeStamp)
                TimeStampBoxedLong = androidx.databinding.ViewDataBinding.safeUnbox(TimeStamp);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.renrito.wondershop.binding.TextViewBindings.printRecentlyHistoryTopDate(this.tvTitle, TimeStampBoxedLong);
        }
    }

}
