/*
 * Keeps one selectable option row in step with its option object and the price-compare view model,
 * and writes user input back into the option. setDto registers the option as an observable at
 * local id 0, so its property changes arrive through onFieldChange and onChangeDto as dirty bits;
 * setVm only marks a bit. executeBindings copies and clears the bits under the lock, then re-reads
 * only what the matching masks cover: texts and enabled state on 0x9, check state on 0xd, select
 * mode on 0xa. Checkbox changes flow back through the inverse listener, and row clicks reach
 * _internalCallbackOnClick, which asks the view model to flip the selection.
 */
package renrito.com.wondershoplib.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.utils.image.ViewUtils;
import pricecompare.bottomsheet.PriceCompareBindingAdapters;
import pricecompare.bottomsheet.PriceCompareViewModel;
import pricecompare.bottomsheet.SelectMode;
import renrito.com.bottomsheet.model.PriceCompareOption;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DimenResIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds one price compare option row. It shows the name and message, uses a two-way checkbox for
 * dto.selectedState, and toggles the selection through vm when the row is clicked.
 */
public class PriceCompareOptionItemBindingImpl extends PriceCompareOptionItemBinding implements ViewClickListener.ClickCallback {

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created with source id 1; the click handler ignores the id because this row has a single
     * click target.
     */
    @Nullable
    private final View.OnClickListener mCallback27;

