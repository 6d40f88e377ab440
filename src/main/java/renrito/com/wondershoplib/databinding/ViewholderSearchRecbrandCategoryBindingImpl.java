/*
 * Binds a category row: tvName shows dto's name, and vwArrow is selected when expandCategoryId
 * equals the id of dto's sub-category. No variable is observed. Each setter stores its value, sets
 * a bit and requests a rebind, and executeBindings reads the bits once to decide which views to
 * write. The click listener on mboundView1 is attached only on a full rebind and calls into vh
 * through _internalCallbackOnClick. Because dto is not observed, edits made inside it appear only
 * after another setDto or invalidateAll.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrito.utils.image.ViewUtils;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds a brand-category row. tvName shows dto's name, vwArrow's selected state follows whether
 * dto's sub-category is the expanded one, and clicks on mboundView1 go to vh. Dirty bits are 0x1
 * vh, 0x2 dto, 0x4 expandCategoryId and 0x8 full rebind.
 */
public class ViewholderSearchRecbrandCategoryBindingImpl extends ViewholderSearchRecbrandCategoryBinding implements ViewClickListener.ClickCallback {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_expand is looked up by id rather than by binding tag, so it fills slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(ViewIds.ll_expand, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderSearchRecbrandCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 is mboundView1 and 4 is ll_expand from sViewsWithIds; slots 2 and
        // 3 hold the bound TextView and View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderSearchRecbrandCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate views in mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.vwArrow.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is in every mask executeBindings tests, so it
                // alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending 0x1 from setVh reports true although that pass writes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.expandCategoryId, 3) calls setExpandCategoryId(3) and returns
        // true.
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException. An unknown id
        // returns false.
        if (BR.vh == variableId) {
            setVh((com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandCategoryViewHolder) variable);
        }
        else if (BR.dto == variableId) {
            setDto((com.renrito.wondershop.model.SearchRecBrandCategory) variable);
        }
        else if (BR.expandCategoryId == variableId) {
            setExpandCategoryId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandCategoryViewHolder Vh) {
        this.vh = Vh;
        synchronized(this) {
            // 0x1 is in no mask tested below, so a new vh alone changes no view. vh is read only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setDto(@Nullable com.renrito.wondershop.model.SearchRecBrandCategory Dto) {
        // dto is stored but not registered for notifications, so changes made inside it need
        // another setDto call to show.
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    public void setExpandCategoryId(@Nullable java.lang.Integer ExpandCategoryId) {
        // Bit 0x4 falls only in mask 0xe, so a new expandCategoryId redraws vwArrow and leaves
        // tvName alone.
        this.expandCategoryId = ExpandCategoryId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandCategoryId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is nothing to dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running during this pass sets its bit again
        // and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dto.getSubCateogoryVo()
        com.renrito.network.api.data.wstyle.CategoriesVO.Category.SubCategory dtoGetSubCateogoryVo = null;
        // dto.name
        java.lang.String dtoName = null;
        // expandCategoryId
        java.lang.Integer expandCategoryId = this.expandCategoryId;
        // dto
        com.renrito.wondershop.model.SearchRecBrandCategory dto = this.dto;
        // dto.getSubCateogoryVo().getCategoryId()
        int dtoGetSubCateogoryVoCategoryId = 0;
        // expandCategoryId == dto.getSubCateogoryVo().getCategoryId()
        boolean expandCategoryIdDtoGetSubCateogoryVoGetCategoryId = false;

        // 0xe covers dto, expandCategoryId or a full rebind; each of them needs the equality
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
                if (dto != null) {
                    // read dto.getSubCateogoryVo()
                    dtoGetSubCateogoryVo = dto.getSubCateogoryVo();
                }
                // A null dto or sub-category leaves the id at 0, and safeUnbox below turns a null
                // expandCategoryId into 0 as well. Those cases can therefore compare equal and
                // select the arrow.
                if (dtoGetSubCateogoryVo != null) {
                    // read dto.getSubCateogoryVo().getCategoryId()
                    dtoGetSubCateogoryVoCategoryId = dtoGetSubCateogoryVo.getCategoryId();
                }

                // read expandCategoryId == dto.getSubCateogoryVo().getCategoryId()
                expandCategoryIdDtoGetSubCateogoryVoGetCategoryId = (ViewDataBinding.safeUnbox(expandCategoryId)) == (dtoGetSubCateogoryVoCategoryId);

            // 0xa covers dto or a full rebind; an expandCategoryId change alone skips reading the
            // name.
            if ((dirtyFlags & 0xaL) != 0) {
                if (dto != null) {
                    // read dto.name
                    dtoName = dto.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full rebind, because mCallback1 is created once and never replaced.
            ViewUtils.setGlobalSingleClickListener(this.mboundView1, mCallback1);
        }
        // Uses the same 0xa mask as the read, so tvName is never written with a name left null by
        // a skipped read.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: expandCategoryId 5 with a sub-category id of 5 gives true and selects the
            // arrow; an id of 7 gives false and clears it.
            ViewUtils.setSelectedState(this.vwArrow, expandCategoryIdDtoGetSubCateogoryVoGetCategoryId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vh
        com.renrito.wondershop.fragment.search.viewholder.SearchRecBrandCategoryViewHolder vh = this.vh;
        // vh != null
        boolean vhJavaLangObjectNull = false;
        // dto
        com.renrito.wondershop.model.SearchRecBrandCategory dto = this.dto;



        // vh and dto are read at click time, so later setVh or setDto calls apply without a
        // rebind. With no vh the click does nothing. A null dto is passed on unchanged.
        vhJavaLangObjectNull = (vh) != (null);
        if (vhJavaLangObjectNull) {



            vh.onClickedCategory(dto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
