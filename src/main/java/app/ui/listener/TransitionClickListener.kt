/*
 * Opens Filter4Activity from Filter3Activity with a shared-element transition when a TextView is
 * clicked. The texts of the two fixed views and the clicked view go into the intent as value1 to
 * value3, and their tags go in as tag1 to tag3. The same three views are paired with
 * transition_name1 to transition_name3, and ActivityOptionsCompat turns those pairs into the
 * animation options passed to startActivity.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import vip.zhikujiaoyu.edu.ui.activity.Filter3Activity
import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity

class TransitionClickListener(
    private val activity: Filter3Activity, private val firstView: TextView,
    private val secondView: TextView
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, Filter4Activity::class.java)
        intent.putExtra("value1", firstView.text)
        intent.putExtra("value2", secondView.text)
        // The cast requires that this listener is set only on TextViews; a null or non-TextView
        // view throws here.
        intent.putExtra("value3", (view as TextView).text)
        // Kotlin's nullable toString turns a missing tag into the text "null" rather than
        // throwing.
        intent.putExtra("tag1", firstView.tag.toString())
        intent.putExtra("tag2", secondView.tag.toString())
        intent.putExtra("tag3", view.tag.toString())

        val pairs: MutableList<Pair<View, String>> = ArrayList()

        val statusBar = activity.findViewById<View>(android.R.id.statusBarBackground)
        val navigationBar = activity.findViewById<View>(android.R.id.navigationBarBackground)

        // The system bar backgrounds join the shared elements only when their views exist, because
        // findViewById returns null for an absent bar.
        if (statusBar != null) {
            pairs.add(Pair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME))
        }
        if (navigationBar != null) {
            pairs.add(Pair.create(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
        }

        pairs.add(Pair(firstView, "transition_name1"))
        pairs.add(Pair(secondView, "transition_name2"))
        pairs.add(Pair(view, "transition_name3"))

        val transitionActivityOptions: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs.toTypedArray())
        activity.startActivity(intent, transitionActivityOptions.toBundle())
    }

}
