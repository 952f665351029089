/*
 * Routes a tapped option in Filter2Activity to the next filter screen with a shared-element
 * transition. The tapped view's tag picks the target: "youeryuan" goes to Filter4Activity with
 * isJump set, and any other tag goes to Filter3Activity. Both the earlier choice held by typeView
 * and the tapped option travel in the intent as value and tag extras. They also travel as shared
 * elements next to any system bar backgrounds.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.util.AppUtils
import vip.zhikujiaoyu.edu.ui.activity.Filter2Activity
import vip.zhikujiaoyu.edu.ui.activity.Filter3Activity
import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity

/**
 * 类说明：Filter2Activity中的点击事件监听器，跳转到Filter3Activity(Filter4Activity)
 */
class Filter2ClickListener(
    private val activity: Filter2Activity,
    private val typeView: TextView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 根据type确定跳转到Filter3还是Filter4
        val intent = Intent()
        // The tag must be non-null, and the comparison is exact and case-sensitive, so "Youeryuan"
        // goes to Filter3Activity.
        val type = view.tag.toString()
        if (type == "youeryuan") {
            intent.setClass(
                activity,
                Filter4Activity::class.java
            )
            intent.putExtra(
                "isJump",
                true
            )
        } else {
            intent.setClass(
                activity,
                Filter3Activity::class.java
            )
        }

        // 设置共享元素
        intent.putExtra("value1", typeView.text)
        // Keys ending in 1 carry typeView's earlier choice and keys ending in 2 carry the tapped
        // option, so the next screen receives both levels of the selection.
        intent.putExtra("value2", (view as TextView).text)
        intent.putExtra("tag1", typeView.tag.toString())
        intent.putExtra("tag2", view.getTag().toString())
        val pairs: MutableList<Pair<View, String>> =
            ArrayList()
        // findViewById returns null when the window has no such bar background, and that bar is
        // then left out of the transition.
        val statusRoot = activity.findViewById<View>(android.R.id.statusBarBackground)
        val navigationRoot = activity.findViewById<View>(android.R.id.navigationBarBackground)
        statusRoot?.let {
            AppUtils.addPairToList(
                it,
                Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME,
                "create(statusBar, Window\u2026CKGROUND_TRANSITION_NAME)",
                pairs
            )
        }
        navigationRoot?.let {
            AppUtils.addPairToList(
                it,
                Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME,
                "create(navigationBar, Wi\u2026CKGROUND_TRANSITION_NAME)", pairs
            )
        }
        // typeView and the tapped view are added directly as transition_name1 and transition_name2
        // through unchecked casts, not through AddPairToList. The target screen must use the same
        // two names.
        var scenePair: Pair<*, *>? = androidx.core.util.Pair<View?, String?>(typeView, "transition_name1")
        scenePair?.apply {
            pairs.add(scenePair as Pair<View, String>)
        }
        scenePair =
            androidx.core.util.Pair<View?, String?>(view, "transition_name2")
        scenePair.apply {
            pairs.add(scenePair as Pair<View, String>)
        }
        // 跳转
        val scene = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, *pairs.toTypedArray()
        )
        activity.startActivity(intent, scene.toBundle())
    }
}
