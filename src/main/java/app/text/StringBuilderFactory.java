/*
 * Creates a StringBuilder from text; null gives an empty builder, not the text "null".
 */
package app.text;

/**
 * Starts a StringBuilder with the given text.
 */
public class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text == null ? "" : text);
    }
}
