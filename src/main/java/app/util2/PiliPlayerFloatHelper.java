/*
 * Builds and drives a floating video player around a PLVideoTextureView found inside a supplied
 * root view. The constructor looks up the controls, wires click handlers for the speed, scale,
 * rotate and close buttons, and builds the two slide animators for the side panel. It then
 * registers the shared player callbacks through bindListeners. Callers configure playback with
 * setupPlayer and load a source with setVideoPath. The callback objects read this class's public
 * fields (mContext, mHandler, isLive, controlListener, the layouts) to update the UI, and
 * PlayerHandler delivers delayed error and reconnect toasts on the main thread.
 */
package app.util2;

import app.util.AppUtils;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLBaseVideoView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;

public final class PiliPlayerFloatHelper {
    public RelativeLayout animatorLayout;
    public LinearLayout bottomLayout;
    public ImageButton btPlay;
    public View btSeekStartLeft;
    public View btSeekEndRight;
    public View buffering;
    /**
     * Starts true. While it is true, PlayerHandler stops rescheduling reconnect messages.
     */
    public boolean bufferingExit;
    public final PLOnBufferingUpdateListener bufferingUpdateListener;
    /**
     * Optional outside listener; the shown callers check it for null, so leaving it unset only
     * skips the notifications.
     */
    public PlayerControlListener controlListener;
    public RelativeLayout controlsLayout;
    public final Context mContext;
    public final PLOnPreparedListener preparedListener;
    /**
     * Speed last applied by setSpeed, starting at 1.0; onContinue reapplies this value when
     * playback resumes.
     */
    public float currentSpeed;
    public int currentPosition;
    // 画面旋转角度
    public int lastPosition;
    public boolean debug;
    public boolean fullscreen;
    public ImageButton fullscreenButton;
    public ObjectAnimator hideAnimator;
    public boolean isLive;
    /**
     * Handler on the main looper; the constructor gives it a back-reference to this helper so
     * handleMessage can read bufferingExit.
     */
    public PlayerHandler mHandler;
    public ImageView mIvStart;
    /**
     * Holds the last path passed to setVideoPath.
     */
    public String mSource;
    public PiliMediaController mMediaController;
    public final PLOnCompletionListener completionListener;
    public final PLOnErrorListener errorListener;
    public final PLOnInfoListener infoListener;
    /**
     * Start offset in seconds for on-demand playback; setupPlayer multiplies it by 1000 to get the
     * start-position option.
     */
    public int offset;
    /**
     * The five scale options in a fixed order; setAspectRatio recolours every entry, so none may
     * be null.
     */
    public TextView[] scaleViews;
    /**
     * The five speed options; setSpeed recolours every entry in the same way as setAspectRatio.
     */
    public TextView[] speedViews;
    public final PiliMediaController.OnClickSpeedAdjustListener speedChangeListener;
    public ObjectAnimator showAnimator;
    public final View mRootView;
    public PLVideoTextureView mVideoView;
    public TextView videoScaleText;
    public SeekBar videoSeekBar;
    public TextView currentPositionText;
    public TextView tvPlayStatus;
    public TextView durationText;
    public final PLOnSeekCompleteListener seekCompleteListener;
    public final PiliMediaController.OnContinueListener continueListener;
    public final ViewReadyListener viewListener;

    public static final PiliPlayerFloatHelper NONE = null;
    public static final String TAG = PiliPlayerFloatHelper.class.getSimpleName();

    public interface PlayerControlListener {
        void onComplete();

        void onRetry();

        void onStop();

        void onExit();
    }

    public interface ViewReadyListener {
        void onPlayerReady(PLVideoTextureView player);
    }

