/*
 * Sets up the view slots for the network-error layout and runs an empty rebind cycle. The
 * constructor maps the root and four children, and invalidateAll schedules a pass. executeBindings
 * only clears the bits, so after that pass hasPendingBindings returns false until invalidateAll
 * runs again.
 */
package renrito.com.wondershoplib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.ViewIds;

/**
 * Concrete network-error binding included in the search page. It binds no expression: the
 * button, icon and texts are found by id and vm is only kept for the page.
 */
public class IncludeNetworkErrorBindingImpl extends IncludeNetworkErrorBinding {

    /**
     * No include layouts are nested in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array, while slot 0 stays the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_ok, 1);
        sViewsWithIds.put(ViewIds.iv_icon, 2);
        sViewsWithIds.put(ViewIds.tv_msg, 3);
        sViewsWithIds.put(ViewIds.tv_explain, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 5 slots: the root plus the four ids.
     */
    public IncludeNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. The casts follow the superclass parameter
        // order, which puts tv_explain at slot 4 ahead of tv_msg at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit used, and nothing reads it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit or rebind is requested, since no view depends on vm.
     */
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM Vm) {
        this.vm = Vm;
    }

    /**
     * The switch is empty because no field is ever registered.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
