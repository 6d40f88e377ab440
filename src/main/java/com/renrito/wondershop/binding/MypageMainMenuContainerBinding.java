/*
 * Binds the view_mypage_main_menu_container layout. It exposes two RecyclerViews for the normal
 * and order menus, plus two plain views, a margin and a split. It declares no bindable variables,
 * so callers use it only to reach those views. The short bind and inflate overloads pass the
 * default component to the deprecated ones, which cast the library's result for this layout id.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;

public abstract class MypageMainMenuContainerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvNormalMenu;
    @NonNull
    public final RecyclerView rvOrderMenu;
    @NonNull
    public final View vMargin;
    @NonNull
    public final View vSplit;

    /**
     * The views come already resolved from the inflated layout; the base class receives only the
     * component, root and local field count.
     */
    protected MypageMainMenuContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvNormalMenu, RecyclerView rvOrderMenu,
            View vMargin, View vSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNormalMenu = rvNormalMenu;
        this.rvOrderMenu = rvOrderMenu;
        this.vMargin = vMargin;
        this.vSplit = vSplit;
    }

    /**
     * Uses the default binding component; the view must come from this layout for the cast below
     * to hold.
     */
    public static MypageMainMenuContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MypageMainMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MypageMainMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MypageMainMenuContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view whose layout is view_mypage_main_menu_container.
        return (MypageMainMenuContainerBinding)ViewDataBinding.bind(component, view, R.layout.view_mypage_main_menu_container);
    }

    @Deprecated
    @NonNull
    public static MypageMainMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MypageMainMenuContainerBinding)inflateInternal(inflater, R.layout.view_mypage_main_menu_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MypageMainMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached until the
        // caller adds it.
        return (MypageMainMenuContainerBinding)inflateInternal(inflater, R.layout.view_mypage_main_menu_container, null, false, component);
    }
}
