/*
 * Reads and writes 16-, 32- and 64-bit integers in big-endian order, most significant byte first,
 * at an offset in a byte array. Each getter reverses its matching setter. The offset must leave
 * room for 2, 4 or 8 bytes, or the array access throws.
 */
package com.dalvivan.utility;

public class ByteOrder {
	public static void setShort(byte[] data, int offset, short value) {
		// Example: 0x1234 is stored as 0x12 then 0x34.
		data[offset]     = (byte)((value >> 8) & 0xFF);
		data[offset + 1] = (byte)(value & 0xFF);
	}
	
	public static short getShort(byte[] data, int offset) {
		short value = 0;
		// The mask stops sign extension, and the compound assignments cast back to short. For the
		// bytes 0xFF, 0xFE the shift gives 0xFF00, which is -256 as a short, and OR-ing in 0xFE
		// gives -2, the same short that setShort wrote.
		value |= data[offset] & 0xFF;
		value <<= 8;
		value |= data[offset + 1] & 0xFF;
		
		return value;
	}
	
	public static void setInt(byte[] data, int offset, int value) {
		data[offset]     = (byte)((value >> 24) & 0xFF);
		data[offset + 1] = (byte)((value >> 16) & 0xFF);
		data[offset + 2] = (byte)((value >> 8) & 0xFF);
		data[offset + 3] = (byte)(value & 0xFF);
	}
	
	public static int getInt(byte[] data, int offset) {
		int value = 0;
		// Without the mask a byte of 0x80 would OR in -128 and set every higher bit.
		value |= data[offset] & 0xFF;
		value <<= 8;
		value |= data[offset + 1] & 0xFF;
		value <<= 8;
		value |= data[offset + 2] & 0xFF;
		value <<= 8;
		value |= data[offset + 3] & 0xFF;
		
		return value;
	}
	
	public static void setLong(byte[] data, int offset, long value) {
		data[offset]     = (byte)((value >> 56) & 0xFF);
		data[offset + 1] = (byte)((value >> 48) & 0xFF);
		data[offset + 2] = (byte)((value >> 40) & 0xFF);
		data[offset + 3] = (byte)((value >> 32) & 0xFF);
		data[offset + 4] = (byte)((value >> 24) & 0xFF);
		data[offset + 5] = (byte)((value >> 16) & 0xFF);
		data[offset + 6] = (byte)((value >> 8) & 0xFF);
		data[offset + 7] = (byte)(value & 0xFF);
	}
	
	public static long getLong(byte[] data, int offset) {
		long value = 0;
		// Each byte is widened to long and then masked to 0..255, so the shifts never carry sign
		// bits into earlier bytes.
		value |= (long)data[offset] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 1] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 2] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 3] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 4] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 5] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 6] & 0xFF;
		value <<= 8;
		value |= (long)data[offset + 7] & 0xFF;
		
		return value;
	}
}
