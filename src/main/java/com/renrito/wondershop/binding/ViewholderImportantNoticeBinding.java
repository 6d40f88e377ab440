/*
 * Declares the typed handle for the viewholder_important_notice layout. It exposes one image view
 * and two text views and holds a NoticeItem and an mVm value as bindable variables. The setters
 * are abstract and the getters return the stored fields. Static factories inflate the layout or
 * bind an existing view, and the overloads that take a component are deprecated.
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
import com.renrito.wondershop.mypage.notice.dto.NoticeItem;
import com.renrito.wondershop.mypage.notice.holder.NoticeItemViewHolder;

public abstract class ViewholderImportantNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImportNotice;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Returned unchanged by getDto; null until setDto stores a value.
   */
  @Bindable
  protected NoticeItem mDto;

  @Bindable
  protected NoticeItemViewHolder mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the three views are
   * stored as given.
   */
  protected ViewholderImportantNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImportNotice, TextView tvNoticeDate, TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImportNotice = ivImportNotice;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  public abstract void setDto(@Nullable NoticeItem dto);

  @Nullable
  public NoticeItem getDto() {
    return mDto;
  }

  public abstract void setVm(@Nullable NoticeItemViewHolder vm);

  @Nullable
  public NoticeItemViewHolder getVm() {
    return mVm;
  }

  @NonNull
  public static ViewholderImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates
    // viewholder_important_notice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderImportantNoticeBinding>inflateInternal(inflater, R.layout.viewholder_important_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ViewholderImportantNoticeBinding>inflateInternal(inflater, R.layout.viewholder_important_notice, null, false, component);
  }

  public static ViewholderImportantNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderImportantNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from viewholder_important_notice, and the result is cast to
    // this type.
    return (ViewholderImportantNoticeBinding)bind(component, view, R.layout.viewholder_important_notice);
  }
}
