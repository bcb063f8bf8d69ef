package com.zy.qudadid.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the JSON of a request for the "args" field: AES/ECB/PKCS5Padding with the app key,
 * output as Base64 (DEFAULT, so with line breaks; callers strip them with replaceBlank).
 */
public class AESCrypt {

    private static final String KEY = "zylcpassenger168";
    private static AESCrypt instance;

    public static AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    public String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }
}
