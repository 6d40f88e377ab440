/*
 * Builds a title bar from one inflated layout. The bar has left and right button slots, a title, a
 * cart badge, a notification button and a background image. Left and right style codes come from
 * XML attributes in initLayout or from setButtonLeftType and setButtonRightType; they decide which
 * child views show and what onClick does on a tap. A tap goes to the back listener, the hosting
 * Activity, the AppBridge held by AppSettings, or the context as a click listener. Unless the
 * context handled it, the tap then goes to the listener stored by setOnClickListener.
 * setTitleBgAlpha fades the bar and tints its icons, and setCartButton ties a cart dot to a
 * FragmentActivity lifecycle through CartManager.
 */
package com.renrito.wmpwebmanager.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.renrito.data.LinkData;
import com.renrito.wmpwebmanager.DrawableIds;
import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.StyleableRes;
import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.cart.CartManager;
import com.renrito.wmpwebmanager.log.AppBridge;

public class CommonTitleView extends RelativeLayout implements View.OnClickListener
{
    /**
     * Current left and right style codes; setButtonLeftType and setButtonRightType assign them,
     * and onClick reads them on every tap to choose the action.
     */
    private int leftButtonStyle = STYLE_LEFT_BUTTON_NONE;
    private int rightButtonStyle = STYLE_RIGHT_BUTTON_NONE;

    private String titleText = "";

    /**
     * Context passed to the constructor; onClick casts it to Activity for the back action and
     * forwards taps to it when it implements View.OnClickListener.
     */
    private Context context = null;

    private RelativeLayout leftBgLayout = null;
    private Button leftBackButton = null;
    private ImageView leftIcon = null;
    private Button leftTextButton = null;

    private RelativeLayout rightBgLayout = null;
    private Button rightBackButton = null;
    private ImageView rightIcon = null;
    private Button rightTextButton = null;
    private CartBadgeView cartBadgeView = null;

    private TextView titleTextView = null;

    private ImageView titleBgImage = null;

    /**
     * Listener stored by the overridden setOnClickListener; onClick calls it after handling a
     * child button tap, rather than it being attached to this view itself.
     */
    private View.OnClickListener clickListener;

    private OnTitleBackPressListener onBackPressListener = null;

    private ImageView titleBgShadow = null;
    private RelativeLayout notificationLayout = null;

    private Button notificationButton = null;

    private ImageView newNotificationIcon = null;

    private View bottomLine = null;

    private RelativeLayout cartLayout = null;
    private View cartDot = null;

    /**
     * Last alpha applied by setTitleBgAlpha; -1 lies outside 0..255, so the first call with any
     * value in that range is not skipped as a repeat.
     */
    private int currentBgAlpha = -1;

    //-----------------------------------------------------------------
    // 타이틀 네비게이션 버튼 STYLE
    //-----------------------------------------------------------------
    public static final int STYLE_LEFT_BUTTON_NONE = 0;
    /**
     * Left codes are 0 to 2 and right codes 100 to 109; the integer XML attribute values are
     * compared against these directly, so layouts must use the same numbers.
     */
    public static final int STYLE_LEFT_BUTTON_BACK = 1;
    public static final int STYLE_LEFT_BUTTON_BACKLIST = 2;

    public static final int STYLE_RIGHT_BUTTON_NONE = 100;
    public static final int STYLE_RIGHT_BUTTON_COMPLETE = 101;
    public static final int STYLE_RIGHT_BUTTON_CLOSE = 102;
    public static final int STYLE_RIGHT_BUTTON_REGISTER = 103;
    public static final int STYLE_RIGHT_BUTTON_WRITE = 104;
    public static final int STYLE_RIGHT_BUTTON_CONTACT = 105;
    public static final int STYLE_RIGHT_BUTTON_SEARCH_N_CART = 106;
    public static final int STYLE_RIGHT_BUTTON_SEARCH = 107;
    public static final int STYLE_RIGHT_BUTTON_NOTIFICATION_N_SEARCH = 108;
    public static final int STYLE_RIGHT_BUTTON_CART = 109;

