/*
 * Keeps the logged-out my page dashboard in step with a MyPageFragmentVM: the login button, the
 * two message texts and the two feed-type chips. Setters and the observed LiveData OR bits into
 * mDirtyFlags and request a rebind. The bits are 0x1 feed type, 0x2 main menu, 0x4 handler, 0x8
 * view model and 0x10 full invalidation. executeBindings then refreshes only the groups whose
 * masks those bits hit. The dashboard's user info drives the button's visibility and label and
 * both messages, and taps reach the handler by source id.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.wondershop.R;

/** 
 * 
 * 
 * 로그아웃 대시보드  
 * 
 * */
public class ViewMypageLogoutDashboardBindingImpl extends ViewMypageLogoutDashboardBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    /**
     * Only rl_logout_message, slot 6, is found by id. Slots 0 to 5 are views with binding
     * expressions, located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_logout_message, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewMypageLogoutDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns seven slots for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root. The casts to the parent follow its parameter order, taking slots 3, 5,
     * 4, 6, 1 and 2 in that sequence, so both sides must stay aligned.
     */
    private ViewMypageLogoutDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: local ids 0 (feed type) and 1 (main
        // menu).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.renrito.wondershop.mypage.views.FeedTypeView) bindings[5]
            , (com.renrito.wondershop.mypage.views.FeedTypeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnMypageMainLogin.setTag(null);
        this.cMen.setTag(null);
        this.cWomen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogoutMessage.setTag(null);
        this.tvNonmemberMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 2);
        // Source ids: 1 login button, 2 Women chip, 3 Men chip, as dispatched in
        // _internalCallbackOnClick.
        mCallback1 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        mCallback3 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 3);
        // Sets bit 0x10 only, which every mask in executeBindings contains, so the first pass
        // fills every view and attaches the three listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by a change during this pass
        // survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrito.network.api.data.mypage.Menu model1ModelGetMainMenu = null;
        java.lang.String dashboardUserInfoText = null;
        boolean dashboardNotNull = false;
        boolean feedTypeMen = false;
        boolean feedTypeWomen = false;
        com.renrito.wondershop.api.WStyleApi.FeedType feedType = null;
        com.renrito.data.LinkData dashboardUserInfoLink = null;
        androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu> model1MainMenu = null;
        com.renrito.wondershop.mypage.vm.MyPageFragmentVM model = mViewModel;
        java.lang.String dashboardUserInfoLinkLabel = null;
        com.renrito.network.api.data.mypage.Menu.Data.Dashboard dashboard = null;
        androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType> modelFeedType = null;
        com.renrito.network.api.data.mypage.Menu.Data data = null;
        com.renrito.network.api.data.mypage.Menu.Data.Dashboard.UserInfo dashboardUserInfo = null;

        // 0x1b joins the feed type mask 0x19 and the main menu mask 0x1a. Only the handler bit 0x4
        // misses it, so a handler change alone alters no view.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.feedType
                    modelFeedType = null;
                if (model != null) {
                    // read model.getFeedType()
                    modelFeedType = model.getFeedType();
                }
                // Registered under local field id 0, which onFieldChange maps to bit 0x1.
                // Registration is redone on each pass, so a swapped view model's LiveData is
                // followed.
                updateLiveDataRegistration(0, modelFeedType);


                if (modelFeedType != null) {
                    // read model.feedType.getValue()
                    feedType = modelFeedType.getValue();
                }


                    // read model.feedType.getValue() == Men
                    feedTypeMen = (feedType) == (com.renrito.wondershop.api.WStyleApi.FeedType.Men);
                    // read model.feedType.getValue() == Women
                    feedTypeWomen = (feedType) == (com.renrito.wondershop.api.WStyleApi.FeedType.Women);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.MainMenu
                    model1MainMenu = null;
                if (model != null) {
                    // read model.getMainMenu()
                    model1MainMenu = model.getMainMenu();
                }
                // Local field id 1 maps back to bit 0x2 through onChangeViewModelMainMenu.
                updateLiveDataRegistration(1, model1MainMenu);


                if (model1MainMenu != null) {
                    // read model.MainMenu.getValue()
                    model1ModelGetMainMenu = model1MainMenu.getValue();
                }


                if (model1ModelGetMainMenu != null) {
                    // read model.MainMenu.getValue().getData()
                    data = model1ModelGetMainMenu.getData();
                }


                if (data != null) {
                    // read model.MainMenu.getValue().getData().getDashboard()
                    dashboard = data.getDashboard();
                }


                // Each step stops at the first null. A dashboard without user info leaves the
                // text, link and label null and dashboardNotNull false.
                if (dashboard != null) {
                    // read model.MainMenu.getValue().getData().getDashboard().getUserInfo()
                    dashboardUserInfo = dashboard.getUserInfo();
                }


                if (dashboardUserInfo != null) {
                    // read model.MainMenu.getValue().getData().getDashboard().getUserInfo().getText()
                    dashboardUserInfoText = dashboardUserInfo.getText();
                    // read model.MainMenu.getValue().getData().getDashboard().getUserInfo().getLink()
                    dashboardUserInfoLink = dashboardUserInfo.getLink();
                }


                    // read model.MainMenu.getValue().getData().getDashboard().getUserInfo() != null
                    dashboardNotNull = (dashboardUserInfo) != (null);


                // The button label comes from the user info link, so a user info with a null link
                // shows the button with null text.
                if (dashboardUserInfoLink != null) {
                    // read model.MainMenu.getValue().getData().getDashboard().getUserInfo().getLink().getLabel()
                    dashboardUserInfoLinkLabel = dashboardUserInfoLink.getLabel();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button is shown only when user info exists. Both message texts receive the same
            // user info text, which is null when it is absent.
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.btnMypageMainLogin, dashboardNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMypageMainLogin, dashboardUserInfoLinkLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogoutMessage, dashboardUserInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNonmemberMessage, dashboardUserInfoText);
        }
        // Listeners are attached only on full invalidation (0x10). All three go through
        // ViewUtils.setGlobalSingleClickListener and read the handler at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.btnMypageMainLogin, mCallback1);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.cMen, mCallback3);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.cWomen, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each chip gets its own FeedType plus whether the observed value equals it, so at
            // most one of the two flags is true.
            com.renrito.wondershop.x.c.FeedTypeBinder.setFeedType(this.cMen, com.renrito.wondershop.api.WStyleApi.FeedType.Men, feedTypeMen);
            com.renrito.wondershop.x.c.FeedTypeBinder.setFeedType(this.cWomen, com.renrito.wondershop.api.WStyleApi.FeedType.Women, feedTypeWomen);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.MainMenu
        androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu> model1MainMenu = null;
        // model
        com.renrito.wondershop.mypage.vm.MyPageFragmentVM model = mViewModel;
        // model.MainMenu.getValue()
        com.renrito.network.api.data.mypage.Menu model1MainMenuValue = null;
        // dataUserInfoLink
        com.renrito.data.LinkData dataUserInfoLink = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickHandler
        com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // model != null
        modelJavaLangObjectNull = (model) != (null);



        // A null clickHandler makes every tap a no-op.
        switch(sourceId) {
            case 2: {
                // when clickHandler not null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickFeedType(com.renrito.wondershop.api.WStyleApi.FeedType.Women);
                }
                break;
            }
            // The login case walks the main menu value, its data, dashboard and user info, calling
            // onClickMenu only if all four exist. It passes the link even when that link is null.
            case 1: {
                // when clickHandler != null 			 && model != null
                if ((clickHandlerJavaLangObjectNull) && (modelJavaLangObjectNull)) {


                    if (model != null) {
                        // read model.getMainMenu()
                        model1MainMenu = model.getMainMenu();
                    }

                    if (model1MainMenu != null) {
                        model1MainMenuValue = model1MainMenu.getValue();
                    }
                    if (model1MainMenuValue != null) {
                        // get value and null check, store subexpression
                        com.renrito.network.api.data.mypage.Menu.Data _modelMainMenuValueData = model1MainMenuValue.getData();
                        if (_modelMainMenuValueData != null) {
                            // get value and null check, store subexpression
                            com.renrito.network.api.data.mypage.Menu.Data.Dashboard _modelMainMenuValueDataDashboard = _modelMainMenuValueData.getDashboard();
                            if (_modelMainMenuValueDataDashboard != null) {
                                // get value and null check, store subexpression
                                com.renrito.network.api.data.mypage.Menu.Data.Dashboard.UserInfo _modelMainMenuValueDataDashboardUserInfo = _modelMainMenuValueDataDashboard.getUserInfo();
                                if (_modelMainMenuValueDataDashboardUserInfo != null) {
                                    dataUserInfoLink = _modelMainMenuValueDataDashboardUserInfo.getLink();

                                    clickHandler.onClickMenu(
                                            dataUserInfoLink
                                            );
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // when clickHandler not null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickFeedType(com.renrito.wondershop.api.WStyleApi.FeedType.Men);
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
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10. That bit is in every mask, so earlier bits need
                // not be kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the feed type and 1 the main menu, as registered in executeBindings.
        // Each handler reacts only to fieldId 0, the value as a whole.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelFeedType((androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType>) object, fieldId);
        case 1 :
            return onChangeViewModelMainMenu((androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedType(androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType> ViewModelFeedType, int fieldId) {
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
    private boolean onChangeViewModelMainMenu(androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu> ViewModelMainMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 alone passes masks 0x1b and 0x1a but not 0x19 (0x2 & 0x19 is 0),
                        // so a new main menu refreshes the button and messages but not the chips.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id for clickHandler and 55 the id for viewModel, the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setClickHandler((com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renrito.wondershop.mypage.vm.MyPageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask, so this rebind changes no view. Taps
            // still see the new handler because the click method reads mClickHandler each time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrito.wondershop.mypage.vm.MyPageFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-registers both LiveData
            // fields and refreshes every bound view, while the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
