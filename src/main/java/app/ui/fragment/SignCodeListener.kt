/*
 * On a tap, passes the raw, untrimmed text of SignCodeFragment's code input to the host
 * SignContractActivity's presenter, but only while the fragment is attached.
 */
package app.ui.fragment

import android.view.View
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity

class SignCodeListener(private val owner: SignCodeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (owner.activity != null) {
            val activity = owner.activity as SignContractActivity
            val code = owner.signCodeInput.text.toString()
            activity.mPresenter.showSubmitError(code)
        }
    }
}
