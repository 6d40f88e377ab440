/*
 * Binds the my page setup screen. It maps twenty-three view slots, including an included toolbar
 * binding, attaches click listeners to the login row and the system notification row, and passes
 * the activity view model down to the toolbar. The setters for the click handler and activity view
 * model record dirty bits and request a rebind. executeBindings later reads and clears the bits
 * and applies only what they name. Clicks come back into _internalCallbackOnClick with a source id
 * and go to whatever click handler is set at that moment.
 */
package com.renrito.wondershop.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;

/**
 * This class is its own click callback: each CallbackClickListener carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class FragmentMypageSetupBindingImpl extends FragmentMypageSetupBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-three slots: 0 is the root, 1 the login row, 2 the notification row, 3
        // the included toolbar, and 4 to 22 the views with ids. The count must match the 23 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include hangs under slot 0 and its binding lands in slot 3, which the constructor
        // casts to IncludeHomeToolbar2Binding.
        sIncludes.setIncludes(0,
            new String[] {"include_home_toolbar2"},
            new int[] {3},
            new int[] { com.renrito.wondershop.R.layout.include_home_toolbar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_list, 4);
        sViewsWithIds.put(R.id.tv_setup_login_id, 5);
        sViewsWithIds.put(R.id.iv_login_arrow, 6);
        sViewsWithIds.put(R.id.tv_setup_login, 7);
        sViewsWithIds.put(R.id.sw_login, 8);
        sViewsWithIds.put(R.id.rl_settings_notify, 9);
        sViewsWithIds.put(R.id.tv_alarm1, 10);
        sViewsWithIds.put(R.id.tv_alarm2, 11);
        sViewsWithIds.put(R.id.tv_alarm3, 12);
        sViewsWithIds.put(R.id.iv_alarm_arrow, 13);
        sViewsWithIds.put(R.id.tv_alarm_status, 14);
        sViewsWithIds.put(R.id.rl_settings_alarm, 15);
        sViewsWithIds.put(R.id.tv_settings_alarm, 16);
        sViewsWithIds.put(R.id.sw_shopping_and_event, 17);
        sViewsWithIds.put(R.id.rl_information, 18);
        sViewsWithIds.put(R.id.tv_settings_info, 19);
        sViewsWithIds.put(R.id.sw_information, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        sViewsWithIds.put(R.id.pb_setting, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMypageSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentMypageSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.renrito.wmpwebmanager.widget.WmpProgressLottieView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSystemNotifySettings.setTag(null);
        // Registers the toolbar as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.vToolbar);
        setRootTag(root);
        // listeners
        mCallback5 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 2);
        // mCallback5 carries source id 2 (the notification row) and mCallback4 carries source id 1
        // (the login row), so the field numbers do not match the ids.
        mCallback4 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        // Sets bit 3, so the first pass attaches the listeners and hands actVm to the toolbar.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.wondershop.activity.vm.WHomeActivityVM actVm = mActVm;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets bit 3, so the listeners are attached once per full rebind.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mboundView1, mCallback4);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rlSystemNotifySettings, mCallback5);
        }
        // 0xc covers bit 2 (setActVm) and bit 3 (invalidateAll). A toolbar change (bit 0) or a
        // click handler change (bit 1) alone does not resend actVm, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vToolbar.setVm(actVm);
        }
        // Runs the toolbar's pending bindings on every pass, after its vm has been set above.
        executeBindingsOn(vToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.renrito.wondershop.mypage.fragment.MyPageSetupFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        // The handler is read once, at click time, and with none set the click does nothing.
        // Source 2 calls onClickMoveToSettings with 0, and source 1 calls onClickLogin.
        switch(sourceId) {
            case 2: {
                // when clickHandler != null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickMoveToSettings(0);
                }
                break;
            }
            case 1: {
                // when clickHandler != null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickLogin();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding also counts as pending here.
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by bit 3, which still
                // passes both checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        vToolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVToolbar((renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVToolbar(renrito.com.wondershoplib.databinding.IncludeHomeToolbar2Binding VToolbar, int fieldId) {
        // Only fieldId 0, meaning the whole toolbar binding changed, marks bit 0, and a change to
        // a single property returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the click handler and id 1 to the activity view model. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageSetupFragment.ClickHandler) variable);
        }
        else if (1 == variableId) {
            setActVm((com.renrito.wondershop.activity.vm.WHomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActVm(@Nullable com.renrito.wondershop.activity.vm.WHomeActivityVM ActVm) {
        this.mActVm = ActVm;
        synchronized(this) {
            // Bit 2 falls inside the 0xc mask, so the next pass hands actVm to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageSetupFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No check in executeBindings uses bit 1, because the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its own observers follow the same lifecycle.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
