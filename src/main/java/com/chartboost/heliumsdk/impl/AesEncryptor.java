/*
 * Encrypts bytes with AES under a fixed key built from the constant below, and returns the
 * ciphertext as single-line Base64; ECB mode with no IV is why equal input repeats.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encoder: the same bytes always give the same Base64 text.
 */
public class AesEncryptor {
    private static final byte[] KEY = "c0c0s2dxPl4tf0rm".getBytes(StandardCharsets.UTF_8);

    public String encrypt(byte[] bytes) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // PKCS5 padding rounds up to whole 16-byte blocks: 10 input bytes give 16 ciphertext
        // bytes, and those give 24 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
    }
}
