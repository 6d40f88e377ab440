/*
 * Loads an HTML description into a web view, reading it from a WebViewInfo through
 * dto.dynamic.data.htmlDesc. dto is the only observed variable: it is registered in local field
 * slot 0. A whole-object change reported through onFieldChange and onChangeDto therefore sets the
 * same dirty bit that setDto sets. executeBindings takes and clears the dirty mask under the
 * object's lock and walks the nested getters with null checks. It then hands the result, which may
 * be null, to WebViewBindings.loadData. vm and initialized are stored but read by no expression.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.network.api.data.wstyle.DynamicCurationVO;

import renrito.com.wondershoplib.BR;

public class DynamicWebViewBindingImpl extends ViewholderMainWebviewBinding {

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

    public DynamicWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has two entries: index 0 is the constraint root and index 1
        // is the EventWebView that the superclass stores as webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynamicWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared; slot 0 is the one that updateRegistration uses for
        // dto.
        super(bindingComponent, root, 1
            , (renrito.com.wondershoplib.controls.EventWebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // webView is assigned by the superclass constructor from bindings[1], so its tag can be
        // cleared only after super has run.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit; it falls inside the 0x9 test in
                // executeBindings, so the first pass always loads the page.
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
            if (BR.dto == variableId) {
                setDto((com.renrito.wondershop.model.WebViewInfo) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.renrito.wondershop.fragment.main.viewholder.webview.DynamicWebViewVm) variable);
            }
            else if (BR.initialized == variableId) {
                setInitialized((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable com.renrito.wondershop.model.WebViewInfo Dto) {
        // updateRegistration moves observation in slot 0 onto the new dto, so later change
        // notifications from that object reach onFieldChange with localFieldId 0.
        updateRegistration(0, Dto);
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrito.wondershop.fragment.main.viewholder.webview.DynamicWebViewVm Vm) {
        // vm sets no dirty bit because executeBindings does not read it.
        this.vm = Vm;
    }
    @Override
    public void setInitialized(@Nullable java.lang.Boolean Initialized) {
        // initialized is stored without a rebind, since no binding expression depends on it.
        this.initialized = Initialized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the slot that setDto registers, so only dto notifications arrive here.
            case 0 :
                return onChangeDto((com.renrito.wondershop.model.WebViewInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDto(com.renrito.wondershop.model.WebViewInfo Dto, int fieldId) {
        // Only a whole-object change (BR._all) marks dto dirty; a notification for any single
        // property id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingRootDtoDynamicHtmlDesc = null;
        com.renrito.wondershop.model.WebViewInfo dto = this.dto;

        // 0x9 is dto (0x1) plus full invalidation (0x8); changes to vm (0x2) or initialized (0x4)
        // do not reload the page.
        if ((dirtyFlags & 0x9L) != 0) {
                DynamicCurationVO dtoDynamic = null;
                DynamicCurationVO.Data dtoDynamicData = null;

                // Each link in the chain is read only when its parent is non-null. For example, a
                // dto whose getDynamic() returns null leaves htmlDesc as null without throwing.
                if (dto != null) {
                    // read dto.dynamic
                    dtoDynamic = dto.getDynamic();
                }
                if (dtoDynamic != null) {
                    // read dto.dynamic.data
                    dtoDynamicData = dtoDynamic.getData();
                }
                if (dtoDynamicData != null) {
                    // read dto.dynamic.data.htmlDesc
                    androidXDatabindingRootDtoDynamicHtmlDesc = dtoDynamicData.getHtmlDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // loadData is called even when htmlDesc is null, so its own null handling decides what
            // the web view shows in that case.
            com.renrito.wondershop.binding.WebViewBindings.loadData(this.webView, androidXDatabindingRootDtoDynamicHtmlDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): vm
        flag 2 (0x4L): initialized
        flag 3 (0x8L): null
    flag mapping end*/
}
