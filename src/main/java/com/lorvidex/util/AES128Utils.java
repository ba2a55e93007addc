/*
 * Encrypts bytes to Base64 text and decrypts Base64 text back to a string, using AES in CBC mode
 * with PKCS7 padding. The constructor derives both the key and the IV from one caller string: it
 * pads the string, shifts each character up to build the key and down to build the IV, then stores
 * both. Every later encrypt and decrypt call reuses that stored key and IV. Cipher failures are
 * printed and become null bytes internally, and decrypt turns any error into an empty string.
 */
package com.lorvidex.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES128Utils {
	private final String CIPHERMODEPADDING = "AES/CBC/PKCS7Padding";

	private SecretKeySpec skforAES = null;
	private IvParameterSpec IV;// 16bytes
	private String ivParameter = "1234567890123456";
	private String sKey = "1234567890123456";
	/**
	 * Example for key "abc": it is padded to "abc" plus thirteen '0's. The key characters become
	 * 'b', 'd', 'f', then '4' (48+4), and the IV characters become '`', '`', '`', then ',' (48-4).
	 * A null key throws NullPointerException at the length check.
	 */
	public AES128Utils(String key){
		// pad short keys with '0' up to 16 characters
		if(key.length()<16){
			String tmp = key;
			// The bound reads key, which is only reassigned after the loop, so exactly 16 minus
			// the original length zeros are appended.
			for(int i=0;i<(16-key.length());i++){
				tmp+="0";
			}
			key = tmp;
		}
		
		// key: shift each character up by its position, capped at '~'
		String tmpKey = "";
		// Keys longer than 16 characters are not trimmed, so the derived key and IV grow with
		// them. Only 16 characters give the 16 bytes that AES-128 and the CBC IV take.
		for(int i=0;i<key.length();i++){
			try {
				int keyInt = key.charAt(i);
				keyInt = keyInt - 0 + (i+1);
				// The cap keeps every key character at or below 126, so the ASCII encoding below
				// yields one byte per character.
				if(keyInt>126){
					keyInt = 126;
				}
				char keyChar =(char)keyInt;
				tmpKey+=String.valueOf(keyChar);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		sKey = tmpKey;
		
		// IV: shift each character down by its position, floored at '!'
		String tmpiv = "";
		for (int i=0;i<key.length();i++){
			try {
				int keyInt = key.charAt(i);
				keyInt = keyInt - 0 - (i+1);
				// The floor keeps every IV character at 33 or above.
				if(keyInt<33){
					keyInt = 33;
				}
				char keyChar =(char)keyInt;
				tmpiv+=String.valueOf(keyChar);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		ivParameter = tmpiv;
		try {
			byte[] enCodeFormat = sKey.getBytes("ASCII");
			skforAES = new SecretKeySpec(enCodeFormat, "AES");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Unlike the key, the IV bytes come from the platform default charset.
		IV = new IvParameterSpec(ivParameter.getBytes());
	}
    /**
     * 加密
     * @param strMi 明文字节
     * @return 密文文本
     */
    public String encrypt(byte[] strMi) {
        return Base64.encode(encrypt(CIPHERMODEPADDING, skforAES, IV, strMi));
    }
    public String decrypt(String strMi) {
        try {
			byte[] byteMi = Base64.decode(strMi);
			// A null from the private decrypt makes the String constructor throw, and the catch
			// turns that into "".
			return new String(decrypt(CIPHERMODEPADDING, skforAES, IV, byteMi));
		} catch (Exception e) {
			// Malformed Base64, a wrong key and bad padding all end here as "", which cannot be
			// told apart from an empty plaintext.
			return "";
		}
    }
    private byte[] encrypt(String paddingType, SecretKey key, IvParameterSpec iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(paddingType);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, so callers get null instead of an exception.
        return null;
    }
    
    /**
     * 解密
     * @return 明文字节
     */
    private byte[] decrypt(String paddingType, SecretKey key, IvParameterSpec iv, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(paddingType);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
