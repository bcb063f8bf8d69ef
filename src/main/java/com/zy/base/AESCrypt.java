package com.zy.base;

/**
 * Second name of the request encryption: it uses com.zy.qudadid.utils.AESCrypt, so both give the
 * same ciphertext.
 */
public class AESCrypt {

    public String encrypt(String json) throws Exception {
        return com.zy.qudadid.utils.AESCrypt.getInstance().encrypt(json);
    }
}
