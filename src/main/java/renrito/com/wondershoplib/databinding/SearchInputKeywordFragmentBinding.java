/*
 * Binds the search-input fragment layout to a SearchInputKeywordFragmentVM, a WHomeActivityVM and
 * two lists. The layout holds an EditText, back, delete and search icons, and four included
 * layouts for keywords, suggestions, web results and the network error. Setters store values and
 * set dirty bits. executeBindings snapshots the bits, reads and observes the view model's
 * showNetworkError, showWebViewResult, bottomMargin and searchKeyword LiveData, and updates only
 * the views whose bits are set. It then hands vm, actVm and the lists to the included bindings and
 * runs their pending work. Typed text returns to vm.searchKeyword through mEdSearchChangeListener,
 * text-watcher and editor-action events reach the view model through two wrapper classes, and icon
 * clicks arrive in _internalCallbackOnClick by ids 1–3.
 */
package renrito.com.wondershoplib.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchInputKeyword;
import com.renrito.wondershop.model.SearchSuggest;
import app.imageadapter.ImageBindingAdapters;
import app.imageadapter.LayoutBindingAdapter;
import renrito.com.wondershoplib.BR;

import java.util.List;

/**
 * ClickCallback lets the three ViewClickListener instances call back with ids 1 (back), 2 (search)
 * and 3 (clear text).
 */
