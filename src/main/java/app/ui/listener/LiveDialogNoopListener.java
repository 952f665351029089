/*
 * A shared button handler that does nothing. Its single static instance can be reused for any
 * dialog button.
 */
package app.ui.listener;

import android.content.DialogInterface;

/**
 * 点击后不做任何处理
 */
public final class LiveDialogNoopListener implements DialogInterface.OnClickListener {
    public static final LiveDialogNoopListener instance = new LiveDialogNoopListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
