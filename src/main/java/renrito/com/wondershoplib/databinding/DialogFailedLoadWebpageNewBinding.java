/*
 * Binds the failed-webpage dialog layout to a FailedLoadWebpageDialogVM and turns taps on its two
 * buttons into calls on that view model. The constructor maps the inflated views into the
 * base-class fields, wraps this class in two ViewClickListener instances with source ids 1 and 2,
 * and calls invalidateAll, which schedules executeBindings. executeBindings installs the listeners
 * only when the full-rebind bit is set. _internalCallbackOnClick reads the current view model at
 * tap time, so a view model set after binding still receives clicks.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.utils.image.ViewUtils;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.stylepart.dialog.FailedLoadWebpageDialogVM;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class DialogFailedLoadWebpageNewBinding extends DialogFailedLoadWebpageBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps each view that has an id but no binding expression to its slot in the array that
     * mapBindings fills; slots 3 to 5 hold the icon, title and message views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.tv_msg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Dispatches with source id 2, which calls onClickedClose; it is installed on btnHome.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dispatches with source id 1, which calls onClickedRetry; it is installed on btnRetry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public DialogFailedLoadWebpageNewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, indexes 1 and 2 are the two button
        // TextViews, and indexes 3 to 5 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFailedLoadWebpageNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnHome.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a new view model; plain assignment
                // also replaces the initial -1 value.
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
        if (BR.vm == variableId) {
            setVm((FailedLoadWebpageDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FailedLoadWebpageDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only records the change, because executeBindings acts on bit 0x2 alone; the click
            // path reads mVm directly, so no listener reinstall is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing reaches this
        // switch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FailedLoadWebpageDialogVM vm = mVm;

        // A null view model turns either tap into a no-op.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.onClickedRetry()
                    vm.onClickedRetry();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm.onClickedClose()
                    vm.onClickedClose();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: right after invalidateAll, dirtyFlags is 0x2, so both listeners are set;
            // after only setVm it is 0x1, and this block is skipped.
            ViewUtils.setGlobalSingleClickListener(this.btnHome, this.mCallback2);
            ViewUtils.setGlobalSingleClickListener(this.btnRetry, this.mCallback1);
        }
    }
}
