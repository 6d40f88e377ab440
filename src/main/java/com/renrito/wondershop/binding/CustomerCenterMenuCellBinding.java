/*
 * Abstract binding for the view_mypage_customer_center_menu_cell layout. It exposes the arrow
 * ImageView, the RelativeLayout menu row and the label TextView, plus one bindable
 * MyPageFragment.ClickHandler. Every static inflate and bind entry point ends in a deprecated
 * overload that passes the layout id to the base inflateInternal or bind and casts the result. The
 * forms without a component argument use DataBindingUtil's default component. setClickHandler is
 * abstract, and getClickHandler returns whatever the subclass stored.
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

public abstract class CustomerCenterMenuCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final TextView tvLabel;
    @Bindable
    protected MyPageFragment.ClickHandler mClickHandler;

    /**
     * Takes views already resolved from the inflated layout; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected CustomerCenterMenuCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivArrow, RelativeLayout rlMenu, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.rlMenu = rlMenu;
        this.tvLabel = tvLabel;
    }

    public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

    @Nullable
    public MyPageFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static CustomerCenterMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerCenterMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerCenterMenuCellBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerCenterMenuCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomerCenterMenuCellBinding)bind(component, view, R.layout.view_mypage_customer_center_menu_cell);
    }

    @Deprecated
    @NonNull
    public static CustomerCenterMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomerCenterMenuCellBinding)inflateInternal(inflater,R.layout.view_mypage_customer_center_menu_cell,root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerCenterMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached until the caller adds it.
        return (CustomerCenterMenuCellBinding)inflateInternal(inflater,R.layout.view_mypage_customer_center_menu_cell, null, false, component);
    }
}
