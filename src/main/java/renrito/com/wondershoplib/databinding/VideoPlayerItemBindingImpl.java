/*
 * Holds the views of a video player item that has no bound variables. A static table maps eighteen
 * view ids to slots 1 through 18, and the constructor passes the cast views to the parent. The
 * only dirty flag, 0x1, is set by invalidateAll and cleared by executeBindings, which updates no
 * view. After a pass, hasPendingBindings therefore reports false until the next invalidation.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerItemBindingImpl extends VhAdbannerTimelineTargetBinding {

    @Nullable
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Each number is a slot in the bindings array that the constructor reads back under a
        // matching cast. Changing a slot here means changing the cast that reads it below.
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.line_top, 1);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.bar_top, 2);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.videoPlayer, 3);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.converIv, 4);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.playStateTv, 5);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.indexTv, 6);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.shortcutIv, 7);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.addmarkIv, 8);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.expandBtn, 9);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.linearLayout, 10);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.playIv, 11);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.replayTv, 12);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.playTimeTv, 13);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.volumeIv, 14);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.leftBannerIv, 15);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.rightBannerIv, 16);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.bar_bottom, 17);
        viewIndexMap.put(renrito.com.wondershoplib.ViewIds.line_bottom, 18);
    }

    public VideoPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root at slot 0 plus the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIndexMap));
    }
    private VideoPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The first
        // one, for example, is bindings[8], which the table above assigns to addmarkIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (renrito.com.videoplayer.widget.ConverImageView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            );
        // The root is the only view whose tag is cleared here; the eighteen others are found by id
        // through viewIndexMap.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only one in the mapping, so any invalidation leaves exactly one
                // pending bit.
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
        // There is nothing to bind, so clearing the flag under the lock is all that ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
