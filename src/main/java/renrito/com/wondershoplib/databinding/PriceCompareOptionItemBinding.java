/*
 * Links the vh_pricecompare_option_item layout (a check box and two text views) to a
 * PriceCompareOption and a PriceCompareViewModel. The variables live in mDto and mVm, while the
 * accessors drop the prefix, so callers use setDto, getDto, setVm and getVm. Static inflate
 * overloads build the layout and bind wraps an already inflated view, all with the same layout id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pricecompare.bottomsheet.PriceCompareViewModel;
import renrito.com.bottomsheet.model.PriceCompareOption;

abstract public class PriceCompareOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkSelect;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    /**
     * Read back by getDto; the field carries an m prefix that the accessor names do not.
     */
    @Bindable
    protected PriceCompareOption mDto;

    @Bindable
    protected PriceCompareViewModel mVm;

    /**
     * The component, root and observed-field count go to ViewDataBinding first; the three views
     * are then stored in final fields.
     */
    protected PriceCompareOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CheckBox chkSelect, @NonNull TextView tvMsg, @NonNull TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkSelect = chkSelect;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    /**
     * Abstract, so storing into mDto and any view updates rest on the concrete binding the
     * factories return.
     */
    public abstract void setDto(@Nullable PriceCompareOption dto);

    @Nullable
    public PriceCompareOption getDto() {
        return mDto;
    }

    public abstract void setVm(@Nullable PriceCompareViewModel vm);

    @Nullable
    public PriceCompareViewModel getVm() {
        // Returns mVm unchanged, null until assigned.
        return mVm;
    }

    @NonNull
    public static PriceCompareOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceCompareOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PriceCompareOptionItemBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.vh_pricecompare_option_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PriceCompareOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceCompareOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back detached because no parent is passed, so the caller adds it to a
        // container.
        return ViewDataBinding.<PriceCompareOptionItemBinding>inflateInternal(inflater, renrito.com.wondershoplib.R.layout.vh_pricecompare_option_item, null, false, bindingComponent);
    }

    public static PriceCompareOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceCompareOptionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from vh_pricecompare_option_item, since that id decides which binding
        // is built before the cast.
        return (PriceCompareOptionItemBinding) ViewDataBinding.bind(bindingComponent, view, renrito.com.wondershoplib.R.layout.vh_pricecompare_option_item);
    }
}
