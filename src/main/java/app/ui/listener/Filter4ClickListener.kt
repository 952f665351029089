/*
 * When clicked, reads the chosen province, city and county from three spinners and opens
 * Filter5Activity with a shared-element scene transition. The Intent carries the three type
 * labels' text and tags, plus the county, city and province names (value4–6) and their ids as
 * strings (tag4–6).
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import vip.zhikujiaoyu.edu.entity.City
import vip.zhikujiaoyu.edu.entity.County
import vip.zhikujiaoyu.edu.entity.Province
import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity
import vip.zhikujiaoyu.edu.ui.activity.Filter5Activity

class Filter4ClickListener(private val activity: Filter4Activity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each spinner must have a selected item of the cast type, or these casts fail.
        val provinceId = (activity.spinnerProvince.selectedItem as Province).id
        val cityId = (activity.spinnerCity.selectedItem as City).id
        val countyId = (activity.spinnerCounty.selectedItem as County).id

        val regionName = (activity.spinnerCounty.selectedItem as County).name
        val cityName = (activity.spinnerCity.selectedItem as City).name
        val provinceName = (activity.spinnerProvince.selectedItem as Province).name

        val regionId = countyId.toString()
        val cityIdString = cityId.toString()
        val provinceIdString = provinceId.toString()

        val intent = Intent(activity, Filter5Activity::class.java).apply {
            putExtra("value1", activity.tvType1.text)
            putExtra("value2", activity.tvType2.text)
            putExtra("value3", activity.tvType3.text)
            putExtra("value4", regionName)
            putExtra("value5", cityName)
            putExtra("value6", provinceName)
            putExtra("tag1", activity.tvType1.tag.toString())
            putExtra("tag2", activity.tvType2.tag.toString())
            // The third label's tag may be null and is then sent as an empty string; the first two
            // tags must be set.
            putExtra("tag3", activity.tvType3.tag?.toString() ?: "")
            putExtra("tag4", regionId)
            putExtra("tag5", cityIdString)
            putExtra("tag6", provinceIdString)
            putExtra("isJump", activity.isJump)
        }

        // Shared elements for the scene transition
        val pairs = ArrayList<Pair<View, String>>()
        val statusBar = activity.findViewById<View>(android.R.id.statusBarBackground)
        val navigationBar = activity.findViewById<View>(android.R.id.navigationBarBackground)
        // findViewById returns null when a bar view is absent, so each bar joins the transition
        // only if found.
        if (statusBar != null) {
            pairs += Pair<View, String>(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
        }
        if (navigationBar != null) {
            pairs += Pair<View, String>(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
        }

        // Each name pairs a view here with the view carrying the same transition name in the
        // started screen.
        pairs += Pair<View, String>(activity.tvType1, "transition_name1")
        pairs += Pair<View, String>(activity.tvType2, "transition_name2")
        pairs += Pair<View, String>(activity.tvType3, "transition_name3")
        pairs += Pair<View, String>(activity.layoutCounty, "transition_name4")

        // The list is spread into the vararg call, and the bundle hands the animation to
        // startActivity.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs.toTypedArray())
                .toBundle()

        activity.startActivity(intent, options)
    }
}
