/*
 * Gives typed access to the views of the search recbrand history date layout: a guideline, a title
 * text, a bar, a circle and the container. It also holds two bindable values, a timestamp and a
 * SearchRecBrandFragmentVM. The static inflate and bind methods build or attach the binding for
 * LayoutIds.viewholder_search_recbrand_history_date, and the short overloads add the default
 * binding component before forwarding. A concrete subclass implements the setters, and the getters
 * return the stored fields.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;
import renrito.com.wondershoplib.LayoutIds;

public abstract class SearchRecBrandHistoryDateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBar;

  @NonNull
  public final View vCircle;

  @NonNull
  public final ConstraintLayout vgHistoryDate;

  /**
   * mTimeStamp is a boxed Long, so it is null before it is set, and a caller that unboxes
   * getTimeStamp must handle that case.
   */
  @Bindable
  protected Long mTimeStamp;

  @Bindable
  protected SearchRecBrandFragmentVM mVm;

  /**
   * Keeps the five views passed by the subclass after ViewDataBinding has stored the component,
   * root and local field count.
   */
  protected SearchRecBrandHistoryDateBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Guideline guide, TextView tvTitle,
                                             View vBar, View vCircle, ConstraintLayout vgHistoryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.tvTitle = tvTitle;
    this.vBar = vBar;
    this.vCircle = vCircle;
    this.vgHistoryDate = vgHistoryDate;
  }

  /**
   * Returns the boxed value as stored; no conversion to a date or text happens here.
   */
  @Nullable
  public Long getTimeStamp() {
    return mTimeStamp;
  }

  @Nullable
  public SearchRecBrandFragmentVM getVm() {
    return mVm;
  }

  /**
   * The subclass decides how the timestamp and view model reach the views.
   */
  public abstract void setTimeStamp(@Nullable Long timeStamp);

  public abstract void setVm(@Nullable SearchRecBrandFragmentVM vm);

  /**
   * Forwards with the default component; with attachToRoot false the view is returned unattached
   * even when root is given.
   */
  @NonNull
  public static SearchRecBrandHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecBrandHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as calling the four-argument overload with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static SearchRecBrandHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    return ViewDataBinding.<SearchRecBrandHistoryDateBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_date, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static SearchRecBrandHistoryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecBrandHistoryDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchRecBrandHistoryDateBinding)bind(component, view, LayoutIds.viewholder_search_recbrand_history_date);
  }

  /**
   * Every inflate path that takes a parent ends here, where the layout id is fixed to the history
   * date layout.
   */
  @Deprecated
  @NonNull
  public static SearchRecBrandHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRecBrandHistoryDateBinding>inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_date, root, attachToRoot, component);
  }
}
