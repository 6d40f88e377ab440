/*
 * Binds the fragment layout whose LinearLayout root holds the vp_fragments ViewPager2, found
 * through viewIdIndexes at slot 1 of a two-slot bindings array. It accepts two variables, vm and
 * actVm, and stores them in base-class fields, but no expression reads them. executeBindings only
 * clears the dirty state, and onFieldChange returns false because there are no observed fields
 * (the 0 passed to super).
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.vm.WsHomeViewPagerFragmentVM;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

public class WsHomeViewPagerFragmentBindingImpl extends FragmentHomeViewpagerBinding {
  /**
   * -1 is replaced by 0x4 when the constructor calls invalidateAll; hasPendingBindings reports
   * true until executeBindings resets it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(ViewIds.vp_fragments, 1);
  }

  public WsHomeViewPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
  }

  private WsHomeViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager2) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // no expressions are bound in this layout; only the dirty state is cleared
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than vm and actVm, so the caller knows the variable belongs to
    // another layout.
    if (BR.vm == variableId) {
      setVm((WsHomeViewPagerFragmentVM) variable);
    }
    else if (BR.actVm == variableId) {
      setActVm((WHomeActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference, marking no dirty bit and requesting no rebind, since no view here
   * depends on vm or actVm.
   */
  @Override
  public void setVm(@Nullable WsHomeViewPagerFragmentVM Vm) {
    this.vm = Vm;
  }

  @Override
  public void setActVm(@Nullable WHomeActivityVM actVm) {
    this.actVm = actVm;
  }
}
