package app.util2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import vip.zhikujiaoyu.edu.widget.PiliMediaController;

/**
 * The player controller as its click, gesture and player listeners see it: the views and state
 * they read and the actions they call. FontController is the controller and extends this class.
 */
public abstract class VideoPlayerController {
    public static final String TAG = FontController.TAG;
    public final Activity activity;
    public PLVideoTextureView videoView;
    public PiliMediaController mediaController;
    // 显示码率和帧率
    public TextView statInfo;
    public PiliPlayerFloatHelper.PlayerControlListener controlListener;
    // 重连和播放失败的消息
    public Handler handler;
    // 选项菜单滑入、滑出的动画
    public ObjectAnimator showAnim;
    public ObjectAnimator hideAnim;
    // 当前播放速度，准备完成后重新应用
    public float playbackSpeed;
    // 画面旋转角度
    public int rotation;
    public boolean isLive;
    public boolean debuggable;
    // 开始播放的位置（秒）
    public int startPosition;

    public VideoPlayerController(Activity activity) {
        this.activity = activity;
    }

    public abstract void setSpeed(View view, float speed);

    public abstract void setAspectRatio(View view, int aspectRatio);

    public abstract void onVideoPrepared();

    public void stopPlayback() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /**
     * Back to display type 1, the one selected when the player opens.
     */
    public void reset() {
        if (videoView != null) {
            videoView.setDisplayAspectRatio(1);
        }
    }
}
