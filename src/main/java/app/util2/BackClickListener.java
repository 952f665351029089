package app.util2;

import android.view.View;

/**
 * The player's back button: acts as the system back key on the player's screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FontController controller;

    public BackClickListener(FontController fontController) {
        this.controller = fontController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.controller.activity.onBackPressed();
    }
}
