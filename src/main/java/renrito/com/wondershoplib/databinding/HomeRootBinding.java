/*
 * Binds a layout whose root is a RelativeLayout and that declares no variables and no observed
 * fields, so its only state is the dirty flag: invalidateAll sets it, hasPendingBindings reports
 * whether it is nonzero, and executeBindings resets it to zero without touching any view.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeRootBinding extends ViewholderChildBinding {

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // 0x1: full rebind
    private long dirtyFlags = -1L;
    public HomeRootBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0
            );
        // mapBindings scans root for 1 bound view; index 0 is the root layout itself, whose tag is
        // cleared once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so hasPendingBindings stays true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Returns true for any variable id even though nothing is stored, so callers never see an
        // unknown variable rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only zeroes the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
