package app.ui.listener;

import android.graphics.Color;
import android.widget.Button;
import android.widget.CompoundButton;


/**
 * OnCheckedChangeListener that enables/disables a pair of buttons; the second button
 * also gets its background or text color changed.
 */
public final class ButtonToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Button firstButton;
    public final Button secondButton;

    public ButtonToggleListener(Button firstButton, Button secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Button btn1 = firstButton;
        Button btn2 = secondButton;
        // Both buttons follow the checked state together; only the second also changes its
        // background when enabled (2131165516 is a drawable) and its text color when disabled.
        if (isChecked) {
            btn1.setEnabled(true);
            btn2.setEnabled(true);
            btn2.setBackgroundResource(2131165516);
        } else {
            btn1.setEnabled(false);
            btn2.setEnabled(false);
            // Opaque white while the buttons are disabled.
            btn2.setTextColor(Color.WHITE);
        }
    }
}
