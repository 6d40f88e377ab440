/*
 * Keeps a dialog card's views in step with three LiveData strings on vm, and routes its button
 * clicks back to vm. Setting vm, or a change in one of the LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and runs only the sections whose mask matches. Each section re-registers its observer in
 * slots 0 to 2 and writes the texts and visibilities. The three click listeners are built once in
 * the constructor with ids 1 to 3 and end up in _internalCallbackOnClick, which reads vm at the
 * moment of the click. The listeners are assigned before invalidateAll, so the first full pass has
 * them ready to attach.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Dialog binding: a message, a dismiss button, and two confirm buttons, only one of which is
 * visible at a time.
 */
public class WStyleDialogBindingImpl extends WStyleDialogBinding implements ViewClickListener.ClickCallback {


    /**
     * divider has an id but no binding expression, so it is mapped through this table to slot 5
     * instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 5 is the index that the constructor later reads from bindings and passes to
        // the super constructor as the divider view.
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.divider, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // Ids 1 and 3 both call confirm (btnConfirm1, btnConfirm2), and 2 calls dismiss
        // (btnAfter). vm is read once so it cannot turn null between the check and the call.
        switch(id) {
            // this.vm is read when the click happens, so whichever vm was set most recently gets
            // the call, even if it was set after the listeners were attached.
            case 1: {
                // localize variables for thread safety
                // vm
                com.renrito.wondershop.dialog.vm.WStyleDialogVM vm = this.vm;
                // vm.confirm()
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {



                    vm.confirm();
                }
                break;
            }
            // This case does the same thing as case 1; btnConfirm2 leads to the same confirm call.
            case 3: {
                // localize variables for thread safety
                // vm
                com.renrito.wondershop.dialog.vm.WStyleDialogVM vm = this.vm;
                // vm.confirm()
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {



                    vm.confirm();
                }
                break;
            }
            // A click while vm is null does nothing, so the dialog stays open.
            case 2: {
                // localize variables for thread safety
                // vm
                com.renrito.wondershop.dialog.vm.WStyleDialogVM vm = this.vm;
                // vm.dismiss()
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {



                    vm.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Dirty bits: 0x1 message, 0x2 dismissText, 0x4 confirmText (LiveData slots 0-2), 0x8 vm, 0x10
     * full rebind.
     */
    private long mDirtyFlags = -1;
    public WStyleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views in all: tagged slots 0-4 plus the id-only divider at 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WStyleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed LiveData slots, and it matches cases 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[1]);
        // The tags were needed only so mapBindings could find these views, so they are cleared
        // once the references are held.
        this.btnAfter.setTag(null);
        this.btnConfirm1.setTag(null);
        this.btnConfirm2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        mCallback3 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 3);
        mCallback2 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        // Starts the first full pass, which sets every text and visibility and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own reaches every section, because each mask (0x19, 0x1a, 0x1c,
                // 0x1f) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that comes before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a WStyleDialogVM throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.dialog.vm.WStyleDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.dialog.vm.WStyleDialogVM Vm) {
        // vm is written outside the lock. executeBindings copies it into a local once, so a single
        // pass always works with one vm.
        this.vm = Vm;
        synchronized(this) {
            // A new vm makes all three LiveData reads run again, since 0x8 is in each of their
            // masks, so the observers move to the new vm's data.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the vm change to listeners on this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is message, 1 is
        // dismissText and 2 is confirmText. A return of true marks the binding as needing a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDismissText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmConfirmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        // LiveData changes come in with fieldId BR._all. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the message mask 0x19 contains this bit, so only tvMsg is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDismissText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDismissText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x1a contains 0x2, so btnAfter's text and the three visibilities
                    // are redone and the confirm labels are left as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x1c contains 0x4, so just the two confirm labels are rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMessageGetValue = null;
        // A null vm leaves every LiveData null. Each slot's observer is then dropped, and the
        // texts are set to null.
        com.renrito.wondershop.dialog.vm.WStyleDialogVM vm = this.vm;
        boolean vmDismissTextJavaLangStringIsEmptyVmDismissTextJavaLangObjectNullBoolean = false;
        java.lang.String vmDismissTextGetValue = null;
        java.lang.String vmConfirmTextGetValue = null;

        // 0x1f covers every bit, so this outer guard skips only an empty pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a message change gives dirtyFlags 0x1. 0x1 & 0x19 is nonzero, while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only this block and the tvMsg write run.
            if ((dirtyFlags & 0x19L) != 0) { 
                // read vm.message
                androidx.lifecycle.LiveData<java.lang.String> vmMessage = null;
                if (vm != null) {
                    vmMessage = vm.getMessage();
                }
                // Registration runs even when vmMessage is null, so the observer on the previous
                // vm's LiveData is dropped.
                updateLiveDataRegistration(0, vmMessage);

                if (vmMessage != null) {
                    // read vm.message.getValue()
                    vmMessageGetValue = vmMessage.getValue();
                }
            }
            // A null or empty dismiss text gives false. Then btnAfter and btnConfirm2 are hidden
            // and btnConfirm1 is shown: a one-button layout versus a two-button layout.
            if ((dirtyFlags & 0x1aL) != 0) { 
                // read vm.dismissText
                androidx.lifecycle.LiveData<java.lang.String> vmDismissText = null;
                if (vm != null) {
                    vmDismissText = vm.getDismissText();
                }
                // Slot 1 is re-registered even when the value is null, as is done for the message.
                updateLiveDataRegistration(1, vmDismissText);

                if (vmDismissText != null) {
                    // read vm.dismissText.getValue()
                    vmDismissTextGetValue = vmDismissText.getValue();
                }

                    // read !TextUtils.isEmpty(vm.dismissText.getValue())
                    vmDismissTextJavaLangStringIsEmptyVmDismissTextJavaLangObjectNullBoolean = !android.text.TextUtils.isEmpty(vmDismissTextGetValue);
            }
            // The confirm text decides only the labels, never which confirm button is visible.
            if ((dirtyFlags & 0x1cL) != 0) { 
                // read vm.confirmText
                androidx.lifecycle.LiveData<java.lang.String> vmConfirmText = null;
                if (vm != null) {
                    vmConfirmText = vm.getConfirmText();
                }
                updateLiveDataRegistration(2, vmConfirmText);

                if (vmConfirmText != null) {
                    // read vm.confirmText.getValue()
                    vmConfirmTextGetValue = vmConfirmText.getValue();
                }
            }
        }
        // Click listeners are attached only on a full rebind, since the callbacks are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnAfter, mCallback2);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnConfirm1, mCallback1);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnConfirm2, mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The dismiss text is written even when the same pass hides btnAfter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAfter, vmDismissTextGetValue);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.btnAfter, vmDismissTextJavaLangStringIsEmptyVmDismissTextJavaLangObjectNullBoolean);
            // btnConfirm1 is always the opposite of btnConfirm2, so exactly one confirm button is
            // visible.
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.btnConfirm1, !vmDismissTextJavaLangStringIsEmptyVmDismissTextJavaLangObjectNullBoolean);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.btnConfirm2, vmDismissTextJavaLangStringIsEmptyVmDismissTextJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm1, vmConfirmTextGetValue);
            // Both confirm buttons get the same text, so switching layouts does not change the
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm2, vmConfirmTextGetValue);
        }
        // A null message, from a null vm or a null LiveData, is passed to setText as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, vmMessageGetValue);
        }
    }
}