    /**
     * All listener fields are created before the view lookups, because bindListeners at the end
     * hands them to the video view. Any findViewById result used without a null check must exist
     * in mRootView's layout, or the constructor throws a NullPointerException.
     */
    public PiliPlayerFloatHelper(Context mContext, View mRootView, ViewReadyListener viewReadyListener) {
        this.mContext = mContext;
        this.mRootView = mRootView;
        this.viewListener = viewReadyListener;
        this.bufferingExit = true;
        this.currentSpeed = 1.0f;
        this.mHandler = new PlayerHandler();
        this.preparedListener = new PlaybackCallback(this);
        this.completionListener = new ConfirmDialogCallback(this);
        this.seekCompleteListener = CompletionHook.instance;
        this.infoListener = new BufferingListener(this);
        this.bufferingUpdateListener = NoopIntListener.INSTANCE;
        // These media-controller speed buttons call the video view directly with fixed arguments;
        // unlike setSpeed, they leave currentSpeed and the highlighted option unchanged.
        this.speedChangeListener = new PiliMediaController.OnClickSpeedAdjustListener() {
            @Override
            public void onClickSlow() {
                PLBaseVideoView player = mVideoView;
                player.setPlaySpeed(65538);
            }

            @Override
            public void onClickNormal() {
                PLBaseVideoView player = mVideoView;
                player.setPlaySpeed(65537);
            }

            @Override
            public void onClickFast() {
                PLBaseVideoView player = mVideoView;
                player.setPlaySpeed(131073);
            }
        };

        this.continueListener = new PiliMediaController.OnContinueListener() {
            @Override
            public void onPause() {
            }

            @Override
            public void onContinue() {
                // Resuming reapplies currentSpeed, so the rate last chosen through setSpeed
                // survives a pause.
                PLBaseVideoView player = mVideoView;
                player.setPlaySpeed(currentSpeed);
            }
        };

        this.errorListener = new PlayerErrorListener2(this);
        PlayerHandler playerHandler = this.mHandler;
        // Links the handler back to this helper, which the reconnect branch of handleMessage
        // needs.
        if (playerHandler != null) {
            playerHandler.owner = this;
        }
        View contentView = mRootView;
        FrameLayout coverLayout = contentView.findViewById(2131230963);
        ImageButton btCloseReady = contentView.findViewById(2131230988);
        // The ready-state close button gets its handler but starts hidden.
        btCloseReady.setOnClickListener(new ProgressClickListener(this));
        btCloseReady.setVisibility(View.GONE);
        this.controlsLayout = (RelativeLayout) contentView.findViewById(2131231381);
        final ImageButton btClosePlay1 = contentView.findViewById(2131230990);
        this.animatorLayout = (RelativeLayout) contentView.findViewById(2131231352);
        ImageButton btClosePlay2 = contentView.findViewById(2131230989);
        TextView tvSpeed075 = contentView.findViewById(2131231745);
        TextView tvSpeed100 = contentView.findViewById(2131231746);
        TextView tvSpeed125 = contentView.findViewById(2131231747);
        TextView tvSpeed150 = contentView.findViewById(2131231748);
        TextView tvSpeed200 = contentView.findViewById(2131231749);
        // The second speed option starts highlighted in the same colour that setSpeed uses for a
        // selection.
        tvSpeed100.setTextColor(ContextCompat.getColor(mContext, 2131034149));
        this.speedViews = new TextView[]{tvSpeed075, tvSpeed100, tvSpeed125, tvSpeed150, tvSpeed200};
        this.videoScaleText = (TextView) contentView.findViewById(2131231750);
        tvSpeed075.setOnClickListener(new ScaleClickListener(this));
        tvSpeed100.setOnClickListener(new AlphaClickListener(this));
        tvSpeed125.setOnClickListener(new ZoomLevel125ClickListener(this));
        tvSpeed150.setOnClickListener(new ZoomClick(this));
        tvSpeed200.setOnClickListener(new ZoomClick2(this));

        ((ImageButton) contentView.findViewById(2131230991)).setOnClickListener(new RotateClickListener(this));
        TextView tvScaleDefault = contentView.findViewById(2131231725);
        TextView tvScaleFull = contentView.findViewById(2131231726);
        TextView tvScalePave = contentView.findViewById(2131231728);
        TextView tvScaleWide = contentView.findViewById(2131231729);
        TextView tvScaleNormal = contentView.findViewById(2131231727);
        // The second scale option starts highlighted in the same colour that setAspectRatio uses
        // for a selection.
        tvScaleFull.setTextColor(ContextCompat.getColor(mContext, 2131034149));
        this.scaleViews = new TextView[]{tvScaleDefault, tvScaleFull, tvScalePave, tvScaleWide, tvScaleNormal};
        tvScaleDefault.setOnClickListener(new FitModeClick(this));
        tvScaleFull.setOnClickListener(new ScaleOptionClick1(this));
        tvScalePave.setOnClickListener(new FillScaleClickListener(this));
        tvScaleWide.setOnClickListener(new MenuItemClickListener(this));
        tvScaleNormal.setOnClickListener(new ZoomLevel4ClickListener(this));
        this.bottomLayout = (LinearLayout) contentView.findViewById(2131231138);
        this.btPlay = (ImageButton) contentView.findViewById(2131231252);
        this.btSeekStartLeft = contentView.findViewById(2131231053);
        this.btSeekEndRight = contentView.findViewById(2131231027);
        this.videoSeekBar = (SeekBar) contentView.findViewById(2131231438);
        this.currentPositionText = (TextView) contentView.findViewById(2131231793);
        this.tvPlayStatus = (TextView) contentView.findViewById(2131231744);
        this.durationText = (TextView) contentView.findViewById(2131231796);
        this.fullscreenButton = (ImageButton) contentView.findViewById(2131230992);
        PLVideoTextureView videoView = contentView.findViewById(2131230737);
        this.mVideoView = videoView;
        ImageView coverView = contentView.findViewById(2131230724);
        this.mIvStart = coverView;
        // The cover image is registered with the video view as its cover, so the player widget
        // controls when it is shown.
        videoView.setCoverView(coverView);
        View mediaController = contentView.findViewById(2131231186);
        this.mMediaController = (PiliMediaController) mediaController;
        View buffering;
        this.buffering = buffering = contentView.findViewById(2131230726);
        // The buffering view is registered as the player's indicator; setVideoPath also makes it
        // visible before starting.
        videoView.setBufferingIndicator(buffering);
        TextView titleText = contentView.findViewById(2131230734);

        ImageButton fullscreenToggle = this.fullscreenButton;
        if (fullscreenToggle != null) {
            // The fullscreen toggle is optional; without it the toggle handler is never attached.
            fullscreenToggle.setOnClickListener(new PlayerToggleClickListener(this));
        }
        RelativeLayout relativeLayout = this.animatorLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }

