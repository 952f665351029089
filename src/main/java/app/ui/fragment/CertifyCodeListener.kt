/*
 * Handles a tap on RegisterFragment's resend control. A phone number that passes the check starts
 * a countdown on the fragment, and the number goes to the host activity's presenter.
 */
package app.ui.fragment

import android.view.View
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity

class CertifyCodeListener(private val owner: RegisterFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val mobile = owner.phoneEdit.text.toString()
        if (!app.util.AppUtils.isValidPhone(mobile)) {
            return
        }
        // The seconds are set before the hint is formatted, so the text first shows 60.
        // countdownTask first runs one second later, and the control is left unclickable.
        owner.secondsLeft = 60
        owner.resendText.text =
            owner.getString(R.string.hint_register_resend_text, owner.secondsLeft)
        owner.leakyHandler.postDelayed(owner.countdownTask, 1000)
        owner.resendText.isClickable = false

        if (owner.activity != null) {
            val activity = owner.activity as CertificationActivity
            activity.mPresenter.showBindResult(mobile)
        }
    }
}
