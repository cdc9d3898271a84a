/*
 * Singleton that plays background music through one MediaPlayer and short effects through one
 * SoundPool. Effects come in two groups, FirstEffect and Effect, and are loaded by enum name from
 * the assets sound folder. Each group keeps load IDs and last stream IDs in arrays indexed by enum
 * ordinal. currentVolume starts at 0, so nothing is heard until setSoundVolume is called. Music
 * follows MediaPlayer's lifecycle: loadBGM resets and prepares, playBGM starts, and the release
 * methods end the players.
 */
package com.dalvivan.utility;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dalvivan.matgoworld_sea.GameInfo;
import com.dalvivan.matgoworld_sea.Utils;

import java.io.IOException;

public class SoundManager {
	private static SoundManager soundManager;
	
	private MediaPlayer mediaPlayer;
	private SoundPool soundPool;
	private AudioManager audioManager;
	private int[] firstEffectID;
	private int[] effectID;
	private int[] firstEffectStreamID;
	private int[] effectStreamID;
	private float currentVolume;
	
	private SoundManager(Context context) {
		// The arrays are sized from the enums, so ordinal() indexes them directly.
		firstEffectID = new int[GameInfo.FirstEffect.values().length];
		effectID = new int[GameInfo.Effect.values().length];
		firstEffectStreamID = new int[GameInfo.FirstEffect.values().length];
		effectStreamID = new int[GameInfo.Effect.values().length];
		
		mediaPlayer = new MediaPlayer();
		// At most ten effect streams play at once.
		soundPool 	= new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	/**
	 * The Context is used only on the first call, to get the audio service, and later calls ignore
	 * it.
	 */
	public static SoundManager getInstance(Context context) {
		if (soundManager == null) {
			soundManager = new SoundManager(context);
		}
		return soundManager;
	}
	
	public void loadFirstEffect() {
		GameInfo.FirstEffect[] nameEffect = GameInfo.FirstEffect.values();
		for (int i = 0; i < nameEffect.length; ++i) {
			try {
				// A constant named X loads sound/X.ogg, and a file that cannot be opened is logged
				// and leaves that ID at 0.
				firstEffectID[i] = soundPool.load(Utils.assetManager.openFd("sound/" + nameEffect[i] + ".ogg"), 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void playFirstEffect(Enum<GameInfo.FirstEffect> effect, boolean isLoop) {
		if (currentVolume == 0)
			return;
		// A loop value of -1 repeats until stopped and 0 plays once. Only the latest stream ID per
		// effect is kept, so a stop affects only the most recent playing of that effect.
		firstEffectStreamID[effect.ordinal()] = soundPool.play(firstEffectID[effect.ordinal()], currentVolume, currentVolume, 0, isLoop? -1 : 0, 1.0F);
	}
	
	public void stopFirstEffect(Enum<GameInfo.FirstEffect> effect) {
		soundPool.stop(firstEffectStreamID[effect.ordinal()]);
	}
	
	public void loadEffect() {
		GameInfo.Effect[] nameEffect = GameInfo.Effect.values();
		for (int i = 0; i < nameEffect.length; ++i) {
			try {
				effectID[i] = soundPool.load(Utils.assetManager.openFd("sound/" + nameEffect[i] + ".ogg"), 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void playEffect(Enum<GameInfo.Effect> effect, boolean isLoop) {
		if (currentVolume == 0)
			return;
		effectStreamID[effect.ordinal()] = soundPool.play(effectID[effect.ordinal()], currentVolume, currentVolume, 0, isLoop? -1 : 0, 1.0F);
	}
	
	public void stopEffect(Enum<GameInfo.Effect> effect) {
		soundPool.stop(effectStreamID[effect.ordinal()]);
	}
	
	/**
	 * Stops the latest stream of every effect in both groups.
	 */
	public void stopEffect() {
		for (int i = 0; i < GameInfo.FirstEffect.values().length; ++i) 
			soundPool.stop(firstEffectStreamID[i]);
		for (int i = 0; i < GameInfo.Effect.values().length; ++i) 
			soundPool.stop(effectStreamID[i]);
	}
	
	public void loadBGM(String fileName) {
		// Stopping and resetting first returns the MediaPlayer to idle, the only state in which
		// setDataSource is accepted.
		stopBGM();
		
		try {
			AssetFileDescriptor afd = Utils.assetManager.openFd(fileName);
			try {
				mediaPlayer.setDataSource(afd.getFileDescriptor(), 
										  afd.getStartOffset(), 
										  afd.getLength());
			} finally {
				// The descriptor is closed whether or not setDataSource succeeds.
				afd.close();
			}
			// prepare loads synchronously, so this call blocks until the music is ready.
			mediaPlayer.prepare();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void playBGM(boolean isLoop) {
		mediaPlayer.setVolume(currentVolume, currentVolume);
		mediaPlayer.setLooping(isLoop);
		startBGM();
	}
	
	public void startBGM() {
		mediaPlayer.start();
	}
	
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}
	
    public void pauseBGM() {
    	mediaPlayer.pause();
    }

    public void stopBGM() {
    	if (mediaPlayer.isPlaying())
    		mediaPlayer.stop();
    	// reset runs even when the player is not playing, so a prepared or paused player also
    	// returns to idle.
    	mediaPlayer.reset();
    }
    
	public void releaseBGM() {
		stopBGM();
		mediaPlayer.release();
	}
	
	/**
	 * Unlike stopEffect(), this leaves FirstEffect streams playing.
	 */
	public void stopSound() {
		stopBGM();
		for (int i = 0; i < GameInfo.Effect.values().length; ++i) 
			soundPool.stop(effectStreamID[i]);
	}

	/**
	 * After this, neither player may be used again.
	 */
	public void releaseSound() {
		stopSound();
		mediaPlayer.release();
		soundPool.release();
	}

	public void setSoundVolume(float volume) {
		// Volume is given on a 0 to 10 scale and stored as 0 to 1, so 7 gives 0.7. It applies to
		// music at once and to effects from their next play.
		currentVolume = volume / 10;
		mediaPlayer.setVolume(currentVolume, currentVolume);
	}

	/**
	 * 0 raises, 1 lowers and 2 keeps the device's music volume, each showing the system volume UI,
	 * and other values do nothing.
	 */
	public void setMainSoundVolume(int flag) {
		switch (flag) {
		case 0:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case 1:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		case 2:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
			break;
		}
	}
}
