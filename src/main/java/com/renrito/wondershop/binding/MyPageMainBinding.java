/*
 * Binding type for the view_mypage_main layout: it holds the layout's menu RecyclerView and two
 * bindable variables, a view model and a click handler. Static factories either inflate the layout
 * or bind an already inflated view. Setters are left to subclasses, while getters just return the
 * protected fields. Overloads without a component pass DataBindingUtil's default component.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.R;

/**
 * 
 * 
 * Mypage 메인화면
 * 
 * */
public abstract class MyPageMainBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once in the constructor, so callers can use it directly after inflate or
   * bind.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Stays null until a subclass setter assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected com.renrito.wondershop.mypage.vm.MyPageFragmentVM viewModel;

  @Bindable
  protected com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler clickHandler;

  protected MyPageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  /**
   * Abstract: the subclass supplies how the value reaches the protected field.
   */
  public abstract void setViewModel(@Nullable com.renrito.wondershop.mypage.vm.MyPageFragmentVM viewModel);

  @Nullable
  public com.renrito.wondershop.mypage.vm.MyPageFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler clickHandler);

  @Nullable
  public com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static MyPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated view is returned detached and the caller must
    // add it to a container.
    return ViewDataBinding.<MyPageMainBinding>inflateInternal(inflater, R.layout.view_mypage_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageMainBinding>inflateInternal(inflater, R.layout.view_mypage_main, root, attachToRoot, component);
  }

  public static MyPageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed is view_mypage_main, so the view given must come from that layout.
    return (MyPageMainBinding)bind(component, view, R.layout.view_mypage_main);
  }
}
