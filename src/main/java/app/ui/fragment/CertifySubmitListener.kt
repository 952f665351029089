/*
 * Checks RegisterFragment's certification form and, when it passes, sends the trimmed name, mobile
 * and ID card number to the host CertificationActivity's presenter. Blank fields produce a toast,
 * while an invalid phone or ID number makes the method return without one.
 */
package app.ui.fragment

import android.view.View
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity

class CertifySubmitListener(private val owner: RegisterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = owner.nameEdit.text.toString()
        val mobile = owner.phoneEdit.text.toString()
        val code = owner.codeEdit.text.toString()
        val idCard = owner.idNumberEdit.text.toString()
        // 检测姓名，手机号，验证码，身份证号是否为空
        if (name.isBlank() || mobile.isBlank() || code.isBlank() || idCard.isBlank()) {
            val tipString = owner.getString(R.string.certify_not_fill_tips)
            app.util2.ToastHelper.showMessage(tipString)
            return
        }
        // 检测身份证号和手机号
        if (!app.util.AppUtils.isValidPhone(mobile) || !app.util.AppUtils.isValidIdCard(idCard)) {
            return
        }
        // The code is checked below but is not sent in this map.
        val params = mapOf(
            "auth_name" to name.trim(),
            "auth_mobile" to mobile.trim(),
            "auth_idcard_no" to idCard.trim()
        )

        if (owner.activity != null) {
            val activity = owner.activity as CertificationActivity
            val codeText = code.trim()
            val mobileText = mobile.trim()
            // The trimmed code must equal the activity's userId and the trimmed mobile must equal
            // its username. On any mismatch a hint is shown and nothing is sent.
            if (activity.userId != codeText || activity.username != mobileText) {
                app.util2.ToastHelper.showResource(R.string.hint_mobile_check_fail)
            } else {
                activity.mPresenter.showBindParams(params)
            }

        }
    }
}