    public PriceCompareOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, checkbox, name and message. No unbound ids, so the index map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PriceCompareOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 observed field: the dto itself at local id 0, registered in setDto.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.chkSelect.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ViewClickListener(this, 1);
        // Sets the 0x8 bit, which lies in every mask of executeBindings, so the first pass fills
        // all views and attaches the listeners.
        invalidateAll();
    }

    // 0x1 dto, 0x2 vm, 0x4 dto.selectedState, 0x8 full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Writes the checkbox state back into dto.selectedState. This is dropped when dto is null.
     */
    private InverseBindingListener checkChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dto.selectedState
            boolean callbackArg_0 = chkSelect.isChecked();
            // mDto is read when the check changes, not when the listener was attached, so the
            // value always goes into the row's current option.
            PriceCompareOption dto = mDto;
            if (dto != null) {
                dto.setSelectedState(callbackArg_0);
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
        // Stays 0 unless the 0x9 branch runs, and it is only applied inside the 0x9 block at the
        // end, so this default never reaches the view.
        float dtoMessageMarginBottom = 0.0F;
        PriceCompareOption dto = mDto;
        PriceCompareViewModel vm = mVm;
        boolean dtoSelectable;
        boolean dtoSelectedState;
        String dtoMessage;
        int dtoMessageVisibility;
        String dtoName;

        // 0xd is dto (0x1), selectedState (0x4) or full rebind (0x8). A selectedState change alone
        // skips the dto text and only reads the check state again.
        if ((dirtyFlags & 0xdL) != 0) {
                // 0x9 is dto or full rebind. Name, message and the enabled state are only read
                // again then.
                long dtoFlags = dirtyFlags & 0x9L;
                if (dtoFlags != 0) {
                        if (dto != null) {
                            dtoMessage = dto.getMessage();
                            dtoSelectable = dto.getSelectable();
                            dtoName = dto.getName();
                        } else {
                            dtoMessage = null;
                            dtoName = null;
                            dtoSelectable = false;
                        }

                        // A null or "" message counts as empty.
                        boolean dtoMessageEmpty = TextUtils.isEmpty(dtoMessage);
                        if (dtoFlags != 0) {
                            if (dtoMessageEmpty) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // An empty message keeps its space with INVISIBLE rather than GONE, and
                        // gets the small 7dp bottom margin instead of 33dp.
                        dtoMessageVisibility = dtoMessageEmpty ? View.INVISIBLE : View.VISIBLE;
                        // A null dto reaches here with a null message, so it also takes the
                        // INVISIBLE and pc_7dp case.
                        dtoMessageMarginBottom = dtoMessageEmpty
                                ? tvMsg.getResources().getDimension(DimenResIds.pc_7dp)
                                : tvMsg.getResources().getDimension(DimenResIds.pc_33dp);
                } else {
                        // Reached on a selectedState-only change (0x4); these defaults are never
                        // written to the views because the 0x9 block below is skipped in that
                        // case.
                        dtoMessage = null;
                        dtoName = null;
                        dtoMessageVisibility = 0;
                        dtoSelectable = false;
                }

                // read dto.selectedState
                if (dto != null) {
                    // Read whenever any bit of 0xd is set, so a dto change or full rebind also
                    // refreshes the check state.
                    dtoSelectedState = dto.getSelectedState();
                } else {
                    dtoSelectedState = false;
                }
        } else {
                // With no bit of 0xd set, for example a vm-only change (0x2), these defaults are
                // discarded because the checkbox and text blocks are skipped.
                dtoMessage = null;
                dtoName = null;
                dtoMessageVisibility = 0;
                dtoSelectedState = false;
                dtoSelectable = false;
        }
        // 0xa is vm (0x2) or full rebind (0x8). Select mode is refreshed independently of the dto.
        long vmFlags = dirtyFlags & 0xaL;
        // Example: setVm alone leaves 0x2, so only the select mode adapter runs; a null vm passes
        // a null mode to it.
        SelectMode vmSelectMode = vmFlags != 0 && vm != null ? vm.getSelectMode() : null;

        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkSelect, dtoSelectedState);
        }
        if (vmFlags != 0) {
            PriceCompareBindingAdapters.priceCompareBottomSheetSelectMode(this.chkSelect, vmSelectMode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener and the row click are only attached on a full rebind, because
            // they read mDto and mVm when they fire.
            CompoundButtonBindingAdapter.setListeners(this.chkSelect, null, checkChangedListener);
            // Both are attached only on a pass with 0x8, which after construction only
            // invalidateAll sets.
            ViewUtils.setGlobalSingleClickListener(this.rootLayout, mCallback27);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The row's enabled state follows dto.selectable. A null dto gives false, which
            // disables the row.
            this.rootLayout.setEnabled(dtoSelectable);
            ViewUtils.setLayoutMarginBottom(this.tvMsg, dtoMessageMarginBottom);
            TextViewBindingAdapter.setText(this.tvMsg, dtoMessage);
            this.tvMsg.setVisibility(dtoMessageVisibility);
            TextViewBindingAdapter.setText(this.tvName, dtoName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mDto and mVm are read at click time, so a row rebound to another option toggles the new
        // one.
        PriceCompareOption dto = mDto;
        PriceCompareViewModel vm = mVm;

        // A click before both dto and vm are set is dropped.
        if (vm != null && dto != null) {
            // toggle the option's current selection
            vm.onSelectedOptionItem(dto, !dto.getSelectedState());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout;
        // a wrong type fails the cast.
        if (BR.dto == variableId) {
            setDto((PriceCompareOption) variable);
        }
        else if (BR.vm == variableId) {
            setVm((PriceCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable PriceCompareOption Dto) {
        // Re-registers observation on the new dto before storing it, so selectedState changes from
        // it trigger onChangeDto.
        updateRegistration(0, Dto);
        // Passing null only drops observation of the previous option, leaving nothing registered
        // at local id 0.
        this.mDto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable PriceCompareViewModel Vm) {
        // The vm is not registered as an observable, so its select mode is read again only after
        // setVm or invalidateAll.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the option registered in setDto, exists; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDto((PriceCompareOption) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all refreshes the whole row. BR.selectedState only refreshes the checkbox. Other
     * property ids are ignored.
     */
    private boolean onChangeDto(PriceCompareOption Dto, int fieldId) {
        // Example: a notifyChange on the option arrives as BR._all and sets 0x1, which re-reads
        // the texts, enabled state and check state in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning true makes the library schedule a rebind; false leaves the flags and views
        // untouched.
        if (fieldId == BR.selectedState) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, which is enough because 0x8 lies inside
                // the 0x9, 0xa and 0xd masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
