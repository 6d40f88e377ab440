/*
 * Connects the fragment_mypage view tree to three bound values (an activity view model, a click
 * handler and a fragment view model) and to three included layouts. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. Changes seen in the included bindings or in the
 * view model's mainMenu LiveData arrive through onFieldChange and set bits as well.
 * executeBindings then takes and clears the bits under the object lock and pushes only the values
 * whose bits are set into the includes and the MotionLayout. It ends by running the includes' own
 * bindings, and because the constructor calls invalidateAll, the first pass binds everything.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renrito.network.api.data.mypage.Menu;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;
import com.renrito.wondershop.R;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.mypage.fragment.MyPageFragment;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;
import renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding;

public class FragmentMypageBindingImpl extends MypageFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all: index 0 is the root RelativeLayout, 1 is the MotionLayout that hosts the
    // three includes at 2–4, and 5–8 are the id-only views listed below. mapBindings fills the
    // Object array in exactly this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"include_home_toolbar2", "view_mypage_logout_dashboard", "view_mypage_login_dashboard"},
        new int[] {2, 3, 4},
        new int[] {R.layout.include_home_toolbar2,
            R.layout.view_mypage_logout_dashboard,
            R.layout.view_mypage_login_dashboard});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_toolbar, 5);
    sViewsWithIds.put(R.id.c_rv_mypage_menu, 6);
    sViewsWithIds.put(R.id.rv_mypage_menu, 7);
    sViewsWithIds.put(R.id.pb, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMypageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the nine-slot array, which the private constructor
    // unpacks by index; for example bindings[5] is cast to Guideline because of the mapping above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMypageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed local fields, matching cases 0–3 in onFieldChange.
    super(bindingComponent, root, 4
      , (MaterialCardView) bindings[6]
      , (Guideline) bindings[5]
      , (ViewMypageLoginDashboardBinding) bindings[4]
      , (ViewMypageLogoutDashboardBinding) bindings[3]
      , (MotionLayout) bindings[1]
      , (WmpProgressLottieView) bindings[8]
      , (RecyclerView) bindings[7]
      , (IncludeHomeToolbar2Binding) bindings[2]
      );
    // Registering each include as a contained binding links it to this binding, so its bindings
    // run through executeBindingsOn at the end of each pass here.
    setContainedBinding(this.loginDashboard);
    setContainedBinding(this.logoutDashboard);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.motionLayout.setTag(null);
    setContainedBinding(this.vToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR is enough: every mask tested in executeBindings contains
      // 0x80, so all four update branches run on the next pass.
      mDirtyFlags = 0x80L;
    }
    vToolbar.invalidateAll();
    logoutDashboard.invalidateAll();
    loginDashboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are read under the lock, then each include is asked in turn, so a
      // pending change in any one of them counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (vToolbar.hasPendingBindings()) {
      return true;
    }
    if (logoutDashboard.hasPendingBindings()) {
      return true;
    }
    if (loginDashboard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not use, so the caller can tell it was ignored; the
    // ids handled are the same ones the setters below pass to notifyPropertyChanged.
    boolean variableSet = true;
    if (1 == variableId) {
      setActVm((WHomeActivityVM) variable);
    }
    else if (11 == variableId) {
      setClickHandler((MyPageFragment.ClickHandler) variable);
    }
    else if (55 == variableId) {
      setViewModel((MyPageFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActVm(@Nullable WHomeActivityVM ActVm) {
    // The field is written before the dirty bit is set and the rebind requested, so the next
    // executeBindings reads the new value; 0x10 is tested only by the 0x90 mask, which feeds
    // vToolbar.
    this.mActVm = ActVm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable MyPageFragment.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MyPageFragmentVM ViewModel) {
    // 0x40 appears in both the 0xc0 and 0xc8 masks: a new view model goes to both dashboards and
    // also makes the next pass re-read and re-register its mainMenu LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Without a lifecycle owner LiveData in binding expressions is not observed, so the owner is
    // passed down to every include as well as kept here for the mainMenu registration.
    super.setLifecycleOwner(lifecycleOwner);
    vToolbar.setLifecycleOwner(lifecycleOwner);
    logoutDashboard.setLifecycleOwner(lifecycleOwner);
    loginDashboard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observable was registered under; slot 3 is registered by
    // updateLiveDataRegistration in executeBindings, which is what makes the unchecked LiveData
    // cast hold.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginDashboard((ViewMypageLoginDashboardBinding) object, fieldId);
      case 1 :
        return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
      case 2 :
        return onChangeLogoutDashboard((ViewMypageLogoutDashboardBinding) object, fieldId);
      case 3 :
        return onChangeViewModelMainMenu((LiveData<Menu>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginDashboard(ViewMypageLoginDashboardBinding LoginDashboard, int fieldId) {
    // Returning true tells the base class the change matters so it schedules a rebind; any other
    // fieldId is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVToolbar(IncludeHomeToolbar2Binding VToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLogoutDashboard(ViewMypageLogoutDashboardBinding LogoutDashboard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelMainMenu(LiveData<Menu> ViewModelMainMenu, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step: a setter that runs during this pass sets fresh bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WHomeActivityVM actVm = mActVm;
    MyPageFragment.ClickHandler clickHandler = mClickHandler;
    MyPageFragmentVM viewModel = mViewModel;
    boolean androidXViewsViewModelMainMenuMenuDataNull = false;
    LiveData<Menu> viewModelMainMenu = null;
    Menu.Data androidXViewsViewModelMainMenuMenuData = null;
    Menu androidXViewsViewModelMainMenuMenuValue = null;

    // 0xc8 is invalidateAll | viewModel | viewModel.mainMenu. Each link of
    // viewModel.getMainMenu().getValue().getData() is null-checked, so a missing view model,
    // LiveData or value all leave the flag false.
    if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
            // read viewModel.mainMenu
            viewModelMainMenu = viewModel.getMainMenu();
        }
        // Called even with null, so that replacing the view model drops the observer on the old
        // LiveData and observes the new one in slot 3.
        updateLiveDataRegistration(3, viewModelMainMenu);

        if (viewModelMainMenu != null) {
            // read viewModel.mainMenu.getValue()
            androidXViewsViewModelMainMenuMenuValue = viewModelMainMenu.getValue();
        }
        if (androidXViewsViewModelMainMenuMenuValue != null) {
            // read viewModel.mainMenu.getValue().data
            androidXViewsViewModelMainMenuMenuData = androidXViewsViewModelMainMenuMenuValue.getData();
        }

        // read viewModel.mainMenu.getValue().data != null
        androidXViewsViewModelMainMenuMenuDataNull = (androidXViewsViewModelMainMenuMenuData) != (null);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.loginDashboard.setClickHandler(clickHandler);
        this.logoutDashboard.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.loginDashboard.setViewModel(viewModel);
        this.logoutDashboard.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        ViewUtils.setVisibleIf(this.motionLayout, androidXViewsViewModelMainMenuMenuDataNull);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.vToolbar.setVm(actVm);
    }
    // The includes are bound last so that they see the click handler, view model and toolbar value
    // set earlier in this same pass.
    executeBindingsOn(vToolbar);
    executeBindingsOn(logoutDashboard);
    executeBindingsOn(loginDashboard);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginDashboard
      flag 1 (0x2L): vToolbar
      flag 2 (0x4L): logoutDashboard
      flag 3 (0x8L): viewModel.mainMenu
      flag 4 (0x10L): actVm
      flag 5 (0x20L): clickHandler
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
