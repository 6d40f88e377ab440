/*
 * Binds the no-brand theme row of the main list: a RecyclerView of banners, a bold title and a
 * plain title inside a ConstraintLayout. It has two bindable inputs, the home activity view model
 * and the ThemePageNoBrand data for the row. Setters for both inputs are abstract, while the
 * getters return the protected fields as stored, null until set. Static inflate overloads create a
 * new view tree from viewholder_main_nobrand_theme, and bind overloads attach to an existing one.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent().
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.model.ThemePageNoBrand;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainNobrandThemeBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView here, whereas the field of the same name in ViewholderMainThemeBinding
   * is a ViewPager2, so code handling both rows cannot treat the two fields alike.
   */
  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvBoldTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgNobrand;

  /**
   * getActVm returns null until a subclass's setActVm has stored a model.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  /**
   * getDto likewise returns null until setDto has stored a value.
   */
  @Bindable
  protected ThemePageNoBrand mDto;

  protected ViewholderMainNobrandThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBanner, TextView tvBoldTitle, TextView tvTitle,
      ConstraintLayout vgNobrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
    this.tvBoldTitle = tvBoldTitle;
    this.tvTitle = tvTitle;
    this.vgNobrand = vgNobrand;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return this.mActVm;
  }

  public abstract void setDto(@Nullable ThemePageNoBrand dto);

  @Nullable
  public ThemePageNoBrand getDto() {
    return this.mDto;
  }

  @NonNull
  public static ViewholderMainNobrandThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, as list adapters expect when creating
    // holders.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainNobrandThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must stay the same as the one used by bind, or the two paths would
    // disagree on the layout.
    return ViewDataBinding.<ViewholderMainNobrandThemeBinding>inflateInternal(inflater, LayoutIds.viewholder_main_nobrand_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMainNobrandThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainNobrandThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<ViewholderMainNobrandThemeBinding>inflateInternal(inflater, LayoutIds.viewholder_main_nobrand_theme, null, false, component);
  }

  public static ViewholderMainNobrandThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMainNobrandThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of viewholder_main_nobrand_theme; a null result passes
    // through unchanged.
    return (ViewholderMainNobrandThemeBinding)bind(component, view, LayoutIds.viewholder_main_nobrand_theme);
  }
}
