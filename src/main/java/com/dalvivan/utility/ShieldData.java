package com.dalvivan.utility;

import java.security.SecureRandom;
import java.util.Random;

public class ShieldData {
	private long qkqh;
	private byte[] cipherData;
	private byte[] secretKey;
	
	private final String words = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private Random Rand;
	
	public ShieldData() {
		Rand = new SecureRandom();
		secretKey = new byte[16];
		for (int i = 0; i < 16; ++i) {
			secretKey[i] = (byte) words.charAt(Rand.nextInt(62));
		}
		
		setValue(0L);
	}
	
	public void setValue(long qkqh) {
		this.qkqh = qkqh;
		cipherData = AES.dataEncryption(Long.toString(qkqh).getBytes(), secretKey);
	}
	
	public long getValue() {
		byte[] qkqh = AES.dataDecryption(cipherData, secretKey);
		return Long.valueOf(new String(qkqh));
	}
	
	public void addValue(long difference) {
		long qkqh = getValue();
		qkqh += difference;
		
		setValue(qkqh);
	}
	
	public long getDisplayValue() {
		return qkqh;
	}
}
