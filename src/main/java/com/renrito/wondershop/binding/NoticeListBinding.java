/*
 * Declares the view fields and the activity view model variable of the notice list layout, plus
 * factories that inflate layout_notice_list or bind a view of it. LayoutNoticeListBinding extends
 * this class: it fills these fields and implements setActVm. getActVm returns the protected field
 * that setter writes, which holds null until setActVm runs. The overloads without a component
 * fetch the default DataBindingComponent and forward it to the deprecated overloads, which call
 * ViewDataBinding.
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
import com.renrito.wondershop.activity.vm.WHomeActivityVM;

public abstract class NoticeListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button bUpToScrollTop;
    @NonNull
    public final android.widget.LinearLayout llNoticeEmpty;
    @NonNull
    public final com.renrito.wondershop.uicomponent.WmpProgressLottieView pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNoticeList;
    // variables
    @Bindable
    protected WHomeActivityVM mActVm;

    protected NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bUpToScrollTop
        , android.widget.LinearLayout llNoticeEmpty
        , com.renrito.wondershop.uicomponent.WmpProgressLottieView pbLoading
        , androidx.recyclerview.widget.RecyclerView rvNoticeList
    ) {
        // super must run first; the four views are then fixed for the binding's lifetime, because
        // the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.bUpToScrollTop = bUpToScrollTop;
        this.llNoticeEmpty = llNoticeEmpty;
        this.pbLoading = pbLoading;
        this.rvNoticeList = rvNoticeList;
    }
    public abstract void setActVm(@Nullable WHomeActivityVM ActVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return mActVm;
    }

    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and forwards it; attachToRoot decides whether the result
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is returned detached, and its own layout params
        // are not applied against a parent.
        return (NoticeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NoticeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_notice_list, root, attachToRoot, component);
    }
    public static NoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from layout_notice_list.
        return (NoticeListBinding) ViewDataBinding.bind(component, view, R.layout.layout_notice_list);
    }
}
