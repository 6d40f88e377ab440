/*
 * Binds a brand search screen's views to a SearchAllBrandFragmentVM and a WHomeActivityVM, and
 * feeds user input back to them. Variable setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the view
 * model values, derives texts, drawables and visibility, and updates only the view groups whose
 * bits are dirty. Text edits return through an inverse listener into searchKeyword, while clicks,
 * editor actions and scrolls reach the view models through callback ids and small stub classes.
 * The included toolbar binding is kept in step by forwarding invalidation, lifecycle owner, actVm
 * and its own rebind.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.binding.OnHomeScrollListener;
import com.renrito.wondershop.binding.ProductBindingAdapters;
import com.renrito.wondershop.binding.RecyclerViewScrollBindingKt;
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.uicomponent.SearchAllBrandIndexerRecyclerView;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.generated.callback.OnClickListener;

/**
 * Implements ClickCallback so the three OnClickListener instances built in the constructor route
 * back into _internalCallbackOnClick with their source id.
 */
public class SearchAllBrandFragmentBindingImpl extends FragmentSearchAllBrandBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Twelve binding slots are mapped; slot 0, the root layout, contains
        // include_home_toolbar2, whose binding lands in slot 11, where the private constructor
        // casts it to IncludeHomeToolbar2Binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_toolbar2"},
            new int[] {11},
            new int[] {LayoutIds.include_home_toolbar2});
    }
    // listeners
    private EditorActionListener mVmOnEditorActionAndroidWidgetTe;
    /**
     * Stub listeners are created lazily in executeBindings and then reused, so a rebind with a new
     * view model only swaps the value inside the same instance.
     */
    private AfterTextChangedListener mVmAfterTextChangedAndroidTe;
    private ScrollListener mActVmOnScrolledComRenritoWonders;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback32;

    public SearchAllBrandFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array whose indexes match the casts in the private
        // constructor and the include slot declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }
    private SearchAllBrandFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (SearchAllBrandIndexerRecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (IncludeHomeToolbar2Binding) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            );
        this.edSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrand.setTag(null);
        this.rvFilterBrand.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTotal.setTag(null);
        // The toolbar is a binding rather than a view, so it is registered as a contained binding
        // instead of having its tag cleared.
        setContainedBinding(this.vToolbar);
        this.vgEmpty.setTag(null);
        this.vgSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 3);
        // These ids are the ones executeBindings attaches through setGlobalSingleClickListener: 1
        // to ivBack, 2 to ivDelete, 3 to ivSearch.
        mCallback31 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 2);
        // Runs last so the first rebind sees every field, view and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; each mask built from the base bits in
                // executeBindings (0xaf, 0xa5, 0xa4, 0xa2, 0xa1, 0xa0, 0xad, 0xc0) contains it, so
                // this one bit recomputes every view.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        vToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and actVm, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SearchAllBrandFragmentVM) variable);
        }
        else if (BR.actVm == variableId) {
            setActVm((WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchAllBrandFragmentVM Vm) {
        // Bit 0x20 is in every vm-dependent mask, so the next pass re-reads all four LiveData
        // fields from the new vm and moves the registrations to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        // Bit 0x40 only feeds the 0xc0 block: the scroll listener on both lists and the toolbar's
        // vm.
        this.mActVm = ActVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // result list, 1 keyword, 2 input mode, 3 total count text, and 4 the toolbar binding; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchResultList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmSearchKeyword((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmInputMode((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmTotalCountText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVToolbar((IncludeHomeToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchResultList(MutableLiveData VmSearchResultList, int fieldId) {
        // Only BR._all counts as a change here; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(MutableLiveData VmSearchKeyword, int fieldId) {
        // Bit 0x2 reaches the keyword block (mask 0xa2), which drives the EditText text, the
        // delete icon, the filter list visibility and the empty message.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputMode(MutableLiveData VmInputMode, int fieldId) {
        // Bit 0x4 drives the drawables (0xa4) and, through the branch bits set from input mode,
        // the total-count label (0xad) and the empty-state view (0xa5).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCountText(MutableLiveData VmTotalCountText, int fieldId) {
        // Bit 0x8 is in 0xaf and 0xad, so a new total text reruns the input-mode block, which then
        // selects which total source is read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVToolbar(IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        // Bit 0x10 keeps hasPendingBindings true until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Both view models are read once, so a concurrent setVm or setActVm cannot switch objects
        // halfway through the pass.
        SearchAllBrandFragmentVM vm = mVm;
        WHomeActivityVM actVm = mActVm;
        boolean isEmptyVmSearchKeyword = false;
        int vmSearchResultListGetValueSize = 0;
        boolean vmSearchResultListGetValueSizeEquals0 = false;
        EditorActionListener vmOnEditorAction = null;
        AfterTextChangedListener vmAfterTextChanged = null;
        String vmSearchKeywordGetValue = null;
        boolean vmSearchKeywordIsEmpty = false;
        boolean isInputModeTrue = false;
        Drawable androidxAppcompatWidgetSrcCompatIvSearchAndroidIvSearchSrcIsInputModeTrueDrawableWsIcBrandSearchForcusViewWsIcBrandSearchNormal = null;
        Drawable vgSearchAndroidBackgroundIsInputModeTrueDrawableBgBrandSearchForcusedViewBgBrandSearchNormal = null;
        boolean isInputModeFalse = false;
        LiveData vmSearchResultList = null;
        List vmSearchResultListGetValue = null;

        if ((dirtyFlags & 0xafL) != 0) {

            // Result-list block, run for list, input-mode, vm or full changes; a null vm or null
            // list leaves size at 0, so a missing list counts as empty just like an empty one.
            if ((dirtyFlags & 0xa5L) != 0) {
                    if (vm != null) {
                        vmSearchResultList = vm.getSearchResultList();
                    }
                    // Called even when vm is null so slot 0 stops observing the previous vm's
                    // list.
                    updateLiveDataRegistration(0, vmSearchResultList);

                    if (vmSearchResultList != null) {
                        vmSearchResultListGetValue = (List) vmSearchResultList.getValue();
                    }

                    if (vmSearchResultListGetValue != null) {
                        vmSearchResultListGetValueSize = vmSearchResultListGetValue.size();
                    }

                    vmSearchResultListGetValueSizeEquals0 = (vmSearchResultListGetValueSize) == (0);
                if((dirtyFlags & 0xa5L) != 0) {
                    if(vmSearchResultListGetValueSizeEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // With a null vm both stub listeners stay null, so the EditText ends up with no editor
            // action listener and no afterTextChanged callback.
            if (((dirtyFlags & 0xa0L) != 0) && (vm != null)) {

                    // vm::afterTextChanged
                    vmAfterTextChanged = (((mVmAfterTextChangedAndroidTe == null) ? (mVmAfterTextChangedAndroidTe = new AfterTextChangedListener()) : mVmAfterTextChangedAndroidTe).setValue(vm));

                // vm::onEditorAction
                vmOnEditorAction = (((mVmOnEditorActionAndroidWidgetTe == null) ? (mVmOnEditorActionAndroidWidgetTe = new EditorActionListener()) : mVmOnEditorActionAndroidWidgetTe).setValue(vm));
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                    LiveData vmSearchKeyword = null;

                    if (vm != null) {
                        vmSearchKeyword = vm.getSearchKeyword();
                    }
                    updateLiveDataRegistration(1, vmSearchKeyword);

                    if (vmSearchKeyword != null) {
                        vmSearchKeywordGetValue = (String) vmSearchKeyword.getValue();
                    }

                    // TextUtils.isEmpty treats null and "" alike; a keyword with text sets 0x4000,
                    // an empty or missing one sets 0x8000.
                    vmSearchKeywordIsEmpty = TextUtils.isEmpty(vmSearchKeywordGetValue);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmSearchKeywordIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // True when the keyword has text; it shows ivDelete and rvFilterBrand.
                    isEmptyVmSearchKeyword = !vmSearchKeywordIsEmpty;
            }

            // Also runs for list (0x1) and total text (0x8) changes, because the total label's
            // text and visibility depend on the mode as well.
            if ((dirtyFlags & 0xadL) != 0) {
                    LiveData vmInputMode = null;

                    if (vm != null) {
                        vmInputMode = vm.getInputMode();
                    }
                    updateLiveDataRegistration(2, vmInputMode);

                    // safeUnbox maps a null Boolean to false, so a missing LiveData or value means
                    // not in input mode.
                    isInputModeTrue = safeUnbox(vmInputMode != null ? (Boolean) vmInputMode.getValue() : null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(isInputModeTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xa4L) != 0) {
                        // Each drawable is resolved with its own view's context through
                        // AppCompatResources, switching between focused and normal resources.
                        androidxAppcompatWidgetSrcCompatIvSearchAndroidIvSearchSrcIsInputModeTrueDrawableWsIcBrandSearchForcusViewWsIcBrandSearchNormal = AppCompatResources.getDrawable(ivSearch.getContext(), isInputModeTrue ? DrawableIds.ws_ic_brand_search_forcus : DrawableIds.ws_ic_brand_search_normal);
                        vgSearchAndroidBackgroundIsInputModeTrueDrawableBgBrandSearchForcusedViewBgBrandSearchNormal = AppCompatResources.getDrawable(vgSearch.getContext(), isInputModeTrue ? DrawableIds.ws_bg_brand_search_forcused : DrawableIds.ws_bg_brand_search_normal);
                }
                    isInputModeFalse = !isInputModeTrue;
                // Outside input mode this sets 0x200 and 0x20000, inside it 0x100 and 0x10000; the
                // total-count blocks below test exactly these, so only the source shown is read.
                if((dirtyFlags & 0xadL) != 0) {
                    if(isInputModeFalse) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        ScrollListener actVmOnScrolled = null;
        // The scroll listener wraps actVm; a null actVm passes null to addOnScroll.
        if (((dirtyFlags & 0xc0L) != 0) && (actVm != null)) {
            // actVm::onScrolled
            actVmOnScrolled = (((mActVmOnScrolledComRenritoWonders == null) ? (mActVmOnScrolledComRenritoWonders = new ScrollListener()) : mActVmOnScrolledComRenritoWonders).setValue(actVm));
        }
        String emptyJvmFieldVmSearchResultListGetValueSizeStringCount_Brand = null;
        // Runs only in input mode; the list is re-read here because the first block may not have
        // run, e.g. when only 0x8 changed, which is outside 0xa5.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (vm != null) {
                    vmSearchResultList = vm.getSearchResultList();
                }
                updateLiveDataRegistration(0, vmSearchResultList);

                if (vmSearchResultList != null) {
                    vmSearchResultListGetValue = (List) vmSearchResultList.getValue();
                }

                if (vmSearchResultListGetValue != null) {
                    vmSearchResultListGetValueSize = vmSearchResultListGetValue.size();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                    // The label is the size followed by a fixed suffix: 3 brands give a text
                    // starting with "3", and a null list gives "0" (then hidden, since size 0
                    // makes tvTotal gone).
                    emptyJvmFieldVmSearchResultListGetValueSizeStringCount_Brand = vmSearchResultListGetValueSize + "\uac1c \ube0c\ub79c\ub4dc";
            }
            if((dirtyFlags & 0x100L) != 0) {
                    // Recomputed so tvTotalGone uses the list just re-read: with only 0x8 dirty
                    // and 3 items, this is false and tvTotal stays visible.
                    vmSearchResultListGetValueSizeEquals0 = (vmSearchResultListGetValueSize) == (0);
                if((dirtyFlags & 0xa5L) != 0) {
                    if(vmSearchResultListGetValueSizeEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        String vmSearchKeywordGetValueConcatNoResultContentSources = null;
        // Only reached with a non-empty keyword, so the message always starts with the keyword
        // text followed by a fixed suffix.
        if ((dirtyFlags & 0x4000L) != 0) {
                    vmSearchKeywordGetValueConcatNoResultContentSources = vmSearchKeywordGetValue + "\uc5d0 \ub300\ud55c \uac80\uc0c9 \uacb0\uacfc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.";
        }
        boolean vmTotalCountTextIsEmpty = false;
        String vmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCount = null;
        // Runs only outside input mode, when the total text comes from the vm.
        if ((dirtyFlags & 0x20200L) != 0) {
                LiveData vmTotalCountText = null;
                String vmTotalCountTextGetValue = null;

                if (vm != null) {
                    vmTotalCountText = vm.getTotalCountText();
                }
                updateLiveDataRegistration(3, vmTotalCountText);

                if (vmTotalCountText != null) {
                    vmTotalCountTextGetValue = (String) vmTotalCountText.getValue();
                }
            if((dirtyFlags & 0x200L) != 0) {
                    // A null or empty total text hides tvTotal.
                    vmTotalCountTextIsEmpty = TextUtils.isEmpty(vmTotalCountTextGetValue);
            }
            if((dirtyFlags & 0x20000L) != 0) {
                    // Uses the same suffix as the list count; a null value would concatenate as
                    // the text null, but then tvTotalGone is true and the label is hidden.
                    vmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCount = vmTotalCountTextGetValue + "\uac1c \ube0c\ub79c\ub4dc";
            }
        }
        boolean tvTotalGone = false;
        String totalCountTextVmTotalCountTextGetValueVmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCountVmTotalCountTextGetValue = null;
        // Example: in input mode with an empty list tvTotal is gone; outside input mode with total
        // text "12" it shows "12" plus the suffix.
        if ((dirtyFlags & 0xadL) != 0) {
                // outside input mode the total comes from the view model, in input mode from the result list
                tvTotalGone = isInputModeFalse ? vmTotalCountTextIsEmpty : vmSearchResultListGetValueSizeEquals0;
                totalCountTextVmTotalCountTextGetValueVmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCountVmTotalCountTextGetValue = isInputModeFalse ? vmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCount : emptyJvmFieldVmSearchResultListGetValueSizeStringCount_Brand;
        }
        String vmSearchKeywordIsEmptyEmptyKeywordMessageEmptyMessage = null;
        if ((dirtyFlags & 0xa2L) != 0) {
                // An empty or missing keyword shows a fixed prompt; otherwise the message built at
                // the 0x4000 step is used.
                vmSearchKeywordIsEmptyEmptyKeywordMessageEmptyMessage = vmSearchKeywordIsEmpty ? "\uac80\uc0c9\uc5b4\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694." : vmSearchKeywordGetValueConcatNoResultContentSources;
        }
        // Parses as (mask dirty && size is 0) ? isInputModeTrue : false, so vgEmpty shows only for
        // an empty list while in input mode; outside input mode it stays hidden.
        boolean vmSearchResultListGetValueSizeEquals00 = ((dirtyFlags & 0xa5L) != 0) && vmSearchResultListGetValueSizeEquals0 ? isInputModeTrue : false;

        if ((dirtyFlags & 0xa0L) != 0) {
            this.edSearch.setOnEditorActionListener(vmOnEditorAction);
            // The watcher calls the vm's afterTextChanged and the inverse listener, so every edit
            // also writes the text into searchKeyword.
            TextViewBindingAdapter.setTextWatcher(this.edSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, vmAfterTextChanged, edSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The written-back keyword returns here through slot 1; TextViewBindingAdapter.setText
            // skips an EditText whose text already matches, so typing does not reset it.
            TextViewBindingAdapter.setText(this.edSearch, vmSearchKeywordGetValue);
            ViewUtils.setVisibleIf(this.ivDelete, isEmptyVmSearchKeyword);
            ViewUtils.setVisibleIf(this.rvFilterBrand, isEmptyVmSearchKeyword);
            TextViewBindingAdapter.setText(this.tvEmpty, vmSearchKeywordIsEmptyEmptyKeywordMessageEmptyMessage);
            ProductBindingAdapters.highlight(this.tvEmpty, vmSearchKeywordGetValue, -6931267);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewUtils.setVisibleIf(this.ivBack, isInputModeTrue);
            ImageViewBindingAdapter.setImageDrawable(this.ivSearch, androidxAppcompatWidgetSrcCompatIvSearchAndroidIvSearchSrcIsInputModeTrueDrawableWsIcBrandSearchForcusViewWsIcBrandSearchNormal);
            ViewBindingAdapter.setBackground(this.vgSearch, vgSearchAndroidBackgroundIsInputModeTrueDrawableBgBrandSearchForcusedViewBgBrandSearchNormal);
        }
        // The click callbacks are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivBack, mCallback31);
            ViewUtils.setGlobalSingleClickListener(this.ivDelete, mCallback32);
            ViewUtils.setGlobalSingleClickListener(this.ivSearch, mCallback33);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both lists get the same listener whenever actVm changes or a full rebind runs.
            RecyclerViewScrollBindingKt.addOnScroll(this.rvBrand, actVmOnScrolled);
            RecyclerViewScrollBindingKt.addOnScroll(this.rvFilterBrand, actVmOnScrolled);
            this.vToolbar.setVm(actVm);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs regardless of input mode; rvFilterBrand is shown or hidden separately by the
            // keyword block.
            ListBindingAdapters.searchBrandList(this.rvFilterBrand, vmSearchResultListGetValue);
        }
        if ((dirtyFlags & 0xadL) != 0) {
            ViewUtils.setGoneIf(this.tvTotal, tvTotalGone);
            TextViewBindingAdapter.setText(this.tvTotal, totalCountTextVmTotalCountTextGetValueVmTotalCountTextGetValueConcatGetStringRStringComRenritoWondershopLibTotalCountVmTotalCountTextGetValue);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            ViewUtils.setVisibleIf(this.vgEmpty, vmSearchResultListGetValueSizeEquals00);
        }
        // Rebinds the included toolbar last, using its own dirty flags.
        executeBindingsOn(vToolbar);
    }
    // Listener Stub Implementations
    public static class EditorActionListener implements TextView.OnEditorActionListener{
        private SearchAllBrandFragmentVM value;
        /**
         * Returns null for a null vm so the view is given no listener; otherwise the same cached
         * instance comes back.
         */
        public EditorActionListener setValue(SearchAllBrandFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1,
                KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    public static class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged{
        private SearchAllBrandFragmentVM value;
        /**
         * Same contract as EditorActionListener.setValue: null vm yields null, otherwise this
         * instance.
         */
        public AfterTextChangedListener setValue(SearchAllBrandFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    public static class ScrollListener implements OnHomeScrollListener{
        private WHomeActivityVM value;
        /**
         * Holds the activity view model; null in means null out, so the lists get no listener.
         */
        public ScrollListener setValue(WHomeActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrolled(RecyclerView arg0, int arg1,
                int arg2) {
            this.value.onScrolled(arg0, arg1, arg2);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.searchKeyword
            String textString = TextViewBindingAdapter.getTextString(edSearch);
            // Reads mVm when the edit happens, so text goes to whichever vm is bound now; with no
            // vm or no keyword LiveData the edit is dropped.
            SearchAllBrandFragmentVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmSearchKeyword = vm.getSearchKeyword();
                if (vmSearchKeyword != null) {
                    vmSearchKeyword.setValue(textString);
                }
            }
        }
    };
    // source ids: 1 back, 2 clear text, 3 search icon
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads mVm at click time and does nothing when no vm is bound.
        if (sourceId == 1) {
            SearchAllBrandFragmentVM vm = mVm;
            if (vm != null) {
                vm.onClickedBack();
            }
        }
        else if (sourceId == 2) {
            SearchAllBrandFragmentVM vm = mVm;
            if (vm != null) {
                vm.onClickedClearText();
            }
        }
        else if (sourceId == 3) {
            SearchAllBrandFragmentVM vm = mVm;
            if (vm != null) {
                // The icon passes InputSource.Icon; the keyboard action goes through
                // onEditorAction instead.
                vm.searchKeyword(SearchInputKeywordFragmentVM.InputSource.Icon);
            }
        }
    }
}
