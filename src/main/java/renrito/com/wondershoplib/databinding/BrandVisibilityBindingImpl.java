/*
 * Shows or hides one text view from a nullable Boolean named show, and also accepts a search-brand
 * view model. Setters record each change as a bit in a dirty-flag mask and then ask for a rebind.
 * executeBindings takes and clears that mask under the object's lock and does only the work whose
 * bits are set. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass always runs.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrito.com.wondershoplib.BR;

public class BrandVisibilityBindingImpl extends ViewholderSearchRecbrandHistoryTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView visibleView;

    public BrandVisibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array sized 2: index 0 is the constraint root
        // and index 1 is the text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrandVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are declared, which is why onFieldChange has no cases to
        // route.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibleView = (android.widget.TextView) bindings[1];
        this.visibleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; since executeBindings tests the mask 0x6,
                // this bit alone triggers the visibility update even if show was never set.
                mDirtyFlags = 0x4L;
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
            // Returns false for an unknown id, so a caller can tell that the variable does not
            // belong to this layout.
            if (BR.vm == variableId) {
                setVm((com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM) variable);
            }
            else if (BR.show == variableId) {
                setShow((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM Vm) {
        // vm is only stored; executeBindings reads no value from it, so no dirty bit or rebind
        // follows.
        this.vm = Vm;
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.show = Show;
        synchronized(this) {
            // Bit 0x2 marks show; notifyPropertyChanged tells observers of the bindable property
            // before requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask inside the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = this.show;
        // safeUnbox turns a null Boolean into false, so an unset show hides the view instead of
        // throwing on unboxing.
        boolean androidXDatabindingViewDataBindingSafeUnboxShow = false;

        // 0x6 is show (0x2) plus full invalidation (0x4); a change to vm alone (0x1) leaves the
        // text view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(show)
                    androidXDatabindingViewDataBindingSafeUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, show = TRUE unboxes to true and passes true to setVisibleIf, while show
            // = null passes false.
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.visibleView, androidXDatabindingViewDataBindingSafeUnboxShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): show
        flag 2 (0x4L): null
    flag mapping end*/
}
