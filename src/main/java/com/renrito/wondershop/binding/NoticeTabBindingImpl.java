/*
 * Binds one notice tab cell. It shows the tab item's label, and when the view model's selected tab
 * index equals this cell's position it colors the text and shows the indicator. Clicks on the root
 * go to the view model's setPageChange with that position. Setters and the LiveData observer raise
 * bits in mDirtyFlags under the lock, and executeBindings snapshots them to update only what
 * changed. The click listener is created once in the constructor and attached only on a full
 * rebind.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoticeTabBindingImpl extends NoticeTabBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NoticeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root (0), label text view (1) and indicator view (2), with no includes and
        // no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private NoticeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the selectedTabIndex LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoticeTab.setTag(null);
        this.vTabIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        // Runs after the click callback is created, because the first full rebind attaches that
        // callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 turns on every branch of executeBindings, including the listener
                // attachment, which no other bit triggers.
                mDirtyFlags = 0x20L;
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
        // Unknown ids leave variableSet false so the caller knows the variable is not part of this
        // layout.
        if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setVh((com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder) variable);
        }
        else if (14 == variableId) {
            setDto((com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem) variable);
        }
        else if (56 == variableId) {
            setVm((com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds the selection test, so its bit 0x2 falls inside the 0x33 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x28 mask, so a new dto refreshes just the label text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the 0x33 mask, so a new vm re-registers the selectedTabIndex observer
            // and recomputes the selection.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder Vh) {
        // Stores the holder without dirty bits or a rebind, since no binding expression or click
        // handler here reads it.
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTabIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTabIndex(androidx.lifecycle.LiveData<java.lang.Integer> VmSelectedTabIndex, int fieldId) {
        // fieldId 0 means the selected index value changed; raising 0x1 reruns the selection test
        // for this cell.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.Integer pPosition = mPosition;
        java.lang.String dtoLabel = null;
        com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem dto = mDto;
        java.lang.Integer vmSelectedTabIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedTabIndex1 = null;
        com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM vm = mVm;
        boolean vmSelectedTabIndexGetValueNullable = false;
        int tabTextColor = 0;

        // 0x33 covers every input of the selection test: the LiveData value, position, vm and full
        // rebind.
        if ((dirtyFlags & 0x33L) != 0) {



                if (vm != null) {
                    // read vm.selectedTabIndex
                    vmSelectedTabIndex1 = vm.getSelectedTabIndex();
                }
                // Moves observation slot 0 to the current vm's LiveData; a null vm passes null and
                // stops observing.
                updateLiveDataRegistration(0, vmSelectedTabIndex1);


                if (vmSelectedTabIndex1 != null) {
                    // read vm.selectedTabIndex.getValue()
                    vmSelectedTabIndex = vmSelectedTabIndex1.getValue();
                }
            // A match picks the first color string and shows the indicator, otherwise the second
            // color and a hidden indicator; two nulls also count as a match, so a null vm with a
            // null position looks selected.
            vmSelectedTabIndexGetValueNullable = ((vmSelectedTabIndex) == (pPosition));
            if((dirtyFlags & 0x33L) != 0) {
                if(vmSelectedTabIndexGetValueNullable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (vm.selectedTabIndex.getValue() == position) ? "#000000" : "#aaaaaa"
                tabTextColor = android.graphics.Color.parseColor(vmSelectedTabIndexGetValueNullable ? "#000000" : "#aaaaaa");
        }
        // The label is reread only when the dto or a full rebind is dirty; a null dto leaves
        // dtoLabel null, so the text is set to null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (dto != null) {
                    // read dto.label
                    dtoLabel = dto.getLabel();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, since the listener object never changes after
            // construction.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Kept under the same 0x28 mask as the read above, so the text is set only when the
            // label was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTab, dtoLabel);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                this.tvNoticeTab.setTextColor(tabTextColor);
                // Text color and indicator come from the same comparison, so they always agree.
                com.renrito.utils.image.ViewUtils.setVisibleIf(this.vTabIndicator, vmSelectedTabIndexGetValueNullable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer pPosition = mPosition;
        // A null vm makes the click do nothing; the position sent is whatever was set last and may
        // be null.
        com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.setPageChange(pPosition);
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.selectedTabIndex
        0x2L: position
        0x8L: dto
        0x10L: vm
        0x20L: full rebind
        0x40L / 0x80L: tab not selected / selected
    flag mapping end*/
}
