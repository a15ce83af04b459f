package com.ZenraRix.BorutoWallpapersHD;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the config server's answer: hex text of an AES-encrypted message, under the key that
 * the server shares.
 */
public class ConfigDecryptor {

    private static final String KEY = "WallpaperConfig!";

    public byte[] decrypt(String hex) throws Exception {
        byte[] message = new byte[hex.length() / 2];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(message);
    }
}
