/*
 * Turns a string into Base64 cipher text and back with AES in CBC mode with PKCS5 padding, using
 * fixed key and iv constants. encrypt and desEncrypt are inverses, so both sides must use the same
 * constants.
 */
package com.drametro.yewu.api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and iv shared with the server; the cipher text travels as
 * Base64.
 */
public class AesUtil {
    private static final String KEY = "drametroyewu2018";
    private static final String IV = "yewu2018drametro";

    public static String encrypt(String data) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE)
                .doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String desEncrypt(String data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data)),
                StandardCharsets.UTF_8);
    }

    /**
     * Builds a new Cipher on every call, so callers share no cipher state. The key and iv are the
     * UTF-8 bytes of the constants, 16 bytes each, giving AES-128.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
