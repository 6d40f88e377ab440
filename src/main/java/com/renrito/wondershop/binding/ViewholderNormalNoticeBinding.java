/*
 * Gives typed access to one notice row, its date and title texts. It holds two bindable variables:
 * a NoticeItem with the row's data and the NoticeSimpleItemViewHolder that owns the row. Abstract
 * setters leave storing them and scheduling a rebind to a concrete subclass. The static factories
 * inflate R.layout.viewholder_normal_notice or bind an existing view through ViewDataBinding.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.notice.dto.NoticeItem;
import com.renrito.wondershop.mypage.notice.holder.NoticeSimpleItemViewHolder;

/**
 * One binding per row. Reusing a row means calling setDto again, not making a new binding.
 */
public abstract class ViewholderNormalNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The row's data item. It is null until setDto runs, and the texts refresh on the next binding
   * pass.
   */
  @Bindable
  protected NoticeItem mDto;

  /**
   * Typed as the view holder, so the layout can reach the holder's members.
   */
  @Bindable
  protected NoticeSimpleItemViewHolder mVm;

  /**
   * The two text views are assigned by position: date first, then title.
   */
  protected ViewholderNormalNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoticeDate, TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  public abstract void setDto(@Nullable NoticeItem dto);

  @Nullable
  public NoticeItem getDto() {
    return mDto;
  }

  public abstract void setVm(@Nullable NoticeSimpleItemViewHolder vm);

  @Nullable
  public NoticeSimpleItemViewHolder getVm() {
    return mVm;
  }

  @NonNull
  public static ViewholderNormalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In a list adapter, attachToParent is normally false with the parent as the list view, so
   * layout params come from the list.
   */
  @NonNull
  public static ViewholderNormalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderNormalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return ViewDataBinding.<ViewholderNormalNoticeBinding>inflateInternal(inflater, R.layout.viewholder_normal_notice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderNormalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderNormalNoticeBinding>inflateInternal(inflater, R.layout.viewholder_normal_notice, null, false, component);
  }

  /**
   * Binds to a row view already inflated from viewholder_normal_notice.
   */
  public static ViewholderNormalNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderNormalNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ViewholderNormalNoticeBinding)bind(component, view, R.layout.viewholder_normal_notice);
  }
}
