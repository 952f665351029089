/*
 * Shared view click handler that does nothing, one instance reused for every view given it.
 */
package app.ui.listener;

import android.view.View;

public final class EmptyLearnClickListener implements View.OnClickListener {

    public static final EmptyLearnClickListener INSTANCE = new EmptyLearnClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
