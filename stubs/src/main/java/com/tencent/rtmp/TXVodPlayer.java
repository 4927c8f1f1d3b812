// Stand-in for the Tencent video player SDK (a renderer, not rebuilt): keeps the URL and the play/pause state
// and reports the SDK's events for them; it decodes and draws nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private int renderMode;
    private int renderRotation;
    private String url;
    private boolean playing;
    private float seconds;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** The view takes the render mode and rotation set on this player. */
    public void setPlayerView(TXCloudVideoView view) {
        view.setRenderMode(renderMode);
        view.setRenderRotation(renderRotation);
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** With auto-play off, startPlay only prepares (PLAY_EVT_VOD_PLAY_PREPARED) and resume starts playing. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startPlay(String playUrl) {
        url = playUrl;
        seconds = 0;
        playing = autoPlay;
        report(autoPlay ? TXLiveConstants.PLAY_EVT_PLAY_BEGIN : TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        return 0;
    }

    /** Starts a started-but-paused player (PLAY_EVT_PLAY_BEGIN); does nothing before startPlay or while playing. */
    public void resume() {
        if (url != null && !playing) {
            playing = true;
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    public void pause() {
        playing = false;
    }

    public void seek(float seconds) {
        this.seconds = seconds;
    }

    /**
     * Unlike the SDK, time never advances here: this gives the last seek value, and progress and
     * end events are never reported.
     */
    public float getCurrentPlaybackTime() {
        return seconds;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Delivered on the main thread to the listener set at that time, unless the state has changed since. */
    private void report(int event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN ? playing : url != null)) {
                listener.onPlayEvent(this, event, new Bundle());
            }
        });
    }
}
