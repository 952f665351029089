/*
 * Error callback for the floating player that turns player error codes into feedback through the
 * helper's context, handler and control listener. Returning true marks an error as handled, and
 * only code -3 returns false.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

import com.pili.pldroid.player.PLOnErrorListener;

public final class PlayerErrorListener2 implements PLOnErrorListener {
    public final PiliPlayerFloatHelper owner;

    public PlayerErrorListener2(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.owner = piliPlayerFloatHelper;
    }

    @Override
    public final boolean onError(int errorCode) {
        PiliPlayerFloatHelper helper = this.owner;
        boolean handled = true;
        if (errorCode == -4) {
            String string = helper.mContext.getString(2131690093);
            ToastHelper.INSTANCE.showMessage(string);
        } else if (errorCode == -3) {
            // On a live stream, the control listener is asked to retry; on any stream this code is
            // reported as unhandled.
            if (helper.isLive) {
                PiliPlayerFloatHelper.PlayerControlListener listener = helper.controlListener;
                if (listener != null) {
                    listener.onRetry();
                }
            }
            handled = false;
        } else if (errorCode == -2) {
            // Failure message what 2 reaches the helper's handler after 1 second. Any pending
            // message with the same token is removed first, so rapid repeats produce a single
            // toast.
            Handler handler = helper.mHandler;
            Message message = handler.obtainMessage(2);
            message.obj = "fail";
            handler.removeCallbacksAndMessages("fail");
            handler.sendMessageDelayed(message, 1000L);
        } else {
            // Any code not matched above falls through to a generic message toast and is reported
            // as handled.
            String string = helper.mContext.getString(2131690215);
            ToastHelper.INSTANCE.showMessage(string);
        }
        return handled;
    }
}
