package app.model;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * Joins the non-empty texts with the separator, e.g. ["a", "", "b"] and "/" give "a/b".
     */
    public static String addTexts(List<String> texts, String separator) {
        StringBuilder sb = new StringBuilder();
        if (texts != null) {
            for (String text : texts) {
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                if (sb.length() > 0 && separator != null) {
                    sb.append(separator);
                }
                sb.append(text);
            }
        }
        return sb.toString();
    }
}
