/*
 * Declares the views and bindable variables of the product curation layout, plus the static entry
 * points that inflate or bind it. The setters are abstract, so a subclass decides how a new value
 * is stored and shown. The getters here only return the protected fields. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the longer ones, which hand the
 * curation layout id to ViewDataBinding, so every route yields the same binding type.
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
import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.model.ProdCuration;
import com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM;
import renrito.com.wondershoplib.LayoutIds;

import java.util.List;

/**
 * Base binding for the product curation block: a header, title and more button, a paged banner
 * with a tab indicator, and a themed container.
 */
public abstract class ViewholderMainProdcurationBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  /**
   * Paged banner view; the list field below holds one product list per page.
   */
  @NonNull
  public final ViewPager2 rvBanner;

  /**
   * Tab indicator that sits alongside the banner pager.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTheme;

  /**
   * Each m-field starts null and is written only by a subclass. The matching getter returns it as
   * is, so null means either never set or set to null.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  @Bindable
  protected ProdCuration mDto;

  /**
   * Nested list: the outer level is pages, the inner level is products on one page; either level
   * may be null or empty.
   */
  @Bindable
  protected List<List<ProductVO>> mList;

  /**
   * Boxed Boolean, so "unset" (null) is kept apart from false.
   */
  @Bindable
  protected Boolean mShowMore;

  @Bindable
  protected ProdCurationVM mVm;

  /**
   * Each view argument must match the one built from the curation layout, in this order.
   */
  protected ViewholderMainProdcurationBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, ViewPager2 rvBanner, TabLayout tabIndicator, TextView tvHeader,
      TextView tvTitle, ConstraintLayout vgTheme) {
    // The local field count goes to the superclass unchanged. Each view is kept in a final field,
    // so it stays the same view for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rvBanner = rvBanner;
    this.tabIndicator = tabIndicator;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.vgTheme = vgTheme;
  }

  /**
   * There is no body here: what setting actVm does to the views depends on the subclass, and
   * getActVm only reports the stored value.
   */
  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return mActVm;
  }

  public abstract void setDto(@Nullable ProdCuration dto);

  @Nullable
  public ProdCuration getDto() {
    return mDto;
  }

  public abstract void setList(@Nullable List<List<ProductVO>> list);

  @Nullable
  public List<List<ProductVO>> getList() {
    return mList;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setVm(@Nullable ProdCurationVM vm);

  @Nullable
  public ProdCurationVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewholderMainProdcurationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the default binding component; attachToParent follows the usual LayoutInflater
    // meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainProdcurationBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout's root is created detached, and the caller must add
    // it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderMainProdcurationBBinding bind(@NonNull View view) {
    // Unlike inflate, no views are created here; the binding is attached to a view tree that
    // already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated, but they are still the target of the default-component
   * overloads above.
   */
  @Deprecated
  @NonNull
  public static ViewholderMainProdcurationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate and bind path here uses the same layout id, so all of them produce this
    // binding type.
    return ViewDataBinding.<ViewholderMainProdcurationBBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_b, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainProdcurationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call as the overload above, with a null parent and attachToParent false.
    return ViewDataBinding.<ViewholderMainProdcurationBBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_b, null, false, component);
  }

  @Deprecated
  public static ViewholderMainProdcurationBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from the curation layout.
    return (ViewholderMainProdcurationBBinding)bind(component, view, LayoutIds.viewholder_main_prodcuration_b);
  }
}