        // The side panel starts off-screen to the right
        float slideDistance = AppUtils.dpToPx(mContext, 200.0f);
        RelativeLayout panel = this.animatorLayout;
        if (panel != null) {
            // Both animators use this same slideDistance, so the panel returns exactly to the
            // position where it was parked.
            panel.setTranslationX(slideDistance);
        }
        // hideAnimator moves the panel from the parked offset to 0 over 500 ms, bringing it into
        // view; its listener hides the controls when the animation starts.
        ObjectAnimator hideAnimatorInternal = ObjectAnimator.ofFloat(this.animatorLayout, "translationX", slideDistance, 0.0f).setDuration(500L);
        this.hideAnimator = hideAnimatorInternal;
        if (hideAnimatorInternal != null) {
            hideAnimatorInternal.addListener(new SlideOutAnimListener(this));
        }
        // showAnimator reverses that move, taking the panel back out over 500 ms; its listener
        // restores the controls when the animation ends.
        ObjectAnimator showAnimatorInternal = ObjectAnimator.ofFloat(this.animatorLayout, "translationX", 0.0f, slideDistance).setDuration(500L);
        this.showAnimator = showAnimatorInternal;
        if (showAnimatorInternal != null) {
            showAnimatorInternal.addListener(new SlideInAnimListener(this));
        }

        btClosePlay1.setOnClickListener(new AnimatorPlayClick(this));
        btClosePlay2.setOnClickListener(new AnimatorStartClick(this));

