/*
 * Binds a list of up to six products to six copies of one included product cell layout inside a
 * ConstraintLayout row, and sends clicks on each cell to a ProductCurationViewHolder. Four inputs
 * arrive through setters: vm, values, page and lastItemIndex. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected data into the six included bindings. Cell i is hidden when the
 * list has i or fewer items or holds null at i; otherwise it gets item i. Clicks go through six
 * ViewClickListener objects into _internalCallbackOnClick, which reads the same inputs and calls
 * vm.onClickedItem with the cell's position.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationViewHolder;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DimenResIds;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Implements ViewClickListener.ClickCallback so the six listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ProdCurationViewHolderBinding extends ViewholderMainProdcurationBProdsixBinding implements ViewClickListener.ClickCallback{

    /**
     * Tells mapBindings about the six included cell layouts. All of them sit under the view in
     * slot 0 (the root), fill binding slots 1 to 6, and use the same product cell layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding
                        .IncludedLayouts(8);
        sIncludes.setIncludes(0
                ,new String[] {"viewholder_main_prodcuration_b_prod", 
                "viewholder_main_prodcuration_b_prod","viewholder_main_prodcuration_b_prod",
                "viewholder_main_prodcuration_b_prod","viewholder_main_prodcuration_b_prod",
                "viewholder_main_prodcuration_b_prod",},new int[] {
                1,2,3,4,5,6},new int[] {
                        LayoutIds.viewholder_main_prodcuration_b_prod,
                        LayoutIds.viewholder_main_prodcuration_b_prod,LayoutIds.viewholder_main_prodcuration_b_prod,
                        LayoutIds.viewholder_main_prodcuration_b_prod,LayoutIds.viewholder_main_prodcuration_b_prod,
                        LayoutIds.viewholder_main_prodcuration_b_prod});
        // Lists views that have an id but no binding expression. The barrier is found by its id
        // and stored in slot 7, the last of the eight slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.barrier, 7);
    }

    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Maps the inflated root into an eight-slot array and hands it to the private constructor.
     * Slot 0 is the root, slots 1 to 6 are the includes and slot 7 is the barrier.
     */
    public ProdCurationViewHolderBinding(
            @Nullable
                    DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProdCurationViewHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, which matches
        // the six cases of onFieldChange. The casts rely on the slot layout set up by sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 6
        ,(Barrier) bindings[7],(ViewholderMainProdcurationBProdBinding) bindings[1]
                ,(ViewholderMainProdcurationBProdBinding) bindings[2],(ViewholderMainProdcurationBProdBinding) bindings[3]
,(ViewholderMainProdcurationBProdBinding) bindings[4],(ViewholderMainProdcurationBProdBinding) bindings[5]
,(ViewholderMainProdcurationBProdBinding) bindings[6]
        );
        // Registers each include as contained by this binding, so rebinds of the includes run
        // through this one. This only works after super() has stored includeProd0 to includeProd5.
        setContainedBinding(this.includeProd0);
        setContainedBinding(this.includeProd1);
        setContainedBinding(this.includeProd2);
        setContainedBinding(this.includeProd3);
        setContainedBinding(this.includeProd4);
        setContainedBinding(this.includeProd5);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, then tags the root with this
        // binding so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ViewClickListener(this, 6);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        // Marks everything dirty and invalidates the includes, so the first executeBindings fills
        // every cell, sets the sizes and attaches the listeners.
        invalidateAll();
    }

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback3;



    /**
     * Copies the four inputs into locals once, then maps sourceId n to item index n-1. Nothing
     * happens when vm or values is null. The last argument is true only when lastItemIndex is
     * non-null and equals that index. For example, with lastItemIndex 3, a click with source id 4
     * calls onClickedItem(page, 3, values.get(3), true).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId
            , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ProductCurationViewHolder vm = mVm;
        // lastItemIndex
        java.lang.Integer lastItemIndex = mLastItemIndex;
        // values
        java.util.List<com.renrito.network.api.data.wstyle.ProductVO> values = mValues;
        // page
        java.lang.Integer page = mPage;

        switch (sourceId) {
            case 6: {
                if (vm != null && values != null) {
                    // lastItemIndex == 5 compares an Integer against an int, which unboxes it; the
                    // null test before it stops first, so a null lastItemIndex gives false instead
                    // of throwing here.
                    vm.onClickedItem(page, 5, values.get(5), lastItemIndex != null && lastItemIndex == 5);
                }
                break;
            }
            case 1: {
                if (vm != null && values != null) {
                    vm.onClickedItem(page, 0, values.get(0), lastItemIndex != null && lastItemIndex == 0);
                }
                break;
            }
            case 4: {
                if (vm != null && values != null) {
                    vm.onClickedItem(page, 3, values.get(3), lastItemIndex != null && lastItemIndex == 3);
                }
                break;
            }
            case 2: {
                if (vm != null && values != null) {
                    vm.onClickedItem(page, 1, values.get(1), lastItemIndex != null && lastItemIndex == 1);
                }
                break;
            }
            case 5: {
                if (vm != null && values != null) {
                    vm.onClickedItem(page, 4, values.get(4), lastItemIndex != null && lastItemIndex == 4);
                }
                break;
            }
            case 3: {
                if (vm != null && values != null) {
                    vm.onClickedItem(page, 2, values.get(2), lastItemIndex != null && lastItemIndex == 2);
                }
                break;
            }
        }
    }

    /**
     * Holds the pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x20 come from the
     * six includes, 0x40 from vm, 0x80 from values, 0x100 from page, 0x200 from lastItemIndex and
     * 0x400 from a full invalidation. Bits from 0x800 upward are set only on the local copy inside
     * executeBindings. The constructor's invalidateAll replaces the initial -1 with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes and clears the pending bits under the lock, then works only on the local copy. It runs
     * size tests that decide which list items may be read, then reads those items, then pushes the
     * results into the includes. Each step is gated by a mask of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ProductCurationViewHolder vm = mVm;
        // values
        java.util.List<com.renrito.network.api.data.wstyle.ProductVO> values = mValues;
        // page
        java.lang.Integer page = mPage;
        // lastItemIndex
        java.lang.Integer lastItemIndex = mLastItemIndex;

        int valuesSize = 0;
        ProductVO valuesGet0 = null;
        ProductVO valuesGet1 = null;
        ProductVO valuesGet2 = null;
        ProductVO valuesGet3 = null;
        ProductVO valuesGet4 = null;
        ProductVO valuesGet5 = null;
        boolean valuesSizeLe3 = false;
        boolean valuesSizeEq0 = false;
        boolean valuesSizeGt2 = false;
        boolean valuesSizeLe2 = false;
        boolean valuesSizeGt3 = false;
        boolean valuesSizeLe1 = false;
        boolean valuesSizeLe5 = false;
        boolean valuesSizeGt4 = false;
        boolean valuesSizeLe4 = false;
        boolean valuesSizeGt1 = false;
        boolean valuesSizeGt5 = false;
        boolean valuesGet0Null = false;
        boolean valuesGet1Null = false;
        boolean valuesGet2Null = false;
        boolean valuesGet3Null = false;
        boolean valuesGet4Null = false;
        boolean valuesGet5Null = false;
        ProductVO dto1 = null;
        ProductVO dto2 = null;
        ProductVO dto3 = null;
        ProductVO dto4 = null;
        ProductVO dto5 = null;
        boolean invisible0 = false;
        boolean invisible1 = false;
        boolean invisible2 = false;
        boolean invisible3 = false;
        boolean invisible4 = false;
        boolean invisible5 = false;
        boolean setCondition0 = false;
        boolean setCondition1 = false;
        boolean setCondition2 = false;
        boolean setCondition3 = false;
        boolean setCondition4 = false;
        boolean setCondition5 = false;

        // The mask 0x480 means values changed or a full invalidation happened. A null list leaves
        // valuesSize at 0, so every cell counts as empty further down.
        if ((dirtyFlags & 0x480L) != 0) {
            if (values != null) {
                // read values.size()
                valuesSize = values.size();
                // read values.get(0)
                valuesGet0 = valuesSize > 0 ? values.get(0) : null;
            }

            // read values.size() <= 3
            valuesSizeLe3 = (valuesSize) <= (3);
            // read values.size() == 0
            valuesSizeEq0 = (valuesSize) == (0);
            // read values.size() > 2
            valuesSizeGt2 = (valuesSize) > (2);
            // read values.size() <= 2
            valuesSizeLe2 = (valuesSize) <= (2);
            // read values.size() > 3
            valuesSizeGt3 = (valuesSize) > (3);
            // read values.size() <= 1
            valuesSizeLe1 = (valuesSize) <= (1);
            // read values.size() <= 5
            valuesSizeLe5 = (valuesSize) <= (5);
            // read values.size() > 4
            valuesSizeGt4 = (valuesSize) > (4);
            // read values.size() <= 4
            valuesSizeLe4 = (valuesSize) <= (4);
            // read values.size() > 1
            valuesSizeGt1 = (valuesSize) > (1);
            // read values.size() > 5
            valuesSizeGt5 = (valuesSize) > (5);

            // mark which list items have to be read below
            if((dirtyFlags & 0x480L) != 0) {
                // Each size test records its outcome as one of a pair of bits in the local flags.
                // An item read later runs only if a bit meaning "the list is long enough" is set.
                // With 3 items, this test sets 0x100000, Gt2 sets 0x1000, Le2 sets 0x20000, Gt1
                // sets 0x400000 and Le1 sets 0x8000. So items 1 and 2 are read, while the blocks
                // for items 3, 4 and 5 are skipped.
                if(valuesSizeLe3) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeEq0) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeGt2) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeLe2) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeGt3) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeLe1) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeLe5) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeGt4) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeLe4) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeGt1) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(valuesSizeGt5) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The mask 0x600 covers a lastItemIndex change and a full invalidation. safeUnbox turns a
        // null Integer into 0, so a null index makes setCondition0 true and the other five false.
        if ((dirtyFlags & 0x600L) != 0) {
            // read lastItemIndex == 5
            setCondition5 = ViewDataBinding.safeUnbox(lastItemIndex) == 5;
            // read lastItemIndex == 1
            setCondition1 = ViewDataBinding.safeUnbox(lastItemIndex) == 1;
            // read lastItemIndex == 4
            setCondition4 = ViewDataBinding.safeUnbox(lastItemIndex) == 4;
            // read lastItemIndex == 0
            setCondition0 = ViewDataBinding.safeUnbox(lastItemIndex) == 0;
            // read lastItemIndex == 3
            setCondition3 = ViewDataBinding.safeUnbox(lastItemIndex) == 3;
            // read lastItemIndex == 2
            setCondition2 = ViewDataBinding.safeUnbox(lastItemIndex) == 2;
        }
        // Both bits in 0x20004000 are set only when the list has more than 5 items, so get(5)
        // never runs on a shorter list. The null test counts only when the 0x20000000 half is set.
        if ((dirtyFlags & 0x20004000L) != 0) {
                if (values != null) {
                    // read values.get(5)
                    valuesGet5 = values.get(5);
                }
            // read values.get(5) == null
            valuesGet5Null = (dirtyFlags & 0x20000000L) != 0 && valuesGet5 == null;
        }
        // Index 4 follows the same pattern: 0x1000000 and 0x2000000 both mean more than 4 items.
        if ((dirtyFlags & 0x3000000L) != 0) {
                if (values != null) {
                    // read values.get(4)
                    valuesGet4 = values.get(4);
                }
            // read values.get(4) == null
            valuesGet4Null = (dirtyFlags & 0x2000000L) != 0 && valuesGet4 == null;
        }
        // For index 2, 0x1000 and 0x20000 both mean more than 2 items.
        if ((dirtyFlags & 0x21000L) != 0) {
                if (values != null) {
                    // read values.get(2)
                    valuesGet2 = values.get(2);
                }
            // read values.get(2) == null
            valuesGet2Null = (dirtyFlags & 0x20000L) != 0 && valuesGet2 == null;
        }
        // For index 3, 0x100000000 and 0x80000 both mean more than 3 items.
        if ((dirtyFlags & 0x100080000L) != 0) {
                if (values != null) {
                    // read values.get(3)
                    valuesGet3 = values.get(3);
                }
            // read values.get(3) == null
            valuesGet3Null = (dirtyFlags & 0x80000L) != 0 && valuesGet3 == null;
        }
        // For index 1, 0x400000 and 0x8000 both mean more than 1 item.
        if ((dirtyFlags & 0x408000L) != 0) {
                if (values != null) {
                    // read values.get(1)
                    valuesGet1 = values.get(1);
                }
            // read values.get(1) == null
            valuesGet1Null = (dirtyFlags & 0x8000L) != 0 && valuesGet1 == null;
        }
        // read values.get(0) == null
        valuesGet0Null = (dirtyFlags & 0x8000000L) != 0 && valuesGet0 == null;

        // A cell is hidden when the list is too short for its index or holds null there, and a
        // cell past the end of the list gets a null dto. With 3 items, invisible0 to invisible2
        // follow the null checks of items 0 to 2. invisible3 to invisible5 are true, and dto3 to
        // dto5 are null.
        if ((dirtyFlags & 0x480L) != 0) {
            // read values.size() > 1 ? values.get(1) : null
            dto1 = valuesSizeGt1 ? valuesGet1 : null;
            // read values.size() > 2 ? values.get(2) : null
            dto2 = valuesSizeGt2 ? valuesGet2 : null;
            // read values.size() > 3 ? values.get(3) : null
            dto3 = valuesSizeGt3 ? valuesGet3 : null;
            // read values.size() > 4 ? values.get(4) : null
            dto4 = valuesSizeGt4 ? valuesGet4 : null;
            // read values.size() > 5 ? values.get(5) : null
            dto5 = valuesSizeGt5 ? valuesGet5 : null;
            // read values.size() == 0 ? true : values.get(0) == null
            invisible0 = valuesSizeEq0 ? true : valuesGet0Null;
            // read values.size() <= 1 ? true : values.get(1) == null
            invisible1 = valuesSizeLe1 ? true : valuesGet1Null;
            // read values.size() <= 2 ? true : values.get(2) == null
            invisible2 = valuesSizeLe2 ? true : valuesGet2Null;
            // read values.size() <= 3 ? true : values.get(3) == null
            invisible3 = valuesSizeLe3 ? true : valuesGet3Null;
            // read values.size() <= 4 ? true : values.get(4) == null
            invisible4 = valuesSizeLe4 ? true : valuesGet4Null;
            // read values.size() <= 5 ? true : values.get(5) == null
            invisible5 = valuesSizeLe5 ? true : valuesGet5Null;
        }
        // batch finished
        if ((dirtyFlags & 0x480L) != 0) {
            // Pairs each cell's visibility flag with its product. Cell 0 takes valuesGet0
            // directly, which is already null for an empty or null list.
            ViewUtils.setInVisibleIf(this.includeProd0.getRoot(), invisible0);
            this.includeProd0.setDto(valuesGet0);
            ViewUtils.setInVisibleIf(this.includeProd1.getRoot(), invisible1);
            this.includeProd1.setDto(dto1);
            ViewUtils.setInVisibleIf(this.includeProd2.getRoot(), invisible2);
            this.includeProd2.setDto(dto2);
            ViewUtils.setInVisibleIf(this.includeProd3.getRoot(), invisible3);
            this.includeProd3.setDto(dto3);
            ViewUtils.setInVisibleIf(this.includeProd4.getRoot(), invisible4);
            this.includeProd4.setDto(dto4);
            ViewUtils.setInVisibleIf(this.includeProd5.getRoot(), invisible5);
            this.includeProd5.setDto(dto5);
        }
        // Runs only on a full invalidation (0x400), because none of these values depend on the
        // inputs. Cell 0 uses the ws_prod_curation_m_height and ws_prod_curation_m_width
        // dimensions. Cells 1 to 5 use ws_prod_curation_width for both sides. Each cell also gets
        // its fixed index and its click listener.
        if ((dirtyFlags & 0x400L) != 0) {
            this.includeProd0.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_m_height));
            this.includeProd0.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_m_width));
            this.includeProd0.setIndex(0);
            ViewUtils.setGlobalSingleClickListener(this.includeProd0.getRoot(), this.mCallback1);
            this.includeProd1.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd1.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd1.setIndex(1);
            ViewUtils.setGlobalSingleClickListener(this.includeProd1.getRoot(), this.mCallback2);
            this.includeProd2.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd2.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd2.setIndex(2);
            ViewUtils.setGlobalSingleClickListener(this.includeProd2.getRoot(), this.mCallback3);
            this.includeProd3.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd3.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd3.setIndex(3);
            ViewUtils.setGlobalSingleClickListener(this.includeProd3.getRoot(), this.mCallback4);
            this.includeProd4.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd4.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd4.setIndex(4);
            ViewUtils.setGlobalSingleClickListener(this.includeProd4.getRoot(), this.mCallback5);
            this.includeProd5.setBannerHeight(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd5.setBannerWidth(getRoot().getResources().getDimension(DimenResIds.ws_prod_curation_width));
            this.includeProd5.setIndex(5);
            ViewUtils.setGlobalSingleClickListener(this.includeProd5.getRoot(), this.mCallback6);
        }
        // The mask 0x500 means a page change or a full invalidation, and every cell receives the
        // same page.
        if ((dirtyFlags & 0x500L) != 0) {

            this.includeProd0.setPage(page);
            this.includeProd1.setPage(page);
            this.includeProd2.setPage(page);
            this.includeProd3.setPage(page);
            this.includeProd4.setPage(page);
            this.includeProd5.setPage(page);
        }
        // Exactly one cell receives true when lastItemIndex is between 0 and 5, and none does
        // otherwise.
        if ((dirtyFlags & 0x600L) != 0) {

            this.includeProd0.setLastItem(setCondition0);
            this.includeProd1.setLastItem(setCondition1);
            this.includeProd2.setLastItem(setCondition2);
            this.includeProd3.setLastItem(setCondition3);
            this.includeProd4.setLastItem(setCondition4);
            this.includeProd5.setLastItem(setCondition5);
        }
        // The mask 0x440 means a vm change or a full invalidation, and all six cells share the
        // same view model.
        if ((dirtyFlags & 0x440L) != 0) {

            this.includeProd0.setVm(vm);
            this.includeProd1.setVm(vm);
            this.includeProd2.setVm(vm);
            this.includeProd3.setVm(vm);
            this.includeProd4.setVm(vm);
            this.includeProd5.setVm(vm);
        }
        // Runs each include's own pending bindings right after the new values are pushed. This
        // happens on every pass, whatever bits were set, so the cells update in the same pass as
        // this row.
        ViewDataBinding.executeBindingsOn(this.includeProd0);
        ViewDataBinding.executeBindingsOn(this.includeProd1);
        ViewDataBinding.executeBindingsOn(this.includeProd2);
        ViewDataBinding.executeBindingsOn(this.includeProd3);
        ViewDataBinding.executeBindingsOn(this.includeProd4);
        ViewDataBinding.executeBindingsOn(this.includeProd5);
    }

    /**
     * Reports pending work if this binding has any bit set or any include still has pending
     * bindings. The includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeProd0.hasPendingBindings()) {
            return true;
        }
        if (this.includeProd1.hasPendingBindings()) {
            return true;
        }
        if (this.includeProd2.hasPendingBindings()) {
            return true;
        }
        if (this.includeProd3.hasPendingBindings()) {
            return true;
        }
        if (this.includeProd4.hasPendingBindings()) {
            return true;
        }
        if (this.includeProd5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x400 (1024). Every gating mask in executeBindings (0x480,
     * 0x600, 0x500, 0x440) contains this bit, so the next pass redoes the whole row. The includes
     * are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        this.includeProd0.invalidateAll();
        this.includeProd1.invalidateAll();
        this.includeProd2.invalidateAll();
        this.includeProd3.invalidateAll();
        this.includeProd4.invalidateAll();
        this.includeProd5.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed include reports a change. localFieldId 0 to 5 matches includeProd0
     * to includeProd5, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProd0((ViewholderMainProdcurationBProdBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProd1((ViewholderMainProdcurationBProdBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProd2((ViewholderMainProdcurationBProdBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProd3((ViewholderMainProdcurationBProdBinding) object, fieldId);
            case 4 :
                return onChangeIncludeProd4((ViewholderMainProdcurationBProdBinding) object, fieldId);
            case 5 :
                return onChangeIncludeProd5((ViewholderMainProdcurationBProdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records only a whole-object change (BR._all), as bit 0x1; other field ids return false. Bits
     * 0x1 to 0x20 match none of the masks tested in executeBindings, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeIncludeProd0(ViewholderMainProdcurationBProdBinding includeProd0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to cell 1 with bit 0x2, and so on up to cell 5 with 0x20.
     */
    private boolean onChangeIncludeProd1(ViewholderMainProdcurationBProdBinding includeProd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd2(ViewholderMainProdcurationBProdBinding includeProd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd3(ViewholderMainProdcurationBProdBinding includeProd3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd4(ViewholderMainProdcurationBProdBinding includeProd4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd5(ViewholderMainProdcurationBProdBinding includeProd5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the value, records bit 0x200 under the lock, notifies observers of BR.lastItemIndex
     * and requests a rebind. The cells change only when executeBindings runs.
     */
    @Override
    public void setLastItemIndex(@Nullable java.lang.Integer LastItemIndex) {
        this.mLastItemIndex = LastItemIndex;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.lastItemIndex);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all six includes so they observe with the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProd0.setLifecycleOwner(lifecycleOwner);
        this.includeProd1.setLifecycleOwner(lifecycleOwner);
        this.includeProd2.setLifecycleOwner(lifecycleOwner);
        this.includeProd3.setLifecycleOwner(lifecycleOwner);
        this.includeProd4.setLifecycleOwner(lifecycleOwner);
        this.includeProd5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Follows the same pattern as setLastItemIndex with bit 0x100, and the new page reaches all
     * six cells.
     */
    @Override
    public void setPage(@Nullable java.lang.Integer Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Bit 0x80 reruns the size tests and item reads. Only the list reference is stored, so changes
     * to its contents are picked up only after another setValues or invalidateAll.
     */
    @Override
    public void setValues(@Nullable java.util.List<com.renrito.network.api.data.wstyle.ProductVO> Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.values);
        super.requestRebind();
    }

    /**
     * Sends a BR id to its typed setter and returns false for any other id. A value of the wrong
     * type for vm, page or lastItemIndex throws ClassCastException at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProductCurationViewHolder) variable);
        }
        else if (BR.values == variableId) {
            setValues((List<ProductVO>) variable);
        }
        else if (BR.page == variableId) {
            setPage((java.lang.Integer) variable);
        }
        else if (BR.lastItemIndex == variableId) {
            setLastItemIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass hand the new view model to every cell. Clicks read mVm
     * directly, so they use the new value even before that pass.
     */
    @Override
    public void setVm(@Nullable ProductCurationViewHolder Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

}
