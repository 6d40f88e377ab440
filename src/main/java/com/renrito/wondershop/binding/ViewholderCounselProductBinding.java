/*
 * Declares the view references and the three bindable values (view model, product item, holder)
 * for the viewholder_counsel_product layout, and leaves the setters to a subclass that turns them
 * into view updates. The static inflate and bind methods build or attach a binding for that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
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
import com.renrito.wondershop.mypage.counsel.viewholder.WriteCounselProductHolder;
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem;

public abstract class ViewholderCounselProductBinding extends ViewDataBinding {
  /**
   * Read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected WriteCounselFragmentVM mViewModel;
  @Bindable
  protected CounselProductItem mDto;
  @Bindable
  protected WriteCounselProductHolder mVh;
  @NonNull
  public final ImageView ivCategoryCheck;
  @NonNull
  public final TextView tvCounselProductDate;
  @NonNull
  public final TextView tvCounselProductName;
  @NonNull
  public final TextView tvCounselProductState;
  /**
   * Takes the views already found in the inflated layout and the number of observed fields; the
   * subclass passes 1 for the view model's product LiveData.
   */
  protected ViewholderCounselProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategoryCheck, TextView tvCounselProductDate, TextView tvCounselProductName,
      TextView tvCounselProductState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryCheck = ivCategoryCheck;
    this.tvCounselProductDate = tvCounselProductDate;
    this.tvCounselProductName = tvCounselProductName;
    this.tvCounselProductState = tvCounselProductState;
  }
  /**
   * The subclass stores the value and schedules a rebind; each getter only returns the stored
   * field.
   */
  public abstract void setVm(@Nullable WriteCounselFragmentVM vm);
  @Nullable
  public WriteCounselFragmentVM getVm() {
    return mViewModel;
  }
  public abstract void setDto(@Nullable CounselProductItem dto);
  @Nullable
  public CounselProductItem getDto() {
    return mDto;
  }
  public abstract void setVh(@Nullable WriteCounselProductHolder vh);
  @Nullable
  public WriteCounselProductHolder getVh() {
    return mVh;
  }
  @NonNull
  public static ViewholderCounselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewholderCounselProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewholderCounselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderCounselProductBinding>inflateInternal(inflater, R.layout.viewholder_counsel_product, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewholderCounselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ViewholderCounselProductBinding>inflateInternal(inflater, R.layout.viewholder_counsel_product, null, false, component);
  }
  public static ViewholderCounselProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewholderCounselProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the view coming
    // from viewholder_counsel_product.
    return (ViewholderCounselProductBinding)bind(component, view, R.layout.viewholder_counsel_product);
  }
}
