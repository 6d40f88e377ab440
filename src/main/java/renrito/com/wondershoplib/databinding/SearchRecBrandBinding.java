/*
 * Binds a brand search screen to three variables. A SearchRecBrandFragmentVM drives the search
 * box, the list scroll callbacks and the history title; a SearchRecBrand supplies the list shown
 * in the RecyclerView; and a WHomeActivityVM also receives list scroll events. Four vm LiveData
 * values are observed in slots 0 to 3, and each setter or LiveData change ORs one bit into
 * dirtyFlags and then requests a rebind. executeBindings copies those bits, reads only the values
 * whose masks match and then writes them to the views. Text typed in edSearch flows back into
 * vm.searchKeyword through editTextListener, and a change to that LiveData sets the field's text
 * again.
 */
package renrito.com.wondershoplib.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.binding.OnHomeScrollListener;
import com.renrito.wondershop.binding.OnScrollStateListener;
import com.renrito.wondershop.binding.RecyclerViewScrollBindingKt;
import com.renrito.wondershop.binding.TextViewBindings;
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;
import com.renrito.wondershop.model.SearchRecBrand;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

import java.util.List;

public class SearchRecBrandBinding extends SearchRecBrandFragmentBinding {

    /**
     * Views found by id rather than by tag: the search edit container, the search icon and the
     * underline go into slots 4, 5 and 6.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.vg_search_edit, 4);
        viewIdIndex.put(ViewIds.iv_search, 5);
        viewIdIndex.put(ViewIds.v_underline, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The listener objects are created on first use and then kept, so each rebind with a vm points
     * the same objects at the current vm.
     */
    private BrandEditorActionListener mVmEditorActionListener;
    private BrandScrollStateListener mVmScrollStateScrollAction;
    private BrandScrollListener mVmScrollAction;
    private SearchKeywordRunnable mVmSearchKeywordAction;
    private HomeScrollListener mActVm2AddOnScrollListener;
    private SearchTextWatcher mVmTextWatch;

