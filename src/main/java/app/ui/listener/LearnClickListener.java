package app.ui.listener;

import android.view.View;

public final class LearnClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view that needs a no-op click.
     */
    public static final LearnClickListener INSTANCE = new LearnClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
