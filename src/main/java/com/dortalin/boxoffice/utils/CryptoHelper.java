package com.dortalin.boxoffice.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the secrets that the application details carry encrypted (the Stripe key): Base64 of the
 * 16-byte IV followed by the AES-128/CBC/PKCS5 cipher text, under the key that is the first 16
 * bytes of the SHA-256 of the app's client id (Constants.APPLICATION_ID).
 */
public class CryptoHelper {

    /** Returns the plain text, or null when the value is not one this scheme opens. */
    public static String decrypt(String encrypted) {
        try {
            byte[] data = Base64.decode(encrypted, Base64.DEFAULT);
            if (data.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static SecretKeySpec key() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(Constants.APPLICATION_ID.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
