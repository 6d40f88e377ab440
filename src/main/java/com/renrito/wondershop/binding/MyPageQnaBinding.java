/*
 * Defines the binding contract for the my_page_qna_list_fragment layout. It exposes a list
 * RecyclerView, an info text view and an included toolbar binding, and holds an activity view
 * model and a list view model as bindable variables. The concrete subclass provides the setters
 * and the rebind logic. The static helpers inflate or bind the layout through the data-binding
 * library, and the short forms delegate with the default component.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.vm.QnaListViewModel;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public abstract class MyPageQnaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvInfo;
    /**
     * This is a nested binding object, not a view, so its invalidation, lifecycle owner and
     * execution are driven by the subclass.
     */
    @NonNull
    public final IncludeHomeToolbar2Binding vToolbar;
    /**
     * Read by the subclass's executeBindings and passed to the toolbar; assign it through
     * setActivityVM so the change is marked dirty.
     */
    @Bindable
    protected WHomeActivityVM activityVM;
    /**
     * Its isLoading and isEmptyList LiveData decide which of the progress view, empty-state
     * container and list are visible.
     */
    @Bindable
    protected QnaListViewModel vm;

    protected MyPageQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, TextView tvInfo, IncludeHomeToolbar2Binding vToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvInfo = tvInfo;
        this.vToolbar = vToolbar;
    }

    @Nullable
    public WHomeActivityVM getActivityVM() {
        return activityVM;
    }

    public abstract void setActivityVM(@Nullable WHomeActivityVM activityVM);

    @Nullable
    public QnaListViewModel getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable QnaListViewModel vm);

    public static MyPageQnaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPageQnaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPageQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPageQnaBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library registered for this layout id, cast to this base type.
        return (MyPageQnaBinding)ViewDataBinding.bind(component, view, R.layout.my_page_qna_list_fragment);
    }

    @Deprecated
    @NonNull
    public static MyPageQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (MyPageQnaBinding)inflateInternal(inflater, R.layout.my_page_qna_list_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyPageQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached.
        return (MyPageQnaBinding)inflateInternal(inflater, R.layout.my_page_qna_list_fragment, null, false, component);
    }
}
