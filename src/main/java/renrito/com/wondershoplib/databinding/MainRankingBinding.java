/*
 * Binds a ranking row made of five included product views to a list of RankingProduct items and a
 * RankingProductHolder. setVm, setValues and change events from registered items each set bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits, works out
 * from the list size which items exist, shows or hides each slot and passes it its item. Each slot
 * also gets the shared holder, a fixed index and a click listener. A click on slot n calls the
 * holder's onClickedItem with index n-1 and the matching list item.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.main.ranking.RankingProductHolder;
import com.renrito.wondershop.model.RankingProduct;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class MainRankingBinding extends ViewholderMainRankingProdfiveBinding implements ViewClickListener.ClickCallback {
    /**
     * Describes five includes of the same product layout at view indices 1 to 5 under the root at
     * index 0, so that mapBindings returns a six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts s_includes;
    /**
     * One listener per slot; each carries the slot id 1 to 5 that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    /**
     * Bits 0x1 to 0x4000 come from onFieldChange, 0x8000 from setVm, 0x10000 from setValues and
     * 0x20000 from invalidateAll. Guarded by synchronizing on this instance, because change
     * callbacks and setters may set bits while executeBindings reads and clears them.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout layoutRoot;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        s_includes = includedLayouts;
        // All five includes sit directly in the root view (index 0) and use one layout id, so the
        // five slots differ only by their view index.
        includedLayouts.setIncludes(0, new String[]{"viewholder_main_ranking_prod", "viewholder_main_ranking_prod", "viewholder_main_ranking_prod", "viewholder_main_ranking_prod", "viewholder_main_ranking_prod"}, new int[]{1, 2, 3, 4, 5}, new int[]{LayoutIds.viewholder_main_ranking_prod, LayoutIds.viewholder_main_ranking_prod, LayoutIds.viewholder_main_ranking_prod, LayoutIds.viewholder_main_ranking_prod, LayoutIds.viewholder_main_ranking_prod});
    }

    public MainRankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree once and hands the resulting array to the private
        // constructor, which picks out the root and the five child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, s_includes, null));
    }

    private MainRankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        // 15 is the number of local observable field ids; onFieldChange handles ids 0 to 14.
        super(bindingComponent, root, 15, (ViewholderMainRankingProdBinding) mapBindings[1], (ViewholderMainRankingProdBinding) mapBindings[2], (ViewholderMainRankingProdBinding) mapBindings[3], (ViewholderMainRankingProdBinding) mapBindings[4], (ViewholderMainRankingProdBinding) mapBindings[5]);
        // Leaves the binding fully dirty until invalidateAll below replaces the flags with the
        // full-refresh bit.
        this.dirtyFlags = -1L;
        // Links each child binding to this one so that its lifecycle and pending state follow the
        // parent.
        setContainedBinding(this.includeProd1);
        setContainedBinding(this.includeProd2);
        setContainedBinding(this.includeProd3);
        setContainedBinding(this.includeProd4);
        setContainedBinding(this.includeProd5);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // The ids given here must match the cases in _internalCallbackOnClick; slot n's id is n,
        // not n-1.
        this.clickListener5 = new ViewClickListener(this, 5);
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of dirtyFlags is locked; the children are queried after the lock is
        // released.
        synchronized (MainRankingBinding.this) {
            boolean isDirty = this.dirtyFlags != 0L;
            if (isDirty) {
                return true;
            }
        }
        // Short-circuits at the first child with pending work, so a clean parent still reports
        // pending while any included slot is dirty.
        return this.includeProd1.hasPendingBindings() || this.includeProd2.hasPendingBindings() || this.includeProd3.hasPendingBindings() || this.includeProd4.hasPendingBindings() || this.includeProd5.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (MainRankingBinding.this) {
            // Assigns rather than ORs, because 0x20000 is part of every mask in executeBindings
            // and alone forces all visibility, item, holder and listener steps.
            this.dirtyFlags = 131072L;
        }
        this.includeProd1.invalidateAll();
        this.includeProd2.invalidateAll();
        this.includeProd3.invalidateAll();
        this.includeProd4.invalidateAll();
        this.includeProd5.invalidateAll();
        // Children are invalidated first, so the single rebind pass also executes their bindings
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each slot so that their own observers follow the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProd1.setLifecycleOwner(lifecycleOwner);
        this.includeProd2.setLifecycleOwner(lifecycleOwner);
        this.includeProd3.setLifecycleOwner(lifecycleOwner);
        this.includeProd4.setLifecycleOwner(lifecycleOwner);
        this.includeProd5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each list item is registered under two ids, one that drives its slot's visibility and
        // one that drives its setDto. Items 0 to 4 use ids 12/0, 10/8, 4/2, 5/13 and 3/9, so the
        // handlers' names do not follow list order.
        switch (localFieldId) {
            case 14:
                return onChangeIncludeProd1((ViewholderMainRankingProdBinding) object, fieldId);
            case 13:
                return onChangeDtoFive((RankingProduct) object, fieldId);
            case 12:
                return onChangeDtoFour((RankingProduct) object, fieldId);
            case 11:
                return onChangeIncludeProd5((ViewholderMainRankingProdBinding) object, fieldId);
            case 10:
                return onChangeDtoTwo((RankingProduct) object, fieldId);
            case 9:
                return onChangeDtoOne((RankingProduct) object, fieldId);
            case 8:
                return onChangeDtoThree((RankingProduct) object, fieldId);
            case 7:
                return onChangeIncludeProd2((ViewholderMainRankingProdBinding) object, fieldId);
            case 6:
                return onChangeIncludeProd3((ViewholderMainRankingProdBinding) object, fieldId);
            case 5:
                return onChangeDtoSix((RankingProduct) object, fieldId);
            case 4:
                return onChangeDtoSeven((RankingProduct) object, fieldId);
            case 3:
                return onChangeDtoEight((RankingProduct) object, fieldId);
            case 2:
                return onChangeDtoTen((RankingProduct) object, fieldId);
            case 1:
                return onChangeIncludeProd4((ViewholderMainRankingProdBinding) object, fieldId);
            case 0:
                return onChangeDtoNine((RankingProduct) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every onChange handler reacts only to a whole-object change (BR._all). Any single-property
     * notification returns false and schedules no rebind.
     */
    private boolean onChangeIncludeProd4(ViewholderMainRankingProdBinding viewholderMainRankingProdBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Id 0 holds item 0 for setDto; bit 0x1 belongs to mask 0x31001, which recomputes size > 0 and
     * reassigns the first slot's item.
     */
    private boolean onChangeDtoNine(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeDtoTen(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Id 3 holds item 4 for the visibility check; bit 0x8 re-runs the size <= 4 test and the null
     * test for the fifth slot.
     */
    private boolean onChangeDtoEight(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeDtoSeven(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeDtoSix(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeIncludeProd3(ViewholderMainRankingProdBinding viewholderMainRankingProdBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeIncludeProd2(ViewholderMainRankingProdBinding viewholderMainRankingProdBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeDtoThree(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Id 9 holds item 4 for setDto; bit 0x200 is in mask 0x30208, which re-reads item 4 and passes
     * it to the fifth slot.
     */
    private boolean onChangeDtoOne(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeDtoTwo(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeIncludeProd5(ViewholderMainRankingProdBinding viewholderMainRankingProdBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Id 12 holds item 0 for the visibility check; bit 0x1000 re-runs the size == 0 and null tests
     * that hide the first slot.
     */
    private boolean onChangeDtoFour(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onChangeDtoFive(RankingProduct rankingProduct, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 8192L;
        }
        return true;
    }

    private boolean onChangeIncludeProd1(ViewholderMainRankingProdBinding viewholderMainRankingProdBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (MainRankingBinding.this) {
            dirtyFlags |= 16384L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the two known variables and false for any other id, so callers can tell
        // whether the id was accepted. A value of the wrong type fails with ClassCastException.
        if (BR.vm == variableId) {
            setVm((RankingProductHolder) variable);
        } else {
            if (BR.values != variableId) {
                return false;
            }
            setValues((List<RankingProduct>) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable RankingProductHolder vm) {
        // Bit 0x8000 reaches only the block that passes the holder to all five slots, so changing
        // the holder recomputes no visibility or items.
        this.vm = vm;
        synchronized (MainRankingBinding.this) {
            this.dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setValues(@Nullable List<RankingProduct> values) {
        // Bit 0x10000 is in every size-dependent mask, so a new list re-evaluates all five slots'
        // visibility and items.
        this.values = values;
        synchronized (MainRankingBinding.this) {
            this.dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(BR.values);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Clearing inside the lock means that any change arriving during this pass sets fresh bits
        // and leads to another pass, not a lost update.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RankingProductHolder vm = this.vm;
        List<RankingProduct> values = this.values;
        // Size checks are only evaluated for the dirty bits that need them; each result
        // also marks a derived bit that selects which list items are read below.
        boolean isInVisibleSize2 = false;
        boolean isInVisibleSize5 = false;
        boolean isVisibleSize3 = false;
        boolean isInVisibleSize3 = false;
        boolean isVisibleSize2 = false;
        boolean isInVisibleSize4 = false;
        boolean isVisibleSize = false;
        boolean isInVisibleSize = false;
        boolean isVisibleSize4 = false;
        // Mask 0x3373d covers values, invalidate-all and every item-change bit, so the size is
        // computed only when something size-dependent must be redone.
        if ((dirty & 0x3373dL) != 0L) {
            int size;
            // A null list counts as empty. Every index guard below then fails, so no get call is
            // made on null.
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            // Each test sets one of two derived bits above 0x20000 for a true or false result. For
            // example, size 5 sets 0x4000000 (size <= 3 is false), which later allows get(3).
            if ((dirty & 0x30020L) != 0L) {
                isInVisibleSize2 = size <= 3;
                dirty |= isInVisibleSize2 ? 0x8000000L : 0x4000000L;
            }
            if ((dirty & 0x31000L) != 0L) {
                isInVisibleSize5 = size == 0;
                dirty |= isInVisibleSize5 ? 0x800000000L : 0x400000000L;
            }
            if ((dirty & 0x30014L) != 0L) {
                isVisibleSize3 = size > 2;
                dirty |= isVisibleSize3 ? 0x200000L : 0x100000L;
            }
            if ((dirty & 0x30010L) != 0L) {
                isInVisibleSize3 = size <= 2;
                dirty |= isInVisibleSize3 ? 0x2000000L : 0x1000000L;
            }
            if ((dirty & 0x32020L) != 0L) {
                isVisibleSize2 = size > 3;
                dirty |= isVisibleSize2 ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirty & 0x30400L) != 0L) {
                isInVisibleSize4 = size <= 1;
                dirty |= isInVisibleSize4 ? 0x800000L : 0x400000L;
            }
            if ((dirty & 0x30208L) != 0L) {
                isVisibleSize = size > 4;
                dirty |= isVisibleSize ? 0x80000000L : 0x40000000L;
            }
            if ((dirty & 0x30008L) != 0L) {
                isInVisibleSize = size <= 4;
                dirty |= isInVisibleSize ? 0x200000000L : 0x100000000L;
            }
            // This block feeds two groups of bits: size > 0 for the first slot's dto (mask
            // 0x31001) and size > 1 for the second slot's dto (mask 0x30500).
            if ((dirty & 0x31501L) != 0L) {
                isVisibleSize4 = size > 1;
                if ((dirty & 0x31001L) != 0L) {
                    dirty |= size > 0 ? 0x80000L : 0x40000L;
                }
                if ((dirty & 0x30500L) != 0L) {
                    dirty |= isVisibleSize4 ? 0x20000000L : 0x10000000L;
                }
            }
        }
        RankingProduct product4 = null;
        boolean isProduct4Null = false;
        // Item 4 is read only if size > 4 set 0x80000000 or size <= 4 being false set 0x100000000.
        // With size 3 neither bit is set and get(4) is skipped, which keeps the index in range.
        if ((dirty & 0x180000000L) != 0L) {
            if (values != null) {
                product4 = values.get(4);
            }
            updateRegistration(3, product4);
            // True only when the list has a fifth element and that element is null; an
            // out-of-range slot is handled by the size test instead.
            isProduct4Null = (dirty & 0x100000000L) != 0L && product4 == null;
        }
        RankingProduct product2 = null;
        boolean isProduct2Null = false;
        // Same guard for index 2: 0x200000 means size > 2 and 0x1000000 means size <= 2 is false.
        if ((dirty & 0x1200000L) != 0L) {
            if (values != null) {
                product2 = values.get(2);
            }
            updateRegistration(4, product2);
            isProduct2Null = (dirty & 0x1000000L) != 0L && product2 == null;
        }
        RankingProduct product3 = null;
        boolean isProduct3Null = false;
        if ((dirty & 0x2004000000L) != 0L) {
            if (values != null) {
                product3 = values.get(3);
            }
            updateRegistration(5, product3);
            isProduct3Null = (dirty & 0x4000000L) != 0L && product3 == null;
        }
        RankingProduct product1 = null;
        boolean isProduct1Null = false;
        if ((dirty & 0x20400000L) != 0L) {
            if (values != null) {
                product1 = values.get(1);
            }
            updateRegistration(10, product1);
            isProduct1Null = (dirty & 0x400000L) != 0L && product1 == null;
        }
        RankingProduct product0 = null;
        boolean isProduct0Null = false;
        // For index 0: 0x80000 means size > 0 and 0x400000000 means size == 0 is false.
        if ((dirty & 0x400080000L) != 0L) {
            if (values != null) {
                product0 = values.get(0);
            }
            updateRegistration(12, product0);
            isProduct0Null = (dirty & 0x400000000L) != 0L && product0 == null;
        }
        // The registration for the setDto id is redone even when the size is 0. In that case
        // product0 becomes null, so that id no longer observes an item that is off the list.
        if ((dirty & 0x31001L) != 0L) {
            if ((dirty & 0x80000L) == 0L) {
                product0 = null;
            }
            updateRegistration(0, product0);
        } else {
            product0 = null;
        }
        if ((dirty & 0x30014L) != 0L) {
            if (!isVisibleSize3) {
                product2 = null;
            }
            updateRegistration(2, product2);
        } else {
            product2 = null;
        }
        // A slot is hidden when the list is too short for it or its item is null. For example,
        // with size 1, size <= 1 holds and slot 2 is hidden; with size 3 and values.get(1) null,
        // slot 2 is hidden by the null test.
        boolean hideProd2 = (dirty & 0x30400L) != 0L && (isInVisibleSize4 || isProduct1Null);
        boolean hideProd3 = (dirty & 0x30010L) != 0L && (isInVisibleSize3 || isProduct2Null);
        boolean hideProd4 = (dirty & 0x30020L) != 0L && (isInVisibleSize2 || isProduct3Null);
        if ((dirty & 0x30500L) != 0L) {
            if (!isVisibleSize4) {
                product1 = null;
            }
            updateRegistration(8, product1);
        } else {
            product1 = null;
        }
        if ((dirty & 0x30208L) != 0L) {
            if (!isVisibleSize) {
                product4 = null;
            }
            updateRegistration(9, product4);
        } else {
            product4 = null;
        }
        // Slot 5 needs at least five items, so a list of four hides it even though items 0 to 3
        // show.
        boolean hideProd5 = (dirty & 0x30008L) != 0L && (isInVisibleSize || isProduct4Null);
        boolean hideProd1 = (dirty & 0x31000L) != 0L && (isInVisibleSize5 || isProduct0Null);
        if ((dirty & 0x32020L) != 0L) {
            if (!isVisibleSize2) {
                product3 = null;
            }
            updateRegistration(13, product3);
        } else {
            product3 = null;
        }
        // Visibility of each slot is applied only when its mask is dirty, so unrelated item
        // changes leave other slots' visibility untouched.
        if ((dirty & 0x31000L) != 0L) {
            ViewUtils.setInVisibleIf(this.includeProd1.getRoot(), hideProd1);
        }
        // Runs only on a full refresh (from the constructor or invalidateAll), so listeners and
        // the fixed indices 0 to 4 are not reset on each data change.
        if ((dirty & 0x20000L) != 0L) {
            ViewUtils.setGlobalSingleClickListener(this.includeProd1.getRoot(), this.clickListener1);
            this.includeProd1.setIndex(0);
            ViewUtils.setGlobalSingleClickListener(this.includeProd2.getRoot(), this.clickListener2);
            this.includeProd2.setIndex(1);
            ViewUtils.setGlobalSingleClickListener(this.includeProd3.getRoot(), this.clickListener3);
            this.includeProd3.setIndex(2);
            ViewUtils.setGlobalSingleClickListener(this.includeProd4.getRoot(), this.clickListener4);
            this.includeProd4.setIndex(3);
            ViewUtils.setGlobalSingleClickListener(this.includeProd5.getRoot(), this.clickListener5);
            this.includeProd5.setIndex(4);
        }
        // A null item is still passed when the list is shorter than one, which clears whatever the
        // first slot showed before.
        if ((dirty & 0x31001L) != 0L) {
            this.includeProd1.setDto(product0);
        }
        // 0x28000 joins setVm's bit and the full-refresh bit, so every slot shares the same holder
        // instance.
        if ((dirty & 0x28000L) != 0L) {
            this.includeProd1.setVm(vm);
            this.includeProd2.setVm(vm);
            this.includeProd3.setVm(vm);
            this.includeProd4.setVm(vm);
            this.includeProd5.setVm(vm);
        }
        if ((dirty & 0x30400L) != 0L) {
            ViewUtils.setInVisibleIf(this.includeProd2.getRoot(), hideProd2);
        }
        if ((dirty & 0x30500L) != 0L) {
            this.includeProd2.setDto(product1);
        }
        if ((dirty & 0x30010L) != 0L) {
            ViewUtils.setInVisibleIf(this.includeProd3.getRoot(), hideProd3);
        }
        if ((dirty & 0x30014L) != 0L) {
            this.includeProd3.setDto(product2);
        }
        if ((dirty & 0x30020L) != 0L) {
            ViewUtils.setInVisibleIf(this.includeProd4.getRoot(), hideProd4);
        }
        if ((dirty & 0x32020L) != 0L) {
            this.includeProd4.setDto(product3);
        }
        if ((dirty & 0x30008L) != 0L) {
            ViewUtils.setInVisibleIf(this.includeProd5.getRoot(), hideProd5);
        }
        if ((dirty & 0x30208L) != 0L) {
            this.includeProd5.setDto(product4);
        }
        // Runs each child's pending bindings right after the new items are set, so the slots
        // update in this same pass.
        executeBindingsOn(this.includeProd1);
        executeBindingsOn(this.includeProd2);
        executeBindingsOn(this.includeProd3);
        executeBindingsOn(this.includeProd4);
        executeBindingsOn(this.includeProd5);
    }

    @Override
    public final void _internalCallbackOnClick(int productIndex, View viewVo) {
        // productIndex is the 1-based id given to the slot's listener. Slot n reports list
        // position n-1 together with the item at that position.
        switch (productIndex) {
            case 1: {
                RankingProductHolder rankingProductHolder = this.vm;
                List<RankingProduct> list = this.values;
                // Does nothing until both the holder and the list have been set.
                if (rankingProductHolder != null && list != null) {
                    rankingProductHolder.onClickedItem(0, list.get(0));
                }
                break;
            }
            case 2: {
                RankingProductHolder rankingProductHolder = this.vm;
                List<RankingProduct> list = this.values;
                if (rankingProductHolder != null && list != null) {
                    rankingProductHolder.onClickedItem(1, list.get(1));
                }
                break;
            }
            case 3: {
                RankingProductHolder rankingProductHolder = this.vm;
                List<RankingProduct> list = this.values;
                if (rankingProductHolder != null && list != null) {
                    rankingProductHolder.onClickedItem(2, list.get(2));
                }
                break;
            }
            case 4: {
                RankingProductHolder rankingProductHolder = this.vm;
                List<RankingProduct> list = this.values;
                if (rankingProductHolder != null && list != null) {
                    rankingProductHolder.onClickedItem(3, list.get(3));
                }
                break;
            }
            case 5: {
                RankingProductHolder rankingProductHolder = this.vm;
                List<RankingProduct> list = this.values;
                if (rankingProductHolder != null && list != null) {
                    rankingProductHolder.onClickedItem(4, list.get(4));
                }
                break;
            }
        }
    }
}
