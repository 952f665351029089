/*
 * Dialog button handler that does nothing, so a button can close its dialog with no other effect.
 */
package app.ui.fragment;

import android.content.DialogInterface;

/**
 * 忽略点击事件
 */

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because the class has no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
