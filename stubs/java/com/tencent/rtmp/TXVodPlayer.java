// Stand-in for the LiteAV video player SDK's TXVodPlayer (com.tencent.liteav, not served). It
// decodes nothing and, as the real player, refuses to play without a loaded licence (the TXLiveBase
// stand-in never loads one). With one, startVodPlay would report prepared (2013), the duration
// (2010) and, with auto-play, begin (2004, 2003); a main-thread clock then moves the position at
// the set rate and reports progress (2005) until the duration, where it reports the end (2006).
// The duration is the TXPlayInfoParams' durationMs, or DEFAULT_DURATION_MS for a URL.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final long DEFAULT_DURATION_MS = 60_000;
    private static final long TICK_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean started;
    private boolean playing;
    private float rate = 1f;
    private long startTimeMs;
    private long positionMs;
    private long durationMs;
    private long lastTickMs;
    private String name;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setBitrateIndex(int index) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** where the next startVodPlay begins, in seconds */
    public void setStartTime(float seconds) {
        startTimeMs = (long) (seconds * 1000);
    }

    public int startVodPlay(TXPlayInfoParams params) {
        return start(params.durationMs, params.getFileId());
    }

    public int startVodPlay(String url) {
        return start(DEFAULT_DURATION_MS, url);
    }

    private int start(long durationMs, String name) {
        stopPlay(true);
        // As the real player, it refuses to play without a loaded licence.
        if (!TXLiveBase.isLicenceLoaded()) return -1;
        this.durationMs = durationMs;
        this.name = name;
        positionMs = Math.min(startTimeMs, durationMs);
        started = true;
        handler.post(() -> {
            event(2013, new Bundle());
            Bundle duration = new Bundle();
            duration.putInt("EVT_PLAY_DURATION", (int) (durationMs / 1000));
            event(2010, duration);
            if (autoPlay) resume();
        });
        return 0;
    }

    public void resume() {
        if (!started || playing || positionMs >= durationMs) return;
        playing = true;
        lastTickMs = SystemClock.uptimeMillis();
        Bundle begin = new Bundle();
        begin.putString("EVT_PLAY_NAME", name);
        event(2004, begin);
        event(2003, new Bundle());
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        advance();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seek(float seconds) {
        advance();
        positionMs = Math.max(0, Math.min((long) (seconds * 1000), durationMs));
        progress();
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void setRate(float rate) {
        advance();
        this.rate = rate;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** seconds */
    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) positionMs = Math.min(durationMs, positionMs + (long) ((now - lastTickMs) * rate));
        lastTickMs = now;
    }

    private void tick() {
        advance();
        progress();
        if (positionMs >= durationMs) {
            playing = false;
            event(2006, new Bundle());
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void progress() {
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
        param.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
        param.putInt("EVT_PLAYABLE_DURATION_MS", (int) durationMs);
        event(2005, param);
    }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }
}
