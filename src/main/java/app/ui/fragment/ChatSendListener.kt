/*
 * Sends trimmed chat text from SendTextFragment to the host LiveActivity's presenter along with
 * liveId. Empty or whitespace-only text only shows a toast.
 */
package app.ui.fragment

import android.text.TextUtils
import android.view.View
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.LiveActivity

class ChatSendListener(private val owner: SendTextFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (owner.activity != null) {
            val content = owner.contentInput.text.toString()
            val text = content.trim()
            if (TextUtils.isEmpty(text)) {
                app.util2.ToastHelper.showResource(R.string.live_chat_empty_submit)
            } else {
                // The button is disabled before sending, and nothing in this listener turns it
                // back on.
                owner.sendButton.isEnabled = false
                val activity = owner.activity as LiveActivity
                activity.presenter.showLiveTime(activity.liveId, text)
            }
        }
    }
}
