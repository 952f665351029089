package app.ui.listener

import android.view.View
import android.widget.EditText
import app.util2.ToastHelper
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity

/**
 * 类说明：RegisterCodeActivity中的点击事件监听器，输入短信验证码，提交
 */
class CodeVerifyClickListener(
    private val codeInput: EditText,
    private val activity: RegisterCodeActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取数据和验证表单
        val code: String = codeInput.text.toString().trim()
        // Only the trimmed length is checked, not that it is digits, and the trimmed text is
        // what gets sent.
        if (code.trim().length == 6) {
            activity.presenter.showEditForm(
                activity.phone,
                activity.password,
                code,
                activity.inviteCode
            )
        } else {
            ToastHelper.showMessage(activity.getString(R.string.register_login_code_check))
        }
    }
}
