/*
 * Binds a SearchInputKeyword to a title and date row and sends row and delete-icon clicks to
 * SearchInputKeywordFragmentVM. The setters for dto, vm and position each mark their own flag and
 * request a rebind. executeBindings, however, only acts on dto (flag 0x1) and the one-time flag
 * 0x8; vm and position are read at click time instead. Both click listeners are ViewClickListener
 * instances with this object as the callback, tagged 1 for the row and 2 for the delete icon, and
 * _internalCallbackOnClick switches on that tag.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchInputKeywordItemBindingImpl extends SearchKeywordItemBinding implements renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public SearchInputKeywordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four views by their binding tags, since no id table is given: slot 0 is the root
        // and slots 1 to 3 are the children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private SearchInputKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDelete.setTag(null);
        // The parent class does not expose the root layout, so it is kept here as the target of
        // the row click listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        itemClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        // The first pass under flag 0x8 attaches the two listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than dto, vm and position. The casts throw
            // ClassCastException if a value of the wrong type arrives under a matching id.
            if (renrito.com.wondershoplib.BR.dto == variableId) {
                setDto((com.renrito.wondershop.model.SearchInputKeyword) variable);
            }
            else if (renrito.com.wondershoplib.BR.vm == variableId) {
                setVm((com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM) variable);
            }
            else if (renrito.com.wondershoplib.BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.SearchInputKeyword Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(renrito.com.wondershoplib.BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called mid-pass marks a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when dto is null: the date adapter gets 0L and the title gets null.
        long dtoTimestamp = 0L;
        com.renrito.wondershop.model.SearchInputKeyword dto = this.dto;
        java.lang.String dtoKeyword = null;

        if ((dirtyFlags & 0x9L) != 0) {


                if (dto != null) {
                    // read dto.timestamp
                    dtoTimestamp = dto.getTimestamp();
                    // read dto.keyword
                    dtoKeyword = dto.getKeyword();
                }
        }
        // Runs only on full invalidation. The icon tint and both click listeners are set once here
        // and are not redone when dto changes.
        if ((dirtyFlags & 0x8L) != 0) {
                // A fixed color constant is passed to the tint adapter.
                app.imageadapter.ImageBindingAdapters.changeImageColor(this.ivDelete, -2565928);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.ivDelete, deleteClickListener);
                com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rootLayout, itemClickListener);
        }
        // Mask 0x9 matches a dto change or a full invalidation. Both views are updated together
        // from the values read above.
        if ((dirtyFlags & 0x9L) != 0) {
                com.renrito.wondershop.binding.TextViewBindings.printInputKeywordDate(this.tvDate, dtoTimestamp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoKeyword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the row click and 2 is the delete icon, as assigned in the constructor.
        switch(sourceId) {
            case 1: {

                // The fields are read at click time, so the latest dto, vm and position set on
                // this binding are used even though no view depends on vm or position.
                com.renrito.wondershop.model.SearchInputKeyword dto = this.dto;
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = this.vm;
                java.lang.Integer position = this.position;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // If no vm has been set, the click is dropped. dto and position may still be null
                // and are passed on as they are.
                if (vmJavaLangObjectNull) {



                    vm.onClickedInputKeyword(dto, position);
                }
                break;
            }
            case 2: {

                com.renrito.wondershop.model.SearchInputKeyword dto = this.dto;
                com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM vm = this.vm;
                java.lang.Integer position = this.position;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Same guard as the row click; only the view-model method differs.
                    vm.onClickedDeleteInput(dto, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
