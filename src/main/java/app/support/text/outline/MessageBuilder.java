/*
 * Static helpers that start StringBuilders, join strings and write debug lines through Logger. The
 * four start methods all delegate to newBuilder, and the three log methods all end in log, so a
 * change to either base method changes every alias.
 */
package app.support.text.outline;

import app.log.Logger;

/**
 * String concatenation helpers for messages, URLs and scripts, and debug logging of a label with
 * its value.
 */
public class MessageBuilder {

    private MessageBuilder() {
    }

    /**
     * A null start text gives an empty builder, not the text "null".
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text == null ? "" : text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder start(String text) {
        return newBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder concatBuilder(String... texts) {
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            sb.append(text);
        }
        return sb;
    }

    /**
     * Joins the texts; a null text is written as "null", as String concatenation does.
     */
    public static String concat(String... texts) {
        return concatBuilder(texts).toString();
    }

    /**
     * Checks Logger.isEnabled first, so the label and value are only concatenated while logging is
     * on.
     */
    public static void log(String label, String value, String tag) {
        if (Logger.isEnabled()) {
            Logger.d(tag, label + value);
        }
    }

    public static void logConcat(String label, String value, String tag) {
        log(label, value, tag);
    }

    public static void logConcatFlag(String label, boolean flag, String tag) {
        log(label, String.valueOf(flag), tag);
    }
}
