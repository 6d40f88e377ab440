/*
 * Shows a dialog's title and message from two LiveData values on its view model and forwards the
 * confirm and cancel taps to it. setVm marks bit 0x4, and LiveData updates arrive through
 * onFieldChange as bits 0x1 and 0x2. executeBindings copies and clears the bits, re-reads and
 * re-registers only the LiveData whose mask matched, and writes those texts. Click listeners and
 * the cancel underline are set once on the 0x8 pass, and each click is routed by its source id to
 * confirm or dismiss.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.renrito.wondershop.binding.TextViewBindings;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Concrete binding for the push info dialog; it also receives click callbacks through
 * ViewClickListener.
 */
public class PushInfoDialogBindingImpl extends PushInfoDialogBinding implements ViewClickListener.ClickCallback {
    /**
     * The value is the slot in the bindings array that mapBindings fills and the constructor reads
     * as the ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_icon has an id but no binding expression, so it is located by id at index 5.
        sViewsWithIds.put(ViewIds.iv_icon, 5);
    }

    /**
     * The CardView root has no expression but is still captured so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PushInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at 0, tagged views at 1 to 4 and iv_icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PushInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: vm.title at 0 and vm.message at 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        // Source id 1 goes on tvConfirm and id 2 on tvCancel in executeBindings, and
        // _internalCallbackOnClick switches on these ids.
        mCallback1 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, the one-time flag that attaches the click listeners;
                // the others are recomputed through the 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass this is true even without a vm, because invalidateAll has set
            // 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.dialog.vm.PushInfoDialogVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.dialog.vm.PushInfoDialogVM Vm) {
        // Storing vm does not observe it; only its title and message LiveData are observed, and
        // only from executeBindings.
        this.vm = Vm;
        synchronized(this) {
            // Flag 2 marks vm itself; both the title and message masks include it, so a new vm
            // refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases are the local field ids passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: vm.title gets a new value, this sets 0x1, which matches 0xd but not 0xe, so the
     * next pass re-reads and sets only tvTitle.
     */
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        // Only a whole-value change on the LiveData marks the field; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeVmTitle for the message LiveData at local id 1, setting 0x2, which only the
     * 0xe mask includes.
     */
    private boolean onChangeVmMessage(MutableLiveData<String> VmMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so that changes made during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        // These locals stay null when their mask does not match, but the text setters below test
        // the same masks, so null is written only when vm or its LiveData is absent.
        java.lang.String vmMessageGetValue = null;
        com.renrito.wondershop.dialog.vm.PushInfoDialogVM Vm = this.vm;
        MutableLiveData<java.lang.String> vmTitle = null;
        MutableLiveData<java.lang.String> vmMessage = null;
        java.lang.String vmTitleGetValue = null;

        // 0xf is the union of all four bits, so any pending bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines title, vm and initial flags (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.title
                        vmTitle = Vm.getTitle();
                    }
                    // Registration runs even with a null vmTitle, which drops observation of any
                    // previous LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    // A LiveData with no value yet yields null, which clears the title text.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0xe combines message, vm and initial flags (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read vm.message
                            vmMessage = Vm.getMessage();
                        }
                        // Local id 1 matches case 1 in onFieldChange; a null vmMessage likewise
                        // stops observing the previous message LiveData.
                        updateLiveDataRegistration(1, vmMessage);


                        if (vmMessage != null) {
                            // read vm.message.getValue()
                            vmMessageGetValue = vmMessage.getValue();
                        }
            }
        }
        // Listeners and the underline are applied only on a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.tvCancel, mCallback2);
            TextViewBindings.underline(this.tvCancel, true);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.tvConfirm, mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a message, vm or full change; a title-only change (0x1) skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.dialog.vm.PushInfoDialogVM Vm = this.vm;



        // A click with no vm set does nothing.
        vmJavaLangObjectNull = (Vm) != (null);
        // Example: tapping tvConfirm delivers sourceId 1 and calls confirm, and tapping tvCancel
        // delivers 2 and calls dismiss.
        if (vmJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    Vm.confirm();
                    break;
                }
                case 2: {
                    Vm.dismiss();
                    break;
                }
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Both callbacks are created once in the constructor and reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
