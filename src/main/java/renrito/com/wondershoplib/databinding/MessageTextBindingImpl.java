/*
 * Binds a toast layout made of a LinearLayout root and the messageTv TextView, found through
 * viewIdIndexes at slot 1 of a two-slot bindings array. No variable or observed field is bound
 * (the 0 passed to super), so onFieldChange returns false and executeBindings only clears the
 * dirty state.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import renrito.com.wondershoplib.ViewIds;

public class MessageTextBindingImpl extends LayoutSkinToastBinding {
  /**
   * -1 marks every bit until the constructor's invalidateAll replaces it with 0x1;
   * hasPendingBindings stays true until the next executeBindings clears it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(ViewIds.messageTv, 1);
  }

  public MessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
  }

  private MessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1]
        );
    // The root is the only view kept outside the base class; its tag is cleared once mapping is
    // done.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

    return variableSet;
  }
}
