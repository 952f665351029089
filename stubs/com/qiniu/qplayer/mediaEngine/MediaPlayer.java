// Stand-in for QPlayer's MediaPlayer (com.qiniu.qplayer.mediaEngine), not served: the engine under PLMediaPlayer,
// with the short member names app.player.BaseVideoView calls. It decodes nothing; it keeps the source, state,
// position, speed and options in fields and answers the callbacks a player gives for them.
package com.qiniu.qplayer.mediaEngine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.IDLE;
    private String source;
    private Map<String, String> headers;
    private Surface surface;
    private long position;
    private final long startPosition;
    private float speed = 1.0f;
    private float volume = 1.0f;
    private boolean looping;
    private boolean videoEnabled = true;
    private boolean bufferingEnabled = true;
    private Long ioCacheSize;
    private PLOnPreparedListener preparedListener;
    private PLOnVideoSizeChangedListener videoSizeChangedListener;
    private PLOnCompletionListener completionListener;
    private PLOnErrorListener errorListener;
    private PLOnInfoListener infoListener;
    private PLOnBufferingUpdateListener bufferingUpdateListener;
    private PLOnSeekCompleteListener seekCompleteListener;
    private PLOnVideoFrameListener videoFrameListener;
    private PLOnAudioFrameListener audioFrameListener;
    private PLOnImageCapturedListener imageCapturedListener;

    public MediaPlayer(Context context, AVOptions options) {
        startPosition = options != null ? options.getInteger("start-position", 0) : 0;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /** Looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** Wake mode: nothing to keep awake here. */
    public void a(Context context, int mode) {
    }

    /** Volume. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** IO cache size. */
    public void a(Long size) {
        this.ioCacheSize = size;
    }

    public void a(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    public void a(PLOnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    public void a(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void a(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void a(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void a(PLOnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    public void a(PLOnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void a(PLOnVideoFrameListener listener) {
        videoFrameListener = listener;
    }

    public void a(PLOnAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    public void a(PLOnImageCapturedListener listener) {
        imageCapturedListener = listener;
    }

    /** Data source. */
    public void a(String path, Map<String, String> headers) throws IOException {
        if (path == null) {
            throw new IllegalArgumentException("path");
        }
        this.source = path;
        this.headers = headers;
        this.position = startPosition;
        state = PlayerState.IDLE;
    }

    /** Output surface. */
    public void a(Surface surface) {
        this.surface = surface;
    }

    /** Prepare asynchronously: the prepared callback comes on the main thread, duration unknown (0). */
    public void b() {
        state = PlayerState.PREPARING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == PlayerState.PREPARING) {
                    state = PlayerState.PREPARED;
                }
                if (state != PlayerState.DESTROYED && preparedListener != null) {
                    preparedListener.onPrepared(0);
                }
            }
        });
    }

    /** Start. */
    public void c() {
        if (state != PlayerState.DESTROYED && state != PlayerState.IDLE) {
            state = PlayerState.PLAYING;
        }
    }

    /** Pause. */
    public void d() {
        if (state == PlayerState.PLAYING) {
            state = PlayerState.PAUSED;
        }
    }

    /** Stop. */
    public void e() {
        if (state != PlayerState.DESTROYED) {
            state = PlayerState.IDLE;
        }
    }

    /** Release. */
    public void a() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.DESTROYED;
        surface = null;
    }

    /** Seek; the seek-complete callback comes on the main thread. */
    public void a(int msec) {
        position = Math.max(0, msec);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PlayerState.DESTROYED && seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    /** Playback option word, e.g. speed: high 16 bits over low 16 bits (0x00010002 is 1/2). */
    public boolean b(int option) {
        int numerator = option >>> 16;
        int denominator = option & 0xFFFF;
        if (numerator == 0 || denominator == 0) {
            return false;
        }
        speed = numerator / (float) denominator;
        return true;
    }

    /** Video output on or off. */
    public void b(boolean enabled) {
        videoEnabled = enabled;
    }

    /** Buffering on or off. */
    public void c(boolean enabled) {
        bufferingEnabled = enabled;
    }

    /** Current position (ms). */
    public long h() {
        return position;
    }

    /** Duration (ms): unknown without a decoder. */
    public long i() {
        return 0;
    }

    /** Video width. */
    public int j() {
        return 0;
    }

    /** Video height. */
    public int k() {
        return 0;
    }

    /** Video bitrate. */
    public long n() {
        return 0;
    }

    /** Video frame rate. */
    public int p() {
        return 0;
    }

    /** RTMP audio timestamp. */
    public long t() {
        return 0;
    }

    /** RTMP video timestamp. */
    public long u() {
        return 0;
    }

    /** Stream metadata. */
    public HashMap<String, String> v() {
        return new HashMap<>();
    }

    /** HTTP buffer size. */
    public BigInteger w() {
        return BigInteger.ZERO;
    }

    /** Response info of the source. */
    public String x() {
        return source;
    }

    /** Frame capture: there is no frame, so the capture callback gets none. */
    public void captureImage(long delay) {
        if (imageCapturedListener != null) {
            imageCapturedListener.onImageCaptured(null);
        }
    }
}
