/*
 * Binds one wish-list brand row: the thumbnail, brand name and follow button are filled from a
 * WishListNPDeal item, and clicks on the row or the button are forwarded to a WishListBrandVH.
 * Each setter records a dirty bit (item 0x1, position 0x2, vh 0x4) and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings reads and clears those bits to decide which views to
 * refresh. The click listeners are ViewClickListener instances carrying source ids 1 and 2; they
 * call back into _internalCallbackOnClick, which reads the current item, position and vh at click
 * time.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.imageadapter.ImageBindingAdapters;

import com.renrito.utils.image.ViewUtils;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ColorRes;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class WishListBrandVhBinding extends WishListBrandItemBinding implements ViewClickListener.ClickCallback {

    /**
     * Bit layout: 0x1 item, 0x2 position, 0x4 vh, 0x8 full invalidation; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView btnFollow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    public WishListBrandVhBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four views are located by binding tags: slot 0 is the
        // root, 1 the thumbnail, 2 the brand name and 3 the follow button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private WishListBrandVhBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnFollow = (android.widget.TextView) bindings[3];
        this.btnFollow.setTag(null);
        this.tvBrandName.setTag(null);
        setRootTag(root);
        // listeners
        this.followClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        this.itemClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // Sets 0x8, so the first executeBindings both fills the views and attaches the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.renrito.wondershop.model.WishList.Data.WishListNPDeal) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renrito.wondershop.model.WishList.Data.WishListNPDeal Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so a new item refreshes the thumbnail, name and
            // button on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 drives no view update; position is read only when the follow button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Like position, vh is read only in click handling, so this bit refreshes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during the
        // bind sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.model.WishList.Data.WishListNPDeal item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsWished = false;
        java.lang.String tvBrandNameAndroidStringBrandNm = null;
        java.lang.String ivThumbnailAndroidStringLogoImgUrl = null;
        java.lang.String btnFollowAndroidStringWsTextBrandFollow = null;
        Drawable btnFollowBackground = null;
        int btnFollowAndroidColorColorRef = 0;

        // Runs when the item changed (0x1) or everything was invalidated (0x8); after setItem
        // alone, 0x1 & 0x9 = 0x1, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stand: the row counts as not wished, and the name
                // and logo URL are null when they reach the adapters below.
                if (item != null) {
                    // read item.isWished()
                    androidxDatabindingViewDataBindingSafeUnboxItemIsWished = item.isWished();
                    // read item.brandNm
                    tvBrandNameAndroidStringBrandNm = item.getBrandNm();
                    // read item.logo_img_url
                    ivThumbnailAndroidStringLogoImgUrl = item.getLogoImgUrl();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsWished) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // One boolean picks the background, label and text color together, so the three
                // always agree: wished gives the selected drawable and white text, otherwise the
                // selectable drawable and black text.
                btnFollowBackground = AppCompatResources.getDrawable(btnFollow.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemIsWished ? DrawableIds.brand_follow_selected : DrawableIds.brand_follow_selectable);
                btnFollowAndroidStringWsTextBrandFollow = androidxDatabindingViewDataBindingSafeUnboxItemIsWished ? "팔로잉" : "팔로우";
                btnFollowAndroidColorColorRef = getColorFromResource(btnFollow, androidxDatabindingViewDataBindingSafeUnboxItemIsWished ? ColorRes.white : ColorRes.black);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The default brand drawable is passed to loadImage together with the URL, which may
            // be null.
            ImageBindingAdapters.loadImage(this.ivThumbnail, ivThumbnailAndroidStringLogoImgUrl, AppCompatResources.getDrawable(this.ivThumbnail.getContext(), DrawableIds.ws_default_brand2));
            ViewBindingAdapter.setBackground(this.btnFollow, btnFollowBackground);
            TextViewBindingAdapter.setText(this.btnFollow, btnFollowAndroidStringWsTextBrandFollow);
            this.btnFollow.setTextColor(btnFollowAndroidColorColorRef);
            // Mirrors the wished flag into the button's selected state, in addition to the
            // explicit background and color set above.
            ViewUtils.setSelectedState(this.btnFollow, androidxDatabindingViewDataBindingSafeUnboxItemIsWished);
            TextViewBindingAdapter.setText(this.tvBrandName, tvBrandNameAndroidStringBrandNm);
        }
        // Listeners are set only on full invalidation, so they are attached after construction and
        // not on every item change; setItem gives 0x1 & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.itemClickListener);
            ViewUtils.setGlobalSingleClickListener(this.btnFollow, this.followClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at click time rather than bind time, so a row rebound to a new item
        // reports the new item.
        switch(sourceId) {
            case 1: {
                // item
                com.renrito.wondershop.model.WishList.Data.WishListNPDeal item = mItem;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // vh
                com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH vh = mVh;



                // When no vh is set the click is dropped; item may still be null and is passed on
                // unchanged.
                vhJavaLangObjectNull = (vh) != (null);
                if (vhJavaLangObjectNull) {



                    vh.doEvent(item);
                }
                break;
            }
            case 2: {
                // item
                com.renrito.wondershop.model.WishList.Data.WishListNPDeal item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // vh != null
                boolean vhJavaLangObjectNull = false;
                // vh
                com.renrito.wondershop.fragment.wishlist.viewholder.WishListBrandVH vh = mVh;



                vhJavaLangObjectNull = (vh) != (null);
                if (vhJavaLangObjectNull) {



                    // position is a boxed Integer and is null if setPosition was never called.
                    vh.onWishClick(position, item);
                }
                break;
            }
        }
    }

}
