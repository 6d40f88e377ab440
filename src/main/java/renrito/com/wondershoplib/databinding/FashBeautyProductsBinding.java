/*
 * Binds a two-row table of four product slots, each an included item layout, to a product list and
 * a shared holder, and sends taps on the slots back to that holder. Setters and field-change
 * handlers only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then
 * snapshots and clears those bits, reads the list size and up to four items, and gives each slot
 * root to ViewUtils.setInVisibleIf with a flag that is true when the list is too short to fill it.
 * It also pushes item, index, holder and click listener into each included binding before running
 * that binding's own pass. Taps arrive in _internalCallbackOnClick with a slot id of 1 to 4 and
 * are forwarded with list index 0 to 3.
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

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.main.action.noop.FashBeautyBannerHolder;
import com.renrito.wondershop.model.FashBeautyProduct;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Serves as the ClickCallback for its own four ViewClickListener instances, so each listener
 * reports back here with the id it was built with.
 */
public class FashBeautyProductsBinding extends MainNewProductProdFourBinding implements ViewClickListener.ClickCallback {

    /**
     * Describes the seven bound views: slot 0 is the table, 1 and 2 are the rows, and each row
     * holds two includes of the same item layout. mapBindings uses this to fill the array the
     * private constructor reads.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(7);
        // Row slot 1 holds the includes that land in binding slots 3 and 4. Row slot 2 below gets
        // slots 5 and 6, and the constructor passes all four to the superclass in that order as
        // includeProd1 to includeProd4.
        sIncludes.setIncludes(1,
                new String[] {"viewholder_main_newproduct_prod", "viewholder_main_newproduct_prod"},
                new int[] {3, 4},
                new int[] {LayoutIds.viewholder_main_newproduct_prod, LayoutIds.viewholder_main_newproduct_prod});
        sIncludes.setIncludes(2,
                new String[] {"viewholder_main_newproduct_prod", "viewholder_main_newproduct_prod"},
                new int[] {5, 6},
                new int[] {LayoutIds.viewholder_main_newproduct_prod, LayoutIds.viewholder_main_newproduct_prod});
    }

    /**
     * Bits 0 to 11 mark a change reported for local field id 0 to 11, 0x2000 marks vm, 0x4000
     * marks values and 0x8000 marks a full invalidation. Higher bits are only ever set on the
     * local copy inside executeBindings. The field starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x8000, and it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TableLayout layoutTable;

    @NonNull
    private final TableRow rowFirst;

    @NonNull
    private final TableRow rowSecond;

    /**
     * Each listener wraps this binding with a source id from 1 to 4. Id n is attached to
     * includeProdn and maps to list index n-1 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    /**
     * Finds the seven tagged views under root using sIncludes and hands the resulting array to the
     * private constructor.
     */
    public FashBeautyProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private FashBeautyProductsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 12 is the number of local field ids that onFieldChange dispatches, 0 to 11. bindings[3]
        // to bindings[6] become includeProd1 to includeProd4.
        super(bindingComponent, root, 12
            , (renrito.com.wondershoplib.databinding.NewProductItemBinding) bindings[3]
            , (renrito.com.wondershoplib.databinding.NewProductItemBinding) bindings[4]
            , (renrito.com.wondershoplib.databinding.NewProductItemBinding) bindings[5]
            , (renrito.com.wondershoplib.databinding.NewProductItemBinding) bindings[6]
            );
        // Marks each included binding as contained in this one, so a rebind it requests is routed
        // through this binding's pass.
        setContainedBinding(this.includeProd1);
        setContainedBinding(this.includeProd2);
        setContainedBinding(this.includeProd3);
        setContainedBinding(this.includeProd4);
        // Clears the tags that mapBindings used to find these views.
        this.layoutTable = (TableLayout) bindings[0];
        this.layoutTable.setTag(null);
        this.rowFirst = (TableRow) bindings[1];
        this.rowFirst.setTag(null);
        this.rowSecond = (TableRow) bindings[2];
        this.rowSecond.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 3);
        clickListener1 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        clickListener4 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 4);
        clickListener2 = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        // Comes last so the first pass finds the listeners and all four included bindings already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8000 is part of every mask tested in
                // executeBindings and so already forces each group to run.
                mDirtyFlags = 0x8000l;
        }
        // Each include is invalidated too, so all its fields are bound again when
        // executeBindingsOn runs it at the end of the next pass.
        includeProd1.invalidateAll();
        includeProd2.invalidateAll();
        includeProd3.invalidateAll();
        includeProd4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in order, and returns at the
            // first one with work pending. It returns false only when all five are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Returns false for an unknown id so the caller can tell the variable was not taken. A value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bannerWidth == variableId) {
            setBannerWidth((Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((FashBeautyBannerHolder) variable);
        }
        else if (BR.values == variableId) {
            setValues((java.util.List<com.renrito.wondershop.model.FashBeautyProduct>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the width in the inherited field only. No dirty bit is set, no rebind is requested,
     * and executeBindings does not read it.
     */
    @Override
    public void setBannerWidth(@Nullable Integer BannerWidth) {
        this.mBannerWidth = BannerWidth;
    }
    @Override
    public void setVm(@Nullable FashBeautyBannerHolder Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2000 is tested only through mask 0xa000, so a new holder is pushed to all four
            // includes without recomputing items or visibility.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.util.List<com.renrito.wondershop.model.FashBeautyProduct> Values) {
        this.values = Values;
        synchronized(this) {
            // 0x4000 is part of every size-based mask, so a new list recomputes the size, all four
            // items, their registrations and slot visibility.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.values);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to each include so that all five bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        includeProd1.setLifecycleOwner(lifecycleOwner);
        includeProd2.setLifecycleOwner(lifecycleOwner);
        includeProd3.setLifecycleOwner(lifecycleOwner);
        includeProd4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change. Ids 0, 3, 9 and 10 are
     * the includes. Going by the registrations in executeBindings rather than the handler names,
     * ids 4 and 5 watch index 0, ids 2 and 11 watch index 1, ids 1 and 6 watch index 2, and ids 7
     * and 8 watch index 3. Each handler reacts only to BR._all and sets bit 1 shifted left by the
     * id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProd1((renrito.com.wondershoplib.databinding.NewProductItemBinding) object, fieldId);
            case 1 :
                return onChangeValuesThree((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 2 :
                return onChangeValuesOne((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 3 :
                return onChangeIncludeProd3((renrito.com.wondershoplib.databinding.NewProductItemBinding) object, fieldId);
            case 4 :
                return onChangeValuesFour((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 5 :
                return onChangeValuesTwo((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 6 :
                return onChangeVm((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 7 :
                return onChangeVmThree((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 8 :
                return onChangeVmTwo((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
            case 9 :
                return onChangeIncludeProd2((renrito.com.wondershoplib.databinding.NewProductItemBinding) object, fieldId);
            case 10 :
                return onChangeIncludeProd4((renrito.com.wondershoplib.databinding.NewProductItemBinding) object, fieldId);
            case 11 :
                return onChangeVmFour1((com.renrito.wondershop.model.FashBeautyProduct) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not part of any mask in executeBindings. The change is bound by the
     * executeBindingsOn(includeProd1) call that ends every pass.
     */
    private boolean onChangeIncludeProd1(renrito.com.wondershoplib.databinding.NewProductItemBinding IncludeProd1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 watches the item at index 2. Bit 0x2 falls in mask 0xc042, so only that slot's item is
     * read and set again.
     */
    private boolean onChangeValuesThree(com.renrito.wondershop.model.FashBeautyProduct ValuesThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 watches index 1, and bit 0x4 falls in mask 0xc804.
     */
    private boolean onChangeValuesOne(com.renrito.wondershop.model.FashBeautyProduct ValuesOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd3(renrito.com.wondershoplib.databinding.NewProductItemBinding IncludeProd3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 watches index 0, and bit 0x10 falls in mask 0xc030.
     */
    private boolean onChangeValuesFour(com.renrito.wondershop.model.FashBeautyProduct ValuesFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 also watches index 0, and bit 0x20 falls in mask 0xc030.
     */
    private boolean onChangeValuesTwo(com.renrito.wondershop.model.FashBeautyProduct ValuesTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 watches index 2, and bit 0x40 falls in mask 0xc042.
     */
    private boolean onChangeVm(com.renrito.wondershop.model.FashBeautyProduct Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 watches index 3, and bit 0x80 falls in mask 0xc180.
     */
    private boolean onChangeVmThree(com.renrito.wondershop.model.FashBeautyProduct VmThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 watches index 3, and bit 0x100 falls in mask 0xc180.
     */
    private boolean onChangeVmTwo(com.renrito.wondershop.model.FashBeautyProduct VmTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bits 0x1 and 0x8, bit 0x200 is bound only by the closing
     * executeBindingsOn(includeProd2).
     */
    private boolean onChangeIncludeProd2(renrito.com.wondershoplib.databinding.NewProductItemBinding IncludeProd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is bound only by the closing executeBindingsOn(includeProd4).
     */
    private boolean onChangeIncludeProd4(renrito.com.wondershoplib.databinding.NewProductItemBinding IncludeProd4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 watches index 1, and bit 0x800 falls in mask 0xc804.
     */
    private boolean onChangeVmFour1(com.renrito.wondershop.model.FashBeautyProduct VmFour1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    /**
     * Work is split into groups by masks. Each group mask holds 0x4000, 0x8000 and the two field
     * bits watching one list index, so a change to one item re-reads only that slot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set by another thread during
        // the pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works on one holder and one
        // list even if a setter runs meanwhile.
        FashBeautyBannerHolder vm = this.vm;
        java.util.List<com.renrito.wondershop.model.FashBeautyProduct> values = this.values;
        com.renrito.wondershop.model.FashBeautyProduct valuesTwo = null;
        com.renrito.wondershop.model.FashBeautyProduct valuesThree = null;
        com.renrito.wondershop.model.FashBeautyProduct valuesFour = null;
        com.renrito.wondershop.model.FashBeautyProduct valuesOne = null;
        // read values.size() <= 1
        boolean valuesInt1 = false;
        // read values.size() == 0
        boolean valuesInt2 = false;
        // read values.size() <= 2
        boolean valuesInt3 = false;
        // read values.size() <= 3
        boolean valuesInt4 = false;
        // read values.size() > 0
        boolean hasValuesOne = false;
        // read values.size() > 1
        boolean hasValuesTwo = false;
        // read values.size() > 2
        boolean hasValuesThree = false;
        // read values.size() > 3
        boolean hasValuesFour = false;

        // 0xc9f6 is the union of every size-dependent group. The size is computed only when one of
        // them is dirty, and a null list counts as size 0.
        if ((dirtyFlags & 0xc9f6l) != 0) {

                // read values != null ? values.size() : 0
                int valuesInt = (values) != null ? values.size() : 0;

            // The flag for slot n is true when size <= n-1. For example, size 2 gives false,
            // false, true, true for slots 1 to 4.
            if ((dirtyFlags & 0xc000l) != 0) {

                    // read values.size() <= 2
                    valuesInt3 = (valuesInt) <= 2;
                    // read values.size() <= 3
                    valuesInt4 = (valuesInt) <= 3;
                    // read values.size() <= 1
                    valuesInt1 = (valuesInt) <= 1;
                    // read values.size() == 0
                    valuesInt2 = (valuesInt) == 0;
            }
            // Decides whether index 0 exists. Bit 0x80000 makes the read below call get(0), while
            // 0x40000 marks the empty case and is not read again.
            if ((dirtyFlags & 0xc030l) != 0) {

                    // read values.size() > 0
                    hasValuesOne = (valuesInt) > 0;
                if((dirtyFlags & 0xc030l) != 0) {
                    if(hasValuesOne) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
            }
            // Same for index 2: size 3 sets 0x20000 so get(2) is read, while size 2 sets 0x10000
            // and the slot keeps a null item.
            if ((dirtyFlags & 0xc042l) != 0) {

                    // read values.size() > 2
                    hasValuesThree = (valuesInt) > 2;
                if((dirtyFlags & 0xc042l) != 0) {
                    if(hasValuesThree) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
            }
            // Index 1 uses bits 0x800000 and 0x400000, so the high bit numbers do not follow list
            // order.
            if ((dirtyFlags & 0xc804l) != 0) {

                    // read values.size() > 1
                    hasValuesTwo = (valuesInt) > 1;
                if((dirtyFlags & 0xc804l) != 0) {
                    if(hasValuesTwo) {
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x400000l;
                    }
                }
            }
            // For index 3, size 3 gives hasValuesFour false and bit 0x100000, so get(3) is never
            // called and no out-of-range read happens.
            if ((dirtyFlags & 0xc180l) != 0) {

                    // read values.size() > 3
                    hasValuesFour = (valuesInt) > 3;
                if((dirtyFlags & 0xc180l) != 0) {
                    if(hasValuesFour) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
            }
        }
        // get(1) runs only when the size check above set 0x800000, so the index is in range. The
        // item is registered under id 2 so that its change reports reach onFieldChange.
        if ((dirtyFlags & 0x800000l) != 0) {

                // read values.get(1)
                valuesTwo = (values) != null ? values.get(1) : null;

                // read values.get(1)
                updateRegistration(2, valuesTwo);
        }
        // Index 0 is registered under id 4, its first watcher.
        if ((dirtyFlags & 0x80000l) != 0) {

                // read values.get(0)
                valuesOne = (values) != null ? values.get(0) : null;

                // read values.get(0)
                updateRegistration(4, valuesOne);
        }
        if ((dirtyFlags & 0x20000l) != 0) {

                // read values.get(2)
                valuesThree = (values) != null ? values.get(2) : null;

                // read values.get(2)
                updateRegistration(6, valuesThree);
        }
        if ((dirtyFlags & 0x200000l) != 0) {

                // read values.get(3)
                valuesFour = (values) != null ? values.get(3) : null;

                // read values.get(3)
                updateRegistration(8, valuesFour);
        }
        // Registers the index-2 item a second time, under id 1, and keeps null when the list is
        // too short. When the group is clean the local is nulled, but setDto below is guarded by
        // the same mask, so the include keeps its earlier item.
        if ((dirtyFlags & 0xc042l) != 0) {

                // read values.size() > 2 ? values.get(2) : null
                valuesThree = (hasValuesThree) ? valuesThree : null;
                updateRegistration(1, valuesThree);
        }
        else {
                // Reached only when mask 0xc042 is clean, in which case includeProd3 is not given
                // a new item this pass.
                valuesThree = null;
        }
        if ((dirtyFlags & 0xc030l) != 0) {

                // read values.size() > 0 ? values.get(0) : null
                valuesOne = (hasValuesOne) ? valuesOne : null;
                updateRegistration(5, valuesOne);
        }
        else {
                valuesOne = null;
        }
        if ((dirtyFlags & 0xc180l) != 0) {

                // read values.size() > 3 ? values.get(3) : null
                valuesFour = (hasValuesFour) ? valuesFour : null;
                updateRegistration(7, valuesFour);
        }
        else {
                valuesFour = null;
        }
        if ((dirtyFlags & 0xc804l) != 0) {

                // read values.size() > 1 ? values.get(1) : null
                valuesTwo = (hasValuesTwo) ? valuesTwo : null;
                updateRegistration(11, valuesTwo);
        }
        else {
                valuesTwo = null;
        }
        // With an empty or null list, all four flags are true.
        if ((dirtyFlags & 0xc000l) != 0) {

            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.includeProd1.getRoot(), valuesInt2);
            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.includeProd2.getRoot(), valuesInt1);
            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.includeProd3.getRoot(), valuesInt3);
            com.renrito.utils.image.ViewUtils.setInVisibleIf(this.includeProd4.getRoot(), valuesInt4);
        }
        if ((dirtyFlags & 0xc030l) != 0) {

            this.includeProd1.setDto(valuesOne);
        }
        // Indices and click listeners are fixed per slot, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x8000l) != 0) {

            this.includeProd1.setIndex(0);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.includeProd1.getRoot(), clickListener1);
            this.includeProd2.setIndex(1);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.includeProd2.getRoot(), clickListener2);
            this.includeProd3.setIndex(2);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.includeProd3.getRoot(), clickListener3);
            this.includeProd4.setIndex(3);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.includeProd4.getRoot(), clickListener4);
        }
        // 0xa000 is the holder bit plus invalidate, and all four includes receive the same holder
        // object.
        if ((dirtyFlags & 0xa000l) != 0) {

            this.includeProd1.setVm(vm);
            this.includeProd2.setVm(vm);
            this.includeProd3.setVm(vm);
            this.includeProd4.setVm(vm);
        }
        if ((dirtyFlags & 0xc804l) != 0) {

            this.includeProd2.setDto(valuesTwo);
        }
        if ((dirtyFlags & 0xc042l) != 0) {

            this.includeProd3.setDto(valuesThree);
        }
        if ((dirtyFlags & 0xc180l) != 0) {

            this.includeProd4.setDto(valuesFour);
        }
        // Runs on every pass, in slot order. It binds what was set on the includes above and any
        // pending include-level changes (bits 0x1, 0x8, 0x200, 0x400).
        executeBindingsOn(includeProd1);
        executeBindingsOn(includeProd2);
        executeBindingsOn(includeProd3);
        executeBindingsOn(includeProd4);
    }

    /**
     * Reads vm and values at tap time rather than the items bound during the last pass, so a tap
     * reports whatever the current list holds at that index.
     */
    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // vm
        FashBeautyBannerHolder data = vm;
        // vm != null && values != null
        boolean dataValuesJavaLangObjectNull1 = false;
        // vm != null
        boolean dataJavaLangObjectNull = (data) != null;
        // values
        java.util.List<com.renrito.wondershop.model.FashBeautyProduct> dataValues = values;



        // mSourceId is the id given to the ViewClickListener, and id n reports index n-1. Nothing
        // happens when the holder or list is null. get is called with no size check, so the list
        // must still hold that index when the tap arrives.
        switch(mSourceId) {
            case 1: {
                // vm != null && values != null
                dataValuesJavaLangObjectNull1 = ((dataJavaLangObjectNull) && ((dataValues) != null));
                if (dataValuesJavaLangObjectNull1) {

                    // Slot 1 passes index 0 together with the list's first element.
                    data.onClickedItem(0, dataValues.get(0));
                }
                break;
            }
            case 2: {
                // vm != null && values != null
                dataValuesJavaLangObjectNull1 = ((dataJavaLangObjectNull) && ((dataValues) != null));
                if (dataValuesJavaLangObjectNull1) {

                    data.onClickedItem(1, dataValues.get(1));
                }
                break;
            }
            case 3: {
                // vm != null && values != null
                dataValuesJavaLangObjectNull1 = ((dataJavaLangObjectNull) && ((dataValues) != null));
                if (dataValuesJavaLangObjectNull1) {

                    data.onClickedItem(2, dataValues.get(2));
                }
                break;
            }
            case 4: {
                // vm != null && values != null
                dataValuesJavaLangObjectNull1 = ((dataJavaLangObjectNull) && ((dataValues) != null));
                if (dataValuesJavaLangObjectNull1) {

                    data.onClickedItem(3, dataValues.get(3));
                }
                break;
            }
        }
    }
}
