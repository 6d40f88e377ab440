/*
 * Binds one notice-list row. The title and date TextViews show the current NoticeItem's
 * getNoticeTitle and getRegDt, and a click on the root layout calls the holder's itemClick with
 * that item. setDto and setVm store their value, OR in their own bit (0x1, 0x2), notify their
 * property id and request a rebind, while invalidateAll replaces all bits with 0x4.
 * executeBindings copies and clears the bits under the lock, rereads both texts when 0x1 or 0x4 is
 * set, and attaches the click listener only on 0x4. The click callback reads mVm and mDto when it
 * fires, so values set later still reach the click.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 
 * 
 * 
 * 공지사항 List  
 * 
 * */
public class ViewholderNormalNoticeBindingImpl extends ViewholderNormalNoticeBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Three slots: 0 is the root, 1 the title and 2 the date. No id map is passed, so all three
     * views are found by their binding tags.
     */
    public ViewholderNormalNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewholderNormalNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the date field and slot 1 to the title, which matches the setTag calls
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoticeDate.setTag(null);
        this.tvNoticeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        // Runs after mCallback0 is assigned, so the first pass, which sees 0x4, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoRegDt = null;
        com.renrito.wondershop.mypage.notice.dto.NoticeItem dto = mDto;
        java.lang.String dtoNoticeTitle = null;

        // 0x5 is dto's bit 0x1 plus invalidateAll's 0x4. Example: setDto alone leaves 0x1, and 0x1
        // & 0x5 is 1, so the texts are reread. setVm alone leaves 0x2, and 0x2 & 0x5 is 0, so
        // nothing is rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dto both strings stay null, and the setText calls below clear the
                // two TextViews.
                if (dto != null) {
                    // read dto.regDt
                    dtoRegDt = dto.getRegDt();
                    // read dto.noticeTitle
                    dtoNoticeTitle = dto.getNoticeTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, which only invalidateAll sets, so the listener is attached once
            // per full invalidation and not on every dto change.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView0, mCallback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeDate, dtoRegDt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTitle, dtoNoticeTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renrito.wondershop.mypage.notice.holder.NoticeSimpleItemViewHolder vm = mVm;
        // dto
        com.renrito.wondershop.mypage.notice.dto.NoticeItem dto = mDto;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);

        // when vm != null
        if (vmJavaLangObjectNull) {

            // dto is whatever setDto stored last and may be null; without a vm the click is
            // dropped.
            vm.itemClick(dto);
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
        synchronized(this) {
                // Assigned, not OR-ed, so 0x1 and 0x2 are dropped, but 0x4 alone still triggers
                // both the text and the listener work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The base constructor was given 0 observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 56 are the ids that setDto and setVm pass to notifyPropertyChanged; any other id
        // returns false.
        if (14 == variableId) {
            setDto((com.renrito.wondershop.mypage.notice.dto.NoticeItem) variable);
        }
        else if (56 == variableId) {
            setVm((com.renrito.wondershop.mypage.notice.holder.NoticeSimpleItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.mypage.notice.dto.NoticeItem Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // OR keeps a pending 0x2 or 0x4 until executeBindings clears all bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.mypage.notice.holder.NoticeSimpleItemViewHolder Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the new holder takes effect because the
            // click callback reads mVm when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
