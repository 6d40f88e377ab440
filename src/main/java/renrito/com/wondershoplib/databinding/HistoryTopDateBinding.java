/*
 * Binds a Long time stamp to the title text of a layout whose view fields are declared by
 * SearchRecBrandHistoryTopdateBinding. Each setter records a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock. It redraws the title
 * only when the time-stamp bit or the invalidate-all bit is set. The vm variable is stored but
 * sets no bit, so it never changes the views here.
 */
package renrito.com.wondershoplib.databinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

public class HistoryTopDateBinding extends SearchRecBrandHistoryTopdateBinding {
    /**
     * Maps the ids of the guide, bottom bar and circle views to their slots in the bindings array
     * that mapBindings builds.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();


    /**
     * Bit 0x1 marks a time-stamp change and 0x4 a full invalidation. All bits start set until the
     * constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(ViewIds.guide, 2);
        VIEW_IDS.put(ViewIds.v_bottombar, 3);
        VIEW_IDS.put(ViewIds.v_circle, 4);
    }

    public HistoryTopDateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // bindings[0] is the root layout, bindings[1] the title, bindings[2..4] the tagged views
    private HistoryTopDateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2], (android.widget.TextView) bindings[1], (android.view.View) bindings[3], (android.view.View) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.tvTitle.setTag(null);
        this.vgHistoryTopdate.setTag(null);

        // Links the binding to its root view so the library can find this binding again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that races with this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding class variable
        final java.lang.Long timeStamp = this.mTimeStamp;
        // localize variables for thread safety
        // timeStamp
        long timeStamp1 = 0L;



        // 0x5 covers both the time-stamp bit and the invalidate-all bit. After setTimeStamp alone
        // the flags are 0x1, and 0x1 & 0x5 is 1, so the title is refreshed. A null time stamp
        // unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            timeStamp1 = androidx.databinding.ViewDataBinding.safeUnbox(timeStamp);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.renrito.wondershop.binding.TextViewBindings.printRecentlyHistoryTopDate(this.tvTitle, timeStamp1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for the two variables this layout declares and false for any other id. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.timeStamp == variableId) {
            setTimeStamp((java.lang.Long) variable);
        } else if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void setTimeStamp(@androidx.annotation.Nullable java.lang.Long TimeStamp) {
        this.mTimeStamp = TimeStamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeStamp);
        super.requestRebind();
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM Vm) {
        this.mVm = Vm;
    }
}
