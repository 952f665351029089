/*
 * Wires the player controls found in the anchor view to a MediaPlayerControl and keeps the seek
 * bar and time labels in step with it. setAnchorView looks up each control and attaches listeners,
 * then starts progressRunnable, which calls updateProgress and reposts itself every
 * PROGRESS_INTERVAL until the view is detached. The seek bar works in thousandths of the duration,
 * both when it is drawn and when a drag is turned into a seek target. The showing and dragging
 * flags are shared by the listeners and the runnables. Nothing moves until setMediaPlayer has
 * supplied a player.
 */
package vip.zhikujiaoyu.edu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

import app.widget.ControllerForwardClickListener;
import app.widget.ControllerRewindClickListener;
import app.widget.PlayerSeekRunnable;
import app.widget.SeekRunnable;
import vip.zhikujiaoyu.edu.R;

/**
 * Media controller of the player layouts. It draws nothing itself and may stay GONE: the video
 * view attaches it, and it drives the player controls it finds in the anchor (the video view's
 * parent): play/pause, rewind and forward buttons, the seek bar and the two time labels. While
 * attached it refreshes the seek bar and labels once a second.
 */
public final class PiliMediaController extends FrameLayout implements IMediaController {
    public static final Companion DEFAULT_OPTIONS = new Companion();
    // 显示控制器的默认时长（毫秒）
    public static final int SHOW_TIMEOUT = 3000;
    /**
     * Delay in milliseconds between two runs of progressRunnable.
     */
    public static final int PROGRESS_INTERVAL = 1000;

    /**
     * Stays null until setMediaPlayer is called; every method that uses it checks for null first
     * and does nothing without it.
     */
    public IMediaController.MediaPlayerControl player;
    public ControlListener controlListener;
    public OnClickSpeedAdjustListener speedAdjustListener;
    public OnContinueListener continueListener;
    /**
     * Only a flag: show and hide set and clear it, but neither changes this view's visibility.
     */
    public boolean showing;
    /**
     * True while a finger is on the seek bar, so that updateProgress does not pull the thumb back
     * to the playing position mid-drag.
     */
    public boolean dragging;
    /**
     * The views below are looked up inside the anchor and stay null when its layout lacks them.
     */
    public View anchor;
    public SeekBar seekBar;
    public TextView currentTime;
    public TextView totalTime;

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Removing itself before reposting keeps at most one copy queued, so the refresh stays at one
     * run per interval until onDetachedFromWindow removes it.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            removeCallbacks(this);
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public static final class Companion {
    }

    public interface ControlListener {
        void onPlay();

        void onStop();

        void onNext();
    }

    public interface OnClickSpeedAdjustListener {
        void onClickSlow();

        void onClickNormal();

        void onClickFast();
    }

    public interface OnContinueListener {
        void onPause();

        void onContinue();
    }

    public PiliMediaController(Context context) {
        super(context);
    }

    public PiliMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        this.speedAdjustListener = listener;
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.continueListener = listener;
    }

    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        this.player = player;
        // Fills the labels at once instead of waiting for the next tick.
        updateProgress();
    }

    @Override
    public void setAnchorView(View view) {
        this.anchor = view;
        // Each control is optional; an id missing from the anchor layout is skipped and gets no
        // listener.
        View pause = view.findViewById(R.id.pause);
        if (pause != null) {
            pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePlay();
                    showController(SHOW_TIMEOUT);
                }
            });
        }
        View rewind = view.findViewById(R.id.iv_rewind);
        if (rewind != null) {
            rewind.setOnClickListener(new ControllerRewindClickListener(this));
        }
        View forward = view.findViewById(R.id.iv_forward);
        if (forward != null) {
            forward.setOnClickListener(new ControllerForwardClickListener(this));
        }
        this.currentTime = (TextView) view.findViewById(R.id.tv_time_current);
        this.totalTime = (TextView) view.findViewById(R.id.tv_time_total);
        this.seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        if (seekBar != null) {
            // Progress is in thousandths of the duration: with a 120000 ms video, progress 250
            // stands for 30000 ms, shown as 00:30.
            seekBar.setMax(1000);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Only user drags rewrite the label here; the setProgress calls made by
                    // updateProgress pass fromUser false and are ignored.
                    if (fromUser && player != null && currentTime != null) {
                        currentTime.setText(formatTime(player.getDuration() * progress / 1000L));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    dragging = true;
                    // A timeout of 0 cancels the pending hide, so the controller stays marked as
                    // showing for the whole drag.
                    showController(0);
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    dragging = false;
                    if (player != null) {
                        // The seek target uses the same thousandths scale, and the seek is posted
                        // instead of being run inside the touch callback.
                        post(new PlayerSeekRunnable(PiliMediaController.this, player.getDuration() * bar.getProgress() / 1000L));
                    }
                    showController(SHOW_TIMEOUT);
                }
            });
        }
        // Removing the runnable first means a second setAnchorView call does not start a second
        // refresh loop.
        removeCallbacks(progressRunnable);
        post(progressRunnable);
    }

    /**
     * Pauses a playing video, otherwise starts it; the continue listener hears which.
     */
    public void togglePlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            if (continueListener != null) {
                continueListener.onPause();
            }
        } else {
            player.start();
            if (continueListener != null) {
                continueListener.onContinue();
            }
        }
    }

    /**
     * Seeks by delta milliseconds from the current position, kept within 0 and the duration when
     * the duration is known.
     */
    public void seekBy(long delta) {
        if (player == null) {
            return;
        }
        // The position is never below 0: at 5000 ms with a delta of -10000 it becomes 0. It is
        // capped at the end only when a duration above 0 is known.
        long position = Math.max(0L, player.getCurrentPosition() + delta);
        long duration = player.getDuration();
        if (duration > 0) {
            position = Math.min(position, duration);
        }
        post(new SeekRunnable(this, position));
        showController(SHOW_TIMEOUT);
    }

    public void stop() {
        if (player != null) {
            player.pause();
            // Pauses and rewinds to the start; unlike togglePlay, it does not notify the continue
            // listener.
            player.seekTo(0L);
        }
        updateProgress();
    }

    /**
     * Marks the controller as showing; a timeout above 0 hides it again after that many
     * milliseconds.
     */
    public void showController(int timeout) {
        showing = true;
        updateProgress();
        // Cancels any earlier hide so the latest call decides when the hide happens.
        removeCallbacks(hideRunnable);
        if (timeout > 0) {
            postDelayed(hideRunnable, timeout);
        }
    }

    @Override
    public void show() {
        showController(SHOW_TIMEOUT);
    }

    @Override
    public void hide() {
        showing = false;
        removeCallbacks(hideRunnable);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    public void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (seekBar != null) {
            // At 30000 ms into a 120000 ms video the progress is 250; a duration of 0 gives 0 and
            // avoids a division by zero.
            seekBar.setProgress(duration > 0 ? (int) (position * 1000L / duration) : 0);
            // The buffer percentage runs from 0 to 100, so multiplying it by 10 puts it on the
            // seek bar's 0 to 1000 scale: 45 percent becomes 450.
            seekBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        }
        if (currentTime != null) {
            currentTime.setText(formatTime(position));
        }
        if (totalTime != null) {
            totalTime.setText(formatTime(duration));
        }
    }

    public static String formatTime(long millis) {
        // Negative input counts as 0. 3725000 ms is 3725 s, which formats as 1:02:05, while 65000
        // ms formats as 01:05; Locale.US keeps the digits ASCII.
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without these removals, progressRunnable would keep reposting itself and a pending hide
        // would still fire after detach.
        removeCallbacks(progressRunnable);
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
