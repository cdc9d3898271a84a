/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding, under a raw key the
 * caller supplies. Both methods return null instead of throwing on any failure, such as a key that
 * is not 16, 24 or 32 bytes long.
 */
package com.dalvivan.utility;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	public static byte[] dataEncryption(byte[] data, byte[] key) {
		byte[] ciphertext = null;
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
	        Key k = new SecretKeySpec(key, "AES");

	        c.init(Cipher.ENCRYPT_MODE,k);
	        // Padding makes the output a whole number of 16-byte blocks, so 3 input bytes give 16
	        // and 16 give 32.
	        ciphertext = c.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ciphertext;
	}
	
	public static byte[] dataDecryption(byte[] ciphertext, byte[] key) {
		byte[] data = null;
		try{
		    Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		    Key k = new SecretKeySpec(key, "AES");

		    c.init(Cipher.DECRYPT_MODE,k);
		    data = c.doFinal(ciphertext);
		}catch(Exception e){
		    e.printStackTrace();
		}
		
		return data;
	}
}
