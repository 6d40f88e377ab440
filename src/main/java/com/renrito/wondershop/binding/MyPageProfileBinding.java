/*
 * Keeps the logged-in my page dashboard in step with a MyPageFragmentVM and forwards its taps to a
 * MyPageFragment.ClickHandler. Setters and LiveData changes only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the view groups whose masks they hit. The bits are 0x1 feed type, 0x2 handler, 0x4 view
 * model, 0x8 full invalidation and 0x10 main menu. Taps arrive through seven CallbackClickListener
 * instances, whose source ids _internalCallbackOnClick switches on while reading the handler and
 * dashboard at tap time.
 */
package com.renrito.wondershop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrito.wondershop.R;

/**
 * Login dashboard of my page: the two feed-type chips follow viewModel.feedType and pick it with
 * clickHandler.onClickFeedType, as on the logout dashboard, and the settings row calls
 * clickHandler.onClickSettings(). The member's name, coupons, earning points and points follow
 * viewModel.mainMenu's dashboard, and a tap on one opens its link with clickHandler.onClickMenu.
 * The other views are found by id.
 */
public class MyPageProfileBinding extends ViewMypageLoginDashboardBinding implements com.renrito.wondershop.generated.callback.CallbackClickListener.OnClickCallback {

    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression, so mapBindings fills slots 4 to 21 from it. Slots 0 to 3 (root, the two chips
     * and the settings row) are the bound views, located by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 4);
        sViewsWithIds.put(R.id.iv_settings, 5);
        sViewsWithIds.put(R.id.rl_coupon, 6);
        sViewsWithIds.put(R.id.rl_earning_points, 7);
        sViewsWithIds.put(R.id.rl_modify, 8);
        sViewsWithIds.put(R.id.rl_point, 9);
        sViewsWithIds.put(R.id.rl_user_info, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupon_unit, 12);
        sViewsWithIds.put(R.id.tv_earning_points, 13);
        sViewsWithIds.put(R.id.tv_earning_points_unit, 14);
        sViewsWithIds.put(R.id.tv_modify, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_point, 17);
        sViewsWithIds.put(R.id.tv_point_unit, 18);
        sViewsWithIds.put(R.id.tv_settings, 19);
        sViewsWithIds.put(R.id.v_split_line, 20);
        sViewsWithIds.put(R.id.iv_modify, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is created once in the constructor and never replaced. The number in its name
     * is the source id it reports, so mCallback3 drives the Men chip and mCallback2 the Women
     * chip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source ids 4 to 7 belong to the four dashboard rows (user info, coupon, earning points,
     * point), whose taps open a link taken from the dashboard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns 22 slots, which the private constructor passes to
     * the parent.
     */
    public MyPageProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root RelativeLayout. The casts below follow the parent constructor's parameter
     * order, not ascending slot order, so both sides must stay aligned.
     */
    private MyPageProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes: local field ids 0 (feed
        // type) and 1 (main menu), as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.renrito.wondershop.mypage.views.FeedTypeView) bindings[1]
            , (com.renrito.wondershop.mypage.views.FeedTypeView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (com.renrito.wondershop.mypage.views.ReviewProfileCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Resets the tag of each view that carries a binding expression, the views that
        // mapBindings located by tag rather than by id.
        this.cMen.setTag(null);
        this.cWomen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSettings.setTag(null);
        this.rlUserInfo.setTag(null);
        this.rlCoupon.setTag(null);
        this.rlEarningPoints.setTag(null);
        this.rlPoint.setTag(null);
        this.tvName.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvEarningPoints.setTag(null);
        this.tvPoint.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 3);
        mCallback2 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 2);
        mCallback1 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 1);
        mCallback4 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 4);
        mCallback5 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 5);
        mCallback6 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 6);
        mCallback7 = new com.renrito.wondershop.generated.callback.CallbackClickListener(this, 7);
        // invalidateAll sets only bit 0x8, which every block in executeBindings tests, so the
        // first pass fills every view and attaches all seven listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or LiveData change that lands
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedTypeMen = false;
        boolean feedTypeWomen = false;
        com.renrito.wondershop.api.WStyleApi.FeedType feedType = null;
        com.renrito.wondershop.mypage.vm.MyPageFragmentVM model = mViewModel;
        androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType> modelFeedType = null;
        com.renrito.network.api.data.mypage.Menu.Data.Dashboard dashboard = null;

        // Mask 0x1c is view model (0x4), full invalidation (0x8) and main menu change (0x10).
        // Example: a new main menu value sets only 0x10, which passes here and in the dashboard
        // block below but fails 0xd, so the chips are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read model.mainMenu.getValue().getData().getDashboard()
                androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu> modelMainMenu = model != null ? model.getMainMenu() : null;
                // Registers under local field id 1, which onFieldChange turns into bit 0x10.
                // Because this runs on every pass through the block, the LiveData of a replaced
                // view model becomes the one observed.
                updateLiveDataRegistration(1, modelMainMenu);
                // A null view model, menu value, data or dashboard all give null here, which later
                // hides all three zones.
                dashboard = dashboard(modelMainMenu);
        }
        // Mask 0xd is feed type change (0x1), view model (0x4) and full invalidation (0x8). The
        // handler bit 0x2 is in neither mask, so setting a handler alone changes no view.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.getFeedType()
                    modelFeedType = model.getFeedType();
                }
                // Local field id 0 matches onFieldChange case 0, which sets bit 0x1.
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
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only for bit 0x8. The listener objects are final and look up the handler when
            // tapped, so a later setClickHandler needs no re-attachment.
            this.cMen.setOnClickListener(mCallback3);
            this.cWomen.setOnClickListener(mCallback2);
            this.rlSettings.setOnClickListener(mCallback1);
            // Unlike the chips and the settings row above, the four dashboard rows are wired
            // through ViewUtils.setGlobalSingleClickListener.
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rlUserInfo, mCallback4);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rlCoupon, mCallback5);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rlEarningPoints, mCallback6);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.rlPoint, mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A zone the dashboard lacks gets its row hidden and its text set to null. For
            // example, a dashboard with a coupon zone but no point zone shows rlCoupon with
            // coupon.getCount() and hides rlPoint.
            com.renrito.network.api.data.mypage.Menu.Data.Dashboard.Zone coupon = dashboard != null ? dashboard.getCouponZone() : null;
            com.renrito.network.api.data.mypage.Menu.Data.Dashboard.Zone earning = dashboard != null ? dashboard.getEarningPoints() : null;
            com.renrito.network.api.data.mypage.Menu.Data.Dashboard.Zone point = dashboard != null ? dashboard.getPointZone() : null;
            // tvName gets null whenever the dashboard or its user info is missing. rlUserInfo has
            // no visibility rule here and stays as laid out.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dashboard != null && dashboard.getUserInfo() != null ? dashboard.getUserInfo().getText() : null);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.rlCoupon, coupon != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, coupon != null ? coupon.getCount() : null);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.rlEarningPoints, earning != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarningPoints, earning != null ? earning.getAmount() : null);
            com.renrito.utils.image.ViewUtils.setVisibleIf(this.rlPoint, point != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, point != null ? point.getAmount() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each chip receives its own FeedType and whether the current value equals it. A null
            // feed type passes false for both chips.
            com.renrito.wondershop.x.c.FeedTypeBinder.setFeedType(this.cMen, com.renrito.wondershop.api.WStyleApi.FeedType.Men, feedTypeMen);
            com.renrito.wondershop.x.c.FeedTypeBinder.setFeedType(this.cWomen, com.renrito.wondershop.api.WStyleApi.FeedType.Women, feedTypeWomen);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.renrito.wondershop.mypage.fragment.MyPageFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // A null handler turns every tap into a no-op. The four rows additionally need the
        // dashboard and their own zone to be present at tap time.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        // the dashboard as it is now, for the links of its rows
        com.renrito.network.api.data.mypage.Menu.Data.Dashboard dashboard = mViewModel != null ? dashboard(mViewModel.getMainMenu()) : null;

        // Source ids come from the constructor: 1 settings, 2 Women chip, 3 Men chip, and 4 to 7
        // the user info, coupon, earning points and point rows.
        switch(sourceId) {
            case 4: {
                if (clickHandlerJavaLangObjectNull && dashboard != null && dashboard.getUserInfo() != null) {
                    // The link is passed on exactly as the zone returns it, so a zone without a
                    // link still calls onClickMenu, with null.
                    clickHandler.onClickMenu(dashboard.getUserInfo().getLink());
                }
                break;
            }
            case 5: {
                if (clickHandlerJavaLangObjectNull && dashboard != null && dashboard.getCouponZone() != null) {
                    clickHandler.onClickMenu(dashboard.getCouponZone().getLink());
                }
                break;
            }
            case 6: {
                if (clickHandlerJavaLangObjectNull && dashboard != null && dashboard.getEarningPoints() != null) {
                    clickHandler.onClickMenu(dashboard.getEarningPoints().getLink());
                }
                break;
            }
            case 7: {
                if (clickHandlerJavaLangObjectNull && dashboard != null && dashboard.getPointZone() != null) {
                    clickHandler.onClickMenu(dashboard.getPointZone().getLink());
                }
                break;
            }
            case 1: {
                // when clickHandler not null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickSettings();
                }
                break;
            }
            case 2: {
                // when clickHandler not null
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClickFeedType(com.renrito.wondershop.api.WStyleApi.FeedType.Women);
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
    /** model.mainMenu.getValue().getData().getDashboard(); null where a step of it is null. */
    @Nullable
    private static com.renrito.network.api.data.mypage.Menu.Data.Dashboard dashboard(@Nullable androidx.lifecycle.LiveData<com.renrito.network.api.data.mypage.Menu> mainMenu) {
        // getValue gives null for a LiveData that has never received a value, and this treats that
        // the same as a missing dashboard.
        com.renrito.network.api.data.mypage.Menu menu = mainMenu != null ? mainMenu.getValue() : null;
        return menu != null && menu.getData() != null ? menu.getData().getDashboard() : null;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the handler bit 0x2, which
        // executeBindings does not otherwise test.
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
                // The flags are replaced rather than ORed, since bit 0x8 alone already satisfies
                // every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration: 0 for the feed
        // type, 1 for the main menu. fieldId 0 stands for the value as a whole.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelFeedType((androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType>) object, fieldId);
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                        // Bit 0x10 sends only the dashboard block through executeBindings.
                        // Returning true makes the binding schedule a rebind.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    private boolean onChangeViewModelFeedType(androidx.lifecycle.LiveData<com.renrito.wondershop.api.WStyleApi.FeedType> ViewModelFeedType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is tested only by mask 0xd, so a feed type change re-runs the
                        // chip block alone.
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
        // 11 is the id for clickHandler and 55 the id for viewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, telling the caller it was not
        // applied.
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
            // Only marks bit 0x2 and schedules a rebind. Taps use the new handler straight away,
            // because _internalCallbackOnClick reads mClickHandler on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrito.wondershop.mypage.vm.MyPageFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new view model re-registers both LiveData fields
            // and refreshes both the chips and the dashboard.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
