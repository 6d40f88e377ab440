/*
 * Binds the ranking section to a Ranking dto: the subtitle, update time, product pager and tab
 * indicator. A click on the more arrow goes to a RankingVm. The dto and three observable fields
 * read from it (title text, the list of product pages, update time) each have their own observer
 * slot. A change to any of them sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock. It re-reads only the values whose bits are set and re-registers
 * the nested fields so the listeners follow the current dto. Then it updates the matching views.
 * The vm is not bound to any view and is only read when the arrow is clicked.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.PagerBindingAdapters;
import com.renrito.wondershop.fragment.main.ranking.RankingVm;
import com.renrito.wondershop.model.Ranking;
import com.renrito.wondershop.model.RankingProduct;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

public class RankingBinding extends ViewholderMainRankingBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Holds a view found by its id instead of a binding tag. It goes in slot 6 of the ids array
     * and is only handed to the base class.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.tv_main_title , 6);
    }

    // views
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long dirtyFlags = -1;

    public RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, five tagged views at 1 to 5, and the id-mapped title at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }

    private RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] ids) {
        // 4 is the number of observer slots, matching the four cases in onFieldChange. The ids
        // indices come from the layout's binding tags, so they are not in the order the views are
        // passed.
        super(bindingComponent, root, 4
                , (ImageView) ids[2]
                , (ViewPager2) ids[4]
                , (TabLayout) ids[5]
                , (TextView) ids[6]
                , (TextView) ids[1]
                , (TextView) ids[3]
                , (ConstraintLayout) ids[0]);
        this.ivArrow.setTag(null);
        this.rvBanner.setTag(null);
        this.tabIndicator.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.vgRanking.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first bind attaches it to the arrow. This
        // binding is passed in as its ClickCallback.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field, slot 1 the page list, slot 2 the dto and slot 3 the update
        // time. Slot 2 is registered in setDto; the other three are registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDtoTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDtoListFivePieces((ObservableField<List<List<RankingProduct>>>) object, fieldId);
            case 2 :
                return onChangeDto((Ranking) object, fieldId);
            case 3 :
                return onChangeDtoUpdateDateTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDtoTitleText(ObservableField<String> object, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtoListFivePieces(ObservableField<List<List<RankingProduct>>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDto(Ranking object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDtoUpdateDateTime(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((Ranking) variable);
        } else if (BR.vm == variableId) {
            setVm((RankingVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.Ranking Dto) {
        // Moves observer slot 2 to the new dto. The nested fields follow on the next
        // executeBindings.
        updateRegistration(2, Dto);
        this.dto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable RankingVm vm2) {
        // The vm is not observed. Its bit 0x10 appears in no mask in executeBindings, so this
        // rebind updates no view.
        this.vm = vm2;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int viewIds, View view) {
        // dto and vm are read at click time, so the latest values are used even if no rebind has
        // run yet.
        final com.renrito.wondershop.model.Ranking localDto = dto;
        final RankingVm localVm = vm;
        // vm != null
        final boolean isModel = localVm != null;
        // A null vm makes the click do nothing. A null dto is passed on as is.
        if (isModel) {
            localVm.onClickedMore(localDto);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings (0x2f, 0x25, 0x26, 0x2c and 0x20). So all
            // views refresh and the click listener is attached. No setter sets 0x20, so only
            // invalidateAll attaches the listener.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ranking dto = this.dto;
        java.lang.String dtoTitleTextGet = null;
        java.lang.String dtoUpdateDateTimeGet = null;
        List<List<RankingProduct>> dtoListFivePiecesGet = null;
        boolean hideTabIndicator = false;

        // 0x2f covers every bit except the vm's 0x10, so a vm-only change skips all dto reads.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 means title field (0x1), dto (0x4) or full refresh (0x20).
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<java.lang.String> dtoTitleText = null;
                if (dto != null) {
                    // read dto.getTitleText()
                    dtoTitleText = dto.getTitleText();
                }
                // Re-registering on each pass moves slot 0 to the current dto's title field, so a
                // later set on that field triggers onChangeDtoTitleText.
                updateRegistration(0, dtoTitleText);
                if (dtoTitleText != null) {
                    // read dto.getTitleText().get()
                    dtoTitleTextGet = dtoTitleText.get();
                }
            }
            // 0x26 means page list (0x2), dto (0x4) or full refresh (0x20).
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<List<List<RankingProduct>>> dtoListFivePieces = null;
                if (dto != null) {
                    // read dto.getListFivePieces()
                    dtoListFivePieces = dto.getListFivePieces();
                }
                updateRegistration(1, dtoListFivePieces);
                // A null dto or null list counts as size 0, so the indicator is hidden. A list of
                // three pages gives 3 > 1, so it is shown.
                if (dtoListFivePieces != null) {
                    // read dto.getListFivePieces().get()
                    dtoListFivePiecesGet = dtoListFivePieces.get();
                }
                // the indicator is hidden unless there is more than one page
                hideTabIndicator = (dtoListFivePiecesGet != null ? dtoListFivePiecesGet.size() : 0) <= 1;
            }
            // 0x2c means dto (0x4), update time (0x8) or full refresh (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<java.lang.String> dtoUpdateDateTime = null;
                if (dto != null) {
                    // read dto.getUpdateDateTime()
                    dtoUpdateDateTime = dto.getUpdateDateTime();
                }
                // Moves slot 3 to the current dto's update-time field.
                updateRegistration(3, dtoUpdateDateTime);
                if (dtoUpdateDateTime != null) {
                    // read dto.getUpdateDateTime().get()
                    dtoUpdateDateTimeGet = dtoUpdateDateTime.get();
                }
            }
        }

        // Only a full refresh sets 0x20, so the listener is attached once after invalidateAll, not
        // on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivArrow, this.clickListener);
        }
        // Uses the same mask as the read above. The pager and indicator are only touched in passes
        // that computed dtoListFivePiecesGet and hideTabIndicator, so the local defaults are never
        // pushed.
        if ((dirtyFlags & 0x26L) != 0) {
            PagerBindingAdapters.setRankingCategoryList(this.rvBanner, dtoListFivePiecesGet);
            ViewUtils.setGoneIf(this.tabIndicator, hideTabIndicator);
        }
        // The same mask pairing holds for the subtitle (0x25) and for the update time below
        // (0x2c).
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, dtoTitleTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvUpdateTime, dtoUpdateDateTimeGet);
        }
    }

}
