/*
 * A FrameLayout that hosts a texture render view, drives a PLMediaPlayer and serves as the player
 * control for an IMediaController. Setting a URI calls openVideo, which needs both videoUri and
 * surface. It creates the player when there is none or it is destroyed, passes it the stored
 * looping, scale and volume settings, the internal listener objects, the URI and the surface, and
 * then attaches the controller. Each internal listener returns early once player is null, updates
 * view state (size, buffering indicator, cover, playerState) and forwards to the matching user
 * listener set through the setOn…Listener methods. playerState records what was requested,
 * separate from player.getPlayerState(), which is what isInPlaybackState consults. A start or seek
 * asked for before preparation is replayed in onPrepared.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseVideoView extends FrameLayout implements
        IMediaController.MediaPlayerControl {

    /**
     * These start at 0 and are refreshed from the player on prepare and on size change, then
     * copied into the texture render view.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public Uri  videoUri;
    /**
     * Null until openVideo creates a player and again after release, so most methods test it
     * before use.
     */
    public PLMediaPlayer player;
    public View mBufferingIndicator;
    public IMediaController mediaController;
    public AVOptions avOptions;
    /**
     * openVideo returns immediately while this is null.
     */
    public Surface surface;
    /**
     * This is set to PLAYING by start even before the player is ready, and onPrepared reads it to
     * decide whether to begin playback.
     */
    public PlayerState playerState = PlayerState.IDLE;
    /**
     * Reset to 0 on each openVideo and updated only by the buffering listener.
     */
    public int bufferPercentage = 0;
    public PLOnPreparedListener preparedListener;
    public PLOnInfoListener infoListener;
    public PLOnErrorListener errorListener;
    public PLOnCompletionListener completionListener;
    public PLOnBufferingUpdateListener bufferingUpdateListener;
    public PLOnVideoSizeChangedListener videoSizeChangedListener;
    public PLOnSeekCompleteListener seekCompleteListener;
    public PLOnVideoFrameListener videoFrameListener;
    public PLOnAudioFrameListener audioFrameListener;
    public PLOnImageCapturedListener imageCapturedListener;
    /**
     * setVideoURI clears this field. openVideo uses its own parameter of the same name, not this
     * field.
     */
    public Map<String, String> headers;
    /**
     * Holds a seek requested while not in a playback state. Because 0 doubles as "none", a pending
     * seek to 0 is never replayed.
     */
    public long pendingSeek = 0;
    /**
     * True from construction and on each setVideoPath, and cleared by info code 3. While it is
     * true, size changes are pushed to the render view even when a dimension is 0.
     */
    public boolean pendingStart = true;
    public RenderView renderView;
    /**
     * An empty implementation, since RenderCallback declares no methods.
     */
    public RenderView.RenderCallback renderCallback = new RenderView.RenderCallback() {};
    public int displayAspectRatio = 1;
    public boolean looping = false;
    /**
     * -1 stops openVideo from passing a scale mode.
     */
    public int scaleMode = 1;
    /**
     * -1 means unset, and openVideo passes a volume only when neither field is -1.
     */
    public float volumeLeft = -1, volumeRight = -1;

    /**
     * 构造函数
     * @param context 上下文
     * @param attrs 属性值
     */
    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 在获取渲染视图之前创建 PLVideoTextureView 的内部渲染视图
        PLVideoTextureView textureView = (PLVideoTextureView) this;
        textureView.mRenderView = textureView.new PLTextureRenderView(context);
        // The render view is added as the first child, so getChildAt(0) in setDisplayAspectRatio
        // finds it.
        renderView = getRenderView();
        renderView.setRenderCallback(renderCallback);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        renderView.getView().setLayoutParams(lp);
        addView(renderView.getView());

        // Focus is needed for onKeyDown to receive the media keys it handles.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        playerState = PlayerState.IDLE;
    }

    /**
     * Called once from the constructor, after mRenderView is set. The size listeners cast the
     * result to PLVideoTextureView.PLTextureRenderView, so it must be that type.
     */
    public abstract RenderView getRenderView();

    /**
     * 获取渲染View的宽高比
     * @return 宽高比
     */
    public int getDisplayAspectRatio() {
        return this.displayAspectRatio;
    }

    /**
     * 设置渲染View的宽高比
     * @param ar 宽高比
     */
    public void setDisplayAspectRatio(int ar) {
        this.displayAspectRatio = ar;
        // No size is recomputed here; the child is only asked to lay itself out again with the new
        // ratio.
        View renderUIView = getChildAt(0);
        if (renderUIView != null) {
            renderUIView.requestLayout();
        }
    }

    /**
     * 设置播放地址服务
     * @param path 地址
     */
    public void setVideoPath(String path) {
        pendingStart = true;
        // A null path clears videoUri but leaves any existing player running and opens nothing.
        if (path != null) {
            setVideoURI(Uri.parse(path));
        } else {
            videoUri = null;
        }
    }

    /**
     * 设置播放地址
     * @param uri 地址
     */
    public void setVideoURI(Uri uri) {
        // The cover is shown only when a previous URI is being replaced, not on the first
        // assignment.
        if (videoUri != null) {
            setCoverVisibility(true);
        }
        videoUri = uri;
        headers = null;

        if (videoUri != null) {
            // The pending seek is cleared so a position meant for the previous video is not
            // applied to the new one.
            pendingSeek = 0L;
            openVideo(null);
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置是否启用视频
     * @param enabled true enabled
     */
    public void setVideoEnabled(boolean enabled) {
        // This is ignored when there is no player, and the value is not kept for a later
        // openVideo.
        if (player != null) {
            player.a.b(enabled);
        }
    }

    /**
     * 设置IO缓存大小
     * @param cacheSize 大小
     */
    public void setIOCacheSize(long cacheSize) {
        if (player != null) {
            player.a.a(Long.valueOf(cacheSize));
        }
    }

    /**
     * 设置播放速度
     * @param videoQuality 播放速度，取值范围 0.1 ~ 32
     * @return 设置结果
     */
    public boolean setPlaybackSpeed(float videoQuality) {
        boolean bRet = false;
        // Speeds outside 0.1 to 32 return false without calling the player. For example, 1.5 gives
        // 150, hex "96", padded to "0096", then "00960064", which parses to 0x00960064 = 9830500.
        // At 32, 3200 is "0c80", which still fits in four hex digits.
        if (player != null && videoQuality >= 0.1 && videoQuality <= 32.0F) {
            // 高16位为速度乘以100，低16位为分母100（0x0064）
            StringBuilder builder = new StringBuilder();
            builder.append(Integer.toHexString((int) (videoQuality * 100.0F)));
            while (builder.length() < 4) {
                builder.insert(0, '0');
            }
            bRet = player.a.b(Integer.valueOf(builder.toString().concat("0064"), 16).intValue());
        }
        return bRet;
    }

    /**
     * 设置是否循环播放
     * @param looping is loop
     */
    public void setLooping(boolean looping) {
        // Stored so that openVideo can apply it again to a newly created player.
        this.looping = looping;
        if (player != null) {
            player.a.a(looping);
        }
    }

    /**
     * 以原始数值设置播放参数
     * @param on 参数值
     * @return 设置结果
     */
    public boolean setMediaOption(int on) {
        boolean bRet = false;
        if (player != null) {
            // The value goes through unchanged to the same call that setPlaybackSpeed uses, and
            // false comes back when there is no player.
            bRet = player.a.b(on);
        }
        return bRet;
    }

    /**
     * 设置播放的AV Options
     * @param avOptions
     */
    public void setAVOptions(AVOptions avOptions) {
        // Read only when openVideo constructs a player, so a change affects the next player
        // created after release.
        this.avOptions = avOptions;
    }

    /**
     * 目前不做任何设置
     * @param screenOn 状态
     */
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (player != null) {
            Objects.requireNonNull(player);
        }
    }

    public void setCoverView(View coverView) {
        this.coverView = coverView;
    }

    public void setCoverVisibility(boolean visibility) {
        if (coverView != null) {
            // false uses GONE, so a hidden cover takes no layout space.
            coverView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public void openVideo(Map<String, String> headers) {
        if (videoUri == null || surface == null) {
            return;
        }
        bufferPercentage = 0;
        // An existing player is reused unless it is destroyed. A native library load failure is
        // reported to the user error listener as -1 and leaves playerState at ERROR.
        if (player == null || player.getPlayerState() == PlayerState.DESTROYED) {
            try {
                player = new PLMediaPlayer(getContext(), this.avOptions);
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                unsatisfiedLinkError.printStackTrace();
                if (errorListener != null) {
                    errorListener.onError(-1);
                }
                playerState = PlayerState.ERROR;
                return;
            }
        }

        // The stored settings are passed on every open, including when the player is reused.
        player.a.a(looping);
        if (scaleMode != -1) {
            player.a.a(getContext().getApplicationContext(), scaleMode);
        }
        if (volumeLeft != -1 && volumeRight != -1) {
            player.a.a(volumeLeft);
        }
        // Only the internal listener objects are passed to the player, so view state is updated
        // before each user listener is called.
        player.a.a(internalPreparedListener);
        player.a.a(internalVideoSizeListener);
        player.a.a(internalCompletionListener);
        player.a.a(internalErrorListener);
        player.a.a(internalInfoListener);
        player.a.a(internalBufferingUpdateListener);
        player.a.a(internalSeekCompleteListener);
        player.a.a(internalVideoFrameListener);
        player.a.a(internalAudioFrameListener);
        player.a.a(internalImageCapturedListener);

        try {
            if (headers != null) {
                player.a.a(videoUri.toString(), headers);
            } else {
                player.a.a(videoUri.toString(), null);
            }
            if (player != null) {
                MediaPlayer mediaPlayer = player.a;
                if (mediaPlayer != null) {
                    mediaPlayer.a(surface);
                }
            }
            player.a.b();
            player.b = false;
            attachController();
        } catch (IllegalArgumentException | IOException exception) {
            exception.printStackTrace();
            if (errorListener != null) {
                errorListener.onError(-1);
            }
            playerState = PlayerState.ERROR;
        }
    }

    public void attachController() {
        // Both a player and a controller are needed. The anchor is the parent when it is a View,
        // otherwise this view.
        if (player != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            // Before preparation this leaves the controller disabled, and onPrepared enables it
            // later.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * 设置播放准备完成监听
     * @param listener 监听
     */
    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    /**
     * 设置播放信息监听
     * @param listener 监听
     */
    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    /**
     * 设置播放完成监听
     * @param listener 监听
     */
    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * 设置播放错误监听
     * @param listener 监听
     */
    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * 设置播放Buffering状态监听
     * @param listener 监听
     */
    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    /**
     * 设置播放尺寸改变监听
     * @param listener 监听
     */
    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    /**
     * 设置Seek完成监听
     * @param listener 监听
     */
    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    /**
     * 设置视频帧监听
     * @param listener 监听
     */
    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        videoFrameListener = listener;
    }

    /**
     * 设置音频帧监听
     * @param listener 监听
     */
    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    /**
     * 设置图片Capture监听
     * @param listener 监听
     */
    public void setOnImageCapturedListener(PLOnImageCapturedListener listener) {
        imageCapturedListener = listener;
    }

    /**
     * 设置媒体控制器
     * @param controller 控制器
     */
    public void setMediaController(IMediaController controller) {
        // The old controller is hidden before being replaced. A null controller is accepted, and
        // attachController then does nothing.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachController();
    }

    public void setBufferingIndicator(View v) {
        // The old indicator is hidden. The new one keeps its current visibility until the next
        // info, error or completion event.
        if (this.mBufferingIndicator != null) {
            this.mBufferingIndicator.setVisibility(View.GONE);
        }

        this.mBufferingIndicator = v;
    }

    public BigInteger getHttpBufferSize() {
        return player.a.w();
    }

    public long getVideoBitrate() {
        // When there is no player, the fallbacks are 0 for bitrate and fps, -1 for the timestamps
        // and null for metadata.
        return player != null ? player.a.n() : 0;
    }

    public int getVideoFps() {
        return player != null ? player.a.p() : 0;
    }

    public long getRtmpAudioTimestamp() {
        return player == null ?  -1 : player.a.t();
    }
    public long getRtmpVideoTimestamp() {
        return player == null ?  -1 : player.a.u();
    }

    public HashMap<String, String> getMetadata() {
        return player != null ? player.a.v() : null;
    }

    public String getResponseInfo() {
        return player.a.x();
    }

    public PLOnPreparedListener internalPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int duration) {
            if (player == null) {
                return;
            }
            // The size fields are refreshed before the user callback, so preparedListener already
            // sees the new width and height.
            videoWidth = player.a.j();
            videoHeight = player.a.k();
            if (preparedListener != null) {
                preparedListener.onPrepared(duration);
            }

            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            // A stored seek is replayed before any deferred start.
            if (pendingSeek != 0) {
                seekTo(pendingSeek);
            }
            // Playback begins here only if start was called earlier and not cancelled by pause;
            // otherwise the player stays prepared.
            if (playerState == PlayerState.PLAYING) {
                start();
                if (mediaController != null) {
                    mediaController.show();
                }
            }
        }
    };
    public PLOnVideoSizeChangedListener internalVideoSizeListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (player == null) {
                return;
            }
            // The user listener receives the callback's arguments, while the fields are read back
            // from the player afterwards.
            if (videoSizeChangedListener != null) {
                videoSizeChangedListener.onVideoSizeChanged(width, height);
            }
            videoWidth = player.a.j();
            videoHeight = player.a.k();

            // The render view is resized when both dimensions are known or playback has not yet
            // reached info code 3. For example, 1280 by 0 after pendingStart has been cleared is
            // skipped.
            if ((videoWidth != 0 && videoHeight != 0) || pendingStart) {
                // 渲染视图为 PLVideoTextureView.PLTextureRenderView，直接写入视频宽高
                PLVideoTextureView.PLTextureRenderView textureRenderView = (PLVideoTextureView.PLTextureRenderView) renderView;
                textureRenderView.b = videoWidth;
                textureRenderView.c = videoHeight;
                textureRenderView.requestLayout();
                requestLayout();
            }
        }
    };
    public PLOnSeekCompleteListener internalSeekCompleteListener = new PLOnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
            if (player == null) {
                return;
            }
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
        }
    };
    public PLOnInfoListener internalInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int i, int arg) {
            if (player == null) {
                return;
            }
            if (infoListener != null) {
                infoListener.onInfo(i, arg);
            }

            // Code 701 shows the indicator, and 702, 10002 and 3 hide it. The cover is hidden only
            // inside this branch, so it stays as it is when no indicator is set.
            if (mBufferingIndicator != null) {
                if (i == 701) {
                    mBufferingIndicator.setVisibility(View.VISIBLE);
                } else if (i == 702 || i == 10002 || i == 3) {
                    mBufferingIndicator.setVisibility(View.GONE);
                    setCoverVisibility(false);    //avoid never close cover
                }
            }

            // Code 3 ends the pendingStart phase and pushes the known dimensions to the render
            // view.
            if (i == 3) {
                pendingStart = false;
                if (videoWidth != 0 && videoHeight != 0) {
                    PLVideoTextureView.PLTextureRenderView textureRenderView = (PLVideoTextureView.PLTextureRenderView) renderView;
                    textureRenderView.b = videoWidth;
                    textureRenderView.c = videoHeight;
                    textureRenderView.requestLayout();
                    requestLayout();
                }
            }
        }
    };
    public PLOnBufferingUpdateListener internalBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            if (player == null) {
                return;
            }
            // Stored before forwarding, so getBufferPercentage already reflects the value during
            // the user callback.
            bufferPercentage = percent;
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(percent);
            }
        }
    };
    public PLOnCompletionListener internalCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            if (player == null) {
                return;
            }
            if (mediaController != null) {
                mediaController.hide();
            }
            if (mBufferingIndicator != null) {
                mBufferingIndicator.setVisibility(View.GONE);
            }
            // Marking COMPLETED makes the next start() reopen the same URI instead of resuming.
            player.c();
            playerState = PlayerState.COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };
    public PLOnErrorListener internalErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int what) {
            if (player == null) {
                return false;
            }
            // Only RECONNECTING is copied into playerState; other errors leave it unchanged.
            if (player.getPlayerState() == PlayerState.RECONNECTING) {
                playerState = PlayerState.RECONNECTING;
            }
            if (mediaController != null) {
                mediaController.hide();
            }
            // For code -3 the indicator keeps its current visibility.
            if (mBufferingIndicator != null && what != -3) {
                mBufferingIndicator.setVisibility(View.GONE);
            }
            // Returns true when no user listener is set, otherwise the user listener's result.
            return errorListener == null || errorListener.onError(what);
        }
    };
    public PLOnVideoFrameListener internalVideoFrameListener = new PLOnVideoFrameListener() {
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            if (player == null) {
                return;
            }

            if (videoFrameListener != null) {
                videoFrameListener.onVideoFrameAvailable(data, size, width, height, format, ts);
            }
        }
    };
    public PLOnAudioFrameListener internalAudioFrameListener = new PLOnAudioFrameListener() {
        public void onAudioFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            if (player == null) {
                return;
            }
            if (audioFrameListener != null) {
                audioFrameListener.onAudioFrameAvailable(data, size, width, height, format, ts);
            }
        }
    };

    public PLOnImageCapturedListener internalImageCapturedListener = new PLOnImageCapturedListener() {
        @Override
        public void onImageCaptured(byte[] data) {
            if (player == null) {
                return;
            }

            if (imageCapturedListener != null) {
                imageCapturedListener.onImageCaptured(data);
            }
        }
    };

    /**
     * While null, setCoverVisibility does nothing.
     */
    public View coverView = null;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false, so the touch is never consumed. The controller is toggled only in a
        // playback state.
        if (isInPlaybackState() && mediaController != null) {
            toggleController();
        }
        return false;
    }

    public void pause() {
        // The player is paused only if it is actually playing, but playerState always becomes
        // PAUSED. This also cancels a start that is waiting for onPrepared.
        if (isInPlaybackState()) {
            if (player.isPlaying()) {
                if (player.a != null) {
                    player.a.d();
                }
            }
        }
        playerState = PlayerState.PAUSED;
    }

    public void release() {
        // The DESTROYED state is set only when a player exists. With no player, only the user
        // listeners are cleared, and a repeated call runs again.
        if (playerState != PlayerState.DESTROYED) {
            if (player != null) {
                playerState = PlayerState.DESTROYED;
                videoUri = null;
                player.c();
                if (!player.b) {
                    player.c();
                }
                // Both references are nulled, so the internal listeners return early and
                // getPlayerState reports IDLE afterwards.
                if (player.a != null) {
                    player.a.a();
                    player.a = null;
                }
                player = null;
            }
            // Only the user listeners are cleared. The controller, buffering indicator and cover
            // view stay attached.
            if (preparedListener != null) {
                preparedListener = null;
            }
            if (infoListener != null) {
                infoListener = null;
            }
            if (completionListener != null) {
                completionListener = null;
            }
            if (errorListener != null) {
                errorListener = null;
            }
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener = null;
            }
            if (videoSizeChangedListener != null) {
                videoSizeChangedListener = null;
            }
            if (seekCompleteListener != null) {
                seekCompleteListener = null;
            }
            if (videoFrameListener != null) {
                videoFrameListener = null;
            }
            if (audioFrameListener != null) {
                audioFrameListener = null;
            }
            if (imageCapturedListener != null) {
                imageCapturedListener = null;
            }
        }
    }

    public void start() {
        // After completion the same URI is opened again, which shows the cover and clears
        // pendingSeek, before the player is started.
        if (playerState == PlayerState.COMPLETED) {
            setVideoURI(videoUri);
            player.a.c();
            playerState = PlayerState.PLAYING;
        } else {
            // Outside a playback state only playerState is set, and onPrepared starts playback
            // later.
            if (isInPlaybackState()) {
                player.a.c();
            }
            playerState = PlayerState.PLAYING;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public PlayerState getPlayerState() {
        // This reports the player's own state, not the playerState field, and IDLE when there is
        // no player.
        return player != null ? player.getPlayerState() : PlayerState.IDLE;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 outside a playback state and -1 when player.a is null.
        if (isInPlaybackState()) {
            return player.a != null ? player.a.h() : -1;
        } else {
            return 0;
        }
    }

    public void seekTo(long time) {
        // The time is narrowed to int before being passed on. Outside a playback state it is
        // stored for onPrepared instead.
        if (isInPlaybackState()) {
            player.a.a((int) time);
            pendingSeek = 0;
        } else {
            pendingSeek = time;
        }
    }

    @Override
    public long getDuration() {
        // Returns -1 whenever the media is not in a playback state.
        return isInPlaybackState() && player.a != null ? player.a.i() : -1;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaController != null) {
            toggleController();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys always fall through to the default handling.
        boolean isKeyCodeSupported = keyCode != KeyEvent.KEYCODE_BACK &&
                                    keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                                    keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                                    keyCode != KeyEvent.KEYCODE_MENU &&
                                    keyCode != KeyEvent.KEYCODE_CALL &&
                                    keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
            // Play/pause and headset hook toggle playback and show the controller on pause. Play,
            // stop and pause act only when a change is needed. All of these consume the event.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (player.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!player.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (player.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                // Any other supported key toggles the controller and still falls through to super.
                toggleController();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requires a non-null mediaController. Each caller shown checks for it first.
     */
    public void toggleController() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    /**
     * Decided from the player's own state. Any state other than these four counts as playable.
     */
    public final boolean isInPlaybackState() {
        if (player == null) {
            return false;
        }
        PlayerState state = player.getPlayerState();
        return state != PlayerState.DESTROYED &&
                state != PlayerState.ERROR &&
                state != PlayerState.IDLE &&
                state != PlayerState.PREPARING;
    }

    public void setBufferingEnabled(boolean enabled) {
        player.a.c(enabled);
    }

    /**
     * The subclass supplies this through getRenderView. RenderCallback declares no methods.
     */
    public interface RenderView {
        View getView();
        void setRenderCallback(RenderCallback callback);

        interface RenderCallback {
        }
    }
}
