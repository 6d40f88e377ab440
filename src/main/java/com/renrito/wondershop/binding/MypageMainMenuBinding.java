/*
 * Holds the single RecyclerView of the menu list layout and supplies static factories that inflate
 * view_mypage_main_menu or bind an existing view of it. The short inflate and bind overloads look
 * up the default DataBindingComponent and forward it to the deprecated overloads, which call
 * ViewDataBinding directly. No variables are declared, so the RecyclerView reference is the whole
 * state this class adds.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;

public abstract class MypageMainMenuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    protected MypageMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static MypageMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only shapes
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MypageMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return (MypageMainMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_main_menu, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MypageMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MypageMainMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_main_menu, root, attachToRoot, component);
    }
    public static MypageMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to come from view_mypage_main_menu.
        return (MypageMainMenuBinding) ViewDataBinding.bind(component, view, R.layout.view_mypage_main_menu);
    }
}
