/*
 * Concrete binding for the customer-center layout that finds its views and keeps the included
 * toolbar's view-model in step with actVm. mapBindings fills an 11-slot array: slot 0 is the root,
 * slot 1 the toolbar binding, and slots 2 to 10 the views with ids. The private constructor hands
 * these slots to the superclass. State lives in mDirtyFlags: bit 0 marks a toolbar change, bit 1 a
 * new actVm and bit 2 a full invalidate. Setters raise a bit and request a rebind. executeBindings
 * later reads and clears the bits under a lock, then pushes the model into the toolbar.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public class FragmentMypageCustomerCenterBindingImpl extends FragmentMypageCustomerCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include sits inside the view at slot 0, and its binding is stored at slot 1 of
    // the 11 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"include_home_toolbar2"},
        new int[] {1},
        new int[] {com.renrito.wondershop.R.layout.include_home_toolbar2});
    // Maps each view id to its slot. For example, rv_menu goes to slot 10, which the constructor
    // casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renrito.wondershop.R.id.iv_description_logo, 2);
    sViewsWithIds.put(com.renrito.wondershop.R.id.tv_description, 3);
    sViewsWithIds.put(com.renrito.wondershop.R.id.rl_call, 4);
    sViewsWithIds.put(com.renrito.wondershop.R.id.rl_call_number, 5);
    sViewsWithIds.put(com.renrito.wondershop.R.id.iv_call_icon, 6);
    sViewsWithIds.put(com.renrito.wondershop.R.id.rl_call_info, 7);
    sViewsWithIds.put(com.renrito.wondershop.R.id.tv_call_number, 8);
    sViewsWithIds.put(com.renrito.wondershop.R.id.tv_call_work_time, 9);
    sViewsWithIds.put(com.renrito.wondershop.R.id.rv_menu, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMypageCustomerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view tree once, filling the array by the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMypageCustomerCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the toolbar binding, watched as local field 0 (see onFieldChange).
    // The slot order must match the superclass parameters, so bindings[6] becomes ivCallIcon and
    // bindings[2] becomes ivDescriptionLogo.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (IncludeHomeToolbar2Binding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is only needed while mapping views, so it is cleared once the view is
    // cached.
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests come here and
    // run through executeBindingsOn.
    setContainedBinding(this.vToolbar);
    setRootTag(root);
    // Marks everything dirty so the first binding pass pushes actVm, even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment leaves only bit 2 (0x4) set. Since 0x4 & 0x6 is nonzero, the next pass
        // still calls setVm.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well so its own expressions rerun.
    vToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending; otherwise the toolbar's own state decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (vToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1: actVm
    if (1 == variableId) {
      setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActVm(@Nullable WHomeActivityVM ActVm) {
    // The field is stored before bit 1 is raised. A pass triggered by the rebind request therefore
    // reads the new model.
    this.mActVm = ActVm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property 1 changed, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so observable data in the toolbar follows the same lifecycle as this screen.
    vToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed. Other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVToolbar(IncludeHomeToolbar2Binding VToolbar, int fieldId) {
    // 0: any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits in one locked step. A setActVm that arrives afterwards sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = mActVm;

    // For example, flags 0x2 after setActVm pass the test, while 0x1 from a toolbar-only change
    // does not.
    if ((dirtyFlags & 0x6L) != 0) {
      this.vToolbar.setVm(actVm);
    }
    // Runs the toolbar's pending bindings on every pass, whether or not setVm ran.
    executeBindingsOn(vToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vToolbar
      flag 1 (0x2L): actVm
      flag 2 (0x4L): null
    flag mapping end*/
}
