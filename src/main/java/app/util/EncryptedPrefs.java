/*
 * Wraps one SharedPreferences table so that every non-empty string value is encrypted on write and
 * decrypted on read. setInit opens the table and drops any cached key. getKey then loads the AES
 * key from the table, or makes one and saves it, and both getValue and setValue go through getKey.
 * Each stored value is Base64 of a 12-byte IV followed by the GCM cipher text and tag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * String preferences whose values are stored AES-GCM encrypted (Base64 of IV and cipher text).
 * The key is made on first use and kept in the same table. Nothing is read or written before
 * setInit.
 */
public class EncryptedPrefs {
    /**
     * The key itself is saved under this name in the same table, so values must not use this name.
     */
    private static final String KEY_SECRET = "_k";
    private static final int IV_LENGTH = 12;

    private SharedPreferences prefs;
    private SecretKey secretKey;

    public void setInit(Context context, String tableName) {
        prefs = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        // Clears the cached key, so that after a switch to another table getKey loads that table's
        // key.
        secretKey = null;
    }

    public String getValue(String key, String defValue) {
        if (prefs == null) {
            return defValue;
        }
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return defValue;
        }
        // setValue stores empty text unencrypted, so it comes back here without decrypting.
        if (stored.isEmpty()) {
            return stored;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first IV_LENGTH bytes are the IV, and the rest is cipher text with its 128-bit
            // tag. A value shorter than the IV makes GCMParameterSpec throw
            // IllegalArgumentException, which is caught below.
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Bad Base64, a wrong key or altered data all give the default rather than an
            // exception.
            return defValue;
        }
    }

    public void setValue(String key, String value) {
        if (prefs == null) {
            return;
        }
        // Null and empty values are written unencrypted. putString with null removes the entry, so
        // a null write reads back as the default.
        if (value == null || value.isEmpty()) {
            prefs.edit().putString(key, value).apply();
            return;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every write, since GCM must not reuse an IV under one key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, data, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, data, IV_LENGTH, encrypted.length);
            prefs.edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            // On failure the entry is removed, so the previous value is not read back after a
            // failed write.
            prefs.edit().remove(key).apply();
        }
    }

    private SecretKey getKey() throws GeneralSecurityException {
        if (secretKey == null) {
            String stored = prefs.getString(KEY_SECRET, null);
            if (stored != null) {
                secretKey = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                secretKey = generator.generateKey();
                prefs.edit().putString(KEY_SECRET, Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP)).apply();
            }
        }
        return secretKey;
    }
}
