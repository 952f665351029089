/*
 * On click, reads the phone number typed into the given EditText. If AppUtils.isValidPhone accepts
 * it, RetrieveCodeActivity is started with the number in the "mobile" extra; otherwise this
 * listener does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.RetrieveActivity;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

public final class RetrieveClickListener implements View.OnClickListener {
    public final RetrieveActivity activity;
    public final EditText input;

    public RetrieveClickListener(EditText editText, RetrieveActivity retrieveActivity) {
        this.input = editText;
        this.activity = retrieveActivity;
    }

    @Override
    public final void onClick(View view) {
        EditText input = this.input;
        RetrieveActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The text is read at click time, so later edits are seen, and it is not trimmed before
        // validation.
        String phone = input.getText().toString();
        if (AppUtils.isValidPhone(phone)) {
            Intent intent = new Intent(this$0, RetrieveCodeActivity.class);
            intent.putExtra("mobile", phone);
            this$0.startActivity(intent);
        }
    }
}