        PiliMediaController piliMediaController = this.mMediaController;
        // The media controller gets its speed and continue listeners and stays GONE before being
        // attached to the video view.
        piliMediaController.setOnClickSpeedAdjustListener(this.speedChangeListener);
        piliMediaController.setVisibility(View.GONE);
        piliMediaController.setOnContinueListener(this.continueListener);
        this.mVideoView.setMediaController(piliMediaController);
        PLVideoTextureView videoView2 = this.mVideoView;
        // Callbacks are first bound here; setVideoPath binds them again if the player is still
        // preparing after start.
        bindListeners(videoView2);

        // Touches anywhere on the root view go through this gesture detector, and
        // SeekControlAdapter receives the recognised gestures.
        GestureDetector mGestureDetector = new GestureDetector(mContext, new SeekControlAdapter(this));
        contentView.setOnTouchListener(new GestureTouchListener2(mGestureDetector));
    }

    /**
     * Stores the flag and swaps the toggle's icon to match; if the toggle button is absent, only
     * the flag is stored.
     */
    public final void setFullscreen(boolean isFullscreen) {
        this.fullscreen = isFullscreen;
        if (isFullscreen) {
            ImageButton imageButton1 = this.fullscreenButton;
            if (imageButton1 != null) {
                imageButton1.setImageResource(2131165450);
            }
        } else {
            ImageButton imageButton2 = this.fullscreenButton;
            if (imageButton2 != null) {
                imageButton2.setImageResource(2131165449);
            }
        }
    }

    /**
     * Stores the path, sets it on the video view, shows the buffering view and starts playback. If
     * the player reports PREPARING right after start, the full callback set is bound to the view
     * again.
     */
    public final void setVideoPath(String videoPath) {
        mSource = videoPath;
        PLVideoTextureView nonFullscreenPlayer = this.mVideoView;
        nonFullscreenPlayer.setVideoPath(videoPath);
        View view = this.buffering;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        PLBaseVideoView starter = this.mVideoView;
        starter.start();
        PlayerState playerState = this.mVideoView.getPlayerState();
        if (playerState == PlayerState.PREPARING) {
            PLVideoTextureView player = this.mVideoView;
            bindListeners(player);
        }
    }

    /**
     * Installs this helper's shared callbacks on the given view. VideoSizeListener and
     * FloatCaptureCallback are new objects on each call, and VideoSizeListener also receives the
     * view itself.
     */
    public final void bindListeners(final PLVideoTextureView view) {
        view.setOnInfoListener(this.infoListener);
        view.setOnVideoSizeChangedListener(new VideoSizeListener(this, view));
        view.setOnBufferingUpdateListener(this.bufferingUpdateListener);
        view.setOnCompletionListener(this.completionListener);
        view.setOnErrorListener(this.errorListener);
        view.setOnPreparedListener(this.preparedListener);
        view.setOnSeekCompleteListener(this.seekCompleteListener);
        view.setOnImageCapturedListener(new FloatCaptureCallback(this));
    }

    /**
     * Records live mode, the debug flag and the offset, then hides the play, seek and time
     * controls for live streams before building AVOptions. With extraOffset 30 on an on-demand
     * source, start-position becomes 30000; a live source gets no start position at all.
     */
    public final void setupPlayer(boolean liveStreaming, int extraOffset) {
        this.isLive = liveStreaming;
        this.debug = AppUtils.isDebuggable(this.mContext);
        this.offset = extraOffset;
        if (this.isLive) {
            ImageView imageView = this.mIvStart;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            ImageButton imageButton = this.btPlay;
            if (imageButton != null) {
                imageButton.setVisibility(View.GONE);
            }
            View view = this.btSeekEndRight;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View view2 = this.btSeekStartLeft;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            SeekBar seekBar = this.videoSeekBar;
            if (seekBar != null) {
                seekBar.setVisibility(View.INVISIBLE);
            }
            TextView textView2 = this.currentPositionText;
            if (textView2 != null) {
                textView2.setVisibility(View.INVISIBLE);
            }
            TextView textView3 = this.tvPlayStatus;
            if (textView3 != null) {
                textView3.setVisibility(View.INVISIBLE);
            }
            TextView textView4 = this.durationText;
            if (textView4 != null) {
                textView4.setVisibility(View.INVISIBLE);
            }
        }
        // Holds 1 for live and 0 otherwise; it feeds the live-streaming option and decides whether
        // start-position is written.
        int mediaCodecFlag = this.isLive ? 1 : 0;
        int playbackPosition = this.offset;
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 20000);
        options.setInteger("live-streaming", mediaCodecFlag);
        options.setInteger("mediacodec", 0);
        // Debuggable builds get log-level 5, and all others get 0.
        int logLevel = this.debug ? 5 : 0;
        options.setInteger("log-level", logLevel);
        if (mediaCodecFlag == 0) {
            int startPosition = playbackPosition * 1000;
            options.setInteger("start-position", startPosition);
        }
        PLVideoTextureView player = this.mVideoView;
        // The options replace any previously set on the view, so the start offset applies only to
        // sources loaded after this call.
        player.setAVOptions(options);
    }

    /**
     * Applies the aspect-ratio type to the video view, resets every scale option to the unselected
     * colour, then marks the clicked one. The view must be a TextView, or the cast throws
     * ClassCastException.
     */
    public final void setAspectRatio(View view, int type) {
        this.mVideoView.setDisplayAspectRatio(type);
        TextView[] textViewArr = this.scaleViews;
        for (TextView textView : textViewArr) {
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131034368));
        }
        ((TextView) view).setTextColor(ContextCompat.getColor(this.mContext, 2131034149));
    }

    /**
     * Does nothing unless the player's isPlaying() returns true. Otherwise the speed is stored so
     * onContinue can reapply it and shown as text (1.25 gives "1.25"), and only the clicked option
     * stays highlighted.
     */
    public final void setSpeed(View view, float speedMultiplier) {
        PLBaseVideoView player = this.mVideoView;
        if (player.isPlaying()) {
            this.currentSpeed = speedMultiplier;
            player.setPlaySpeed(speedMultiplier);
            TextView textView = this.videoScaleText;
            if (textView != null) {
                textView.setText(String.valueOf(speedMultiplier));
            }
            // The reset-then-highlight order leaves exactly one speed option coloured; the clicked
            // view must be a TextView, as in setAspectRatio.
            TextView[] textViewArr = this.speedViews;
            for (TextView textView2 : textViewArr) {
                textView2.setTextColor(ContextCompat.getColor(this.mContext, 2131034368));
            }
            ((TextView) view).setTextColor(ContextCompat.getColor(this.mContext, 2131034149));
        }
    }

    /**
     * Bound to the main looper, so messages run on the UI thread whichever thread sends them;
     * owner stays null until the helper sets it.
     */
    public static final class PlayerHandler extends Handler {
        public PiliPlayerFloatHelper owner;

        public PlayerHandler() {
            super(Looper.getMainLooper());
        }

        // what == 2: playback failed, what == 1: reconnecting
        @Override
        public void handleMessage(Message message) {
            // Messages with any other what value are ignored.
            int what = message.what;
            if (what == 2) {
                ToastHelper.INSTANCE.showResource(2131690092);
            } else if (what == 1) {
                ToastHelper.INSTANCE.showResource(2131690112);
                PiliPlayerFloatHelper playerHelper = owner;
                // Stops retrying when bufferingExit is set on a known owner or the network is
                // connected. With no owner, it keeps retrying until the network comes back.
                if ((playerHelper != null && playerHelper.bufferingExit) || AppUtils.isNetworkConnected()) {
                    return;
                }
                Message msgNew = obtainMessage(1);
                msgNew.obj = "reconnect";
                // Pending messages tagged with the same token are dropped first, so only one retry
                // is queued and the toast repeats every 2 seconds while the network stays down.
                removeCallbacksAndMessages("reconnect");
                sendMessageDelayed(msgNew, 2000L);
            }
        }
    }
}
