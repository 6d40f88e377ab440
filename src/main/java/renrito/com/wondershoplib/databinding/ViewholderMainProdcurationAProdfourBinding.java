/*
 * Binds a layout that shows four product items through four included MainProdCurationItemBinding
 * children. It carries six bindable variables: a banner width, a last item index, a more-text
 * string, a page number, a ProductVO list and a ProductCurationVM. This class exposes them through
 * getters and changes them only through abstract setters. The static bind and inflate methods
 * delegate to ViewDataBinding with LayoutIds.viewholder_main_prodcuration_a_prodfour, using
 * DataBindingUtil's default component when none is given.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationVM;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainProdcurationAProdfourBinding extends ViewDataBinding {
  /**
   * Child bindings, one for each included item layout; the item views are reached through these,
   * not through fields of this class.
   */
  @NonNull
  public final MainProdCurationItemBinding includeProd1;

  @NonNull
  public final MainProdCurationItemBinding includeProd2;

  @NonNull
  public final MainProdCurationItemBinding includeProd3;

  @NonNull
  public final MainProdCurationItemBinding includeProd4;

  /**
   * A boxed Integer, so null means no value has been set; the getters return null until then.
   */
  @Bindable
  protected Integer bannerWidth;

  @Bindable
  protected Integer lastItemIndex;

  @Bindable
  protected String moreText;

  @Bindable
  protected Integer page;

  /**
   * The list reference is stored as given, and this class does not relate it to page or
   * lastItemIndex.
   */
  @Bindable
  protected List<ProductVO> values;

  @Bindable
  protected ProductCurationVM vm;

  /**
   * The four child bindings are stored in argument order, so includeProd1 through includeProd4
   * follow the order the caller passes.
   */
  protected ViewholderMainProdcurationAProdfourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainProdCurationItemBinding includeProd1,
      MainProdCurationItemBinding includeProd2, MainProdCurationItemBinding includeProd3,
      MainProdCurationItemBinding includeProd4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProd1 = includeProd1;
    this.includeProd2 = includeProd2;
    this.includeProd3 = includeProd3;
    this.includeProd4 = includeProd4;
  }

  public static ViewholderMainProdcurationAProdfourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainProdcurationAProdfourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainProdcurationAProdfourBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Integer getBannerWidth() {
    return bannerWidth;
  }

  @Nullable
  public Integer getLastItemIndex() {
    return lastItemIndex;
  }

  @Nullable
  public String getMoreText() {
    return moreText;
  }

  @Nullable
  public Integer getPage() {
    return page;
  }

  @Nullable
  public List<ProductVO> getValues() {
    return values;
  }

  @Nullable
  public ProductCurationVM getVm() {
    return vm;
  }

  /**
   * Abstract, like the other five setters; values reach the views only through their
   * implementation, and null is accepted.
   */
  public abstract void setBannerWidth(@Nullable Integer bannerWidth);

  public abstract void setLastItemIndex(@Nullable Integer lastItemIndex);

  public abstract void setMoreText(@Nullable String moreText);

  public abstract void setPage(@Nullable Integer page);

  public abstract void setValues(@Nullable List<ProductVO> values);

  public abstract void setVm(@Nullable ProductCurationVM vm);

  @Deprecated
  public static ViewholderMainProdcurationAProdfourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the root of a viewholder_main_prodcuration_a_prodfour layout.
    return (ViewholderMainProdcurationAProdfourBinding) ViewDataBinding.bind(component, view, LayoutIds.viewholder_main_prodcuration_a_prodfour);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainProdcurationAProdfourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainProdcurationAProdfourBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a_prodfour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainProdcurationAProdfourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning an unattached view tree.
    return ViewDataBinding.<ViewholderMainProdcurationAProdfourBinding>inflateInternal(inflater, LayoutIds.viewholder_main_prodcuration_a_prodfour, null, false, component);
  }
}
