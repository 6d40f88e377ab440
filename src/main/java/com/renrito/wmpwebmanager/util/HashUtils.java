/*
 * Hashes strings with a named MessageDigest algorithm and returns the digest as lowercase hex, two
 * characters per byte; each public method returns null if hashing fails.
 */
package com.renrito.wmpwebmanager.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.log.Logger;

public class HashUtils {

    /**
     * Do Digest 문자열을 Hex로 전환하여 변환
     */
    private static String digestHex(String algorithms, String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The text is hashed as UTF-8 bytes, so non-ASCII input gives the same result whatever the
        // platform's default charset is.
        MessageDigest md = MessageDigest.getInstance(algorithms);
        md.update(text.getBytes("UTF-8"));
        byte[] sha1hash = md.digest();

        StringBuffer sb = new StringBuffer();
        for (int i=0; i<sha1hash.length; i++) {
            // Each byte gives two digits, high nibble first. For 0xA3 (-93), the sign-extended
            // shift masked with 0xf gives 10, written as 97+0 = 'a'. Then v becomes the low nibble
            // 3, written as 48+3 = '3', giving "a3".
            int v = (sha1hash[i] >>> 4) & 0xf;
            for (int j=0; j<2; j++) {
                if (v >= 0 && v <= 9) sb.append((char)(48 + v));
                else sb.append((char)(97 + (v - 10)));
                v = sha1hash[i] & 0xf;
            }
        }

        return sb.toString();
    }

    /**
     * 문자열 해시값 반환 (SHA-1 사용)
     */
    public static String getMd5(String decrypted) {
        String result = null;
        try {
            result = digestHex("SHA-1", decrypted);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return result;
    }

    /**
     * 문자열 Sha1 해시값 반환
     */
    public static String getSha1(String decrypted) {
        String result = null;
        try {
            result = digestHex("SHA-1", decrypted);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return result;
    }

    /**
     * 문자열 Sha256 해시값 반환
     */
    public static String getSha256(String decrypted) {
        // A SHA-256 digest comes out as 64 hex characters, against 40 for SHA-1.
        String result = null;
        try {
            result = digestHex("SHA-256", decrypted);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return result;
    }
}
