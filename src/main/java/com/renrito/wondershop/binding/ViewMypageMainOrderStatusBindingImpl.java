/*
 * Binds an order-status panel: a title row, five status cells with count and label views, an error
 * row with a refresh icon, and a feed-type text, all passed to the base class as fields. The only
 * bound behavior is a click listener on the RelativeLayout at slot 1. The class builds that
 * listener once as a CallbackClickListener with source id 1 that points back at itself.
 * invalidateAll sets flag 0x2 and requests a rebind, and executeBindings then attaches the
 * listener through ViewUtils.setGlobalSingleClickListener. A click arrives in
 * _internalCallbackOnClick, which reads the current clickHandler and calls its
 * onClickOrderStatusRefresh when one is set.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;

public class ViewMypageMainOrderStatusBindingImpl extends ViewMypageMainOrderStatusBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array. Slots 0 and 1 hold the two root
        // layouts, so tagged views start at 2; the highest slot, 30, fixes the array size of 31
        // used below.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_alarm_arrow, 5);
        sViewsWithIds.put(R.id.rl_order_status, 6);
        sViewsWithIds.put(R.id.rl_deposit, 7);
        sViewsWithIds.put(R.id.rl_deposit_count, 8);
        sViewsWithIds.put(R.id.tv_deposit_count, 9);
        sViewsWithIds.put(R.id.tv_deposit_label, 10);
        sViewsWithIds.put(R.id.rl_payment_complete, 11);
        sViewsWithIds.put(R.id.rl_payment_complete_count, 12);
        sViewsWithIds.put(R.id.tv_payment_complete_count, 13);
        sViewsWithIds.put(R.id.tv_payment_complete_label, 14);
        sViewsWithIds.put(R.id.rl_preparing, 15);
        sViewsWithIds.put(R.id.rl_preparing_count, 16);
        sViewsWithIds.put(R.id.tv_preparing_count, 17);
        sViewsWithIds.put(R.id.tv_preparing_label, 18);
        sViewsWithIds.put(R.id.rl_delivery, 19);
        sViewsWithIds.put(R.id.rl_delivery_count, 20);
        sViewsWithIds.put(R.id.tv_delivery_count, 21);
        sViewsWithIds.put(R.id.tv_delivery_label, 22);
        sViewsWithIds.put(R.id.rl_delivery_complete, 23);
        sViewsWithIds.put(R.id.rl_delivery_complete_count, 24);
        sViewsWithIds.put(R.id.tv_delivery_complete_count, 25);
        sViewsWithIds.put(R.id.tv_delivery_complete_label, 26);
        sViewsWithIds.put(R.id.rl_error, 27);
        sViewsWithIds.put(R.id.tv_error, 28);
        sViewsWithIds.put(R.id.iv_refresh, 29);
        sViewsWithIds.put(R.id.tv_feed_type, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The view that receives the click listener in executeBindings; like slot 0, its tag is
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Created once in the constructor and reused on every pass, so each later invalidateAll
     * attaches this same listener object again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewMypageMainOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot (30) plus one. Any view added to sViewsWithIds with a higher slot
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ViewMypageMainOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root passed in as root. setRootTag then links root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass, which sees 0x2, never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 is dropped. Only 0x2 drives
                // executeBindings, and it re-attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass instead of running executeBindings inline, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so bits set on another
            // thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 identifies clickHandler, the same id passed to notifyPropertyChanged. Any other
            // id is reported as not set.
            if (11 == variableId) {
                setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Only 0x1 is set here, and executeBindings ignores it. The new handler still takes
            // effect because the callback reads this.clickHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that clickHandler changed,
        // using the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        // Schedules a pass even though that pass will find only 0x1 and leave the views unchanged.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no field change can ever require
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during the pass then
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after invalidateAll. Changing clickHandler does not
        // re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after construction mDirtyFlags is 0x2, so the first pass attaches
                // mCallback1. A later setClickHandler leaves only 0x1, and 0x1 & 0x2 is 0, so the
                // listener is not set again.
                ViewUtils.setGlobalSingleClickListener(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, a click on mboundView1 does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // sourceId is not checked, because this binding creates only one callback (id 1). The
        // handler is copied into a local first, so the null check and the call use the same
        // reference even if setClickHandler runs in between.
        if (clickHandlerJavaLangObjectNull) {



            // Only the refresh action is wired; the clicked view in callbackArg_0 is not passed
            // on.
            clickHandler.onClickOrderStatusRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
