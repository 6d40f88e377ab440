/*
 * Carries the tab label and indicator views of the notice tab layout and four bindable variables:
 * the tab item, its position, the view holder and the fragment view model. Each variable has an
 * abstract setter for a subclass to implement and a getter that returns the protected field, which
 * is null until its setter runs. Static inflate overloads target layout_notice_tab. The ones
 * without a component fetch the default DataBindingComponent and forward it to the deprecated
 * ones, and bind does the same for a view that is already inflated.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;

public abstract class NoticeTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvNoticeTab;
    @NonNull
    public final android.view.View vTabIndicator;
    // variables
    @Bindable
    protected com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem mDto;
    /**
     * Boxed Integer, so an unset position reads as null rather than 0; code that unboxes
     * getPosition must check for null first, or it will throw a NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder mVh;
    @Bindable
    protected com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM mVm;

    /**
     * localFieldCount tells the base class how many observable fields to track; after super
     * returns, the two views are stored once and stay fixed.
     */
    protected NoticeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvNoticeTab
        , android.view.View vTabIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoticeTab = tvNoticeTab;
        this.vTabIndicator = vTabIndicator;
    }
    public abstract void setDto(@Nullable com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem Dto);
    @Nullable
    public com.renrito.wondershop.mypage.notice.NoticeFragment.NoticeTabItem getDto() {
        return mDto;
    }
    /**
     * Accepts null, which getPosition then returns unchanged.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setVh(@Nullable com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder Vh);
    @Nullable
    public com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder getVh() {
        return mVh;
    }
    public abstract void setVm(@Nullable com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM Vm);
    @Nullable
    public com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static NoticeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and forwards it; when attachToRoot is true the inflated
        // tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoticeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is attached to no parent; the caller adds it.
        return (NoticeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_tab, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NoticeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NoticeTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_tab, root, attachToRoot, component);
    }
    public static NoticeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticeTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for view against layout_notice_tab; the cast assumes the view came
        // from that layout.
        return (NoticeTabBinding) ViewDataBinding.bind(component, view, R.layout.layout_notice_tab);
    }
}
