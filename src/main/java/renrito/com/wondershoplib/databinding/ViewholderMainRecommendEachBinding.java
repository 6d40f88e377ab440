/*
 * Binds one recommended-brand row made of a name text view, a second text view and six product
 * slots, each slot an included MainRecommendEachProdBinding. setDto and setVm store their value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then for each set bit splits the dto's product list across the slots, hides the slots past
 * the list end, passes vm to every slot and attaches click listeners. Clicks return through
 * ViewClickListener into _internalCallbackOnClick, which dispatches by source id to vm.openBrand
 * or vm.onClickedItem. mDirtyFlags is shared state guarded by synchronized(this), and the six
 * child bindings are invalidated, checked for pending work and executed together with this one.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.fragment.main.viewholder.recommend.MainRecommendEachProdVM;
import com.renrito.wondershop.model.RecommendBrandEach;
import com.renrito.wondershop.model.RecommendBrandEachProd;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Each ViewClickListener built in the constructor holds this binding and an int id, and reports
 * clicks back through _internalCallbackOnClick with that id.
 */
public class ViewholderMainRecommendEachBinding extends MainRecommendEachBinding implements ViewClickListener.ClickCallback {
    /**
     * Places the six product layouts at binding slots 3 to 8 under the root view at slot 0, so
     * mapBindings returns their bindings rather than bare views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to a slot index, here only the logo
     * layout at slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root view of the row, taken from binding slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second text view, from slot 2, whose clicks call vm.openBrand with false.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag bits
    private static final long DIRTY_INCLUDE0_DIRTY_FLAG = 0x1L;
    private static final long DIRTY_INCLUDE1_DIRTY_FLAG = 0x2L;
    private static final long DIRTY_INCLUDE2_DIRTY_FLAG = 0x4L;
    private static final long DIRTY_INCLUDE3_DIRTY_FLAG = 0x8L;
    private static final long DIRTY_INCLUDE4_DIRTY_FLAG = 0x10L;
    private static final long DIRTY_INCLUDE5_DIRTY_FLAG = 0x20L;
    /**
     * Set by setVm; tested through the 0x140 mask, so a new vm only re-pushes vm to the slots and
     * does not re-split the product list.
     */
    private static final long DIRTY_VM_DIRTY_FLAG = 0x40L;
    /**
     * Set by setDto; tested through the 0x180 mask, which re-splits the product list, resets slot
     * visibility and rewrites the name.
     */
    private static final long DIRTY_DTO_DIRTY_FLAG = 0x80L;

    /**
     * hasPendingBindings compares against this to tell whether any of this binding's own bits are
     * still unprocessed.
     */
    private static final long DIRTY_NONE = 0b0;

    static {
        // The size 10 matches the slot count passed to mapBindings: root, name, second text, six
        // includes and the logo layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[] {"viewholder_main_recommend_each_prod", "viewholder_main_recommend_each_prod", "viewholder_main_recommend_each_prod", "viewholder_main_recommend_each_prod", "viewholder_main_recommend_each_prod", "viewholder_main_recommend_each_prod"}
                , new int[] {3, 4, 5, 6, 7, 8}
                , new int[] {
                        LayoutIds.viewholder_main_recommend_each_prod,
                        LayoutIds.viewholder_main_recommend_each_prod,
                        LayoutIds.viewholder_main_recommend_each_prod,
                        LayoutIds.viewholder_main_recommend_each_prod,
                        LayoutIds.viewholder_main_recommend_each_prod,
                        LayoutIds.viewholder_main_recommend_each_prod});

