/*
 * Declares the binding contract for the menu-cell layout. It holds the arrow image, the menu
 * container and the label text view, plus two bindable variables, a view model and a click
 * handler, whose setters a concrete subclass supplies. The static bind and inflate helpers reach
 * the view_mypage_main_menu_cell layout through the data-binding library. The short overloads pass
 * the default binding component to the deprecated overloads, which make the actual library call
 * and cast.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

public abstract class MainMenuCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final TextView tvLabel;
    @Bindable
    protected MyPageFragmentVM viewModel;
    @Bindable
    protected MyPageFragment.ClickHandler clickHandler;

    /**
     * A concrete subclass calls this with views it has already located in the inflated layout;
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    protected MainMenuCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow, RelativeLayout rlMenu, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.rlMenu = rlMenu;
        this.tvLabel = tvLabel;
    }

    @Nullable
    public MyPageFragment.ClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Abstract so the concrete binding decides whether a new handler marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

    @Nullable
    public MyPageFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * As with the handler, the subclass decides whether storing a view model has any effect on the
     * views.
     */
    public abstract void setViewModel(@Nullable MyPageFragmentVM viewModel);

    public static MainMenuCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMenuCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainMenuCellBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only for a
        // view inflated from this layout.
        return (MainMenuCellBinding)ViewDataBinding.bind(component, view, R.layout.view_mypage_main_menu_cell);
    }

    @Deprecated
    @NonNull
    public static MainMenuCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainMenuCellBinding)inflateInternal(inflater, R.layout.view_mypage_main_menu_cell, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainMenuCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view that the caller must
        // add to a hierarchy itself.
        return (MainMenuCellBinding)inflateInternal(inflater, R.layout.view_mypage_main_menu_cell, null, false, component);
    }
}