    public CommonTitleView(Context context)
    {
        super(context);
        initLayout(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public OnTitleBackPressListener getOnBackPressListener()
    {
        return onBackPressListener;
    }

    /**
     * Opens the cart through the AppBridge held by AppSettings and does nothing when no bridge is
     * set; onClick calls it for both the cart badge and the cart layout.
     */
    public void goCart() {
        AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();
        if (appActionExecute != null) {
            appActionExecute.onStartCart(this.getContext());
        }
    }

    /**
     * Needs a LinkData tag on notificationLayout, which showNotification sets; without an earlier
     * showNotification call with non-null data, or without a bridge, the tap does nothing.
     */
    public void goNotificationList()
    {
        AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();
        if (appActionExecute != null) {
            if (notificationLayout != null && notificationLayout.getTag() != null) {
                LinkData data = (LinkData)notificationLayout.getTag();
                appActionExecute.onStartNotificationList(this.getContext(), data);
            }
        }
    }

    public void hideBottomLine() {
        if(bottomLine != null && bottomLine.getVisibility() != GONE) {
            bottomLine.setVisibility(GONE);
        }
    }

    /**
     * Inflates the layout into this view, reads the three custom attributes when attrs is given,
     * routes the tappable children to this.onClick, and then applies the styles and title. Without
     * attrs both styles stay NONE and the title stays empty.
     */
    public void initLayout(Context context, AttributeSet attrs)
    {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.common_title_view, this);

        if (attrs != null)
        {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.CommonTitleView, 0, 0);

            try
            {
                leftButtonStyle = typedArray.getInteger(StyleableRes.CommonTitleView_leftButtonStyle, STYLE_LEFT_BUTTON_NONE);
                rightButtonStyle = typedArray.getInteger(StyleableRes.CommonTitleView_rightButtonStyle, STYLE_RIGHT_BUTTON_NONE);
                // getString returns null when the attribute is absent; setTitleText ignores null,
                // so the title view keeps the layout's own text.
                titleText = typedArray.getString(StyleableRes.CommonTitleView_titleText);
            }
            finally
            {
                // recycle sits in finally so the TypedArray is released even if reading an
                // attribute throws.
                typedArray.recycle();
            }
        }

        leftBgLayout = findViewById(ViewIds.rl_bg_left);
        leftBackButton = findViewById(ViewIds.ibt_topLeft);
        leftBackButton.setOnClickListener(this);

        leftIcon = findViewById(ViewIds.iv_icon_left);
        leftTextButton = findViewById(ViewIds.bt_topLeft);
        leftTextButton.setOnClickListener(this);

        rightBgLayout = findViewById(ViewIds.rl_bg_right);
        rightBackButton = findViewById(ViewIds.ibt_topRight);
        rightBackButton.setOnClickListener(this);

        rightIcon = findViewById(ViewIds.iv_icon_right);
        rightTextButton = findViewById(ViewIds.bt_topRight);
        rightTextButton.setOnClickListener(this);

        titleTextView = findViewById(ViewIds.tv_topTitle);

        titleBgImage = findViewById(ViewIds.iv_title_bg);

        cartBadgeView = findViewById(ViewIds.cartbadgeview);
        cartBadgeView.setOnClickListener(this);

        notificationLayout = (RelativeLayout) findViewById(ViewIds.rl_bg_notification);
        notificationButton = (Button)findViewById(ViewIds.ibt_topNotification);
        notificationButton.setOnClickListener(this);
        newNotificationIcon = (ImageView)findViewById(ViewIds.iv_icon_notification_new);

        titleBgShadow = (ImageView) findViewById(ViewIds.iv_title_bg_shadow);
        bottomLine = findViewById(ViewIds.common_title_bottomline);
        // The bottom line starts hidden here; hideBottomLine checks first so it does not set GONE
        // again.
        bottomLine.setVisibility(GONE);

        cartLayout = (RelativeLayout) findViewById(ViewIds.rl_wstyle_cart);
        cartLayout.setOnClickListener(this);

        cartDot = findViewById(ViewIds.v_dot);

        // Both setters use the child views found above, so they must run after the findViewById
        // calls; right goes first and begins by hiding cartLayout.
        setButtonRightType(rightButtonStyle);
        setButtonLeftType(leftButtonStyle);
        setTitleText(titleText);

        setClickable(true);
    }