    public SearchRecBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 to 3 are the tagged edit text, list and
        // title, and 4 to 6 come from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private SearchRecBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots: 0 is title size, 1 title color, 2 title text
        // and 3 search keyword.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (RelativeLayout) bindings[4]
        );
        this.edSearch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvHistoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1 dateTitleTextSize, 0x2 dateTitleTextColor, 0x4 dateTitleText, 0x8 searchKeyword,
    // 0x10 dto, 0x20 vm, 0x40 actVm, 0x80 full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the current text of edSearch and stores it in vm.searchKeyword. Nothing happens when
     * there is no vm or the LiveData is null. That setValue later marks bit 0x8 through
     * onChangeVmSearchKeyword, so the next pass passes the same keyword back to
     * TextViewBindingAdapter.setText.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKeyword.value
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edSearch);
            SearchRecBrandFragmentVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmSearchKeyword = vm.getSearchKeyword();
                if (vmSearchKeyword != null) {
                    vmSearchKeyword.setValue(callbackArg_0);
                }
            }
        }
    };


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchRecBrand dto = mDto;
        SearchRecBrandFragmentVM vm = mVm;
        WHomeActivityVM actVm2 = mActVm;
        // 0x90 means a dto change or a full rebind; only then is the list read, and it stays null
        // when dto is null.
        long dtoFlags = 0x90L & dirtyFlags;
        List dtoList = dtoFlags != 0L && dto != null ? dto.getList() : null;
        // Stays 0 when it is not read; setTextColor uses it only under the same 0xa2 mask that
        // computes it, so the 0 is never applied.
        int vmDateTitleTextColorGetColor = 0;
        BrandEditorActionListener vmEditorActionListener;
        BrandScrollStateListener vmScrollStateListener;
        BrandScrollListener vmScrollListener;
        SearchKeywordRunnable vmSearchKeywordRunnable;
        SearchTextWatcher vmTextWatch;
        String vmDateTitleTextValue;
        String vmSearchKeywordValue;
        int vmDateTitleTextSizeValue;
        // 0xaf joins every vm-related bit with the full-rebind bit, so a dto change (0x10) or an
        // actVm change (0x40) alone skips this block. For example, a keyword change leaves 0x8: it
        // enters here, skips the listener setup and the size, color and title reads, and reads
        // only the keyword.
        if ((0xafL & dirtyFlags) != 0L) {
            // Listeners are set up only when the vm itself changed or on a full rebind. With a
            // null vm all five stay null, and the view calls below then clear those handlers.
            if ((dirtyFlags & 0xa0L) != 0L && vm != null) {
                BrandEditorActionListener editorActionListener = mVmEditorActionListener;
                if (editorActionListener == null) {
                    editorActionListener = new BrandEditorActionListener();
                    mVmEditorActionListener = editorActionListener;
                }
                // Each setValue stores the vm and returns the listener itself, or null when the vm
                // is null, so its result can be handed straight to a view.
                vmEditorActionListener = editorActionListener.setValue(vm);
                BrandScrollStateListener scrollStateListener = mVmScrollStateScrollAction;
                if (scrollStateListener == null) {
                    scrollStateListener = new BrandScrollStateListener();
                    mVmScrollStateScrollAction = scrollStateListener;
                }
                vmScrollStateListener = scrollStateListener.setValue(vm);
                BrandScrollListener scrollListener = mVmScrollAction;
                if (scrollListener == null) {
                    scrollListener = new BrandScrollListener();
                    mVmScrollAction = scrollListener;
                }
                vmScrollListener = scrollListener.setValue(vm);
                SearchKeywordRunnable searchKeywordRunnable = mVmSearchKeywordAction;
                if (searchKeywordRunnable == null) {
                    searchKeywordRunnable = new SearchKeywordRunnable();
                    mVmSearchKeywordAction = searchKeywordRunnable;
                }
                vmSearchKeywordRunnable = searchKeywordRunnable.setValue(vm);
                SearchTextWatcher textWatch = mVmTextWatch;
                if (textWatch == null) {
                    textWatch = new SearchTextWatcher();
                    mVmTextWatch = textWatch;
                }
                vmTextWatch = textWatch.setValue(vm);
            } else {
                vmEditorActionListener = null;
                vmScrollListener = null;
                vmSearchKeywordRunnable = null;
                vmTextWatch = null;
                vmScrollStateListener = null;
            }
            // Each read below pairs one LiveData bit with 0xa0, so a new vm or a full rebind also
            // re-reads and re-registers that LiveData.
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData vmDateTitleTextSize;
                if (vm != null) {
                    // read vm.dateTitleTextSize
                    vmDateTitleTextSize = vm.getDateTitleTextSize();
                } else {
                    vmDateTitleTextSize = null;
                }
                updateLiveDataRegistration(0, vmDateTitleTextSize);
                // A missing LiveData or a null value unboxes to 0.
                vmDateTitleTextSizeValue = ViewDataBinding.safeUnbox(vmDateTitleTextSize != null
                        ? (Integer) vmDateTitleTextSize.getValue() : null);
            } else {
                vmDateTitleTextSizeValue = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData vmDateTitleTextColor;
                if (vm != null) {
                    // read vm.dateTitleTextColor
                    vmDateTitleTextColor = vm.getDateTitleTextColor();
                } else {
                    vmDateTitleTextColor = null;
                }
                updateLiveDataRegistration(1, vmDateTitleTextColor);
                // The LiveData holds a color resource id, which is resolved to a color through the
                // root view's context.
                int vmDateTitleTextColorRes = ViewDataBinding.safeUnbox(vmDateTitleTextColor != null
                        ? (Integer) vmDateTitleTextColor.getValue() : null);
                vmDateTitleTextColorGetColor = ContextCompat.getColor(getRoot().getContext(), vmDateTitleTextColorRes);
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData vmDateTitleText;
                if (vm != null) {
                    // read vm.dateTitleText
                    vmDateTitleText = vm.getDateTitleText();
                } else {
                    vmDateTitleText = null;
                }
                updateLiveDataRegistration(2, vmDateTitleText);
                if (vmDateTitleText != null) {
                    vmDateTitleTextValue = (String) vmDateTitleText.getValue();
                } else {
                    vmDateTitleTextValue = null;
                }
            } else {
                vmDateTitleTextValue = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                LiveData vmSearchKeyword;
                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                } else {
                    vmSearchKeyword = null;
                }
                updateLiveDataRegistration(3, vmSearchKeyword);
                if (vmSearchKeyword != null) {
                    vmSearchKeywordValue = (String) vmSearchKeyword.getValue();
                } else {
                    vmSearchKeywordValue = null;
                }
            } else {
                vmSearchKeywordValue = null;
            }
        } else {
            vmDateTitleTextSizeValue = 0;
            vmDateTitleTextValue = null;
            vmSearchKeywordValue = null;
            vmEditorActionListener = null;
            vmScrollListener = null;
            vmSearchKeywordRunnable = null;
            vmTextWatch = null;
            vmScrollStateListener = null;
        }
        // 0xc0 means an actVm change or a full rebind. The activity vm's scroll listener is built
        // on its own and does not depend on the fragment vm.
        long actVmFlags = dirtyFlags & 0xc0L;
        HomeScrollListener actVm2AddOnScrollListener;
        if (actVmFlags != 0L && actVm2 != null) {
            HomeScrollListener homeScrollListener = mActVm2AddOnScrollListener;
            if (homeScrollListener == null) {
                homeScrollListener = new HomeScrollListener();
                mActVm2AddOnScrollListener = homeScrollListener;
            }
            actVm2AddOnScrollListener = homeScrollListener.setValue(actVm2);
        } else {
            actVm2AddOnScrollListener = null;
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // This mask is the same one that built the listeners, so null values here come only
            // from a null vm and remove the handlers.
            this.edSearch.setOnEditorActionListener(vmEditorActionListener);
            TextViewBindings.setRightDrawableTouchListener(this.edSearch, vmSearchKeywordRunnable);
            // editTextListener is passed as the inverse listener, so edits reach vm.searchKeyword
            // alongside the vm's own after-text callback.
            TextViewBindingAdapter.setTextWatcher(this.edSearch, null, null, vmTextWatch, editTextListener);
            RecyclerViewScrollBindingKt.setOnScrolled(this.rvList, vmScrollListener, vmScrollStateListener);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(this.edSearch, vmSearchKeywordValue);
        }
        if (actVmFlags != 0L) {
            // With a null actVm this passes a null listener.
            RecyclerViewScrollBindingKt.addOnScroll(this.rvList, actVm2AddOnScrollListener);
        }
        if (dtoFlags != 0L) {
            // When dto is null, a null list is passed on.
            ListBindingAdapters.searchRecBrandDatumList(this.rvList, dtoList);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHistoryTitle, vmDateTitleTextValue);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            this.tvHistoryTitle.setTextColor(vmDateTitleTextColorGetColor);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            // A missing size value was unboxed to 0 above and is passed on unchanged.
            TextViewBindings.setTextSizeSp(this.tvHistoryTitle, vmDateTitleTextSizeValue);
        }
    }
    // Listener Stub Implementations
    public static class BrandEditorActionListener implements TextView.OnEditorActionListener {
        private SearchRecBrandFragmentVM vm;
        public BrandEditorActionListener setValue(SearchRecBrandFragmentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return vm.onEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Passes scroll deltas of rvList to the fragment vm; it is installed together with the
     * scroll-state listener through setOnScrolled.
     */
    public static class BrandScrollListener implements OnHomeScrollListener {
        private SearchRecBrandFragmentVM vm;
        public BrandScrollListener setValue(SearchRecBrandFragmentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }

        @Override
        public void onScrolled(RecyclerView arg0, int arg1, int arg2) {
            vm.onScrolled(arg0, arg1, arg2);
        }
    }
    /**
     * Passes scroll-state changes of rvList to the fragment vm.
     */
    public static class BrandScrollStateListener implements OnScrollStateListener {
        private SearchRecBrandFragmentVM vm;
        public BrandScrollStateListener setValue(SearchRecBrandFragmentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }

        @Override
        public void onScrollStateChanged(RecyclerView arg0, int arg1) {
            vm.onScrollStateChanged(arg0, arg1);
        }
    }
    /**
     * Passes the same scroll deltas to the activity vm instead; it is attached separately through
     * addOnScroll under the 0xc0 mask.
     */
    public static class HomeScrollListener implements OnHomeScrollListener {
        private WHomeActivityVM actVm;
        public HomeScrollListener setValue(WHomeActivityVM value) {
            this.actVm = value;
            return value == null ? null : this;
        }

        @Override
        public void onScrolled(RecyclerView arg0, int arg1, int arg2) {
            actVm.onScrolled(arg0, arg1, arg2);
        }
    }
    /**
     * Passed to TextViewBindings.setRightDrawableTouchListener for edSearch; running it calls
     * vm.searchKeyword().
     */
    public static class SearchKeywordRunnable implements Runnable {
        private SearchRecBrandFragmentVM vm;
        public SearchKeywordRunnable setValue(SearchRecBrandFragmentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            vm.searchKeyword();
        }
    }
    /**
     * After-text callback for edSearch that passes the Editable to the vm.
     */
    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private SearchRecBrandFragmentVM vm;
        public SearchTextWatcher setValue(SearchRecBrandFragmentVM value) {
            this.vm = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            vm.afterTextChanged(arg0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the full-rebind bit before the first
            // pass consumes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((SearchRecBrand) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SearchRecBrandFragmentVM) variable);
        }
        else if (BR.actVm == variableId) {
            setActVm((WHomeActivityVM) variable);
        }
        else {
            // Only dto, vm and actVm are accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable SearchRecBrand Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Only 0x10 is set, which matches only the 0x90 mask, so a new dto refreshes just the
            // list.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SearchRecBrandFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 falls inside every vm mask (0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xaf), so a new vm
            // rebuilds the listeners and re-reads and re-registers all four LiveData values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            // 0x40 matches only the 0xc0 mask, so just the activity scroll listener is refreshed.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actVm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // handler adds only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateTitleTextSize((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmDateTitleTextColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmDateTitleText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmSearchKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateTitleTextSize(MutableLiveData<Integer> VmDateTitleTextSize, int fieldId) {
        // For example, a change to the title size adds 0x1; the next pass matches only 0xaf and
        // 0xa1 and reapplies only the title size.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateTitleTextColor(MutableLiveData<Integer> VmDateTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateTitleText(MutableLiveData<String> VmDateTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(MutableLiveData<String> VmSearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80, which lies inside every mask that
                // executeBindings checks, so the next pass redoes all bindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

}
