/*
 * Binds one product cell to a RecommendBrandEachProd dto. executeBindings fills ivPic with a
 * placeholder drawable and the image URL, sets the text of tvDiscount, tvPname and tvPrice, and
 * hides tvDiscount when the discount is empty. No observer is registered on the dto, so changes
 * inside it show only after setDto or invalidateAll mark it dirty again. mDirtyFlags is shared by
 * the setters, invalidateAll and executeBindings, and it decides whether a pass updates the views.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderMainRecommendEachProdBinding extends MainRecommendEachProdBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        // The mask view and the price group are found by id and receive no bound values.
        sViewIds.put(renrito.com.wondershoplib.ViewIds.v_mask, 5);
        sViewIds.put(renrito.com.wondershoplib.ViewIds.vg_price_info, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderMainRecommendEachProdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ViewholderMainRecommendEachProdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPname.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // 0x4 alone is enough for the first pass, because the 0x5 mask in executeBindings includes
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (renrito.com.wondershoplib.BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.RecommendBrandEachProd) variable);
        }
        else if (renrito.com.wondershoplib.BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.RecommendBrandEachProd Dto) {
        // The dto is stored without updateRegistration, so events fired by the dto itself never
        // reach onFieldChange.
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM Vm) {
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoDiscount = null;
        java.lang.String dtoImgUrl = null;
        com.renrito.wondershop.model.RecommendBrandEachProd dto = this.dto;
        boolean dtoDiscountJavaLangStringEmpty = false;
        // These defaults reach the views when dto is null: a null discount hides tvDiscount, and
        // price 0 goes to getFormattedPrice.
        int dtoPrice = 0;
        java.lang.String dtoName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (dto != null) {
                    // read dto.discount
                    dtoDiscount = dto.getDiscount();
                    // read dto.price
                    dtoPrice = dto.getPrice();
                    // read dto.imgUrl
                    dtoImgUrl = dto.getImgUrl();
                    // read dto.name
                    dtoName = dto.getName();
                }


                // Evaluated even when dto is null. TextUtils.isEmpty treats null as empty, so a
                // missing dto or an empty discount hides tvDiscount.
                dtoDiscountJavaLangStringEmpty = android.text.TextUtils.isEmpty(dtoDiscount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable is looked up on every pass and handed to loadImage with the
            // URL, which may be null.
            app.imageadapter.ImageBindingAdapters.loadImage(this.ivPic, dtoImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPic.getContext(), renrito.com.wondershoplib.DrawableIds.dfbfbfb));
            // Visibility is set first. With an empty discount the view is gone, and the text set
            // next is empty or null.
            com.renrito.utils.image.ViewUtils.setGoneIf(this.tvDiscount, dtoDiscountJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dtoDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPname, dtoName);
            // The int price is passed to getFormattedPrice together with tvPrice, rather than
            // being set as text directly.
            com.renrito.wondershop.binding.TextViewBindings.getFormattedPrice(this.tvPrice, dtoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
