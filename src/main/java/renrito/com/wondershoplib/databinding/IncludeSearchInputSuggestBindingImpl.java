/*
 * Keeps a search-suggestion list view in step with a list of suggestions. Setting the list marks a
 * dirty bit and asks for a rebind. The rebind pass takes and clears the bits under the object's
 * lock. If the list bit or the everything bit is set, it hands the current list to a list binding
 * adapter. The two view-model setters only store their values and no field is observed, so only
 * setDto or invalidateAll lead to visible work.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM;
import com.renrito.wondershop.model.SearchSuggest;

import java.util.List;

import renrito.com.wondershoplib.BR;

/**
 * Binds the suggestion RecyclerView to the dto list. vm and actVm are stored but never bound.
 */
public class IncludeSearchInputSuggestBindingImpl extends IncludeSearchInputSuggestBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 dto, 0x8 rebind everything
    private long dirtyFlags = -1L;

    public IncludeSearchInputSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * A local field count of 0 means no observable is ever registered, which is why onFieldChange
     * can always return false.
     */
    private IncludeSearchInputSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views, so no leftover
        // tag stays on them.
        this.rootLayout.setTag(null);
        this.rvInputSuggestList.setTag(null);
        setRootTag(root);
        // 0x8 is part of the 0x9 mask, so the first pass always hands the list to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which does no harm because 0x8
            // alone passes the 0x9 test in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.dto == variableId) {
            setDto((List<SearchSuggest>) variable);
        } else if (BR.vm == variableId) {
            setVm((SearchInputKeywordFragmentVM) variable);
        } else if (BR.actVm == variableId) {
            setActVm((WHomeActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable List<SearchSuggest> Dto) {
        // The field is written before the flag, so a pass that sees 0x1 also sees the new list.
        this.dto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable SearchInputKeywordFragmentVM Vm) {
        // vm is not read in executeBindings, so setting it requests no rebind.
        this.vm = Vm;
    }

    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        this.actVm = ActVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setDto during this pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The list is read once into a local, so the adapter gets one consistent reference even if
        // setDto runs during the pass.
        List<SearchSuggest> dto = this.dto;
        // 0x9 is dto | all. A null dto is passed to the adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {
            ListBindingAdapters.searchInputSuggestList(this.rvInputSuggestList, dto);
        }
    }
}
