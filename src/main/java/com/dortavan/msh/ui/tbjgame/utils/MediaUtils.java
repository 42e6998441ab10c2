/*
 * Loads four sound clips into one SoundPool when built and plays them for the game screen: a
 * single clip by number, or clip a2 looped during a prize draw until stopped. Play and stop calls
 * do nothing unless the static TBJGameAct.AudioLocationFlag is true, while onDestroy always
 * releases the pool, after which the object must not be used.
 */
package com.dortavan.msh.ui.tbjgame.utils;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

import com.dortavan.msh.R;
import com.dortavan.msh.ui.tbjgame.TBJGameAct;

/**
 * 播放音频工具类
 */
public class MediaUtils {

    SoundPool soundPool;
    private int soundId1;
    private int soundId2;
    private int soundId3;
    private int soundId4;
    boolean isLoopPlay;

    public MediaUtils(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(6).build();
        isLoopPlay = false;

        soundId1 = soundPool.load(context, R.raw.a1, 1);
        soundId2 = soundPool.load(context, R.raw.a2, 1);
        soundId3 = soundPool.load(context, R.raw.a3, 1);
        soundId4 = soundPool.load(context, R.raw.a4, 1);
    }

    public void onLoadMp3(Context content, int mp3) {
        if (!TBJGameAct.AudioLocationFlag) {
            return;
        }
        // Clip 1..4 (a1..a4) by index, played once.
        int soundId = mp3 == 1 ? soundId1 : mp3 == 2 ? soundId2 : mp3 == 3 ? soundId3 : soundId4;
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }

    /**
     * 抽奖过程中播放的音频
     */
    public void playPrizeVideo() {
        if (!TBJGameAct.AudioLocationFlag) {
            return;
        }
        // The flag keeps repeated calls from starting extra looping streams; loop count -1 repeats
        // until paused.
        if (!isLoopPlay) {
            soundPool.play(soundId2, 1, 1, 1, -1, 1);
        }
        isLoopPlay = true;
    }

    /**
     * 停止播放
     */
    public void stopPrizeVideo() {
        if (!TBJGameAct.AudioLocationFlag) {
            return;
        }
        isLoopPlay = false;
        // autoPause pauses every active stream, including one-shot clips.
        soundPool.autoPause();
        Log.i("TAG", "-----------------暂停播放--------------------");
    }

    //释放音频
    public void onDestroy() {
        //暂停所有音频
        soundPool.autoPause();
        //卸载播放音频
        soundPool.unload(soundId1);
        soundPool.unload(soundId2);
        soundPool.unload(soundId3);
        soundPool.unload(soundId4);

        soundPool.release();
    }


}
