/*
 * Holds the single TextView of the view_mypage_main_feed_type layout, together with a bindable
 * MyPageFragmentVM and a MyPageFragment.ClickHandler. The inflate methods create the layout, and
 * bind wraps a view already inflated from it; every path passes
 * R.layout.view_mypage_main_feed_type to ViewDataBinding. Both variables are stored by abstract
 * setters that a subclass must implement, and the getters return whatever was last set.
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
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

public abstract class ViewMypageMainFeedTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeedType;

  @Bindable
  protected MyPageFragmentVM viewModel;

  @Bindable
  protected MyPageFragment.ClickHandler clickHandler;

  protected ViewMypageMainFeedTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFeedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedType = tvFeedType;
  }

  public abstract void setViewModel(@Nullable MyPageFragmentVM viewModel);

  @Nullable
  public MyPageFragmentVM getViewModel() {
    return this.viewModel;
  }

  public abstract void setClickHandler(@Nullable MyPageFragment.ClickHandler clickHandler);

  @Nullable
  public MyPageFragment.ClickHandler getClickHandler() {
    return this.clickHandler;
  }

  @NonNull
  public static ViewMypageMainFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component; when attachToRoot is false the caller must add
    // the returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageMainFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMypageMainFeedTypeBinding>inflateInternal(inflater, R.layout.view_mypage_main_feed_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMypageMainFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageMainFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<ViewMypageMainFeedTypeBinding>inflateInternal(inflater, R.layout.view_mypage_main_feed_type, null, false, component);
  }

  public static ViewMypageMainFeedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageMainFeedTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from view_mypage_main_feed_type, because bind looks up
    // the binding by that layout id.
    return (ViewMypageMainFeedTypeBinding)bind(component, view, R.layout.view_mypage_main_feed_type);
  }
}
