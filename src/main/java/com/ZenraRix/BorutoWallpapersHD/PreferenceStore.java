/*
 * Saves and reads strings in a private shared preferences file. Each value is AES-encrypted and
 * stored as Base64 text, and each key is treated the same way when encryptKeys is set. The AES key
 * is the SHA-256 hash of secretKey, derived again on every call. ECB mode takes no IV, so equal
 * text always gives equal output; that is what lets getString find an encrypted key by encrypting
 * the name again.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Strings in the shared preferences file of the given name, values encrypted with the secret
 * key, and the keys too when encryptKeys is set.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;
    private final String secretKey;
    private final boolean encryptKeys;

    public PreferenceStore(Context context, String name, String secretKey, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.secretKey = secretKey;
        this.encryptKeys = encryptKeys;
    }

    public void putString(String key, String value) {
        // commit writes before returning, so a getString straight after sees the value.
        preferences.edit().putString(storedKey(key), encrypt(value)).commit();
    }

    /**
     * The value saved under key, or null where nothing was saved.
     */
    public String getString(String key) {
        String stored = preferences.getString(storedKey(key), null);
        if (stored == null) {
            return null;
        }
        return new String(cipher(Cipher.DECRYPT_MODE, Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private String storedKey(String key) {
        // With keys encrypted, a different secretKey turns the same name into other text, so
        // lookup finds nothing and gives null instead of a decrypt error.
        return encryptKeys ? encrypt(key) : key;
    }

    private String encrypt(String text) {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private byte[] cipher(int mode, byte[] data) {
        try {
            // SHA-256 yields 32 bytes, so AES always runs with a 256-bit key whatever the secret's
            // length.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(secretKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures, such as bad padding on a value saved under another key,
            // come out as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
