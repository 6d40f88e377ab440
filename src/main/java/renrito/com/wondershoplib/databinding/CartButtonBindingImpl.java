/*
 * Binds the cart button layout: an ImageView cartButton, a dot View vDot and the RelativeLayout
 * root vgCart, driven by the activity view model vm and a nullable Boolean isBlackCart. Setters
 * and the LiveData observer only mark bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose inputs changed. The dot
 * follows vm.getCartCountVisible(), the button tint follows isBlackCart, and a button click
 * reaches vm.onGoToCart() through _internalCallbackOnClick.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrito.utils.image.ViewUtils;
import renrito.com.wondershoplib.BR;

public class CartButtonBindingImpl extends IncludeHomeBasketBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener cartClickListener;
    public CartButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CartButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; local id 0 is used for the cartCountVisible
    // LiveData.
    super(bindingComponent, root, 1
    , (android.widget.ImageView) bindings[1]
    , (android.view.View) bindings[2]
    , (android.widget.RelativeLayout) bindings[0]
    );
    this.cartButton.setTag(null);
    this.vDot.setTag(null);
    this.vgCart.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, whose 0x8 bit makes the first executeBindings attach it to
    // cartButton.
    cartClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
    mDirtyFlags = 0x8L;
    }
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
    if (mDirtyFlags != 0) {
    return true;
    }
    }
    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than vm or isBlackCart, so the caller knows the variable
    // belongs to another layout.
    if (BR.vm == variableId) {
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
    public void setVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
    mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
    }
    @Override
    public void setIsBlackCart(@Nullable java.lang.Boolean IsBlackCart) {
    this.mIsBlackCart = IsBlackCart;
    synchronized(this) {
    mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isBlackCart);
    super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
    return onChangeCartCountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
    }
    /**
     * Returns true only for BR._all, marking bit 0x1 so the next pass re-reads the LiveData value;
     * other field ids leave the flags unchanged.
     */
    private boolean onChangeCartCountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CartCountVisible, int fieldId) {
    if (fieldId == BR._all) {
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
    synchronized(this) {
    // Snapshot and reset share one lock, so bits a setter marks while the views are being updated
    // stay in mDirtyFlags for the next pass.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
        com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> cartCountVisible = null;
        java.lang.Boolean isBlackCart = mIsBlackCart;
        boolean isVDotVisible = false;
        int isBlackCartViewBlackWhite = 0;
        boolean isBlackCartBoolean = false;

        // 0xb is 0x1 | 0x2 | 0x8: the LiveData changed, vm changed, or this is the first bind.
        // With vm null, cartCountVisible stays null, the registration at id 0 is dropped, the
        // value unboxes to false and isVDotVisible becomes true.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.cartCountVisible
                    cartCountVisible = vm.getCartCountVisible();
                }
                updateLiveDataRegistration(0, cartCountVisible);

                java.lang.Boolean cartCountVisibleGetValue = null;
                if (cartCountVisible != null) {
                    // read vm.cartCountVisible.getValue()
                    cartCountVisibleGetValue = cartCountVisible.getValue();
                }
                // the dot is hidden unless the cart count is visible
                isVDotVisible = !androidx.databinding.ViewDataBinding.safeUnbox(cartCountVisibleGetValue);
        }
        isBlackCartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBlackCart);
        // 0xc is 0x4 | 0x8: isBlackCart changed or this is the first bind. safeUnbox maps null to
        // false, so an unset isBlackCart gives Color.WHITE and TRUE gives Color.BLACK.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isBlackCartBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isBlackCart ? @android:color/black : @android:color/white
                isBlackCartViewBlackWhite = isBlackCartBoolean ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.cartButton, cartClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.imageadapter.ImageBindingAdapters.changeImageColor(this.cartButton, isBlackCartViewBlackWhite);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setGoneIf(this.vDot, isVDotVisible);
        }
    }

    /**
     * vm is read once into a local so the null test and the call use the same reference; sourceId
     * is not checked, and with vm null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.renrito.wondershop.activity.vm.WHomeActivityVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onGoToCart();
        }
    }
    // dirty bits: 0x1 vm.cartCountVisible, 0x2 vm, 0x4 isBlackCart, 0x8 initial bind,
    // 0x10 / 0x20 isBlackCart false / true
  }
