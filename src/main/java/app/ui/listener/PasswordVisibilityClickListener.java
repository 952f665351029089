/*
 * Toggles whether the register screen's password field shows its text, swapping the eye icon and
 * the field's input type on each tap.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final ImageView imageView;
    public final EditText editText;

    public PasswordVisibilityClickListener(RegisterActivity registerActivity, ImageView imageView, EditText editText) {
        this.activity = registerActivity;
        this.imageView = imageView;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        if (activity.passwordVisible) {
            imageView.setImageResource(2131165315);
            editText.setInputType(129);
        } else {
            imageView.setImageResource(2131165316);
            editText.setInputType(145);
        }
        // The flag flips only after the views change, so the branch above reads the state from
        // before this tap; for example, passwordVisible true sets type 129 and leaves the flag
        // false.
        activity.passwordVisible ^= true;
    }
}
