/*
 * Opens Filter2Activity from a tapped TextView in Filter1Activity with a shared-element scene
 * transition. The tapped view's text and tag go into the intent as value1 and tag1. A list of view
 * and transition-name pairs is built through AddPairToList and turned into ActivityOptionsCompat
 * options for startActivity.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import app.util.AppUtils
import vip.zhikujiaoyu.edu.ui.activity.Filter1Activity
import vip.zhikujiaoyu.edu.ui.activity.Filter2Activity

/**
 * 类说明：Filter1Activity中的点击事件监听器，跳转到Filter2Activity
 */
class Filter1ClickListener(
    private val activity: Filter1Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(
            activity,
            Filter2Activity::class.java
        )

        // 设置共享元素
        intent.putExtra("value1", (view as TextView).text)
        // The tapped view must be a TextView with a non-null tag, or the cast above or this
        // toString throws.
        intent.putExtra("tag1", view.getTag().toString())
        val pairs: MutableList<Pair<View, String>> =
            ArrayList()
        // The window may lack either bar background view, so each is added only when findViewById
        // finds it.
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
        // The tapped view is always shared under "transition_name1"; the opened screen needs a
        // view with the same transition name for it to animate.
        AppUtils.addPairToList(view, "transition_name1", "create(view, \"transition_name1\")", pairs)
        val scene = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, *pairs.toTypedArray()
        )

        // 跳转
        activity.startActivity(intent, scene.toBundle())
    }
}