    @Override
    public void onClick(View v)
    {
        // Left taps: the back styles go to the back listener, or else to the hosting Activity's
        // back press. Other styles are forwarded to the context when it is a View.OnClickListener,
        // and the return then skips clickListener.
        if (v.getId() == ViewIds.ibt_topLeft || v.getId() == ViewIds.bt_topLeft)
        {
            if (leftButtonStyle == STYLE_LEFT_BUTTON_BACK || leftButtonStyle == STYLE_LEFT_BUTTON_BACKLIST)
            {
                if (onBackPressListener != null)
                {
                    onBackPressListener.onTitleBackPressed();
                }
                else
                {
                    ((Activity) context).onBackPressed();
                }
            }
            else
            {
                if (this.context instanceof View.OnClickListener)
                {
                    ((View.OnClickListener) this.context).onClick(v);
                    return;
                }

            }

        }

        else if (v.getId() == ViewIds.ibt_topRight || v.getId() == ViewIds.bt_topRight)
        {
            // The tapped view's tag is overwritten with the full right style. For example,
            // search-and-cart gives 106 even though setButtonRightType tagged the button 107, so
            // whoever receives the tap can tell the styles apart.
            v.setTag(rightButtonStyle);
            if (rightButtonStyle == STYLE_RIGHT_BUTTON_CLOSE)
            {
                if (onBackPressListener != null)
                {
                    onBackPressListener.onTitleBackPressed();
                }
                else
                {
                    ((Activity) context).onBackPressed();
                }
            }
            else
            {
                // The three search styles start search through AppBridge and then fall through to
                // clickListener at the end; the remaining styles, such as complete or register, go
                // to the context and return.
                if (rightButtonStyle == STYLE_RIGHT_BUTTON_SEARCH || rightButtonStyle == STYLE_RIGHT_BUTTON_SEARCH_N_CART || rightButtonStyle == STYLE_RIGHT_BUTTON_NOTIFICATION_N_SEARCH)
                {
                    AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();
                    if (appActionExecute != null) {
                        appActionExecute.onStartSearch(this.getContext());
                    }
                }
                else
                {
                    if (this.context instanceof View.OnClickListener)
                    {
                        ((View.OnClickListener) this.context).onClick(v);
                        return;
                    }
                }
            }
        }
        else if (v.getId() == ViewIds.ibt_topNotification)
        {
            // The notification and cart branches also reach clickListener below.
            goNotificationList();
        }
        else if (v.getId() == ViewIds.cartbadgeview || v.getId() == ViewIds.rl_wstyle_cart)
        {
            goCart();
        }

        // Reached for every tap except those forwarded to the context above.
        if (this.clickListener != null)
            this.clickListener.onClick(v);
    }

    /**
     * Acts only when setCartButton has registered an observer. It hides the badge, detaches the
     * observer from the activity lifecycle and unregisters that lifecycle from CartManager. It
     * then clears the field so setCartButton can register again.
     */
    public void removeCartButton(final @NonNull FragmentActivity activity) {
        if(cartObserver != null) {
            cartBadgeView.setVisibility(GONE);
            Lifecycle registry = activity.getLifecycle();
            if(cartObserver != null) {
                registry.removeObserver(cartObserver);
            }
            CartManager.INSTANCE.unregister(registry);
            cartObserver = null;
        }
    }

