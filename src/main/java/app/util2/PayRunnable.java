/*
 * Calls the Alipay SDK's payV2 with the order string, using the launcher's activity. It posts the
 * returned result map to the launcher's handler in a Message whose what is 1.
 */
package app.util2;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {

    public final PayLauncher launcher;
    public final String payInfo;

    public PayRunnable(PayLauncher launcher, String payInfo) {
        this.launcher = launcher;
        this.payInfo = payInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayLauncher launcher = this.launcher;
        Map<String, String> result = new PayTask(launcher.getMActivity()).payV2(this.payInfo, true);
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        launcher.getHandler().sendMessage(message);
    }
}
