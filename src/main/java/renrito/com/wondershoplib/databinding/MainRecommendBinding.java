/*
 * Binds the recommend section layout to a WHomeActivityVM, a RecommendBrand and an isFirstSection
 * flag, and exposes its ViewPager2, TabLayout and ConstraintLayout as final view fields. Every
 * inflate and bind overload ends in ViewDataBinding with LayoutIds.viewholder_main_recommend, and
 * the shorter ones only add DataBindingUtil's default component. The setters are abstract, so a
 * concrete subclass stores each value in its protected field, and each getter returns that field
 * as it stands, which is null until set.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.model.RecommendBrand;

import renrito.com.wondershoplib.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class MainRecommendBinding extends ViewDataBinding {
  @Bindable
  protected WHomeActivityVM actVm;

  @Bindable
  protected RecommendBrand dto;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and getIsFirstSection
   * hands back null unchanged.
   */
  @Bindable
  protected Boolean isFirstSection;

  @NonNull
  public final ViewPager2 rvBanner;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ConstraintLayout vgRecommend;

  /**
   * _localFieldCount goes to the base class, which sizes its observer slots from it, and each view
   * is assigned once here because the fields are final.
   */
  protected MainRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 rvBanner, TabLayout tabIndicator, ConstraintLayout vgRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
    this.tabIndicator = tabIndicator;
    this.vgRecommend = vgRecommend;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return actVm;
  }

  public abstract void setDto(@Nullable RecommendBrand dto);

  @Nullable
  public RecommendBrand getDto() {
    return dto;
  }

  public abstract void setIsFirstSection(@Nullable Boolean isFirstSection);

  @Nullable
  public Boolean getIsFirstSection() {
    return isFirstSection;
  }

  @NonNull
  public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's root params resolve against it, while attachToRoot alone
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRecommendBinding>inflateInternal(inflater, LayoutIds.viewholder_main_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached, and the caller must
    // place it in a parent.
    return ViewDataBinding.<MainRecommendBinding>inflateInternal(inflater, LayoutIds.viewholder_main_recommend, null, false, component);
  }

  public static MainRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the viewholder_main_recommend layout.
    return (MainRecommendBinding)bind(component, view, LayoutIds.viewholder_main_recommend);
  }
}
