/*
 * Binding for web_activity that looks up its views once and has no variables or observed fields to
 * update. The constructor maps the root and five views with ids into a six-slot array, passes them
 * to WebActivityBinding and marks itself dirty. executeBindings then only clears that mark.
 */
package com.renrito.wmpwebmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrito.wmpwebmanager.ViewIds;

public class WebActivityBindingImpl extends WebActivityBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.commonTitleView, 1);
        sViewsWithIds.put(ViewIds.wmpRefreshWebView, 2);
        sViewsWithIds.put(ViewIds.wmpProgressBar, 3);
        sViewsWithIds.put(ViewIds.progressBar, 4);
        sViewsWithIds.put(ViewIds.topButton, 5);
    }

    public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrito.wmpwebmanager.widget.CommonTitleView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.renrito.wmpwebmanager.widget.WmpProgressLottieView) bindings[3]
            , (com.renrito.wmpwebmanager.webview.WmpRefreshWebView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on the root view before setRootTag attaches this binding to it.
        this.wmpWebViewMain.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so that requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
