/*
 * Binds a layout whose root RelativeLayout holds one tagged TextView. It accepts a click handler
 * and a view model but pushes neither into the views. The public constructor maps the inflated
 * views into a two-slot array and passes slot 1 to the base class. The private constructor then
 * clears the root's tag, tags the root and calls invalidateAll, which sets dirtyFlags and requests
 * a rebind. executeBindings only resets dirtyFlags to zero, so hasPendingBindings is true only
 * between an invalidateAll and the next pass.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM;

/**
 * Concrete binding for view_mypage_main_feed_type. It has no included layouts, and executeBindings
 * only clears the flags.
 */
public class ViewMypageMainFeedTypeBindingImpl extends ViewMypageMainFeedTypeBinding {

    @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 1 is tv_feed_type and slot 0 is the root, which is why mapBindings gets a count of 2.
    viewsWithIds.put(R.id.tv_feed_type, 1);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits start set, so work is pending until the first pass; the constructor then narrows the
   * value to 0x4.
   */
  private long dirtyFlags = -1;

    public ViewMypageMainFeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Includes is null because this layout has no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ViewMypageMainFeedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that no observable fields are tracked. The cast requires the view
    // at slot 1 to be a TextView, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Clears the tag on the root layout; setRootTag below then links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed, so earlier bits are replaced by 0x4. That value is nonzero, so
        // hasPendingBindings stays true until executeBindings runs.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Ids 11 and 55 map to the same setters as in ViewMypageMainBinding.
      if (11 == variableId) {
          setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler) variable);
      }
      else if (55 == variableId) {
          setViewModel((MyPageFragmentVM) variable);
      }
      else {
          // Unknown ids return false so the caller can tell the variable is not part of this
          // layout.
          variableSet = false;
      }
    return variableSet;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so this always returns false.
    return false;
  }

    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setViewModel(@Nullable MyPageFragmentVM ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views, so the pass only marks the binding clean; afterwards
        // hasPendingBindings returns false.
        this.dirtyFlags = 0;
    }
  }
}
