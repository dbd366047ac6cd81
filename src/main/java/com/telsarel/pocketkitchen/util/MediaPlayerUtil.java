/*
 * Plays app sounds by index. Indexes 1 and 2 release any current music player and create a new
 * one, looping for 1 and playing once for 2. Index 3 plays the click effect on a player created on
 * first use and then kept. Any other index does nothing.
 */
package com.telsarel.pocketkitchen.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.telsarel.pocketkitchen.R;

public class MediaPlayerUtil {
	private static MediaPlayer musicPlayer, effectPlayer;

	public static void stopMusic() {
		if (musicPlayer != null) {
			musicPlayer.stop();
			musicPlayer.release();
			musicPlayer = null;
		}
	}

	public static void play(Context context, int playIndex) {
		switch (playIndex) {
		case 1:
			// 后台背景音乐效果
			stopMusic();
			musicPlayer = MediaPlayer.create(context, R.raw.sound_bg);
			if (!musicPlayer.isPlaying()) {
				musicPlayer.start();
				musicPlayer.setLooping(true);
			}
			break;
		case 2:
			// 后台背景音乐效果
			stopMusic();
			musicPlayer = MediaPlayer.create(context, R.raw.bgmusic);
			if (!musicPlayer.isPlaying()) {
				musicPlayer.start();
			}
			break;
		case 3:
			// 按钮效果
			if (effectPlayer == null) {
				effectPlayer = MediaPlayer.create(context, R.raw.sound_click);
			}
			// A click that arrives while the effect is still playing is dropped rather than
			// restarting the sound.
			if (!effectPlayer.isPlaying()) {
				effectPlayer.start();
			}
			break;
		}
	}
}
