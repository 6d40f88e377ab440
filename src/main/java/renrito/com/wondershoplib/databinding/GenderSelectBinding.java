/*
 * Binds a single image button that switches gender: its background shows the opposite of the
 * current feed, and a click forwards to the view model. Setting feed or vm marks a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock and updates
 * only the views whose bits are set. The vm bit drives no view update, because the click callback
 * reads the current vm when the click happens.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.api.WStyleApi;
import com.renrito.wondershop.fragment.main.viewholder.gender.GenderSelectVM;

public class GenderSelectBinding extends ViewholderMainChangeGenderBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;

    public GenderSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Maps the layout into two slots with no id table: slot 0 is the root ConstraintLayout and
        // slot 1 is the icon view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private GenderSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this layout has one clickable view.
        iconClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 0x4 alone, which both the 0x6 and 0x4 masks
        // in executeBindings match, so the first pass sets both the background and the click
        // listener.
        invalidateAll();
    }
    @Override
    public void setFeed(@Nullable WStyleApi.FeedType Feed) {
        this.feed = Feed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.feed);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable GenderSelectVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Only bit 0x1 changes here, and no mask in executeBindings tests it, so a new vm
            // triggers a pass that updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or feed, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((GenderSelectVM) variable);
        }
        else if (renrito.com.wondershoplib.BR.feed == variableId) {
            setFeed((WStyleApi.FeedType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone stands for a full refresh, since both
                // masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set by setters during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.api.WStyleApi.FeedType feed = this.feed;
        boolean vmFeedWomenBoolean0 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawableCastIconViewGetContextR1DrawableDrawableIdsWsBtnManIconViewGetContextR1DrawableDrawableIdsWsBtnWoman = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null feed compares false here. Example: feed Women gives true and the man
            // drawable, while feed null or any other value gives the woman drawable.
            vmFeedWomenBoolean0 = (feed) == (com.renrito.wondershop.api.WStyleApi.FeedType.Women);
            if ((dirtyFlags & 0x6L) != 0) {
                if (vmFeedWomenBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the button shows the other gender than the current feed
                androidxAppcompatContentResResourcesCompatGetDrawableCastIconViewGetContextR1DrawableDrawableIdsWsBtnManIconViewGetContextR1DrawableDrawableIdsWsBtnWoman = vmFeedWomenBoolean0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), renrito.com.wondershoplib.DrawableIds.ws_btn_man) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), renrito.com.wondershoplib.DrawableIds.ws_btn_woman);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, androidxAppcompatContentResResourcesCompatGetDrawableCastIconViewGetContextR1DrawableDrawableIdsWsBtnManIconViewGetContextR1DrawableDrawableIdsWsBtnWoman);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, so the listener is set once after construction
            // and not again on each feed change.
            ViewUtils.setGlobalSingleClickListener(this.iconView, iconClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final GenderSelectVM vm = this.vm;

        boolean vmNotNull1 = (vm!=null);
        // With no vm set, a click does nothing.
        if (vmNotNull1) {

                vm.onChangeGender();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): feed
        flag 2 (0x4L): null
        flag 3 (0x8L): feed != Women
        flag 4 (0x10L): feed == Women
    flag mapping end*/
}
