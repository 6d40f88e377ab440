/*
 * Binds a home header toolbar to a WHomeActivityVM. Three image buttons pass their clicks to the
 * view model, and a dot view is shown or hidden by the view model's cart-count LiveData. Setters
 * and LiveData change callbacks OR bits into dirtyFlags and then request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The constructor ends with invalidateAll so that the first pass installs the click listeners and
 * reads the dot state.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class HomeHeaderBinding extends HomeToolbarBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps view ids to slots of the bindings array for views found by id rather than by tag;
     * iv_wstyle goes into slot 5.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.iv_wstyle, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;

    public HomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root layout, 1 to 4 are tagged views, and 5 comes from
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private HomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single LiveData slot 0 used
        // for cart count visibility.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (View) bindings[4]
        );
        this.ivCart.setTag(null);
        this.ivLeftBack.setTag(null);
        this.ivMenu.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ViewClickListener(this, 1);
        mCallback14 = new ViewClickListener(this, 2);
        mCallback12 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    // 0x1 cartCountVisible, 0x2 vm, 0x4 full rebind
    private long dirtyFlags = 0xffffffffffffffffL;


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits flagged while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WHomeActivityVM vm = mVm;
        // 0x7 covers the LiveData bit, a new vm and a full rebind. For example, setVm alone leaves
        // 0x2, which still re-reads and re-registers the cart LiveData of the new vm.
        long cartCountFlags = 0x7L & dirtyFlags;
        boolean vCartCountHidden = false;

        if (cartCountFlags != 0) {
                // read vm.cartCountVisible
                LiveData vCartCountVisible;
                if (vm != null) {
                    vCartCountVisible = vm.getCartCountVisible();
                } else {
                    vCartCountVisible = null;
                }
                // Slot 0 now observes this LiveData in place of any one from a previous vm.
                updateLiveDataRegistration(0, vCartCountVisible);

                // the dot is hidden unless the cart count is visible
                vCartCountHidden = !ViewDataBinding.safeUnbox(vCartCountVisible != null
                        ? (Boolean) vCartCountVisible.getValue() : null);
        }
        // Click listeners and the back icon tint are set only on a full rebind, because the
        // listeners read mVm when a click happens rather than when they are installed.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewUtils.setGlobalSingleClickListener(this.ivCart, mCallback12);
                ViewUtils.setGlobalSingleClickListener(this.ivLeftBack, mCallback13);
                // opaque #666666
                ImageBindingAdapters.changeImageColor(this.ivLeftBack, -10066330);
                ViewUtils.setGlobalSingleClickListener(this.ivMenu, mCallback14);
        }
        if (cartCountFlags != 0) {
                // With no vm, no LiveData or a null value, safeUnbox yields false, so the dot is
                // gone.
                ViewUtils.setGoneIf(this.vDot, vCartCountHidden);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads mVm at click time, so each click goes to the current vm; when no vm is set, clicks
        // do nothing.
        WHomeActivityVM vm = mVm;

        switch(sourceId) {
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickedMenu();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onGoToCart();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCloseActivity();
                }
                break;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WHomeActivityVM) variable);
        }
        else {
            // Any id other than vm returns false, which tells the caller this binding does not own
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WHomeActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, cart count visibility, is registered, so every other slot returns
                // false.
                return onChangeVmCartCountVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCartCountVisible(MutableLiveData<Boolean> VmCartCountVisible, int fieldId) {
        // A true result reports the change so a rebind follows; only bit 0x1 is added, so only the
        // cart dot is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone falls inside every mask that executeBindings
                // tests, so it forces all of the work.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
