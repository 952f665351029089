/*
 * Dialog click listener that fires an intent with an mqqopensdkapi URI carrying the stored key. A
 * null or blank key makes the click do nothing, and a failed launch shows a toast instead.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.R;

public final class QqScanClick implements android.content.DialogInterface.OnClickListener {
    public final Context context;
    public final String url;

    public QqScanClick(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Context context = this.context;
        String str = this.url;
        boolean z = true;
        if (str == null || StringsKt.isBlank(str)) {
            z = false;
        }
        if (z) {
            // No package or component is set, so the system chooses whichever app handles the URI
            // scheme.
            Intent intent = new Intent();
            StringBuilder sb = new StringBuilder();
            sb.append("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D");
            // The key is appended as-is inside an already URL-encoded query: a key abc ends the
            // URI with k%3Dabc.
            sb.append(str);
            intent.setData(Uri.parse(sb.toString()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                String string = context.getString(R.string.common_qq_fail);
                toastHelper.showMessage(string);
                e.printStackTrace();
            }
        }
    }
}
