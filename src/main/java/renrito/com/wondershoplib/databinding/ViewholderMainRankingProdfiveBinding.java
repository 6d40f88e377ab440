/*
 * Binds the viewholder_main_ranking_prodfive layout, which contains five included
 * ViewholderMainRankingProdBinding children. It also holds a List<RankingProduct> and a
 * RankingProductHolder as bindable variables. Each child is a full binding with its own views, so
 * per-slot content is reached through includeProd1 to includeProd5. Instances come from inflate,
 * which creates the tree, or bind, which wraps an existing one, and both use
 * LayoutIds.viewholder_main_ranking_prodfive.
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

import com.renrito.wondershop.fragment.main.ranking.RankingProductHolder;
import com.renrito.wondershop.model.RankingProduct;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainRankingProdfiveBinding extends ViewDataBinding {
  /**
   * All five slots have the same type and are assigned by constructor position, so argument order
   * alone decides which included layout becomes includeProd1.
   */
  @NonNull
  public final ViewholderMainRankingProdBinding includeProd1;

  @NonNull
  public final ViewholderMainRankingProdBinding includeProd2;

  @NonNull
  public final ViewholderMainRankingProdBinding includeProd3;

  @NonNull
  public final ViewholderMainRankingProdBinding includeProd4;

  @NonNull
  public final ViewholderMainRankingProdBinding includeProd5;

  /**
   * This class does not compare the list's size with the five fixed slots, and the field is null
   * until setValues stores a list.
   */
  @Bindable
  protected List<RankingProduct> values;

  /**
   * The holder is a bindable variable separate from values, and setting one does not touch the
   * other.
   */
  @Bindable
  protected RankingProductHolder vm;

  protected ViewholderMainRankingProdfiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewholderMainRankingProdBinding includeProd1,
      ViewholderMainRankingProdBinding includeProd2,
      ViewholderMainRankingProdBinding includeProd3,
      ViewholderMainRankingProdBinding includeProd4,
      ViewholderMainRankingProdBinding includeProd5) {
    // The local field count sizes the superclass's table of listeners for observable fields the
    // layout uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProd1 = includeProd1;
    this.includeProd2 = includeProd2;
    this.includeProd3 = includeProd3;
    this.includeProd4 = includeProd4;
    this.includeProd5 = includeProd5;
  }

  public abstract void setValues(@Nullable List<RankingProduct> values);

  public abstract void setVm(@Nullable RankingProductHolder vm);

  @Nullable
  public List<RankingProduct> getValues() {
    return values;
  }

  @Nullable
  public RankingProductHolder getVm() {
    return vm;
  }

  @NonNull
  public static ViewholderMainRankingProdfiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied, so callers without a custom component
    // should use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderMainRankingProdfiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root that the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderMainRankingProdfiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainRankingProdfiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated XML and therefore which five included bindings fill the
    // fields.
    return ViewDataBinding.<ViewholderMainRankingProdfiveBinding>inflateInternal(inflater, LayoutIds.viewholder_main_ranking_prodfive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderMainRankingProdfiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainRankingProdfiveBinding>inflateInternal(inflater, LayoutIds.viewholder_main_ranking_prodfive, null, false, component);
  }

  @Deprecated
  public static ViewholderMainRankingProdfiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper returns ViewDataBinding, so the result is cast to this class.
    return (ViewholderMainRankingProdfiveBinding)bind(component, view, LayoutIds.viewholder_main_ranking_prodfive);
  }
}
