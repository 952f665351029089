package app.util2;

import android.view.View;

public final class PlayerToggleClickListener implements View.OnClickListener {

    public final BaseActivity2 controller;

    public PlayerToggleClickListener(BaseActivity2 controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity2 controller = this.controller;
        // Flips the flag and passes the new value on. The listener runs only after the state is
        // updated.
        controller.updateToggleState(controller.toggled ^= true);
        BaseActivity2.ToggleListener listener = controller.toggleListener;
        // The toggle listener is optional.
        if (listener != null) {
            listener.onToggled();
        }
    }
}
