package com.yp.arcadegame.utils;

import android.content.Context;
import android.media.SoundPool;

import com.android.commonui.R;
import com.yp.arcadegame.ArcadeGameStartAct;

/**
 * 播放音频工具类: the arcade's click sounds. The four clips are loaded up front, so a play call
 * finds them ready; clip n is played for onLoadMp3(ctx, n).
 */
public class ArcMediaUtils {

    SoundPool soundPool;
    private int soundId1;
    private int soundId2;
    private int soundId3;
    private int soundId4;

    public ArcMediaUtils(Context context) {
        // At most 6 sounds play at once; a further play stops the lowest-priority stream.
        soundPool = new SoundPool.Builder().setMaxStreams(6).build();

        // load is asynchronous, so a play call made before loading ends plays nothing.
        soundId1 = soundPool.load(context, R.raw.a1, 1);
        soundId2 = soundPool.load(context, R.raw.a2, 1);
        soundId3 = soundPool.load(context, R.raw.a3, 1);
        soundId4 = soundPool.load(context, R.raw.a4, 1);
    }

    /**
     * Plays clip mp3 (1 to 4) once, only while the local sound setting is on.
     */
    public void onLoadMp3(Context context, int mp3) {
        if (!ArcadeGameStartAct.AudioLocationFlag) {
            return;
        }
        int soundId;
        if (mp3 == 1) {
            soundId = soundId1;
        } else if (mp3 == 2) {
            soundId = soundId2;
        } else if (mp3 == 3) {
            soundId = soundId3;
        } else {
            // Any value other than 1 to 3 plays clip 4.
            soundId = soundId4;
        }
        // Full volume on both sides, priority 1, no loop, normal rate.
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }
}
