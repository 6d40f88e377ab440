/*
 * Static helpers for an Android app: they add query parameters to URLs, format numbers, dates and
 * hash text, build WmpDialog alerts and error popups, post toasts, and open other apps, the store
 * or the browser. The class is never instantiated and holds one piece of state, the static
 * lastClickTime shared by every caller of checkButtonTiming. Several helpers chain: startApp
 * checks existPackageName and falls back to googlePlay; each createErrorPopup overload ends in the
 * String version; the title-less createAlertDialog passes a null title to the titled one.
 */
package com.renrito.wmpwebmanager.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renrito.data.init.UserConfig;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.wmpwebmanager.R;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.appenv.AppSettings;

import app.log.Logger;
import me.leolin.shortcutbadger.ShortcutBadger;
import app.support.text.outline.MessageBuilder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AppUtils {

    /**
     * 중복 클릭을 방지하기 위한 마지막 버튼 이벤트 시간
     */
    @Deprecated
    private static long lastClickTime = 0;

    /**
     * Returns the SHA-1 digest as 40 lowercase hex characters. Text is encoded as ISO-8859-1, one
     * byte per character, so text.length() matches the byte count for characters in that charset.
     */
    public static String SHA1(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] byteData;
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        byteData = md.digest();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteData.length; i++) {
            // Emits the high nibble first (j == 1), then the low one, so byte 0x3A becomes "3a": 3
            // maps to '0'+3, and 10 maps to 'a'+0.
            for (int j = 1; j >= 0; j--) {
                int half = (j == 1) ? ((byteData[i] >>> 4) & 0xf) : (byteData[i] & 0xf);
                if (0 <= half && half <= 9) {
                    sb.append((char) (half + '0'));
                } else {
                    sb.append((char) (half + 'a' - 10));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 천단위 콤마 삽입(.을 포함하는 경우는 NumberFormat, 아닌경우는 DecimalFormat)
     */
    @Deprecated
    public static String addComma(String src) {
        if(src == null || src.trim().equals("")) {
            return "";
        }
        // Existing commas are stripped first, so already formatted input such as "1,234" is
        // reformatted rather than rejected. Text that is still not numeric throws
        // NumberFormatException to the caller.
        String output = src.replaceAll(",", "");
        if(output.contains(".")) {
            // Decimal values use the default locale's number format, so grouping and decimal
            // separators follow the device locale, e.g. "1234.5" becomes "1,234.5" under an
            // English locale.
            double number = Double.parseDouble(output);
            return NumberFormat.getNumberInstance().format(number);
        } else {
            // Whole numbers always use comma grouping regardless of locale: "1234567" becomes
            // "1,234,567".
            return new DecimalFormat("###,###,###,###,###").format(Long.parseLong(output));
        }
    }

    /**
     * 파라메터 붙이기
     *
     * @param strUrl    원본 URL
     * @param params    붙일 파라메터 hashmap
     */
    public static String addUrlParam(String strUrl, HashMap<String, String> params) {
        String url = strUrl;
        // The URL comes back unchanged when it is null or when the map is null or empty.
        if (url != null && params != null && params.size() > 0) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // Opaque URIs such as "mailto:x" cannot take a query through buildUpon, so they
                // are returned as given.
                if (uri.isOpaque() == false) {
                    Uri.Builder builder = uri.buildUpon();
                    try {
                        Set<String> keys = params.keySet();
                        if (keys != null) {
                            java.util.Iterator<String> iterator = keys.iterator();
                            if (iterator != null) {
                                String key;
                                while (iterator.hasNext()) {
                                    key = iterator.next();
                                    if (uri.getQueryParameter(key) == null) {
                                        builder.appendQueryParameter(key, params.get(key));
                                    }
                                }
                            }
                        }
                        url = builder.toString();
                    } catch (Exception e) {
                        // On any error the original URL string is returned, because url is
                        // reassigned only after the builder succeeds.
                        Logger.printStackTrace(e);
                    }
                }
            }
        }

        return url;
    }

    /**
     * 기본적으로 서버에 보내줘야되는 param (app_version, os) 을 url 뒤에 붙임
     */
    public static String addVersionOs(String strUrl) {
        String url = strUrl;
            Uri uri = Uri.parse(url);
            if (uri != null) {
                if (uri.isOpaque() == false) {
                    Uri.Builder builder = uri.buildUpon();
                    try {
                        // Each of the two parameters is added only if absent, so calling this
                        // twice on the same URL does not duplicate them.
                        if (uri.getQueryParameter("app_version") == null) {
                            builder.appendQueryParameter("app_version", ApiWizard.getIntance().getAppVersion());
                        }

                        if (uri.getQueryParameter("os") == null) {
                            builder.appendQueryParameter("os", "android");
                        }

                        url = builder.toString();
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                    }
                }
            }

        return url;
    }

        /**
     * 버튼 클릭 타이밍 체크
     */
    @Deprecated
    public static boolean checkButtonTiming() {
        long curTime = System.currentTimeMillis();

        long gapTime = curTime - lastClickTime;

        // Returns true only when at least 300 ms passed since the previous call. The timestamp is
        // updated even on a rejected call, so with calls at 0, 200 and 450 ms after a first
        // accepted tap, the 200 and 450 ms calls both fail, since each gap is under 300 ms.
        boolean result = gapTime >= 300;
        lastClickTime = curTime;
        return result;
    }

    /**
     * 타이틀 없는 Alert 다이얼로그를 제작함
     *
     * @param message String, 메시지
     * @param negativeButtonText String, yes (단위텍스트)
     * @param negativeListener View.OnClickListener, yes 선택시 리스너
     * @param positiveButtonText String, no  (단위텍스트)
     * @param positiveListener  View.OnClickListener, no 선택시 리스너
     */
    public static WmpDialog createAlertDialog(Context context, String message, String negativeButtonText, View.OnClickListener negativeListener, String positiveButtonText, View.OnClickListener positiveListener) {
        // Passing a null title makes the titled overload skip setTitle.
        return createAlertDialog(context, null, message, negativeButtonText, negativeListener, positiveButtonText, positiveListener);
    }

    /**
     * 타이틀 없는 Alert 다이얼로그를 제작함 (확인 버튼 하나만 제공)
     *
     * @param message String, 메시지
     * @param positiveButtonListener  View.OnClickListener, 확인 선택 시 리스너
     */
    public static WmpDialog createConfirmDialog(Context context, CharSequence message, View.OnClickListener positiveButtonListener) {
        WmpDialog dialog = new WmpDialog(context);
        dialog.setMessage(message)
                .setPositiveButton("확인", positiveButtonListener)
                .setCancelable(false);
        return dialog;
    }
    /**
     * 타이틀 없는 Alert 다이얼로그를 제작함(yes or no)
     *
     * @param msg        메세지
     * @param yesListener  yes 선택시 리스너
     * @param noListener   no 선택시 리스너
     */
    public static WmpDialog createYesOrNoDialog(Context context, String msg, View.OnClickListener yesListener, View.OnClickListener noListener) {
        WmpDialog dialog = new WmpDialog(context);
        dialog.setMessage(msg)
        .setNegativeButton(R.string.yes, yesListener)
        .setPositiveButton(R.string.no, noListener)
        .setCancelable(false);
        return dialog;
    }

    /**
     * 패키지 체크
     */
    public static boolean existPackageName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Only activities in the launcher category are queried, so an installed package with no
        // launcher entry is reported as absent. startApp relies on this to get a non-null launch
        // intent.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List aList = pm.queryIntentActivities(mainIntent, 0);
        int size = aList.size();
        boolean bFound = false;

        for(int i=0; i<size; i++) {
            String strAppPackagename = ((ResolveInfo)aList.get(i)).activityInfo.applicationInfo.packageName;
            if(strAppPackagename.equals(packageName)) {
                bFound = true;
                break;
            }
        }

        return bFound;
    }

    /**
     * 현재 날짜 기준, 정의된 날 이후의 값을 반환함
     */
    public static long getLimitedTime(int days) {
        long limitedTime = 0;
        try {
            Calendar cal = Calendar.getInstance();
            // A days value of 0 keeps today's date; a negative value moves into the past.
            if (days != 0) {
                cal.add(Calendar.DAY_OF_MONTH, days);
            }
            // Formats the date as eight digits, year then month then day, and parses it as a
            // number, so later dates compare as larger values. If parsing fails, 0 is returned.
            limitedTime = Long.parseLong((String)DateFormat.format("yyyyMMdd", cal.getTime()));
        } catch (NumberFormatException e) {
            Logger.printStackTrace(e);
        }

        return limitedTime;
    }

    /**
     * 현재 시간을 로그 타임 형식으로 반환한다.
     *
     * @return MM-dd HH:mm:ss
     */
    public static String getLogTime() {
        Calendar c = Calendar.getInstance();

        // A new formatter is created on each call, so concurrent callers never share a
        // SimpleDateFormat instance.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    /**
     * ver?=aa&ver2=bb&ver3=cc 문자열로 붙여줌
     */
    public static String getUrlParam(String strUrl, String source) {
        String divider = "&";
        if (!strUrl.contains("?")) {
            divider = "?";
        }
        return MessageBuilder.concat(strUrl, divider, source);
    }

    public static String getVersion(Context context) {
        // Returns "" when the package lookup fails; getVersionCode returns 0 in the same case.
        String version = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (NameNotFoundException e) {
            Logger.printStackTrace(e);
        }
        return version;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (NameNotFoundException e) {
            Logger.printStackTrace(e);
        }
        return versionCode;
    }

    public static void googlePlay(Context context, String packagename) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Tries the market: scheme first, which a store app handles. If no activity handles it,
        // the web store URL is opened instead, and if that also fails only logging happens.
        intent.setData(Uri.parse("market://details?id="+packagename));
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packagename));
                context.startActivity(intent2);
            } catch (android.content.ActivityNotFoundException anfe2) {
                Logger.printStackTrace(anfe2);
            }
            Logger.printStackTrace(anfe);
        }
    }

    @Deprecated
    public static void hideIME(Context context, EditText target) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    @Deprecated
    public static int pixelFromDip(float convert, Context context){
        // Converts using the display density, truncating toward zero: 10 dp at density 2.0 gives
        // 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, convert, context.getResources().getDisplayMetrics());
    }

    /**
     * Replace html character for <code>"&middot;"</code> to <code>"·"</code>.
     * @param source html string
     * @return parsed string ex) "----·----" for "----&middot;----" .
     */
    public static String replaceMiddot(String source) {
        // Null and empty input both give "", never null.
        if (!TextUtils.isEmpty(source)) {
            return source.replace("&middot;", "·");
        }
        return "";
    }

    /**
     * 스크린 사이즈 및 기타 제약에 따른 리소스 리사이징 필요시
     * @param ratio     [(원본사이즈 * ratio)]
     */
    public static Bitmap resizeBitmap(Bitmap bitmapSrc, float ratio) {
        int width = bitmapSrc.getWidth();
        int height = bitmapSrc.getHeight();

        // A bitmap with a zero dimension keeps its size. Otherwise sizes are truncated after
        // scaling, e.g. 200x100 at ratio 0.5 becomes 100x50. Filtering is enabled for smoother
        // scaling.
        if (width > 0 && height > 0) {
            width = (int)(width * ratio);
            height = (int)(height * ratio);
        }
        return Bitmap.createScaledBitmap(bitmapSrc, width, height, true);
    }

    public static void setAppIconBadger(Context context, int count) {
        try {
            // A count of 0 clears the badge. Any count above 1 is shown as 1, and other non-zero
            // counts are passed unchanged.
            if (count == 0) {
                ShortcutBadger.removeCount(context);
            } else {
                ShortcutBadger.applyCount(context, count > 1 ? 1 : count);
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * TextView에 줄별로 제한된 길이에 맞춰 입력하고 "\n"로 줄바꿈함
     * @param view  TextView layout
     * @param text  입력할 텍스트
     * @param maxWidth  제한 길이
     */
    @Deprecated
    public static void setLineFeedCharacter(TextView view, String text, int maxWidth) {
        if (maxWidth > 0) {
            Paint paint = view.getPaint();
            String resultString = "";

            // breakText returns how many leading characters fit within maxWidth pixels for this
            // view's paint. Each loop iteration consumes one such line or up to one existing
            // newline.
            int count = paint.breakText(text, true, maxWidth, null);
            String targetText = text;
            try {
                while (true) {
                    // When the fitting part already contains a newline, text is copied only up to
                    // it. The next pass then sees the newline at index 0 and copies just that one
                    // character, so existing line breaks are kept and not doubled.
                    if (targetText.substring(0, count).contains("\n")) {
                        int index = targetText.indexOf("\n");
                        if (index == 0) {
                            index += 1;
                        }
                        resultString += targetText.substring(0, index);
                        targetText = targetText.substring(index);
                    } else {
                        // Otherwise the fitting part is trimmed and ended with "\n". With room for
                        // 4 characters, "abcdef" yields "abcd\n" and then "ef\n", and the final
                        // trim in setText gives "abcd\nef".
                        resultString += (targetText.substring(0, count).trim() + "\n");
                        targetText = targetText.substring(count).trim();
                    }

                    if (!TextUtils.isEmpty(targetText)) {
                        count = paint.breakText(targetText, true, maxWidth, null);
                    } else {
                        text = resultString;
                        break;
                    }
                }
            } catch (StringIndexOutOfBoundsException e) {
                Logger.printStackTrace(e);
            }
        }
        // Also reached when maxWidth is 0 or less, which shows the trimmed text without wrapping.
        view.setText(text.trim());
    }

    /**
     * 성인인증
     */
    public static boolean showCertificationWebView(Context context) {
        Logger.d("AuthenticationWebViewActivity", "context = " + context);
        // Returns true only when a user, their authentication data and a non-empty adult guide URL
        // all exist and the web view was launched.
        boolean isShowCertification = false;
        UserConfig user = AppSettings.getInstance().getUser();
        UserConfig.Authentication authentication = user != null ? user.getAuthentication() : null;
        if (authentication != null) {
            String url = authentication.getAdultGuideUrl();
            if (!TextUtils.isEmpty(url)) {
                 WmpNavigator.showAdultWebView(context, null, null, "성인인증", url, 1005, 2);
                isShowCertification = true;
            }
        }
        return isShowCertification;
    }

    /**
     * Note: EditText의 경우에만 사용해야 함.
     * @param flag showSoftInput 플래그
     */
    @Deprecated
    public static void showIME(Context context, EditText src, int flag) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(src, flag);
    }

    public static void showToast(Context context, String msg) {
        // Only an Activity can post to the UI thread here, so any other Context shows no toast.
        // This lets the method be called from background threads.
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.runOnUiThread(new ToastRunnable(context, msg));
        }
    }

    public static void startApp(Context context, String packagename) {
        // A launcher-visible package is opened directly; otherwise the user is sent to its store
        // page.
        if (existPackageName(context, packagename)) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packagename));
        } else {
            googlePlay(context, packagename);
        }
    }

    public static void startWeb(Context context, String url) {
        // The double negation means the browser is opened only when URLUtil accepts the URL as
        // valid. Invalid URLs are ignored silently.
        if (!URLUtil.isValidUrl(url) == false) {
            try {
                Logger.i("++ startWeb()");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException anfe) {
                Logger.printStackTrace(anfe);
            }
        }
    }

    /**
     * 화면 하단부에 Toast 메시지를 띄운다. (시간은 2초)
     */
    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 타이틀 있는 Alert 다이얼로그를 제작함
     *
     * @param title   String, 타이틀 텍스트
     * @param message String, 메시지
     * @param negativeButtonText String, negative 버튼 텍스트
     * @param negativeListener View.OnClickListener, negative 버튼 선택시 리스너
     * @param positiveButtonText String, positive 버튼 텍스트 (비어 있으면 버튼 없음)
     * @param positiveListener  View.OnClickListener, positive 버튼 선택시 리스너
     */
    public static WmpDialog createAlertDialog(Context context, String title, String message, String negativeButtonText,
                                         View.OnClickListener negativeListener, String positiveButtonText, View.OnClickListener positiveListener) {

        WmpDialog dialog = new WmpDialog(context);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message)
        .setNegativeButton(negativeButtonText, negativeListener);
        // The negative button is always set, but the positive button is added only when its text
        // is non-empty, giving a single-button alert.
        if(!TextUtils.isEmpty(positiveButtonText)) {
            dialog.setPositiveButton(positiveButtonText, positiveListener);
        }

        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * API 에러 정보 반환 메세지가 없을 시 기본 에러 팝업 제작
     */
    public static WmpDialog createErrorPopup(Context context, ApiSender sender) {
        String errorMsg = context.getString(R.string.net_error_unknown);
        if (sender != null) {
            // Uses the server's error message when present; a null sender or empty message keeps
            // the generic network error string.
            if(!TextUtils.isEmpty(sender.getApiInfo().getErrorMessage())) {
                errorMsg = sender.getApiInfo().getErrorMessage();
            }
        }
        return AppUtils.createErrorPopup(context, errorMsg);
    }
    public static WmpDialog createErrorPopup(Context context) {
        return AppUtils.createErrorPopup(context, context.getString(R.string.net_error_unknown));
    }

    /**
     * 토스트
     * @param msg 메세지
     */
    public static void showToast(Context context, String msg, int duration) {
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.runOnUiThread(new ToastWithDurationRunnable(context, msg, duration));
        }
    }

    public static void showToast(Context context, int resId, String msg) {
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.runOnUiThread(new ToastIntRunnable(context, msg, resId));
        }
    }

    /**
     * API 에러 정보 반환 메세지가 있을 경우 기본 에러 팝업 제작
     */
    public static WmpDialog createErrorPopup(Context context, String errorMessage) {
        WmpDialog dialog = new WmpDialog(context);
        // Falls back to the generic network error string when the message is empty, so every
        // overload shows some text. Besides the close button, a neutral button opens the mobile
        // web through MobileWebButtonListener.
        dialog.setMessage(TextUtils.isEmpty(errorMessage) ? context.getString(R.string.net_error_unknown) : errorMessage)
            .setNegativeButton(context.getResources().getString(R.string.close), new CloseButtonListener(context))
            .setNeutralButton(R.string.renrito_mobile_web, new MobileWebButtonListener(context)).setCancelable(false);
        return dialog;
    }

    public static WmpDialog createAlertDialog(Context context, int messageRes, int negativeButtonRes, View.OnClickListener negativeListener,
                                              int positiveButtonRes, View.OnClickListener positiveListener) {

        WmpDialog dialog = new WmpDialog(context);
        // Same as the titled alert but with resource ids, and both buttons are always added.
        dialog.setMessage(messageRes)
                .setNegativeButton(negativeButtonRes, negativeListener)
                .setPositiveButton(positiveButtonRes, positiveListener);
        dialog.setCancelable(false);
        return dialog;
    }
}
