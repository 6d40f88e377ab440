/*
 * Declares the abstract binding for the viewholder_theme_brand_item layout. It holds three nested
 * IncludeThemeProductBinding objects, a brand image, three text views including a
 * CharacterWrapTextView subtitle, a mask view, and the bindable inputs vh and dto. A subclass
 * passes the views in through the constructor and implements the two setters. Every inflate and
 * bind overload ends in inflateInternal or bind with this layout id, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package renrito.com.wondershoplib.databinding;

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

import com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM;
import com.renrito.wondershop.model.ThemePageData;
import com.renrito.wondershop.uicomponent.CharacterWrapTextView;
import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderThemeBrandItemBinding extends ViewDataBinding {
  /**
   * Each include field is the child binding of one included layout, so that layout's views and
   * variables are reached through it rather than directly on this class.
   */
  @NonNull
  public final IncludeThemeProductBinding icThemeProductItem1;

  @NonNull
  public final IncludeThemeProductBinding icThemeProductItem2;

  @NonNull
  public final IncludeThemeProductBinding icThemeProductItem3;

  @NonNull
  public final ImageView ivThemeBrandImage;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvThemeBrandMainTitle;

  @NonNull
  public final CharacterWrapTextView tvThemeBrandSubTitle;

  @NonNull
  public final View vMask;

  /**
   * vh and dto are null until their setters run; the getters hand back the stored field itself.
   */
  @Bindable
  protected ThemeBrandVM mVh;

  @Bindable
  protected ThemePageData mDto;

  /**
   * Every view is assigned once here and declared non-null; _localFieldCount is forwarded
   * unchanged so the base class can size its table of field observers.
   */
  protected ViewholderThemeBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeThemeProductBinding icThemeProductItem1,
      IncludeThemeProductBinding icThemeProductItem2,
      IncludeThemeProductBinding icThemeProductItem3, ImageView ivThemeBrandImage,
      TextView tvBrandName, TextView tvThemeBrandMainTitle,
      CharacterWrapTextView tvThemeBrandSubTitle, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icThemeProductItem1 = icThemeProductItem1;
    this.icThemeProductItem2 = icThemeProductItem2;
    this.icThemeProductItem3 = icThemeProductItem3;
    this.ivThemeBrandImage = ivThemeBrandImage;
    this.tvBrandName = tvBrandName;
    this.tvThemeBrandMainTitle = tvThemeBrandMainTitle;
    this.tvThemeBrandSubTitle = tvThemeBrandSubTitle;
    this.vMask = vMask;
  }

  public abstract void setVh(@Nullable ThemeBrandVM vh);

  @Nullable
  public ThemeBrandVM getVh() {
    return mVh;
  }

  public abstract void setDto(@Nullable ThemePageData dto);

  @Nullable
  public ThemePageData getDto() {
    return mDto;
  }

  /**
   * parent supplies layout params, and attachToParent decides whether the new root is also added
   * to it.
   */
  @NonNull
  public static ViewholderThemeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderThemeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewholderThemeBrandItemBinding>inflateInternal(inflater, LayoutIds.viewholder_theme_brand_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewholderThemeBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static ViewholderThemeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderThemeBrandItemBinding>inflateInternal(inflater, LayoutIds.viewholder_theme_brand_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewholderThemeBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderThemeBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderThemeBrandItemBinding)bind(component, view, LayoutIds.viewholder_theme_brand_item);
  }
}
