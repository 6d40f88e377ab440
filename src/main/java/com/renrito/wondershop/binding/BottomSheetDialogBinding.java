/*
 * Gives typed access to the two views of the bottom_sheet_dialog layout, a RecyclerView and a
 * TextView, either by inflating that layout or by binding a view that is already inflated. Each
 * overload without a component argument passes on the default component from DataBindingUtil. The
 * component, layout id, parent and attach flag all end up in ViewDataBinding, and a concrete
 * subclass receives the found views through the protected constructor.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCsCategory;
    @NonNull
    public final TextView tvBottomSheetDialogClose;
    
    /**
     * The views arrive already found in the inflated tree, and each final field is set once here
     * and then keeps that view for the binding's whole life.
     */
    protected BottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvCsCategory,
            TextView tvBottomSheetDialogClose) {
        super(bindingComponent, root, localFieldCount);
        this.rvCsCategory = rvCsCategory;
        this.tvBottomSheetDialogClose = tvBottomSheetDialogClose;
    }
    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent given, this goes through the two-argument overload with a null root and false
     * for attaching, so the layout root is returned unattached.
     */
    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }
    public static BottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from bottom_sheet_dialog; that layout id is what
        // ViewDataBinding uses to pick the binding it builds.
        return (BottomSheetDialogBinding)bind(bindingComponent, view, R.layout.bottom_sheet_dialog);
    }
}
