/*
 * Singleton wrapper over the system Vibrator that vibrates for a given time unless the caller's
 * flag is 0.
 */
package com.dalvivan.utility;

import android.content.Context;
import android.os.Vibrator;

public class VibratorManager {
	private Vibrator vibrator;
	private static VibratorManager vibratorManager;
	
	private VibratorManager(Context context) {
		vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	public static VibratorManager getInstance(Context context) {
		if (vibratorManager == null) {
			vibratorManager = new VibratorManager(context);
		}
		return vibratorManager;
	}
	
	/**
	 * flag 0 turns vibration off, and any other value vibrates, so a flag of 1 with 200 vibrates
	 * for 200 ms.
	 */
	public void playVibrator(int flag, long millis) {
		if (flag == 0)
			return;
		vibrator.vibrate(millis);
	}
}