        sViewsWithIds = new android.util.SparseIntArray();
        // The logo layout is only looked up by id, so the binding stores it but sets nothing on
        // it.
        sViewsWithIds.put(ViewIds.vg_logo, 9);
    }

    public ViewholderMainRecommendEachBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 10-entry array indexed by the slot
        // numbers above, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewholderMainRecommendEachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, one per included binding, matching the
        // six cases handled in onFieldChange.
        super(bindingComponent, root, 6
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[3]  /*  include prod1       */
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[4]  /*  include prod2       */
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[5]  /*  include prod3       */
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[6]  /*  include prod4       */
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[7]  /*  include prod5       */
                , (renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) bindings[8]  /*  include prod6       */
                , (android.widget.TextView) bindings[1]              /*  tv name             */
                , (android.widget.LinearLayout) bindings[9]     /*  logo layout         */
        );
        // Registering each include as contained lets its changes be reported to this binding
        // through onFieldChange instead of rebinding on its own.
        setContainedBinding(this.includeProd1);
        setContainedBinding(this.includeProd2);
        setContainedBinding(this.includeProd3);
        setContainedBinding(this.includeProd4);
        setContainedBinding(this.includeProd5);
        setContainedBinding(this.includeProd6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings relied on marks these views as already mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 2);
        // Ids 1 to 8 match the VIEW_CLICK constants: mCallback2 (1) goes on tvName, mCallback3 (2)
        // on the second text view, and mCallback4 to mCallback9 (3 to 8) on product slots 1 to 6.
        mCallback7 = new ViewClickListener(this, 6);
        mCallback6 = new ViewClickListener(this, 5);
        mCallback8 = new ViewClickListener(this, 7);
        mCallback9 = new ViewClickListener(this, 8);
        mCallback4 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 1);
        mCallback5 = new ViewClickListener(this, 4);
        // Runs after every listener field is set, because the first executeBindings attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the initial-binding bit alone; since 0x100 is in all
            // three masks tested by executeBindings, the next pass redoes the dto, vm and listener
            // steps.
            mDirtyFlags = 0x100L;
        }
        includeProd1.invalidateAll();
        includeProd2.invalidateAll();
        includeProd3.invalidateAll();
        includeProd4.invalidateAll();
        includeProd5.invalidateAll();
        includeProd6.invalidateAll();
        // Schedules executeBindings only after the children are invalidated as well, so they are
        // rebound in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each child in order, returning at the
        // first with pending work.
        synchronized(this) {
            if (mDirtyFlags != DIRTY_NONE) {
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
        if (includeProd5.hasPendingBindings()) {
            return true;
        }
        if (includeProd6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and dto so the caller knows the variable is not part
        // of this layout; a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MainRecommendEachProdVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((RecommendBrandEach) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainRecommendEachProdVM Vm) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new vm.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= DIRTY_VM_DIRTY_FLAG;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules work; the slots receive the new vm when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setDto(@Nullable RecommendBrandEach Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= DIRTY_DTO_DIRTY_FLAG;
        }
        notifyPropertyChanged(BR.dto);
        // The product list is read at rebind time, so changes made to the same dto object show
        // only after another setDto or invalidateAll.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every include so LiveData observed inside the product slots follows the
        // same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        includeProd1.setLifecycleOwner(lifecycleOwner);
        includeProd2.setLifecycleOwner(lifecycleOwner);
        includeProd3.setLifecycleOwner(lifecycleOwner);
        includeProd4.setLifecycleOwner(lifecycleOwner);
        includeProd5.setLifecycleOwner(lifecycleOwner);
        includeProd6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 belong to the six includes; returning true marks the change as
        // needing a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude1((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
            case 2 :
                return onChangeInclude3((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
            case 3 :
                return onChangeInclude4((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
            case 4 :
                return onChangeInclude5((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
            case 5 :
                return onChangeInclude6((renrito.com.wondershoplib.databinding.MainRecommendEachProdBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude1(MainRecommendEachProdBinding variable, int fieldId) {
        // Only a change to all properties of an include counts; any single-field change returns
        // false and does not mark this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE0_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(MainRecommendEachProdBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE1_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude3(MainRecommendEachProdBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE2_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude4(MainRecommendEachProdBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE3_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude5(MainRecommendEachProdBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE4_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude6(MainRecommendEachProdBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= DIRTY_INCLUDE5_DIRTY_FLAG;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step so a setter running during this pass
            // sets them again for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and dto are read once into locals so every step of this pass uses the same pair.
        MainRecommendEachProdVM vm = this.vm;
        java.util.List<com.renrito.wondershop.model.RecommendBrandEachProd> prods = null;
        RecommendBrandEach dto = this.dto;
        java.lang.String dtoName = null;

        boolean prod1V, prod2V, prod3V, prod4V, prod5V, prod6V;
        prod1V = prod2V = prod3V = prod4V = prod5V = prod6V = false;

        int prodsSize = 0;
        // data
        boolean hasProd1, hasProd2, hasProd3, hasProd4, hasProd5, hasProd6;
        hasProd1 = hasProd2 = hasProd3 = hasProd4 = hasProd5 = hasProd6 = false;

        RecommendBrandEachProd prod1Dto = null;
        RecommendBrandEachProd prod2Dto = null;
        RecommendBrandEachProd prod3Dto = null;
        RecommendBrandEachProd prod4Dto = null;
        RecommendBrandEachProd prod5Dto = null;
        RecommendBrandEachProd prod6Dto = null;

        // 0x180 is the dto bit plus the initial bit; for example 3 products give hasProd1 to
        // hasProd3 true and prod4V to prod6V true, so slots 4 to 6 are hidden and get a null dto,
        // and a null dto gives size 0, hiding all six slots and clearing the name.
        if ((dirtyFlags & 0x180L) != 0) {
            if (dto != null)
                prods = dto.getProdList();
            if (prods != null) prodsSize = prods.size();
            // slot N is bound when the list has more than N-1 items and hidden (kept in layout) otherwise
            hasProd4 = prodsSize > 3;
            prod2V = prodsSize < 2;
            prod6V = prodsSize < 6;
            hasProd3 = prodsSize > 2;
            prod3V = prodsSize < 3;
            hasProd2 = prodsSize > 1;
            hasProd6 = prodsSize > 5;
            prod4V = prodsSize < 4;
            hasProd1 = prodsSize > 0;
            hasProd5 = prodsSize > 4;
            prod1V = prodsSize < 1;
            prod5V = prodsSize < 5;

            if (dto != null)
                dtoName = dto.getName();
        }

        // data
        if ((dirtyFlags & 0x180L) != 0) {
            // Each get is guarded by its hasProd flag, which is only true when prodsSize exceeds
            // that index, and prodsSize is only above 0 when prods is non-null.
            if (hasProd6) prod6Dto = prods.get(5);
            if (hasProd5) prod5Dto = prods.get(4);
            if (hasProd4) prod4Dto = prods.get(3);
            if (hasProd3) prod3Dto = prods.get(2);
            if (hasProd2) prod2Dto = prods.get(1);
            if (hasProd1) prod1Dto = prods.get(0);

        }

        // update UI elements
        if ((dirtyFlags & 0x180L) != 0) {
            // Visibility is set whether or not the slot has data, so a slot hidden by a shorter
            // list is shown again when a longer list arrives.
            ViewUtils.setInVisibleIf(includeProd1.getRoot(), prod1V);
            includeProd1.setDto(prod1Dto);

            ViewUtils.setInVisibleIf(includeProd2.getRoot(), prod2V);
            includeProd2.setDto(prod2Dto);

            ViewUtils.setInVisibleIf(includeProd3.getRoot(), prod3V);
            includeProd3.setDto(prod3Dto);

            ViewUtils.setInVisibleIf(includeProd4.getRoot(), prod4V);
            includeProd4.setDto(prod4Dto);

            ViewUtils.setInVisibleIf(includeProd5.getRoot(), prod5V);
            includeProd5.setDto(prod5Dto);

            ViewUtils.setInVisibleIf(includeProd6.getRoot(), prod6V);
            includeProd6.setDto(prod6Dto);

            // A null name, as with a null dto, is passed as is to the text adapter.
            TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
        // Only the initial bit is tested, and neither setter sets it, so listeners are attached in
        // the first pass and again only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 0
            ViewUtils.setGlobalSingleClickListener(includeProd1.getRoot(), mCallback4);
            ViewUtils.setGlobalSingleClickListener(includeProd2.getRoot(), mCallback5);
            ViewUtils.setGlobalSingleClickListener(includeProd3.getRoot(), mCallback6);
            ViewUtils.setGlobalSingleClickListener(includeProd4.getRoot(), mCallback7);
            ViewUtils.setGlobalSingleClickListener(includeProd5.getRoot(), mCallback8);
            ViewUtils.setGlobalSingleClickListener(includeProd6.getRoot(), mCallback9);

            ViewUtils.setGlobalSingleClickListener(this.mboundView2, mCallback3);
            ViewUtils.setGlobalSingleClickListener(this.tvName, mCallback2);
        }
        // 0x140 is the vm bit plus the initial bit, so the vm reaches every slot on the first pass
        // and after each setVm, even when it is null.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1
            includeProd1.setVm(vm);
            includeProd2.setVm(vm);
            includeProd3.setVm(vm);
            includeProd4.setVm(vm);
            includeProd5.setVm(vm);
            includeProd6.setVm(vm);
        }
        // Children run after their dto, vm and visibility were set above, so each slot renders the
        // values this pass pushed into it.
        executeBindingsOn(includeProd1);
        executeBindingsOn(includeProd2);
        executeBindingsOn(includeProd3);
        executeBindingsOn(includeProd4);
        executeBindingsOn(includeProd5);
        executeBindingsOn(includeProd6);
    }

    // Listener types
    private static final int VIEW_CLICK_BRAND_NAME = 1;
    /**
     * These values are the ids given to each ViewClickListener in the constructor, and
     * _internalCallbackOnClick switches on them.
     */
    private static final int VIEW_CLICK_BRAND_MORE = 2;
    private static final int VIEW_CLICK_PROD1 = 3;
    private static final int VIEW_CLICK_PROD2 = 4;
    private static final int VIEW_CLICK_PROD3 = 5;
    private static final int VIEW_CLICK_PROD4 = 6;
    private static final int VIEW_CLICK_PROD5 = 7;
    private static final int VIEW_CLICK_PROD6 = 8;


    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        MainRecommendEachProdVM vm = this.vm;
        // dto != null
        boolean dtoJavaLangObjectNull = false;
        // dto
        com.renrito.wondershop.model.RecommendBrandEach dto = this.dto;


        // The null checks are computed once from the local copies, so the guard and the call below
        // act on the same objects.
        vmJavaLangObjectNull = (vm) != (null);
        dtoJavaLangObjectNull = (dto) != (null);


        switch(sourceId) {
            // Needs only a non-null vm; dto is passed even when null, so openBrand receives
            // whatever row data is current.
            case VIEW_CLICK_BRAND_NAME: {
                if (vmJavaLangObjectNull) {
                    vm.openBrand(true, dto);
                }
                break;
            }
            // Same as the name click but passes false as the first argument to openBrand.
            case VIEW_CLICK_BRAND_MORE: {
                if (vmJavaLangObjectNull) {
                    vm.openBrand(false, dto);
                }
                break;
            }
            // Product clicks need both vm and dto and a non-null list; the item taken and the
            // position passed are the slot number minus one, here index 0.
            case VIEW_CLICK_PROD1: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(0), 0);
                    }
                }
                break;
            }
            // Slot 2 reports list index 1, following the same rule as slot 1.
            case VIEW_CLICK_PROD2: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(1), 1);
                    }
                }
                break;
            }
            // Slot 3 reports list index 2.
            case VIEW_CLICK_PROD3: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(2), 2);
                    }
                }
                break;
            }
            // Slot 4 reports list index 3.
            case VIEW_CLICK_PROD4: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(3), 3);
                    }
                }
                break;
            }
            // Slot 5 reports list index 4.
            case VIEW_CLICK_PROD5: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(4), 4);
                    }
                }
                break;
            }
            // Slot 6 reports list index 5, the last item a row can show.
            case VIEW_CLICK_PROD6: {
                if ((vmJavaLangObjectNull) && (dtoJavaLangObjectNull)) {
                    java.util.List<RecommendBrandEachProd> prods = dto.getProdList();
                    if (prods != null) {
                        vm.onClickedItem(prods.get(5), 5);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include1._all
        flag 1 (0x2L): include2._all
        flag 2 (0x4L): include3._all
        flag 3 (0x8L): include4._all
        flag 4 (0x10L): include5._all
        flag 5 (0x20L): include6._all
        flag 6 (0x40L): vm
        flag 7 (0x80L): dto
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