public class SearchInputKeywordFragmentBinding extends SearchInputKeywordBindingBase implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots. setIncludes(0, ...) declares the four included layouts as
        // children of slot 0, the root, and places their bindings in slots 5 to 8 in the listed
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includeIncludeNames = {"include_search_input_keyword", "include_search_input_suggest", "include_search_input_result", "include_network_error"};
        int[] includeLayoutIds = {renrito.com.wondershoplib.LayoutIds.include_search_input_keyword, renrito.com.wondershoplib.LayoutIds.include_search_input_suggest, renrito.com.wondershoplib.LayoutIds.include_search_input_result, renrito.com.wondershoplib.LayoutIds.include_network_error};
        int[] includeIndexes = {5, 6, 7, 8};
        sIncludes.setIncludes(0, includeIncludeNames, includeIndexes, includeLayoutIds);
        // These two views have ids but no bindings of their own; they fill slots 9 and 10 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.vg_search_edit, 9);
        sViewsWithIds.put(renrito.com.wondershoplib.ViewIds.v_underline, 10);
    }

    /**
     * Two-way path for edSearch: each change copies the EditText text into vm.searchKeyword.
     * Nothing is written when the view model or its LiveData is null. The write fires
     * onChangeVmSearchKeyword and a rebind that sets the same text back;
     * TextViewBindingAdapter.setText leaves an unchanged text alone, which stops the round trip
     * from looping.
     */
    private InverseBindingListener mEdSearchChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into vm.searchKeyword
            String edSearchText = TextViewBindingAdapter.getTextString(edSearch);
            SearchInputKeywordFragmentVM vm = mVm;
            if ((vm) != null) {
                MutableLiveData<String> vmSearchKeyword = vm.getSearchKeyword();
                if ((vmSearchKeyword) != (null)) {
                    vmSearchKeyword.setValue(edSearchText);
                }
            }
        }
    };
    // Listeners
    private SearchInputTextWatcher mTextWatcher;
    /**
     * Created lazily in executeBindings and reused; each new view model is swapped in through
     * setValue.
     */
    private SearchEditorActionListener mEditorActionListener;
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with the
     * single full bit.
     */
    private long mDirtyFlags = -1L;


    public SearchInputKeywordFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }


    private SearchInputKeywordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 8 is the number of observable slots, 0 to 7, handled in onFieldChange. The casts
        // take views and included bindings from the slots given by the include and id tables
        // above.
        super(bindingComponent, root, 8
              , (android.widget.EditText) bindings[2]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.ImageView) bindings[3]
              , (android.view.View) bindings[10]
              , (renrito.com.wondershoplib.databinding.IncludeSearchInputKeywordBinding) bindings[5]
              , (renrito.com.wondershoplib.databinding.IncludeNetworkErrorBinding) bindings[8]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.RelativeLayout) bindings[9]
              , (renrito.com.wondershoplib.databinding.IncludeSearchInputResultBinding) bindings[7]
              , (renrito.com.wondershoplib.databinding.IncludeSearchInputSuggestBinding) bindings[6]
            );
        this.edSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSearch.setTag(null);
        // Each included binding is registered as contained in this one, so it is driven from this
        // binding's executeBindingsOn calls.
        setContainedBinding(this.vgDefault);
        setContainedBinding(this.vgError);
        this.vgRoot.setTag(null);
        setContainedBinding(this.vgSearchResult);
        setContainedBinding(this.vgSuggest);
        setRootTag(root);
        // listeners
        mCallbackClearText = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 3);
        mCallbackBack = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        mCallbackSearch = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vgDefault, 0x2 showNetworkError, 0x4 vgSuggest, 0x8 showWebViewResult,
                // 0x10 vgError, 0x20 bottomMargin, 0x40 vgSearchResult, 0x80 searchKeyword, 0x100
                // vm, 0x200 actVm, 0x400 inputKeywords, 0x800 suggests, 0x1000 full. Every mask
                // tested in executeBindings includes 0x1000, so this forces a complete pass.
                mDirtyFlags = 0x1000L;
        }
        vgDefault.invalidateAll();
        vgSuggest.invalidateAll();
        vgSearchResult.invalidateAll();
        vgError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts when either this binding's bits are set or any included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vgDefault.hasPendingBindings()) {
            return true;
        }
        if (vgSuggest.hasPendingBindings()) {
            return true;
        }
        if (vgSearchResult.hasPendingBindings()) {
            return true;
        }
        if (vgError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variable ids are recognised; any other id returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM) variable);
        }
        else if (BR.actVm == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else if (BR.inputKeywords == variableId) {
            setInputKeywords((java.util.List<com.renrito.wondershop.model.SearchInputKeyword>) variable);
        }
        else if (BR.suggests == variableId) {
            setSuggests((java.util.List<com.renrito.wondershop.model.SearchSuggest>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 appears in every LiveData mask and in 0x1100, so a new view model rereads all
            // four LiveData fields, rebinds the edit listeners and is passed to all included
            // bindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            // 0x200 only triggers the branch that passes actVm to three of the included bindings;
            // vgError does not receive it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actVm);
        super.requestRebind();
    }
    @Override
    public void setInputKeywords(@Nullable java.util.List<com.renrito.wondershop.model.SearchInputKeyword> InputKeywords) {
        this.mInputKeywords = InputKeywords;
        synchronized(this) {
            // 0x400 only triggers vgDefault.setDto.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.inputKeywords);
        super.requestRebind();
    }
    @Override
    public void setSuggests(@Nullable java.util.List<com.renrito.wondershop.model.SearchSuggest> Suggests) {
        this.mSuggests = Suggests;
        synchronized(this) {
            // 0x800 only triggers vgSuggest.setDto.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.suggests);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData in the included layouts is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vgDefault.setLifecycleOwner(lifecycleOwner);
        vgSuggest.setLifecycleOwner(lifecycleOwner);
        vgSearchResult.setLifecycleOwner(lifecycleOwner);
        vgError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Even slots belong to the included bindings and odd slots to the view model LiveData. The
        // odd ids match those passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVgDefault((renrito.com.wondershoplib.databinding.IncludeSearchInputKeywordBinding) object, fieldId);
            case 1 :
                return onChangeVmShowNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVgSuggest((renrito.com.wondershoplib.databinding.IncludeSearchInputSuggestBinding) object, fieldId);
            case 3 :
                return onChangeVmShowWebViewResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVgError((renrito.com.wondershoplib.databinding.IncludeNetworkErrorBinding) object, fieldId);
            case 5 :
                return onChangeVmBottomMargin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVgSearchResult((renrito.com.wondershoplib.databinding.IncludeSearchInputResultBinding) object, fieldId);
            case 7 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVgDefault(renrito.com.wondershoplib.databinding.IncludeSearchInputKeywordBinding VgDefault, int fieldId) {
        // Only BR._all marks the field dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, 0x4, 0x10 or 0x40. These bits only
                    // make hasPendingBindings true and lead to a pass that reaches
                    // executeBindingsOn for the included layouts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is tested by masks 0x11aa and 0x1102, so only the network-error value is
                    // reread and its view updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgSuggest(renrito.com.wondershoplib.databinding.IncludeSearchInputSuggestBinding VgSuggest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWebViewResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowWebViewResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgError(renrito.com.wondershoplib.databinding.IncludeNetworkErrorBinding VgError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomMargin(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBottomMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgSearchResult(renrito.com.wondershoplib.databinding.IncludeSearchInputResultBinding VgSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchInputKeywordFragmentVM vm = mVm;
        WHomeActivityVM actVm = mActVm;
        List<SearchInputKeyword> inputKeywords = mInputKeywords;
        List<SearchSuggest> suggests = mSuggests;
        SearchEditorActionListener vmEditorActionListenerSetVm = null;
        SearchInputTextWatcher vmTextWatcherSetVm = null;
        String vmSearchKeywordGetValue = null;
        boolean vmSearchKeywordNotEmpty = false;
        boolean vmSearchKeywordTrimEmpty = false;
        boolean vmVisibleSuggest = false;
        boolean vmShowNetworkErrorGetValue = false;
        boolean vmShowWebViewResultGetValue = false;
        int vmBottomMargin1 = 0;

        // 0x11aa is the union of the four LiveData bits, the vm bit and the full bit, so the reads
        // below are skipped when only actVm or the lists changed.
        if ((dirtyFlags & 0x11aaL) != 0) {
            // Example: showNetworkError alone changed, so dirty is 0x2. 0x2 & 0x1102 is non-zero,
            // while 0x2 & 0x1100, 0x1108, 0x1120 and 0x1180 are all zero, so only this read runs.
            if ((dirtyFlags & 0x1102L) != 0) {
                // read vm.showNetworkError
                LiveData<Boolean> vmShowNetworkError = ((vm) != null) ? vm.getShowNetworkError() : null;
                updateLiveDataRegistration(1, vmShowNetworkError);
                vmShowNetworkErrorGetValue = ViewDataBinding.safeUnbox(((vmShowNetworkError) != null) ? vmShowNetworkError.getValue() : null);
            }
            // With a null view model both locals stay null. The later setOnEditorActionListener
            // and setTextWatcher calls then receive null for these listeners.
            if ((dirtyFlags & 0x1100L) != 0 && (vm) != null) {
                // listener wrappers are created once and rebound to the current vm
                if (mEditorActionListener == null) {
                    mEditorActionListener = new SearchEditorActionListener();
                }
                // setValue returns the wrapper itself for a non-null view model, which is always
                // the case inside this guard.
                vmEditorActionListenerSetVm = mEditorActionListener.setValue(vm);
                if (mTextWatcher == null) {
                    mTextWatcher = new SearchInputTextWatcher();
                }
                vmTextWatcherSetVm = mTextWatcher.setValue(vm);
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                // read vm.showWebViewResult
                LiveData<Boolean> vmShowWebViewResult = ((vm) != null) ? vm.getShowWebViewResult() : null;
                updateLiveDataRegistration(3, vmShowWebViewResult);
                vmShowWebViewResultGetValue = ViewDataBinding.safeUnbox(((vmShowWebViewResult) != null) ? vmShowWebViewResult.getValue() : null);
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                // read vm.bottomMargin
                LiveData<Integer> vmBottomMargin = ((vm) != null) ? vm.getBottomMargin() : null;
                updateLiveDataRegistration(5, vmBottomMargin);
                // safeUnbox maps a missing Integer to 0, so the margin falls back to 0.
                vmBottomMargin1 = ViewDataBinding.safeUnbox(((vmBottomMargin) != null) ? vmBottomMargin.getValue() : null);
            }
            if ((dirtyFlags & 0x1180L) != 0) {
                // read vm.searchKeyword
                LiveData<String> vmSearchKeyword = ((vm) != null) ? vm.getSearchKeyword() : null;
                updateLiveDataRegistration(7, vmSearchKeyword);
                // Worked cases. With "ab", the delete icon, the suggestions and not the defaults
                // get true. With "  ", notEmpty is true but the trimmed text is empty, so the
                // defaults show, not the suggestions. With null, trim is skipped and isEmpty(null)
                // is true, so it behaves like an empty keyword.
                vmSearchKeywordGetValue = ((vmSearchKeyword) != null) ? vmSearchKeyword.getValue() : null;
                String vmSearchKeywordTrim = (vmSearchKeywordGetValue != null) ? vmSearchKeywordGetValue.trim() : null;
                vmSearchKeywordNotEmpty = !TextUtils.isEmpty(vmSearchKeywordGetValue);
                vmSearchKeywordTrimEmpty = TextUtils.isEmpty(vmSearchKeywordTrim);
                vmVisibleSuggest = !vmSearchKeywordTrimEmpty;
            }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                // Runs on a new view model or a full pass. With a null view model the
                // editor-action listener is null, and the watcher built from the null text-watcher
                // wrapper has no after-text callback.
                this.edSearch.setOnEditorActionListener(vmEditorActionListenerSetVm);
                // mEdSearchChangeListener is passed every time, so typed text keeps flowing back
                // to the view model even when the wrapper watcher is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, null, null, vmTextWatcherSetVm, mEdSearchChangeListener);
                this.vgDefault.setVm(vm);
                this.vgError.setVm(vm);
                this.vgSearchResult.setVm(vm);
                this.vgSuggest.setVm(vm);
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            // Also rebinds when the keyword changed from outside the EditText, for example after
            // clear text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, vmSearchKeywordGetValue);
            ViewUtils.setVisibleIf(this.ivDelete, vmSearchKeywordNotEmpty);
            // vmSearchKeywordTrimEmpty and vmVisibleSuggest are always opposites, so the default
            // keyword list and the suggestion list get opposite visibility flags.
            ViewUtils.setVisibleIf(this.vgDefault.getRoot(), vmSearchKeywordTrimEmpty);
            ViewUtils.setVisibleIf(this.vgSuggest.getRoot(), vmVisibleSuggest);
        }
        // Click listeners and the delete-icon tint do not depend on any variable, so they are
        // applied only on a full pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivBack, mCallbackBack);
            ViewUtils.setGlobalSingleClickListener(this.ivDelete, mCallbackClearText);
            ImageBindingAdapters.changeImageColor(this.ivDelete, -2565928);
            ViewUtils.setGlobalSingleClickListener(this.ivSearch, mCallbackSearch);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // The Integer margin is widened to float for the adapter and applied to both the
            // default and suggestion containers.
            float vmBottomMarginFloat = vmBottomMargin1;
            LayoutBindingAdapter.setLayoutMarginBottom(this.vgDefault.getRoot(), vmBottomMarginFloat);
            LayoutBindingAdapter.setLayoutMarginBottom(this.vgSuggest.getRoot(), vmBottomMarginFloat);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.vgDefault.setActVm(actVm);
            this.vgSearchResult.setActVm(actVm);
            this.vgSuggest.setActVm(actVm);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.vgDefault.setDto(inputKeywords);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            // Driven by its own bit, so the error container follows showNetworkError without
            // touching the other views.
            ViewUtils.setVisibleIf(this.vgError.getRoot(), vmShowNetworkErrorGetValue);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            ViewUtils.setVisibleIf(this.vgSearchResult.getRoot(), vmShowWebViewResultGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.vgSuggest.setDto(suggests);
        }
        // The included bindings run after their values were pushed above, so they bind the new vm,
        // actVm and lists in the same pass.
        executeBindingsOn(vgDefault);
        executeBindingsOn(vgSuggest);
        executeBindingsOn(vgSearchResult);
        executeBindingsOn(vgError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and skips the call when no view model is set.
        switch(sourceId) {
            case 3: {
                // VM != null 
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
                // VM != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickedClearText();
                }
                break;
            }
            case 1: {
                // VM != null 
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
                // VM != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClickedBack();
                }
                break;
            }
            case 2: {
                // VM != null 
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = mVm;
                // VM.InputSource.Icon
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM.InputSource vmInputSourceIcon = com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM.InputSource.Icon;
                // VM != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The search icon starts a search tagged with InputSource.Icon and the fixed
                    // second argument -1.
                    vm.searchKeyword(vmInputSourceIcon, -1);
                }
                break;
            }
        }
    }
    // Forward text and editor events of edSearch to the view model
    public static class SearchInputTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Set by setValue. executeBindings attaches this wrapper only after a non-null view model
         * was set, so afterTextChanged can call it without a check.
         */
        private com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm;
        @Override
        public void afterTextChanged(android.text.Editable arg1) {
            this.vm.afterTextChanged(arg1);
        }
        public SearchInputTextWatcher setValue(com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm) {
            this.vm = vm;
            // Returning null for a null view model lets the caller detach the listener instead of
            // attaching a wrapper with no target.
            return (vm == null) ? null : this;
        }
    }
    public static class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener{
        private com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm;
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The view model's return value tells the TextView whether the editor action was
            // consumed.
            return this.vm.onEditorAction(arg0, arg1, arg2);
        }
        public SearchEditorActionListener setValue(com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm) {
            this.vm = vm;
            return (vm == null) ? null : this;
        }
    }
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackClearText;
    /**
     * These three listeners are assigned once in the constructor and installed on the icons by the
     * full pass in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
}
