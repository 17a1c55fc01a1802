/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the result as Base64 text.
 * The entry method encodes the text and the key as UTF-8 and fits the key to 16 bytes. It then
 * hands the bytes to encrypt.
 */
package com.galsalin.components;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES_Enc {

    public String AES_Enc(String plainText, String encryptionKey) throws Exception {

        byte[] plainTextbytes = plainText.getBytes("UTF-8");

        byte[] keyBytes = getKeyBytes(encryptionKey);

        // The key bytes double as the IV
        return Base64.encodeToString(encrypt(plainTextbytes, keyBytes, keyBytes), Base64.DEFAULT);
    }

    public byte[] encrypt(byte[] plainTextBytes, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        SecretKeySpec newKey = new SecretKeySpec(key, "AES");

        cipher.init(Cipher.ENCRYPT_MODE, newKey, new IvParameterSpec(iv));

        return cipher.doFinal(plainTextBytes);
    }

    private byte[] getKeyBytes(String key) throws UnsupportedEncodingException{
        // The key is always 16 bytes, which selects AES-128. For example, a 6-byte key fills the
        // first 6 bytes and the other 10 stay zero. A 20-byte key keeps only its first 16 bytes.
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }


}
