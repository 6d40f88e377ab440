/*
 * Compresses text with gzip in memory and returns the compressed bytes as hex. Each byte becomes
 * two characters, so the output is twice the compressed size.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Gzips UTF-8 text and writes the bytes as lower-case hex, so a large log fits a form field.
 */
public class GzipHexCompressor {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private GzipHexCompressor() {
    }

    public static String compressString(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
            gzip.close();
        } catch (IOException e) {
            // If writing fails, the input text comes back unchanged rather than as hex.
            return text;
        }
        byte[] bytes = out.toByteArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops sign extension: byte -117 shifts to -8, and & 0x0f turns that into 8,
            // so the byte prints as "8b".
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }
}