    /**
     * Records the style for onClick and switches the left slot between the icon layout and the
     * text button; any code other than 1 or 2 hides both. The tag lets a forwarded listener read
     * which style the tapped button carries.
     */
    public void setButtonLeftType(int buttonStyle)
    {
        leftButtonStyle = buttonStyle;
        if (buttonStyle == STYLE_LEFT_BUTTON_BACK) {
            leftIcon.setImageResource(DrawableIds.ws_ic_back);
            leftBgLayout.setVisibility(VISIBLE);
            leftTextButton.setVisibility(GONE);

            leftBackButton.setTag(leftButtonStyle);
        } else if (buttonStyle == STYLE_LEFT_BUTTON_BACKLIST) {
            leftTextButton.setText("\ubaa9\ub85d");
            // The list drawable sits to the left of the fixed label; zeros leave the other sides
            // without a drawable.
            leftTextButton.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.btn_1depth_list, 0, 0, 0);
            leftTextButton.setVisibility(VISIBLE);
            leftBgLayout.setVisibility(GONE);

            leftTextButton.setTag(leftButtonStyle);
        } else {
            leftIcon.setImageDrawable(null);
            leftBgLayout.setVisibility(GONE);
            leftTextButton.setVisibility(GONE);
        }
    }

    /**
     * Every call first hides cartLayout; setCartButton shows it again only when it registers a new
     * observer, so calling this after setCartButton leaves the cart layout hidden.
     */
    public void setButtonRightType(int buttonStyle)
    {
        rightButtonStyle = buttonStyle;
        cartLayout.setVisibility(View.GONE);
        switch (buttonStyle)
        {
            // Icon styles show rightBgLayout and hide the text button, and text styles do the
            // reverse.
            case STYLE_RIGHT_BUTTON_CLOSE:
                rightIcon.setImageResource(DrawableIds.btn_1depth_close);
                rightBgLayout.setVisibility(VISIBLE);
                rightTextButton.setVisibility(GONE);
                rightBackButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_SEARCH:
                rightIcon.setImageResource(DrawableIds.btn_1depth_magnifier_black);
                rightBgLayout.setVisibility(VISIBLE);
                rightTextButton.setVisibility(GONE);
                rightBackButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_SEARCH_N_CART:
                rightIcon.setImageResource(DrawableIds.btn_1depth_magnifier_black);
                rightBgLayout.setVisibility(VISIBLE);
                cartBadgeView.setVisibility(VISIBLE);
                rightTextButton.setVisibility(GONE);
                // The search button is tagged as plain search while the badge carries the combined
                // code.
                rightBackButton.setTag(STYLE_RIGHT_BUTTON_SEARCH);
                cartBadgeView.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_NOTIFICATION_N_SEARCH:
                rightIcon.setImageResource(DrawableIds.btn_1depth_magnifier_black);
                rightBgLayout.setVisibility(VISIBLE);
                rightTextButton.setVisibility(GONE);
                rightBackButton.setTag(STYLE_RIGHT_BUTTON_SEARCH);
                // The notification button gets the combined code; whether its layout shows is
                // decided by showNotification.
                notificationButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_COMPLETE:
                rightTextButton.setText("\uc644\ub8cc");
                rightTextButton.setVisibility(VISIBLE);
                rightBgLayout.setVisibility(GONE);
                rightBackButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_REGISTER:
                rightTextButton.setText("\ub4f1\ub85d");
                rightTextButton.setVisibility(VISIBLE);
                rightBgLayout.setVisibility(GONE);
                rightTextButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_WRITE:
                rightTextButton.setText("\uae00\uc4f0\uae30");
                rightTextButton.setVisibility(VISIBLE);
                rightBgLayout.setVisibility(GONE);
                rightTextButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_CONTACT:
                rightTextButton.setText("\uc8fc\uc18c\ub85d");
                rightTextButton.setVisibility(VISIBLE);
                rightBgLayout.setVisibility(GONE);
                rightTextButton.setTag(rightButtonStyle);
                break;
            case STYLE_RIGHT_BUTTON_CART:
                rightIcon.setImageDrawable(null);
                rightBgLayout.setVisibility(GONE);
                rightTextButton.setVisibility(GONE);
                cartBadgeView.setVisibility(VISIBLE);
                cartBadgeView.setTag(rightButtonStyle);
                break;
            default:
                rightIcon.setImageDrawable(null);
                rightBgLayout.setVisibility(GONE);
                rightTextButton.setVisibility(GONE);
                // In the default case the badge is hidden only when a cart observer is registered.
                if(cartObserver != null) {
                    cartBadgeView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Non-null from registration in setCartButton until removeCartButton clears it; both test it
     * so registration and removal happen once each.
     */
    CartManager.CartObserver cartObserver = null;
    /**
     * Works only while this title view is visible. It registers at most once per observer, skips
     * the close style, shows the cart layout and lets CartManager report a cart id that drives the
     * dot. When the view is not visible, it removes any registration instead.
     */
    public void setCartButton(final @NonNull FragmentActivity activity) {
        if(this.getVisibility() == View.VISIBLE) {
            if( cartObserver == null ) {
                // 닫기 버튼일 경우에 세팅 X
                if(rightButtonStyle != STYLE_RIGHT_BUTTON_CLOSE) {
                    cartLayout.setVisibility(View.VISIBLE);

                    Lifecycle registry = activity.getLifecycle();
                    cartObserver = new CartManager.CartObserver( activity, registry);

                    CartManager.INSTANCE.register(activity, cartObserver, (cart_ouId) -> {
                        // A positive id shows the dot; null, 0 or a negative id hides it with
                        // INVISIBLE, which keeps its layout space.
                        if(cart_ouId != null && cart_ouId > 0) {
                            cartDot.setVisibility(View.VISIBLE);
                        } else {
                            cartDot.setVisibility(View.INVISIBLE);
                        }
                    } );
                }
            }
        }
        else {
            removeCartButton(activity);
        }
    }

    public void setCartText(String text, boolean isAnimation)
    {
        if (cartBadgeView != null) {
            cartBadgeView.setText(text, isAnimation);
        }
    }

    public void setNewNotification(boolean flag) {
        ImageView icon = this.newNotificationIcon;
        if (icon != null) {
            // false uses INVISIBLE rather than GONE, so views laid out around the icon do not
            // shift.
            int visibility = View.INVISIBLE;
            if (flag) {
                visibility = View.VISIBLE;
            }
            icon.setVisibility(visibility);
        }
    }

    public void setOnBackPressListener(OnTitleBackPressListener listener)
    {
        this.onBackPressListener = listener;
    }

    /**
     * Overridden to store the listener instead of passing it to RelativeLayout; onClick calls it
     * after handling a child tap.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        this.clickListener = listener;
    }

    /**
     * @brief right button 을 enable/disable 할 수 있도록 만들었습니다.
     * 모든 type 의 right button 에 동일하게 적용됩니다.
     */
    public void setRightButtonEnable(boolean enable)
    {
        // Only the text and icon buttons are changed; the cart badge and notification button keep
        // their state.
        if (rightTextButton != null)
        {
            rightTextButton.setEnabled(enable);
        }
        if (rightBackButton != null)
        {
            rightBackButton.setEnabled(enable);
        }
    }

    /**
     * Fades the bar by alpha. At 0 it restores the plain icons and shows the shadow. Larger values
     * tint the back, search and cart icons darker, and on multiples of 3 they set the alpha of the
     * background, title and buttons. Values above 255 are clamped to 255.
     */
    public void setTitleBgAlpha (int alpha)
    {
        hideBottomLine();
        if (alpha > 255)
            alpha = 255;

        // A repeated value returns before any drawable loading, which matters when this runs on
        // every scroll step.
        if (currentBgAlpha == alpha) {
            return;
        }

        currentBgAlpha = alpha;

        if (currentBgAlpha == 0) {
            if (leftButtonStyle == STYLE_LEFT_BUTTON_BACK) {
                leftIcon.setImageResource(DrawableIds.ws_ic_back);
            }

            // At 0 the plain magnifier drawable replaces the black one set by setButtonRightType.
            if (rightButtonStyle == STYLE_RIGHT_BUTTON_SEARCH_N_CART) {
                rightIcon.setImageResource(DrawableIds.btn_1depth_magnifier);
                if (cartBadgeView != null) {
                    cartBadgeView.getCartBadgeView().setImageResource(DrawableIds.btn_1depth_basket);
                }
            }
        } else {
            // Opaque grey whose channels fall as alpha rises: alpha 100 gives 155 per channel,
            // 0xFF9B9B9B, and alpha 255 gives 0xFF000000, black.
            int color = (0xff << 24) | ((255 - alpha) << 16) | ((255 - alpha) << 8) | (255 - alpha);

            if (leftButtonStyle == STYLE_LEFT_BUTTON_BACK) {
                Drawable leftBackIcon = context.getResources().getDrawable(DrawableIds.ws_ic_back);
                if (leftBackIcon != null && leftIcon != null) {
                    // mutate gives this drawable its own state, so the colour filter does not
                    // reach other users of the same resource.
                    leftBackIcon = leftBackIcon.mutate();
                    if (leftBackIcon != null) {
                        // MULTIPLY keeps the icon's shape and scales its colours by the grey, so
                        // the icon darkens as the bar becomes opaque.
                        leftBackIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        leftIcon.setImageDrawable(leftBackIcon);
                    }
                }
            }

            if (rightButtonStyle == STYLE_RIGHT_BUTTON_SEARCH_N_CART) {
                Drawable rightSearchIcon = context.getResources().getDrawable(DrawableIds.btn_1depth_magnifier);
                Drawable cartIcon = context.getResources().getDrawable(DrawableIds.btn_1depth_basket);
                if (rightSearchIcon != null && cartIcon != null && rightIcon != null && cartBadgeView != null) {
                    rightSearchIcon = rightSearchIcon.mutate();
                    cartIcon = cartIcon.mutate();
                    if (rightSearchIcon != null && cartIcon != null) {
                        rightSearchIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        rightIcon.setImageDrawable(rightSearchIcon);
                        cartIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        cartBadgeView.getCartBadgeView().setImageDrawable(cartIcon);
                    }
                }
            }
        }

        if (currentBgAlpha == 0) {
            // The shadow is shown once the bar is fully transparent.
            titleBgShadow.setVisibility(VISIBLE);
        }

        // View alpha is updated only when the value is a multiple of 3. For example, 255 applies
        // 1.0 and 102 applies 0.4, while 100 changes only the icon tint.
        if (currentBgAlpha % 3 == 0) {
            float alphaValue = alpha / 255f;
            titleBgImage.setAlpha(alphaValue);
            titleTextView.setAlpha(alphaValue);
            leftBackButton.setAlpha(alphaValue);
            rightBackButton.setAlpha(alphaValue);

            if (cartBadgeView != null && cartBadgeView.getBg() != null) {
                cartBadgeView.getBg().setAlpha(alphaValue);
            }
        }
    }

    public void setTitleText(String title)
    {
        if (titleTextView != null && title != null)
        {
            // Html.fromHtml interprets markup in the title, so tags style the text; a null title
            // leaves the current text unchanged.
            titleTextView.setText(Html.fromHtml(title));
        }
    }

    public void showCartNumber(boolean isShow)
    {
        if (cartBadgeView != null)
        {
            cartBadgeView.showCartNumber(isShow);
        }
    }

    public void showNotification(boolean isShow, LinkData data)
    {
        if (notificationLayout != null) {
            // The tag is stored even when hiding, and goNotificationList reads it on the next tap.
            notificationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            notificationLayout.setTag(data);
        }
    }

    /**
     * When set, it replaces the Activity back press for the left back styles and the right close
     * style.
     */
    public interface OnTitleBackPressListener
    {
        void onTitleBackPressed();
    }
}
