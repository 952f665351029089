/*
 * Stateless dialog button handler that does nothing, shared through its single INSTANCE.
 */
package app.ui.listener;

import android.content.DialogInterface;


public final class LearnEmptyClickListener implements DialogInterface.OnClickListener {
    public static final LearnEmptyClickListener INSTANCE = new LearnEmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
