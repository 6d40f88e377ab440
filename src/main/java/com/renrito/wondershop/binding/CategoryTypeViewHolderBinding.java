/*
 * Abstract binding for the viewholder_cs_category_type layout. It holds the check ImageView and
 * the title TextView from that layout, plus three bindable inputs: a holder, a CounselType item
 * and a write-counsel view model, which a subclass turns into view state. Every static inflate and
 * bind entry point ends in one of the deprecated overloads. Those overloads pass the layout id to
 * the base inflateInternal or bind and cast the result. The forms without a component argument
 * supply DataBindingUtil's default component. The setters are abstract so the concrete class can
 * mark dirty state and schedule a rebind, while each getter just returns the stored field.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM;
import com.renrito.wondershop.mypage.counsel.model.CounselType;
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselTypeHolder;

public abstract class CategoryTypeViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategoryCheck;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected WriteCounselTypeHolder mVh;
    @Bindable
    protected CounselType mDto;
    @Bindable
    protected WriteCounselFragmentVM mVm;

    /**
     * Takes views already looked up in the inflated hierarchy; _localFieldCount sizes the base
     * class's table of observed fields that a subclass may register.
     */
    protected CategoryTypeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivCategoryCheck, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryCheck = ivCategoryCheck;
        this.tvTitle = tvTitle;
    }

    public abstract void setVh(@Nullable WriteCounselTypeHolder vh);

    @Nullable
    public WriteCounselTypeHolder getVh() {
        return mVh;
    }

    public abstract void setDto(@Nullable CounselType dto);

    @Nullable
    public CounselType getDto() {
        return mDto;
    }

    public abstract void setVm(@Nullable WriteCounselFragmentVM vm);

    @Nullable
    public WriteCounselFragmentVM getVm() {
        return mVm;
    }

    @NonNull
    public static CategoryTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryTypeViewHolderBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryTypeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryTypeViewHolderBinding)bind(component, view, R.layout.viewholder_cs_category_type);
    }

    @Deprecated
    @NonNull
    public static CategoryTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CategoryTypeViewHolderBinding)inflateInternal(inflater,R.layout.viewholder_cs_category_type,root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CategoryTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root gets no layout params from a parent
        // until it is added somewhere.
        return (CategoryTypeViewHolderBinding)inflateInternal(inflater,R.layout.viewholder_cs_category_type, null, false, component);
    }
}
