/*
 * Binds one product tile of a theme page. The position variable picks an entry from the
 * ThemePageData dto's product list, and that entry supplies the tile's image, name, discount,
 * price and visibility. Setters and observer callbacks set dirty bits and request a rebind.
 * executeBindings takes and clears those bits, checks the position against the list size, and adds
 * local bits that decide which product values are read. So the list is indexed only when the
 * position is below its size. A position at or past the end blanks the texts, zeroes the price,
 * hides the discount and hides the whole tile. Clicks go to the ThemeBrandVM vh with the current
 * dto and position.
 */
package renrito.com.wondershoplib.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageadapter.ImageBindingAdapters;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.TextViewBindings;
import com.renrito.wondershop.fragment.main.viewholder.theme.ThemeBrandVM;
import com.renrito.wondershop.model.ThemeBrandProduct;
import com.renrito.wondershop.model.ThemePageData;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class ThemeProductItemBinding extends IncludeThemeProductBinding implements ViewClickListener.ClickCallback {

    /**
     * Holds the mask view, found by its id instead of a binding tag. It sits in slot 5 and is only
     * passed to the base class.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.v_mask, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Given this binding as its ClickCallback, and attached to the root layout on a full refresh.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long dirtyFlags = -1;

    public ThemeProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, four tagged views at 1 to 4, and the mask view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ThemeProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] ids) {
        // The 2 is the number of observer slots: the selected product (0) and the dto (1).
        super(bindingComponent, root, 2
                , (ImageView) ids[1]
                , (TextView) ids[3]
                , (TextView) ids[2]
                , (TextView) ids[4]
                , (View) ids[5]
        );
        this.ivThemeProductImage.setTag(null);
        // The root layout is kept in its own field because executeBindings toggles its visibility
        // and attaches the click listener to it.
        this.rootLayout = (ConstraintLayout) ids[0];
        this.rootLayout.setTag(null);
        this.tvThemeProductDiscount.setTag(null);
        this.tvThemeProductName.setTag(null);
        this.tvThemeProductPrice.setTag(null);
        setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /** View.OnClickListener implement - ClickEvent**/
    @Override
    public final void _internalCallbackOnClick(int viewIds, View view) {
        // dto, position and vh are read at click time, so the latest values are used even before a
        // rebind.
        final ThemePageData localDto = dto;
        final Integer localPosition = position;
        final ThemeBrandVM localVh = vh;
        // vh != null
        final boolean isModel = localVh != null;
        // A null vh makes the click do nothing. dto and position are passed on even when null.
        if (isModel) {
            localVh.onProductClick(localDto, localPosition);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10. It matches the masks 0x17, 0x16 and 0x10, so every view refreshes and
            // the click listener is attached. No setter sets this bit.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /** onFieldChange **/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the product chosen by position. executeBindings re-registers it on
                // each pass where the product is read.
                return onChangeDtoThemeBrandProduct((com.renrito.wondershop.model.ThemeBrandProduct) object, fieldId);
            case 1 :
                return onChangeDto((com.renrito.wondershop.model.ThemePageData) object, fieldId);
        }
        return false;
    }
    /** onFieldChange - DtoThemeBrandProduct **/
    private boolean onChangeDtoThemeBrandProduct(com.renrito.wondershop.model.ThemeBrandProduct object, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /** onFieldChange - Dto **/
    private boolean onChangeDto(com.renrito.wondershop.model.ThemePageData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /** setVariable **/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.ThemePageData) variable);
        } else if (BR.vh == variableId) {
            setVh((ThemeBrandVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** setDto **/
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.ThemePageData Dto) {
        // Moves observer slot 1 to the new dto so that its whole-object changes reach onChangeDto.
        updateRegistration(1, Dto);
        this.dto = Dto;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    /** setPosition **/
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // position is not observable, so only this setter sets 0x4.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /** setVh **/
    @Override
    public void setVh(@Nullable ThemeBrandVM vh2) {
        // Bit 0x8 appears in no mask in executeBindings, so setting vh redraws nothing. vh is used
        // only on click.
        this.vh = vh2;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the bind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.renrito.wondershop.model.ThemePageData dto = this.dto;
        int positionInt = 0;
        List<ThemeBrandProduct> dtoThemeBrandProduct = null;
        boolean positionOutOfRange = false;
        boolean positionInRange = false;

        // 0x17 means product (0x1), dto (0x2), position (0x4) or full refresh (0x10). A vh-only
        // change (0x8) skips everything.
        if ((dirtyFlags & 0x17L) != 0) {
            // A null position unboxes to 0.
            positionInt = ViewDataBinding.safeUnbox(position);
            if (dto != null) {
                // read dto.getThemeBrandProduct()
                dtoThemeBrandProduct = dto.getThemeBrandProduct();
            }
            // Example: with 3 products, position 1 gives 3 > 1, so it is in range. Position 3
            // gives 3 <= 3, so it is out of range. A null dto or list counts as 0 products, so
            // every position from 0 up is out of range.
            int productCount = dtoThemeBrandProduct != null ? dtoThemeBrandProduct.size() : 0;
            positionOutOfRange = productCount <= positionInt;
            positionInRange = productCount > positionInt;
            // These bits are added only to the local copy, so they steer this pass and never reach
            // the field.
            if (positionOutOfRange) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // flags for the product values that are only read while the position is in range
            if (positionInRange) {
                // 0x40 marks the name, 0x100 the image URL, 0x400 the discount rate and 0x4000 the
                // price. Together with 0x800 they make up the 0x4d40 mask below.
                dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x4000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x2000L;
            }
        }

        java.lang.Integer dtoThemeBrandProductProductPrice = null;
        java.lang.String dtoThemeBrandProductDiscountRate = null;
        boolean dtoThemeBrandProductDiscountRateEmpty = false;
        java.lang.String dtoThemeBrandProductProductName = null;
        java.lang.String dtoThemeBrandProductImgUrl = null;
        // 0x4d40 holds only bits that the in-range path sets. An out-of-range position, such as 3
        // in a list of 3, skips get(positionInt).
        if ((dirtyFlags & 0x4d40L) != 0) {
            ThemeBrandProduct dtoThemeBrandProductApply = null;
            if (dtoThemeBrandProduct != null) {
                // read dto.getThemeBrandProduct().get(position)
                dtoThemeBrandProductApply = dtoThemeBrandProduct.get(positionInt);
            }
            // Moves slot 0 to the selected product, so a whole-object change on it sets 0x1 and
            // redraws the tile.
            updateRegistration(0, dtoThemeBrandProductApply);

            if ((dirtyFlags & 0x4000L) != 0 && dtoThemeBrandProductApply != null) {
                dtoThemeBrandProductProductPrice = dtoThemeBrandProductApply.getProductPrice();
            }
            // 0xc00 is 0x800 or 0x400, and both are set only when the position is in range.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (dtoThemeBrandProductApply != null) {
                    dtoThemeBrandProductDiscountRate = dtoThemeBrandProductApply.getDiscountRate();
                }
                // A null or empty discount rate gives true here, which later hides the discount
                // view.
                if ((dirtyFlags & 0x800L) != 0) {
                    dtoThemeBrandProductDiscountRateEmpty = TextUtils.isEmpty(dtoThemeBrandProductDiscountRate);
                }
            }
            if ((dirtyFlags & 0x40L) != 0 && dtoThemeBrandProductApply != null) {
                dtoThemeBrandProductProductName = dtoThemeBrandProductApply.getProductName();
            }
            if ((dirtyFlags & 0x100L) != 0 && dtoThemeBrandProductApply != null) {
                dtoThemeBrandProductImgUrl = dtoThemeBrandProductApply.getImgUrl();
            }
        }

        java.lang.String productNameText = null;
        java.lang.String imgUrlText = null;
        java.lang.String discountRateText = null;
        boolean hideDiscount = false;
        int productPrice = 0;
        // Out of range, name, image URL and discount text all become "", and the price becomes 0.
        // In range, they take the product's values, which may be null when the product is null.
        if ((dirtyFlags & 0x17L) != 0) {
            productNameText = positionInRange ? dtoThemeBrandProductProductName : "";
            imgUrlText = positionInRange ? dtoThemeBrandProductImgUrl : "";
            discountRateText = positionInRange ? dtoThemeBrandProductDiscountRate : "";
            // Out of range always hides the discount. In range, it hides only when the rate is
            // null or empty.
            hideDiscount = positionOutOfRange ? true : dtoThemeBrandProductDiscountRateEmpty;
            // A null product price unboxes to 0, the same as the out-of-range case.
            productPrice = ViewDataBinding.safeUnbox(positionInRange ? dtoThemeBrandProductProductPrice : java.lang.Integer.valueOf(0));
        }

        if ((dirtyFlags & 0x17L) != 0) {
            ImageBindingAdapters.loadRoundCornerImage(this.ivThemeProductImage, imgUrlText);
            ViewUtils.setGoneIf(this.tvThemeProductDiscount, hideDiscount);
            TextViewBindingAdapter.setText(this.tvThemeProductDiscount, discountRateText);
            TextViewBindingAdapter.setText(this.tvThemeProductName, productNameText);
            TextViewBindings.getFormattedPrice(this.tvThemeProductPrice, productPrice);
        }
        // 0x16 leaves out the product bit 0x1, because visibility depends only on the list size
        // and position, not on the product's fields.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewUtils.setVisibleIf(this.rootLayout, positionInRange);
        }
        // Only invalidateAll sets 0x10, so the click listener is attached on a full refresh, not
        // on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.clickListener);
        }
    }

}
