/*
 * Gives typed access to the viewholder_main_newproduct layout. Its views are a ViewPager2 banner
 * pager, a TabLayout indicator, title and subtitle text views, an arrow image and a
 * ConstraintLayout group. It also carries a FashBeautyTab and a FashBeautyTabMapper as bindable
 * variables, stored in mDto and mVm but exposed as dto and vm through setDto/getDto and
 * setVm/getVm. Instances are created with inflate or attached with bind, both keyed by
 * LayoutIds.viewholder_main_newproduct.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrito.wondershop.fragment.main.action.noop.FashBeautyTabMapper;
import com.renrito.wondershop.model.FashBeautyTab;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainNewproductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * This field is declared as ViewPager2, so pager APIs such as setAdapter and
   * registerOnPageChangeCallback apply to it.
   */
  @NonNull
  public final ViewPager2 rvBanner;

  /**
   * This is a Material TabLayout held alongside the pager, and nothing in this class links the two
   * together.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout vgNewproduct;

  /**
   * The field is named mDto, but the property is reached through setDto and getDto, so search for
   * those names when tracing its use.
   */
  @Bindable
  protected FashBeautyTab mDto;

  /**
   * Stored as mVm and exposed as vm, it is null until setVm stores a mapper.
   */
  @Bindable
  protected FashBeautyTabMapper mVm;

  protected ViewholderMainNewproductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ViewPager2 rvBanner,
      TabLayout tabIndicator, TextView tvMainTitle, TextView tvSubTitle,
      ConstraintLayout vgNewproduct) {
    // The constructor maps arguments to fields by position, so their order must stay in step with
    // the field list above.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvBanner = rvBanner;
    this.tabIndicator = tabIndicator;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vgNewproduct = vgNewproduct;
  }

  public abstract void setDto(@Nullable FashBeautyTab dto);

  public abstract void setVm(@Nullable FashBeautyTabMapper vm);

  @Nullable
  public FashBeautyTab getDto() {
    // The getter returns the mDto field directly, so it yields null before setDto stores a value.
    return mDto;
  }

  @Nullable
  public FashBeautyTabMapper getVm() {
    return mVm;
  }

  @NonNull
  public static ViewholderMainNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainNewproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderMainNewproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses LayoutIds.viewholder_main_newproduct, whatever parent is passed in.
    return ViewDataBinding.<ViewholderMainNewproductBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainNewproductBinding>inflateInternal(inflater, LayoutIds.viewholder_main_newproduct, null, false, component);
  }

  @Deprecated
  public static ViewholderMainNewproductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast restores this type from the superclass's ViewDataBinding result.
    return (ViewholderMainNewproductBinding)bind(component, view, LayoutIds.viewholder_main_newproduct);
  }
}
