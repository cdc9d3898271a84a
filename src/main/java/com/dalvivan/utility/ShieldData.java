/*
 * Holds a long twice, in plain form for display and AES-encrypted under a random key made per
 * instance. getValue and addValue work from the decrypted copy. setValue and addValue update both
 * copies.
 */
package com.dalvivan.utility;

import java.security.SecureRandom;
import java.util.Random;

public class ShieldData {
	private long displayValue;
	private byte[] cipherData;
	private byte[] secretKey;
	
	private final String words = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private Random Rand;
	
	public ShieldData() {
		Rand = new SecureRandom();
		secretKey = new byte[16];
		for (int i = 0; i < 16; ++i) {
			// Each key byte is one of the 62 letters and digits in words, so the 16 bytes form an
			// AES-128 key.
			secretKey[i] = (byte) words.charAt(Rand.nextInt(62));
		}
		
		setValue(0L);
	}
	
	public void setValue(long value) {
		displayValue = value;
		cipherData = AES.dataEncryption(Long.toString(value).getBytes(), secretKey);
	}
	
	public long getValue() {
		// Parses the decimal text that setValue encrypted, so -42 is stored as the bytes of "-42".
		return Long.valueOf(new String(AES.dataDecryption(cipherData, secretKey)));
	}
	
	public void addValue(long difference) {
		long value = getValue();
		value += difference;
		
		setValue(value);
	}
	
	public long getDisplayValue() {
		return displayValue;
	}
}
