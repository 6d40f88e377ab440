/*
 * Exposes the arrow, container and label views of a menu cell layout together with a click handler
 * variable. Static factories inflate view_mypage_main_menu_big_cell or bind an existing view of
 * it. A concrete subclass implements setClickHandler, and getClickHandler reads back whatever that
 * setter stored, which is null until then. The overloads without a component fetch the default
 * DataBindingComponent and pass it to their deprecated counterparts, which do the work through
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

public abstract class MainMenuBigCellBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.RelativeLayout rlMenu;
    @NonNull
    public final android.widget.TextView tvLabel;
    // variables
    @Bindable
    protected com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler mClickHandler;

    protected MainMenuBigCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.RelativeLayout rlMenu
        , android.widget.TextView tvLabel
    ) {
        // The base class needs the root and the field count before the view fields below are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.rlMenu = rlMenu;
        this.tvLabel = tvLabel;
    }
    public abstract void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler);
    @Nullable
    public com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static MainMenuBigCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainMenuBigCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainMenuBigCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the root comes back unattached, and its layout params are not
        // resolved against any parent.
        return (MainMenuBigCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_main_menu_big_cell, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MainMenuBigCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only to build layout params
        // for the returned root.
        return (MainMenuBigCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_main_menu_big_cell, root, attachToRoot, component);
    }
    public static MainMenuBigCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMenuBigCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was laid out from view_mypage_main_menu_big_cell;
        // ViewMypageMainMenuBigCellBinding extends this type.
        return (MainMenuBigCellBinding) ViewDataBinding.bind(component, view, R.layout.view_mypage_main_menu_big_cell);
    }
}
