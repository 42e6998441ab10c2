package com.tencent.live2;

/**
 * Stand-in for LiteAV's V2TXLivePlayer (not served here): a live stream player. Return codes are
 * 0 for success.
 */
public abstract class V2TXLivePlayer {

    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int resumeAudio();

    public abstract int resumeVideo();

    public abstract int snapshot();
}
