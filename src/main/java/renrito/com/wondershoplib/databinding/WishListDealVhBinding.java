/*
 * Links the wish-list deal row layout LayoutIds.wish_list_deal_vh to code. The binding exposes a
 * thumbnail, a discount-rate text, a name in a CharacterWrapTextView and a price text. It carries
 * three bindable inputs: a WishList.Data.WishListNPDeal item, a boxed position and the owning
 * WishListDealViewHolder. Getters read the protected fields, and the abstract setters belong to
 * the subclass returned by the static inflate and bind helpers. The helpers without a component
 * pass DataBindingUtil's default one on to the component-taking forms.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.wishlist.viewholder.WishListDealViewHolder;
import com.renrito.wondershop.model.WishList;
import com.renrito.wondershop.uicomponent.CharacterWrapTextView;

import renrito.com.wondershoplib.LayoutIds;

public abstract class WishListDealVhBinding extends ViewDataBinding {
    /**
     * The four views are stored as given. tvName is typed as CharacterWrapTextView, so callers get
     * that class's API without casting.
     */
    protected WishListDealVhBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivThumbnail, TextView tvDcRate,
            CharacterWrapTextView tvName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvDcRate = tvDcRate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final TextView tvDcRate;

    @NonNull
    public final CharacterWrapTextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * The item type is nested two levels inside WishList, so code that sets it must refer to it as
     * WishList.Data.WishListNPDeal.
     */
    @Bindable
    protected WishList.Data.WishListNPDeal mItem;

    /**
     * The position is boxed, so null stays distinct from the first position, 0.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The holder is stored on the binding itself, letting the bound layout reach it. The matching
     * accessors are named setVh and getVh, not after the field.
     */
    @Bindable
    protected WishListDealViewHolder mViewHolder;

    public abstract void setItem(@Nullable WishList.Data.WishListNPDeal item);

    @Nullable
    public WishList.Data.WishListNPDeal getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The setter is abstract, so storing the holder into mViewHolder and refreshing the views both
     * fall to the subclass made for this layout.
     */
    public abstract void setVh(@Nullable WishListDealViewHolder viewHolder);

    @Nullable
    public WishListDealViewHolder getVh() {
        return mViewHolder;
    }

    @NonNull
    public static WishListDealVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishListDealVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This passes the layout id, and with a non-null root and attachToRoot true, the row is
        // added to root during inflation.
        return ViewDataBinding.<WishListDealVhBinding>inflateInternal(inflater, LayoutIds.wish_list_deal_vh, root, attachToRoot, component);
    }

    @NonNull
    public static WishListDealVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishListDealVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The row comes back with no parent. Whoever shows it must attach it.
        return ViewDataBinding.<WishListDealVhBinding>inflateInternal(inflater, LayoutIds.wish_list_deal_vh, null, false, component);
    }

    public static WishListDealVhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishListDealVhBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of this layout, because the returned binding is cast to
        // this type.
        return (WishListDealVhBinding)bind(component, view, LayoutIds.wish_list_deal_vh);
    }
}
