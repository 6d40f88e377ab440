/*
 * Binds the home toolbar: a logo icon, a search area and an included basket binding. Setting vm or
 * isBlackCart raises a dirty bit and requests a rebind. executeBindings then forwards only the
 * changed values into the basket and runs the basket's own bindings. Clicks on the logo and the
 * search background come back through _internalCallbackOnClick, which picks the vm method by the
 * listener's source id.
 */
package renrito.com.wondershoplib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

/**
 * Binding for the home toolbar layout; it forwards vm and isBlackCart into the included basket
 * binding and routes logo and search clicks to the view model.
 */
public class HomeTopToolbarBindingImpl extends HomeTopToolbarBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Six binding slots: root, icon, search background, included basket, search icon and
        // search text.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The basket include sits under the root, slot 0, and its binding lands in slot 3.
        includes.setIncludes(0, 
            new String[] {"include_home_basket"},
            new int[] {3},
            new int[] {renrito.com.wondershoplib.LayoutIds.include_home_basket});
        viewsWithIds = new android.util.SparseIntArray();
        // The search icon and text have no expressions; they are still found by id, into slots 4
        // and 5.
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.iv_search, 4);
        viewsWithIds.put(renrito.com.wondershoplib.ViewIds.tv_search, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener logoClickListener;

    // 0x1: vBasket, 0x2: vm, 0x4: isBlackCart, 0x8: one-time bindings
    private long dirtyFlags = -1L;
    /**
     * Slot order matters: the casts in the private constructor read fixed indexes, so a changed
     * layout must keep them in step.
     */
    public HomeTopToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private HomeTopToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observable fields; slot 0 is the included basket binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (renrito.com.wondershoplib.databinding.IncludeHomeBasketBinding) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clearing a tag removes the marker that mapBindings used to locate that view.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the basket binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.vBasket);
        this.vSearchBg.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // listeners
        this.searchClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        this.logoClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x8, so the first pass attaches the listeners
        // and pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit is set; executeBindings masks 0xc and 0xa both include
                // 0x8, so a full invalidate still pushes isBlackCart and vm to the basket.
                dirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        vBasket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending basket change (0x1) keeps this true until the next
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included basket counts as pending work here too.
        if (vBasket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of the wrong type fails with ClassCastException at the cast.
            setVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.isBlackCart == variableId) {
            setIsBlackCart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not inherit the owner on its own; without this its LiveData
        // would not be observed.
        vBasket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the basket, local field 0, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVBasket((renrito.com.wondershoplib.databinding.IncludeHomeBasketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVBasket(renrito.com.wondershoplib.databinding.IncludeHomeBasketBinding VBasket, int fieldId) {
        // Only a whole-object change marks the basket dirty; single-field changes are not tracked
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM Vm) {
        // Bit 0x2 makes the next pass hand vm to the basket; the click handlers read mVm at click
        // time, so they see the new vm at once.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Flags are set before the rebind request so the scheduled pass sees the new bit.
        super.requestRebind();
    }
    @Override
    public void setIsBlackCart(@Nullable java.lang.Boolean isBlackCart) {
        // A null value is stored and forwarded to the basket as it is.
        this.mIsBlackCart = isBlackCart;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBlackCart);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so setters running during the pass queue a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so both basket updates in this pass use the same
        // values.
        com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
        java.lang.Boolean isBlackCart = mIsBlackCart;
        // Click listeners are attached only on a full invalidate, never on later variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.ivIcon, this.logoClickListener);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.vSearchBg, this.searchClickListener);
        }
        // Example: after setIsBlackCart alone the flags are 0x4, so only this branch runs; a
        // basket change gives 0x1, which matches no mask and only re-runs the basket's bindings
        // below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.vBasket.setIsBlackCart(isBlackCart);
        }
        // Mask 0xa means a vm change (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.vBasket.setVm(vm);
        }
        // Runs the basket's pending bindings now, after its variables were set above.
        executeBindingsOn(vBasket);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two listeners built in the constructor; any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
                // Despite its name this is true when vm is not null; a click before vm is set does
                // nothing.
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.activateEditModeOnSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                // Logo clicks follow the same rule as search clicks: with no vm yet, the click is
                // dropped.
                if (vmJavaLangObjectNull) {
                    vm.onWLogoClicked();
                }
                break;
            }
        }
    }
}
