/*
 * Holds the views of the fragment_notice layout plus two bindable view models: a WHomeActivityVM
 * and a NoticeFragmentVM. Callers get an instance from an inflate method, which creates the
 * layout, or from bind, which wraps a view already inflated from it. Every path ends in
 * ViewDataBinding with R.layout.fragment_notice. The view references are fixed in the constructor,
 * while the view models are stored by abstract setters that a subclass must implement and are read
 * back through the getters.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoticeEmpty;

  @NonNull
  public final WmpProgressLottieView pbNoticeLoading;

  @NonNull
  public final RecyclerView rvNoticeTab;

  @NonNull
  public final View toolbar;

  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  @NonNull
  public final ViewPager2 vpNoticeListTab;

  @Bindable
  protected WHomeActivityVM actVm;

  @Bindable
  protected NoticeFragmentVM vm;

  /**
   * Only the base state and the final view references are assigned here, so both view models start
   * out null.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoticeEmpty, WmpProgressLottieView pbNoticeLoading, RecyclerView rvNoticeTab,
      View toolbar, IncludeHomeToolbar2Binding vToolbar, ViewPager2 vpNoticeListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoticeEmpty = llNoticeEmpty;
    this.pbNoticeLoading = pbNoticeLoading;
    this.rvNoticeTab = rvNoticeTab;
    this.toolbar = toolbar;
    this.vToolbar = vToolbar;
    this.vpNoticeListTab = vpNoticeListTab;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return this.actVm;
  }

  public abstract void setVm(@Nullable NoticeFragmentVM vm);

  @Nullable
  public NoticeFragmentVM getVm() {
    return this.vm;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; when attachToRoot is false, root
    // only supplies layout parameters and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_notice, because bind looks up the
    // binding by that layout id.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
