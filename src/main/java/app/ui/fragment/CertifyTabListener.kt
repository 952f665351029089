/*
 * Moves the host CertificationActivity to step 1 when tapped, and does nothing once the fragment
 * is detached.
 */
package app.ui.fragment

import android.view.View
import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity

class CertifyTabListener(private val owner: PrivilegeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (owner.activity != null) {
            val activity = owner.activity as CertificationActivity
            activity.showStep(1)
        }
    }
}
