/*
 * Dialog button handler for the settings screen. It dismisses the dialog and deletes the internal
 * cache directory. When external storage is mounted and an external cache directory exists, it
 * deletes that too. It then writes the new cache size into the given TextView.
 */
package app.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import app.util2.CacheUtils;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class CacheClearListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final TextView messageView;

    public CacheClearListener(SettingActivity settingActivity, TextView textView) {
        this.activity = settingActivity;
        this.messageView = textView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context this$0 = this.activity;
        TextView messageView = this.messageView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialogInterface.dismiss();
        Intrinsics.checkNotNullParameter(this$0, "context");
        File cacheDir = this$0.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        CacheUtils.deleteRecursive(cacheDir);
        // "mounted" is the value of Environment.MEDIA_MOUNTED; getExternalCacheDir can still
        // return null, hence the check that follows.
        if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
            File externalCacheDir = this$0.getExternalCacheDir();
            if (externalCacheDir != null) {
                CacheUtils.deleteRecursive(externalCacheDir);
            }
        }
        // The size is computed after deletion on the same thread, so it reflects only what
        // remains.
        messageView.setText(CacheUtils.getCacheSizeText(this$0));
    }
}
