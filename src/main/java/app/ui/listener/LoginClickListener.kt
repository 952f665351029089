/*
 * Checks the login form of LoginActivity on click. If both fields pass, it toggles the soft
 * keyboard and passes account and password to loginPresenter.showLoginError. The phone check runs
 * first and ends the click on failure, and a password problem shows one toast.
 */
package app.ui.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.AppUtils
import app.util2.ToastHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity

/**
 * 类说明：LoginActivity中的点击事件监听器，提交数据
 */
class LoginClickListener(
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(v: View) {

        // 获取数据
        val str_account = activity.etAccount.getText().toString()
        val str_password = activity.etPassword.getText().toString()

        // 验证账号是否合法
        if (!AppUtils.isValidPhone(str_account)) return

        // 验证密码是否完整
        var flag_legal = true
        if (str_password.isBlank()) {
            ToastHelper.showResource(R.string.hint_password)
            flag_legal = false
        } else {
            // 验证密码是否合法
            val pattern: Pattern = Pattern.compile("^\\S{6,18}")
            // matches() requires the whole password to be 6 to 18 non-whitespace characters:
            // "abc12" (5) and "abc 1234" (space) fail, and "abc123" passes.
            val matcher: Matcher = pattern.matcher(str_password)
            if (!matcher.matches()) {
                ToastHelper.showResource(R.string.hint_login_password_illegal)
                flag_legal = false
            }
        }

        // 进行登陆
        if (flag_legal) {

            // 隐藏键盘
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard's current state; it does not only hide it.
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

            activity.loginPresenter.showLoginError(str_account, str_password)
        }
    }
}
