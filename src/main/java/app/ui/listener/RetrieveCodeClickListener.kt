/*
 * Checks that the entered reset code trims to six characters and shows a message if not. Otherwise
 * it opens the password-reset screen with the phone number and the code.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.util2.ToastHelper
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.ResetPasswordActivity
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity

class RetrieveCodeClickListener(private val codeInput: EditText, private val activity: RetrieveCodeActivity)
    : View.OnClickListener {

    override fun onClick(v: View) {

        val code = codeInput.text.toString()

        // Only the length is checked, so " 123456 " passes while "12345" shows the warning.
        if (code.trim().length != 6) {
            ToastHelper.showMessage(activity.getString(R.string.register_login_code_check))
        } else {
            // Forwards the phone number and the trimmed code.
            val intent: Intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra("mobile", activity.mobile)
            intent.putExtra("code", code.trim())
            activity.startActivity(intent)
        }
    }
}
