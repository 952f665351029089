/*
 * Error listener for the VideoPlayerController's player: it first stops playback and then reacts
 * to the error code. -4 shows a seek-failure toast, -2 posts handler message 2 after one second,
 * -3 calls the control listener's onExit for live streams, and any other code shows an
 * unknown-error toast.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

import com.pili.pldroid.player.PLOnErrorListener;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;

public final class PlayerErrorListener implements PLOnErrorListener {
    public final VideoPlayerController host;

    public PlayerErrorListener(VideoPlayerController videoPlayerController) {
        this.host = videoPlayerController;
    }

    @Override
    public final boolean onError(int i) {
        VideoPlayerController host = this.host;
        Intrinsics.stringPlus("====Error happened, errorCode = ", Integer.valueOf(i));
        // Playback is stopped before any branch is taken, so every error code leaves the player
        // stopped.
        host.stopPlayback();
        boolean z = true;
        if (i == -4) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            String string = host.activity.getString(R.string.player_seek_fail);
            toastHelper.showMessage(string);
        } else if (i != -3) {
            if (i != -2) {
                ToastHelper toastHelper2 = ToastHelper.INSTANCE;
                String string2 = host.activity.getString(R.string.unknown_error);
                toastHelper2.showMessage(string2);
            } else {
                // post the failure message (id 2) again after one second
                Handler handler = host.handler;
                Message obtainMessage = handler.obtainMessage(2);
                obtainMessage.obj = "fail";
                // Messages tagged "fail" are removed first, so repeated -2 errors within one
                // second leave only one message pending.
                handler.removeCallbacksAndMessages("fail");
                handler.sendMessageDelayed(obtainMessage, 1000);
            }
        } else {
            // For a stream that is not live, a -3 error only stops playback.
            if (host.isLive) {
                PiliPlayerFloatHelper.PlayerControlListener playerControlListener = host.controlListener;
                if (playerControlListener != null) {
                    playerControlListener.onExit();
                }
            }
            z = false;
        }
        // The result is false only for -3 and true for every other code.
        return z;
    }
}
