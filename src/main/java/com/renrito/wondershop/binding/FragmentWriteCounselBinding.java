/*
 * Holds references to the views of the counsel-writing layout and to two view models, and creates
 * or attaches instances of itself through static factories. A caller gets an instance from inflate
 * or bind, then supplies the view models through setVm and setActVm, which a concrete subclass
 * implements. The getters read back the protected fields those setters fill, so each returns null
 * until its setter has run. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_write_counsel, and bind resolves an existing view against the same layout. The
 * view fields are final, so they are set once in the constructor and never change afterwards.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM;
import com.renrito.wondershop.uicomponent.WmpProgressLottieView;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public abstract class FragmentWriteCounselBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegisterCounsel;

  @NonNull
  public final EditText etCounselContents;

  @NonNull
  public final EditText etCounselTitle;

  @NonNull
  public final FrameLayout flCounselImageGroup;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCounselImage;

  @NonNull
  public final ImageView ivCounselImageDelete;

  @NonNull
  public final LinearLayout llFileUploadGroup;

  @NonNull
  public final WmpProgressLottieView pbWriteCounselLoading;

  @NonNull
  public final RelativeLayout rlCounselFileGroup;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvCounselProduct;

  @NonNull
  public final TextView tvCounselType;

  @NonNull
  public final TextView tvFileUpload;

  @NonNull
  public final IncludeHomeToolbar2Binding vToolbar;

  /**
   * Written only by a subclass's setVm; getVm hands it back as is, null before a caller supplies
   * one.
   */
  @Bindable
  protected WriteCounselFragmentVM mVm;

  /**
   * Same pattern as mVm: filled by setActVm and read back unchanged by getActVm.
   */
  @Bindable
  protected WHomeActivityVM mActVm;

  protected FragmentWriteCounselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bRegisterCounsel, EditText etCounselContents,
      EditText etCounselTitle, FrameLayout flCounselImageGroup, ImageView ivCamera,
      ImageView ivCounselImage, ImageView ivCounselImageDelete, LinearLayout llFileUploadGroup,
      WmpProgressLottieView pbWriteCounselLoading, RelativeLayout rlCounselFileGroup, View toolbar,
      TextView tvCounselProduct, TextView tvCounselType, TextView tvFileUpload,
      IncludeHomeToolbar2Binding vToolbar) {
    // The base class has to be built before the view fields are assigned; _localFieldCount sizes
    // the listener slots it keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegisterCounsel = bRegisterCounsel;
    this.etCounselContents = etCounselContents;
    this.etCounselTitle = etCounselTitle;
    this.flCounselImageGroup = flCounselImageGroup;
    this.ivCamera = ivCamera;
    this.ivCounselImage = ivCounselImage;
    this.ivCounselImageDelete = ivCounselImageDelete;
    this.llFileUploadGroup = llFileUploadGroup;
    this.pbWriteCounselLoading = pbWriteCounselLoading;
    this.rlCounselFileGroup = rlCounselFileGroup;
    this.toolbar = toolbar;
    this.tvCounselProduct = tvCounselProduct;
    this.tvCounselType = tvCounselType;
    this.tvFileUpload = tvFileUpload;
    this.vToolbar = vToolbar;
  }

  public abstract void setVm(@Nullable WriteCounselFragmentVM vm);

  @Nullable
  public WriteCounselFragmentVM getVm() {
    return this.mVm;
  }

  public abstract void setActVm(@Nullable WHomeActivityVM actVm);

  @Nullable
  public WHomeActivityVM getActVm() {
    return this.mActVm;
  }

  /**
   * Looks up the default DataBindingComponent registered with DataBindingUtil, which is null when
   * none has been set, and forwards it to the four-argument overload.
   */
  @NonNull
  public static FragmentWriteCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout params, and with a null root the layout's own root params are dropped.
    return ViewDataBinding.<FragmentWriteCounselBinding>inflateInternal(inflater, R.layout.fragment_write_counsel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentWriteCounselBinding>inflateInternal(inflater, R.layout.fragment_write_counsel, null, false, component);
  }

  public static FragmentWriteCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding that extends this class.
    return (FragmentWriteCounselBinding)bind(component, view, R.layout.fragment_write_counsel);
  }
}
