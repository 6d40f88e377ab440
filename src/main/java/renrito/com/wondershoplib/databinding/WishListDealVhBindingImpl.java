/*
 * Fills one wish-list deal row from item and sends the row's two clicks to vh. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits. When the item bit or the full-refresh bit is set, it reads every field of
 * item once and writes the thumbnail, gravity, texts, colour, selected state and visibilities
 * together. The click listeners are attached only in the full pass and look up item, position and
 * vh when a click happens, so setting vh or position alone changes no view.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.utils.image.TextStyleUtils;
import com.renrito.utils.image.ViewUtils;
import tracking.analytics.model.AnalyticsInfo;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ColorRes;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds one deal of the wish list. Item supplies every displayed value, vh handles clicks, and
 * position is only passed to the wish click.
 */
public class WishListDealVhBindingImpl extends WishListDealVhBinding implements ViewClickListener.ClickCallback {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;


    public WishListDealVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 8 views are found by tag, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private WishListDealVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: changes inside item are not seen until setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.renrito.wondershop.uicomponent.CharacterWrapTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were needed only so mapBindings could find the views, so they are cleared once
        // the references are held.
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDcRate.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new ViewClickListener(this, 2);
        this.mCallback9 = new ViewClickListener(this, 1);
        // Starts the first full pass with 0x8, which fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 item, 0x2 position, 0x4 vh, 0x8 full refresh. Only 0x1 and 0x8
                // lead to any view update.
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
        // Dispatches on the variable id. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at its cast.
        if (BR.item == variableId) {
            setItem((com.renrito.wondershop.model.WishList.Data.WishListNPDeal) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.renrito.wondershop.fragment.wishlist.viewholder.WishListDealViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renrito.wondershop.model.WishList.Data.WishListNPDeal Item) {
        // 0x1 is inside the 0x9 mask, so a new item rewrites every view of the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.renrito.wondershop.fragment.wishlist.viewholder.WishListDealViewHolder Vh) {
        // 0x4 is in no mask that executeBindings tests, so a new vh only schedules a pass that
        // changes nothing. Clicks read mViewHolder directly.
        this.mViewHolder = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is kept as an Integer, which may be null, and is passed unchanged to
        // onWishClick. It is never unboxed here.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.renrito.wondershop.model.WishList.Data.WishListNPDeal item = mItem;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // vh
        com.renrito.wondershop.fragment.wishlist.viewholder.WishListDealViewHolder vh = mViewHolder;

        // Source 1 is mboundView1 and calls vh.doEvent; source 2 is the wish icon mboundView4.
        // Both are ignored while vh is null, and item is passed even if it is null.
        switch(sourceId) {
            case 1: {
                // vh != null
                vhJavaLangObjectNull = (vh) != (null);
                // vh != null
                if (vhJavaLangObjectNull) {
                    // vh.doEvent(item)
                    vh.doEvent(item);
                }
                break;
            }
            case 2: {
                // vh != null
                vhJavaLangObjectNull = (vh) != (null);
                // vh != null
                if (vhJavaLangObjectNull) {
                    // vh.onWishClick(position, item)
                    vh.onWishClick(position, item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes made during binding schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.renrito.wondershop.model.WishList.Data.WishListNPDeal item = mItem;
        // item.analytics
        AnalyticsInfo itemAnalytics = null;
        // item.img_deal_list2
        java.lang.String itemImgDealList2 = null;
        // item.wished
        boolean itemWished = false;
        // item.dcRateCaption
        java.lang.String itemDcRateCaption = null;
        // item.dealName
        java.lang.String itemDealName = null;
        // item.price
        int itemPrice = 0;
        // !item.disp
        boolean itemDispNot = false;
        // item.disp ? @color/wish_list_page_prod_text_on : @color/wish_list_page_prod_text_off
        int tvNameTextColor = 0;
        // analytics.position % 2 == 0 ? Gravity.RIGHT : Gravity.LEFT
        int mboundView0Gravity = 0;

        // Only 0x1 (new item) or 0x8 (full refresh) gets this far. A pass started by 0x2 or 0x4
        // alone skips both view blocks.
        if((dirtyFlags & 0x9L) != 0) {
            // item.disp
            boolean itemDisp = false;
            // With a null item every value keeps its default: disp false, wished false, price 0
            // and texts null.
            if (item != null) {
                // item.analytics
                itemAnalytics = item.getAnalytics();
                // item.disp
                itemDisp = item.isDisp();
                // item.wished
                itemWished = item.isWished();
                // item.dcRateCaption
                itemDcRateCaption = item.getDcRateCaption();
                // item.dealName
                itemDealName = item.getDealName();
                // item.img_deal_list2
                itemImgDealList2 = item.getImg_deal_list2();
                // item.price
                itemPrice = item.getPrice();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDisp) {
                            dirtyFlags |= 0x80L;
                }
                else {
                            dirtyFlags |= 0x40L;
                }
            }
            // analytics != null ? analytics.position : 0
            int analyticsPosition = itemAnalytics != null ? itemAnalytics.getPosition() : 0;
            // !item.disp
            itemDispNot = !itemDisp;
            // Deals that are not displayable get the off colour, and so does a null item.
            tvNameTextColor = ((itemDisp) ? (getColorFromResource(tvName, ColorRes.wish_list_page_prod_text_on)) : (getColorFromResource(tvName, ColorRes.wish_list_page_prod_text_off)));
            // analytics.position % 2 == 0
            boolean isEven = (analyticsPosition % 2) == (0);
            // Example: positions 0 and 4 give RIGHT, and 3 gives LEFT. Java's % keeps the sign, so
            // -3 gives -1 and LEFT.
            if((dirtyFlags & 0x9L) != 0) {
                if(isEven) {
                            dirtyFlags |= 0x20L;
                }
                else {
                            dirtyFlags |= 0x10L;
                }
            }
            // alternating rows are aligned right and left
            mboundView0Gravity = ((isEven) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
        }
        // batch finished
        if((dirtyFlags & 0x9L) != 0) {
            // The default drawable is fetched from resources on every pass and passed along with
            // the image string, which is null when item is null.
            ImageBindingAdapters.loadRoundCornerImage(this.ivThumbnail, itemImgDealList2, AppCompatResources.getDrawable(this.ivThumbnail.getContext(), DrawableIds.ws_default_prod_midium));
            this.mboundView0.setGravity(mboundView0Gravity);
            // itemDispNot drives three views: mboundView3 through setVisibleIf, and dcRate and
            // price through setInVisibleIf.
            ViewUtils.setVisibleIf(this.mboundView3, itemDispNot);
            // The wish icon's selected state follows item.wished, and is false for a null item.
            ViewUtils.setSelectedState(this.mboundView4, itemWished);
            TextViewBindingAdapter.setText(this.tvDcRate, itemDcRateCaption);
            ViewUtils.setInVisibleIf(this.tvDcRate, itemDispNot);
            TextViewBindingAdapter.setText(this.tvName, itemDealName);
            this.tvName.setTextColor(tvNameTextColor);
            ViewUtils.setInVisibleIf(this.tvPrice, itemDispNot);
            // The price is written on every pass, even when the pass has just made tvPrice
            // invisible. A null item writes 0.
            TextStyleUtils.setCommaText(this.tvPrice, itemPrice);
        }
        // Listeners are attached once, on a full refresh, and read item, vh and position at click
        // time.
        if((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.mboundView1, this.mCallback9);
            ViewUtils.setGlobalSingleClickListener(this.mboundView4, this.mCallback10);
        }
    }
}
