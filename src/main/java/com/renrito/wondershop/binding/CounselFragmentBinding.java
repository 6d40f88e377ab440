/*
 * Abstract binding for the fragment_counsel layout. It exposes the counsel button, a progress
 * animation view, the counsel list, an empty-state text, an explanation text and the included
 * toolbar's binding. It also holds three bindable inputs: the home activity view model, the
 * counsel fragment view model and the fragment used as click handler. Every static inflate and
 * bind entry point ends in a deprecated overload that passes the layout id to the base
 * inflateInternal or bind and casts the result. The forms without a component argument use
 * DataBindingUtil's default component. The setters are abstract so a subclass controls dirty
 * tracking and rebinds.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.counsel.CounselFragment;
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public abstract class CounselFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button bDoCounsel;
    @NonNull
    public final WmpProgressLottieView pbCounselListLoading;
    @NonNull
    public final RecyclerView rvCounselList;
    @NonNull
    public final TextView tvEmptyItem;
    @NonNull
    public final TextView tvExplain;
    /**
     * A nested binding for the included toolbar layout rather than a View; its views are reached
     * through vToolbar itself or vToolbar.getRoot().
     */
    @NonNull
    public final IncludeHomeToolbar2Binding vToolbar;
    @Bindable
    protected WHomeActivityVM mActVm;
    @Bindable
    protected CounselFragmentVM mVm;
    /**
     * The click handler is typed as the fragment class itself, so bound clicks call fragment
     * methods directly.
     */
    @Bindable
    protected CounselFragment mClickHandler;

    /**
     * Receives every view and the toolbar binding already resolved from the inflated hierarchy;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected CounselFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button bDoCounsel, WmpProgressLottieView pbCounselListLoading,
                                     RecyclerView rvCounselList, TextView tvEmptyItem, TextView tvExplain,
                                     IncludeHomeToolbar2Binding vToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDoCounsel = bDoCounsel;
        this.pbCounselListLoading = pbCounselListLoading;
        this.rvCounselList = rvCounselList;
        this.tvEmptyItem = tvEmptyItem;
        this.tvExplain = tvExplain;
        this.vToolbar = vToolbar;
    }

    public abstract void setActVm(@Nullable WHomeActivityVM actVm);

    @Nullable
    public WHomeActivityVM getActVm() {
        return mActVm;
    }

    public abstract void setVm(@Nullable CounselFragmentVM vm);

    @Nullable
    public CounselFragmentVM getVm() {
        return mVm;
    }

    public abstract void setClickHandler(@Nullable CounselFragment clickHandler);

    @Nullable
    public CounselFragment getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static CounselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; attachToRoot true
        // also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CounselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CounselFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_counsel rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CounselFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CounselFragmentBinding)bind(component, view, R.layout.fragment_counsel);
    }

    @Deprecated
    @NonNull
    public static CounselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CounselFragmentBinding)inflateInternal(inflater,R.layout.fragment_counsel,root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CounselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params.
        return (CounselFragmentBinding)inflateInternal(inflater,R.layout.fragment_counsel, null, false, component);
    }
}
