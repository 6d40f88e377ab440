/*
 * Holds typed references to the views of the web_activity layout and creates instances of it. The
 * inflate overloads inflate LayoutIds.web_activity, optionally into a parent, and bind wraps a
 * view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component. The constructor only stores the views that WebActivityBindingImpl looked up, so each
 * field is set once and never reassigned.
 */
package com.renrito.wmpwebmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.webview.WmpRefreshWebView;
import com.renrito.wmpwebmanager.widget.CommonTitleView;
import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button topButton;

  @NonNull
  public final WmpProgressLottieView wmpProgressBar;

  @NonNull
  public final WmpRefreshWebView wmpRefreshWebView;

  /**
   * The layout's root view, which WebActivityBindingImpl fills from binding slot 0 rather than
   * from a view id.
   */
  @NonNull
  public final FrameLayout wmpWebViewMain;

  /**
   * _localFieldCount is the number of observed fields, and WebActivityBindingImpl passes 0.
   */
  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView commonTitleView, ProgressBar progressBar, Button topButton,
      WmpProgressLottieView wmpProgressBar, WmpRefreshWebView wmpRefreshWebView,
      FrameLayout wmpWebViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleView = commonTitleView;
    this.progressBar = progressBar;
    this.topButton = topButton;
    this.wmpProgressBar = wmpProgressBar;
    this.wmpRefreshWebView = wmpRefreshWebView;
    this.wmpWebViewMain = wmpWebViewMain;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, so the binding for LayoutIds.web_activity is created along
    // with the views.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutIds.web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // add.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, LayoutIds.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the already inflated view before it is
    // cast.
    return (WebActivityBinding)bind(component, view, LayoutIds.web_activity);
  }
}
