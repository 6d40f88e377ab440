/*
 * Binds up to four products from a list into four included item layouts set in two table rows, and
 * sends clicks on those items to a view model. Setters store a value, set its bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock and pushes
 * only the changed values down to the four includes. Slot n (0 to 3) gets values.get(n) only when
 * the list holds more than n items, and a null item otherwise. A click on slot n reaches
 * _internalCallbackOnClick as sourceId n+1 and is passed to vm.onClickedItem.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.network.api.data.wstyle.ProductVO;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.main.action.noop2.ProductCurationVM;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

import java.util.List;

/**
 * Holds the four include bindings and the bound variables through its superclass, and acts as the
 * click callback for all four slot listeners.
 */
public class MainProdCurationBinding extends ViewholderMainProdcurationAProdfourBinding implements ViewClickListener.ClickCallback {

    /**
     * Layout map for mapBindings: the view at binding index 1 holds includes at indexes 3 and 4,
     * and the view at index 2 holds includes at 5 and 6, all using the same item layout, so the
     * two table rows carry two product slots each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven bound views in all: the table at 0, the two rows at 1 and 2, and the four includes
        // at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"viewholder_main_prodcuration_a_prod", "viewholder_main_prodcuration_a_prod"},
            new int[] {3, 4},
            new int[] {LayoutIds.viewholder_main_prodcuration_a_prod, LayoutIds.viewholder_main_prodcuration_a_prod});
        sIncludes.setIncludes(2,
            new String[] {"viewholder_main_prodcuration_a_prod", "viewholder_main_prodcuration_a_prod"},
            new int[] {5, 6},
            new int[] {LayoutIds.viewholder_main_prodcuration_a_prod, LayoutIds.viewholder_main_prodcuration_a_prod});
    }
    // views
    @NonNull
    private final TableLayout mboundView0;
    /**
     * First table row, parent of the first two product slots.
     */
    @NonNull
    private final TableRow mboundView1;
    /**
     * Second table row, parent of the last two product slots.
     */
    @NonNull
    private final TableRow mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Click listener for the second slot, built with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Click listener for the first slot, built with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Click listener for the third slot, built with source id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * The 7 passed to mapBindings must match the index range used in sIncludes and in the casts of
     * the private constructor.
     */
    public MainProdCurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private MainProdCurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, which matches cases 0 to 3 in onFieldChange. The
        // included bindings at indexes 3 to 6 become includeProd1 to includeProd4 in that order.
        super(bindingComponent, root, 4
            , (MainProdCurationItemBinding) bindings[3]
            , (MainProdCurationItemBinding) bindings[4]
            , (MainProdCurationItemBinding) bindings[5]
            , (MainProdCurationItemBinding) bindings[6]
            );
        // Each include is linked as contained in this binding, so its rebinds follow this
        // binding's pass.
        setContainedBinding(this.includeProd1);
        setContainedBinding(this.includeProd2);
        setContainedBinding(this.includeProd3);
        setContainedBinding(this.includeProd4);
        this.mboundView0 = (TableLayout) bindings[0];
        // Clearing the tag left from the layout keeps that marker off the view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TableRow) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root lets this binding be found again from its view.
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Called last, after every field is assigned, because the first pass reads the includes
        // and the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any earlier bits, including the all-ones start value, are
            // replaced by the single invalidateAll bit. Every setter-driven block in
            // executeBindings tests this bit, so the next pass rebinds everything.
            mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so its own first pass is also complete.
        includeProd1.invalidateAll();
        includeProd2.invalidateAll();
        includeProd3.invalidateAll();
        includeProd4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are read under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes as
        // part of this binding's pass.
        if (includeProd1.hasPendingBindings()) {
            return true;
        }
        if (includeProd2.hasPendingBindings()) {
            return true;
        }
        if (includeProd3.hasPendingBindings()) {
            return true;
        }
        if (includeProd4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBannerWidth(@Nullable Integer bannerWidth) {
        // Only stores the value: no dirty bit is set, nothing is notified, and executeBindings
        // does not read it.
        this.bannerWidth = bannerWidth;
    }
    @Override
    public void setLastItemIndex(@Nullable Integer lastItemIndex) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new value.
        this.lastItemIndex = lastItemIndex;
        synchronized(this) {
            // Bit 0x100 drives the lastItem block and, through the 0x500 mask, the lastItemIndex
            // comparisons.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lastItemIndex);
        super.requestRebind();
    }
    @Override
    public void setMoreText(@Nullable String moreText) {
        this.moreText = moreText;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0x420 mask, which copies moreText into all four
            // includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.moreText);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable Integer page) {
        this.page = page;
        synchronized(this) {
            // Bit 0x200 is tested only by the 0x600 mask, which copies page into all four
            // includes.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable List<ProductVO> values) {
        this.values = values;
        synchronized(this) {
            // Bit 0x80 starts the size checks, the item reads and the visibility updates through
            // the 0x480 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.values);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ProductCurationVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x40 is tested only by the 0x440 mask, which hands vm to all four includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed here, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.bannerWidth == variableId) {
            setBannerWidth((Integer) variable);
        }
        else if (BR.moreText == variableId) {
            setMoreText((String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ProductCurationVM) variable);
        }
        else if (BR.values == variableId) {
            // The unchecked cast fails only later, when the list's elements are used as ProductVO.
            setValues((List<ProductVO>) variable);
        }
        else if (BR.lastItemIndex == variableId) {
            setLastItemIndex((Integer) variable);
        }
        else if (BR.page == variableId) {
            setPage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that they share the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeProd1.setLifecycleOwner(lifecycleOwner);
        includeProd2.setLifecycleOwner(lifecycleOwner);
        includeProd3.setLifecycleOwner(lifecycleOwner);
        includeProd4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to the four includes in slot order. Any other id is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProd1((MainProdCurationItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProd2((MainProdCurationItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProd3((MainProdCurationItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProd4((MainProdCurationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProd1(MainProdCurationItemBinding IncludeProd1, int fieldId) {
        // Only a whole-object change of the include, BR._all, marks it dirty. Changes to single
        // fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd2(MainProdCurationItemBinding IncludeProd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd3(MainProdCurationItemBinding IncludeProd3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd4(MainProdCurationItemBinding IncludeProd4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass works from the same
        // snapshot.
        String moreText = this.moreText;
        ProductCurationVM vm = this.vm;
        List<ProductVO> values = this.values;
        Integer lastItemIndex = this.lastItemIndex;
        Integer page = this.page;
        int valuesSize = 0;
        boolean valuesSizeEqual0 = false;
        boolean valuesSizeLessThanOrEqual1 = false;
        boolean valuesSizeLessThanOrEqual2 = false;
        boolean valuesSizeLessThanOrEqual3 = false;
        boolean valuesSizeGreaterThan0 = false;
        boolean valuesSizeGreaterThan1 = false;
        boolean valuesSizeGreaterThan2 = false;
        boolean valuesSizeGreaterThan3 = false;
        boolean selectedItem0Index = false;
        boolean selectedItem1Index = false;
        boolean selectedItem2Index = false;
        boolean selectedItem3Index = false;
        ProductVO valuesGetInt0 = null;
        ProductVO valuesGetInt1 = null;
        ProductVO valuesGetInt2 = null;
        ProductVO valuesGetInt3 = null;
        ProductVO includeProd1Dto = null;
        ProductVO includeProd2Dto = null;
        ProductVO includeProd3Dto = null;
        ProductVO includeProd4Dto = null;

        // Runs when values changed or on a full rebind. A null list counts as size 0, so every
        // slot is treated as empty.
        if ((dirtyFlags & 0x480L) != 0) {
            // read values.size(), 0 while values is null
            if (values != null) {
                valuesSize = values.size();
            }
            // read values.size() <= 1
            valuesSizeLessThanOrEqual1 = valuesSize <= 1;
            // read values.size() <= 3
            valuesSizeLessThanOrEqual3 = valuesSize <= 3;
            // read values.size() == 0
            valuesSizeEqual0 = valuesSize == 0;
            // read values.size() > 0
            valuesSizeGreaterThan0 = valuesSize > 0;
            // read values.size() > 2
            valuesSizeGreaterThan2 = valuesSize > 2;
            // read values.size() <= 2
            valuesSizeLessThanOrEqual2 = valuesSize <= 2;
            // read values.size() > 1
            valuesSizeGreaterThan1 = valuesSize > 1;
            // read values.size() > 3
            valuesSizeGreaterThan3 = valuesSize > 3;
            // Extra bits record which items may be read. For a list of 2: bits 0x4000 and 0x40000
            // are set, and 0x800 and 0x8000 are set in place of the bits for items 2 and 3. Only
            // get(0) and get(1) then run.
            if ((dirtyFlags & 0x480L) != 0) {
                if (valuesSizeGreaterThan0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (valuesSizeGreaterThan2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (valuesSizeGreaterThan1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (valuesSizeGreaterThan3) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // With lastItemIndex 2 only selectedItem2Index is true. A null lastItemIndex unboxes to 0,
        // which marks the first slot.
        if ((dirtyFlags & 0x500L) != 0) {

                // read lastItemIndex == 3
                selectedItem3Index = safeUnbox(lastItemIndex) == 3;
                // read lastItemIndex == 1
                selectedItem1Index = safeUnbox(lastItemIndex) == 1;
                // read lastItemIndex == 2
                selectedItem2Index = safeUnbox(lastItemIndex) == 2;
                // read lastItemIndex == 0
                selectedItem0Index = safeUnbox(lastItemIndex) == 0;
        }
        // Bit 0x40000 is set only when the size exceeds 1, so get(1) stays within range.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read values != null
                if (values != null) {
                    // read values.get(1)
                    valuesGetInt1 = values.get(1);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read values != null
                if (values != null) {
                    // read values.get(0)
                    valuesGetInt0 = values.get(0);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read values != null
                if (values != null) {
                    // read values.get(2)
                    valuesGetInt2 = values.get(2);
                }
        }
        // Bit 0x10000 is set only when the size exceeds 3.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read values != null
                if (values != null) {
                    // read values.get(3)
                    valuesGetInt3 = values.get(3);
                }
        }
        // A slot beyond the list's size gets null, so an include never keeps an item from an
        // earlier, longer list.
        if ((dirtyFlags & 0x480L) != 0) {

                // read (values.size() > 3) ? values.get(3) : null
                includeProd4Dto = ((valuesSizeGreaterThan3) ? (valuesGetInt3) : null);
                // read (values.size() > 0) ? values.get(0) : null
                includeProd1Dto = ((valuesSizeGreaterThan0) ? (valuesGetInt0) : null);
                // read (values.size() > 2) ? values.get(2) : null
                includeProd3Dto = ((valuesSizeGreaterThan2) ? (valuesGetInt2) : null);
                // read (values.size() > 1) ? values.get(1) : null
                includeProd2Dto = ((valuesSizeGreaterThan1) ? (valuesGetInt1) : null);
        }

        if ((dirtyFlags & 0x480L) != 0) {

            // For a list of 2, the flag handed to setInVisibleIf is false for slots 1 and 2 and
            // true for slots 3 and 4.
            ViewUtils.setInVisibleIf(this.includeProd1.getRoot(), valuesSizeEqual0);
            this.includeProd1.setDto(includeProd1Dto);
            ViewUtils.setInVisibleIf(this.includeProd2.getRoot(), valuesSizeLessThanOrEqual1);
            this.includeProd2.setDto(includeProd2Dto);
            ViewUtils.setInVisibleIf(this.includeProd3.getRoot(), valuesSizeLessThanOrEqual2);
            this.includeProd3.setDto(includeProd3Dto);
            ViewUtils.setInVisibleIf(this.includeProd4.getRoot(), valuesSizeLessThanOrEqual3);
            this.includeProd4.setDto(includeProd4Dto);
        }
        // Slot indexes and click listeners never change, so they are bound only on a pass started
        // by invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.includeProd1.setIndex(0);
            // Listener n is attached to slot n, whose index is n-1. This matches the value read in
            // each click case.
            ViewUtils.setGlobalSingleClickListener(this.includeProd1.getRoot(), this.mCallback1);
            this.includeProd2.setIndex(1);
            ViewUtils.setGlobalSingleClickListener(this.includeProd2.getRoot(), this.mCallback2);
            this.includeProd3.setIndex(2);
            ViewUtils.setGlobalSingleClickListener(this.includeProd3.getRoot(), this.mCallback3);
            this.includeProd4.setIndex(3);
            ViewUtils.setGlobalSingleClickListener(this.includeProd4.getRoot(), this.mCallback4);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // At most one slot receives true, the one whose index equals lastItemIndex.
            this.includeProd1.setLastItem(selectedItem0Index);
            this.includeProd2.setLastItem(selectedItem1Index);
            this.includeProd3.setLastItem(selectedItem2Index);
            this.includeProd4.setLastItem(selectedItem3Index);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // All four slots share one moreText.
            this.includeProd1.setMoreText(moreText);
            this.includeProd2.setMoreText(moreText);
            this.includeProd3.setMoreText(moreText);
            this.includeProd4.setMoreText(moreText);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // page is passed as-is, so a null page reaches the includes as null.
            this.includeProd1.setPage(page);
            this.includeProd2.setPage(page);
            this.includeProd3.setPage(page);
            this.includeProd4.setPage(page);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // All four slots share one vm.
            this.includeProd1.setVm(vm);
            this.includeProd2.setVm(vm);
            this.includeProd3.setVm(vm);
            this.includeProd4.setVm(vm);
        }
        // The includes run their own bindings now, so the values set above show in the same pass
        // instead of waiting for a later rebind.
        executeBindingsOn(includeProd1);
        executeBindingsOn(includeProd2);
        executeBindingsOn(includeProd3);
        executeBindingsOn(includeProd4);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // lastItemIndex
        Integer lastItemIndex = this.lastItemIndex;
        // values
        List<ProductVO> values = this.values;
        // lastItemIndex == index
        boolean lastItemIndexIndex = false;
        // vm
        ProductCurationVM vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // values[index]
        ProductVO valuesIndex = null;
        // page
        Integer page = this.page;
        // values != null
        boolean valuesJavaLangObjectNull = false;

        // Source ids 1 to 4 map to item indexes 0 to 3. Any other id does nothing. page is
        // forwarded even when null.
        switch(sourceId) {
            case 1: {
                // vm.onClickedItem(page, 0, values[0], lastItemIndex == 0)
                vmJavaLangObjectNull = (vm) != (null);
                valuesJavaLangObjectNull = (values) != (null);
                // The click is ignored when vm or values is null. get(n) is not checked against
                // size, and a null lastItemIndex is read as 0 here.
                if (vmJavaLangObjectNull && valuesJavaLangObjectNull) {
                    valuesIndex = values.get(0);
                    lastItemIndexIndex = safeUnbox(lastItemIndex) == 0;

                    vm.onClickedItem(
                        page, 
                        0, 
                        valuesIndex, 
                        lastItemIndexIndex
                    );
                }
                break;
            }
            // Same as case 1 for the second slot: item index 1, and it is the last item when
            // lastItemIndex is 1.
            case 2: {
                // vm.onClickedItem(page, 1, values[1], lastItemIndex == 1)
                vmJavaLangObjectNull = (vm) != (null);
                valuesJavaLangObjectNull = (values) != (null);
                if (vmJavaLangObjectNull && valuesJavaLangObjectNull) {
                    valuesIndex = values.get(1);
                    lastItemIndexIndex = safeUnbox(lastItemIndex) == 1;

                    vm.onClickedItem(
                        page, 
                        1, 
                        valuesIndex, 
                        lastItemIndexIndex
                    );
                }
                break;
            }
            // Same pattern for the third slot: item index 2, and values.get(2) is read without
            // checking the list's size.
            case 3: {
                // vm.onClickedItem(page, 2, values[2], lastItemIndex == 2)
                vmJavaLangObjectNull = (vm) != (null);
                valuesJavaLangObjectNull = (values) != (null);
                if (vmJavaLangObjectNull && valuesJavaLangObjectNull) {
                    valuesIndex = values.get(2);
                    lastItemIndexIndex = safeUnbox(lastItemIndex) == 2;

                    vm.onClickedItem(
                        page, 
                        2, 
                        valuesIndex, 
                        lastItemIndexIndex
                    );
                }
                break;
            }
            // Same pattern for the fourth slot: item index 3, and it is the last item when
            // lastItemIndex is 3.
            case 4: {
                // vm.onClickedItem(page, 3, values[3], lastItemIndex == 3)
                vmJavaLangObjectNull = (vm) != (null);
                valuesJavaLangObjectNull = (values) != (null);
                if (vmJavaLangObjectNull && valuesJavaLangObjectNull) {
                    valuesIndex = values.get(3);
                    lastItemIndexIndex = safeUnbox(lastItemIndex) == 3;

                    vm.onClickedItem(
                        page, 
                        3, 
                        valuesIndex, 
                        lastItemIndexIndex
                    );
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProd1
        flag 1 (0x2L): includeProd2
        flag 2 (0x4L): includeProd3
        flag 3 (0x8L): includeProd4
        flag 5 (0x20L): moreText
        flag 6 (0x40L): vm
        flag 7 (0x80L): values
        flag 8 (0x100L): lastItemIndex
        flag 9 (0x200L): page
        flag 10 (0x400L): set by invalidateAll
        flag 11 (0x800L): values.size() <= 2
        flag 12 (0x1000L): values.size() > 2, read values[2]
        flag 13 (0x2000L): values.size() == 0
        flag 14 (0x4000L): values.size() > 0, read values[0]
        flag 15 (0x8000L): values.size() <= 3
        flag 16 (0x10000L): values.size() > 3, read values[3]
        flag 17 (0x20000L): values.size() <= 1
        flag 18 (0x40000L): values.size() > 1, read values[1]
    flag mapping end*/
}
