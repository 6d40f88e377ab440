/*
 * Binds the theme row of the main list: a ViewPager2 named rvBanner, a main title and a subtitle
 * inside their ConstraintLayout. It has two bindable inputs, a list of ThemePageData and a
 * ThemeViewHolder. The abstract setters are left to a subclass, and getDto and getVh only return
 * the protected fields. Inflate overloads create the viewholder_main_theme tree and bind overloads
 * wrap an existing one. The overloads without a component pass the default component on to the
 * deprecated ones.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renrito.wondershop.fragment.main.viewholder.theme.ThemeViewHolder;
import com.renrito.wondershop.model.ThemePageData;

import java.util.List;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainThemeBinding extends ViewDataBinding {
  /**
   * This is a ViewPager2, not a RecyclerView, so callers must use pager calls such as setAdapter
   * or setCurrentItem on it.
   */
  @NonNull
  public final ViewPager2 rvBanner;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout vgTheme;

  /**
   * Null until setDto runs; getDto returns this reference as stored, so a caller changing the
   * returned list changes the same list object.
   */
  @Bindable
  protected List<ThemePageData> mDto;

  /**
   * Holds a ThemeViewHolder reference so the layout can reach it.
   */
  @Bindable
  protected ThemeViewHolder mVh;

  protected ViewholderMainThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 rvBanner, TextView tvMainTitle, TextView tvSubTitle, ConstraintLayout vgTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.vgTheme = vgTheme;
  }

  public abstract void setDto(@Nullable List<ThemePageData> dto);

  @Nullable
  public List<ThemePageData> getDto() {
    return this.mDto;
  }

  public abstract void setVh(
      @Nullable ThemeViewHolder vh);

  @Nullable
  public ThemeViewHolder getVh() {
    return this.mVh;
  }

  @NonNull
  public static ViewholderMainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false inflates with root's layout parameters but leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding inflateInternal builds for viewholder_main_theme, typed to this
    // class.
    return ViewDataBinding.<ViewholderMainThemeBinding>inflateInternal(inflater, LayoutIds.viewholder_main_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMainThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ViewholderMainThemeBinding>inflateInternal(inflater, LayoutIds.viewholder_main_theme, null, false, component);
  }

  public static ViewholderMainThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMainThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if view is the root of some other layout's binding.
    return (ViewholderMainThemeBinding)bind(component, view, LayoutIds.viewholder_main_theme);
  }
}
