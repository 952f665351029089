/*
 * Shows one course's detail screen and plays its video in a floating popup window. onCreate builds
 * the views, the tabbed section list, the popup and the player helper, then asks the presenter for
 * data. The presenter answers through onCourseDetail, which fills the header, the buy button, the
 * adapter sections and the ad strip. Playing and sharing go through PermissionHelper, whose
 * results reach ActionHandler by request code. The back key, closePlayer and onDestroy unwind the
 * same state in a fixed order: leave fullscreen, stop playback, then dismiss the popup.
 */
package vip.zhikujiaoyu.edu.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.pili.pldroid.player.widget.PLVideoTextureView
import com.umeng.socialize.UMShareAPI

import java.math.BigDecimal

import kotlin.math.max
import kotlin.math.min

import app.ui.adapter.CourseSectionAdapter
import app.base.LoadingView
import app.ui.contract.CourseDetailPresenter
import app.ui.contract.CourseDetailView
import app.ui.listener.CourseAdPopupClickListener
import app.ui.listener.CourseBackListener
import app.ui.listener.CourseBuyClickListener
import app.ui.listener.CourseClickListener
import app.ui.listener.CourseContactListener
import app.ui.listener.CourseLearnClickListener
import app.ui.listener.CourseOrderClickListener
import app.ui.listener.CoursePermissionListener
import app.ui.listener.CoursePermissionListener2
import app.ui.listener.CoursePlayerCallback
import app.ui.listener.CourseScreenHelper
import app.ui.listener.CourseScrollListener
import app.ui.listener.CourseTabListener
import app.presenter.CoursePresenter
import app.util.AppUtils
import app.util2.FullscreenController
import app.util2.PermissionHelper
import app.util2.PiliPlayerFloatHelper
import app.util2.ShareHelper
import app.util2.ToastHelper
import app.widget.FallbackView

import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.AdPojo
import vip.zhikujiaoyu.edu.entity.CourseInfoPojo
import vip.zhikujiaoyu.edu.entity.CourseLecturerPojo
import vip.zhikujiaoyu.edu.entity.CourseListPojo
import vip.zhikujiaoyu.edu.entity.CoursePojo
import vip.zhikujiaoyu.edu.ui.base.BaseActivity
import vip.zhikujiaoyu.edu.widget.VerticalSlidingView

/**
 * Acts as the view side of the course detail contract and hands itself to the many listener
 * classes, which reach back into its public fields such as tabLayout, layoutManager, playUrl and
 * popupWindow.
 */
class CourseActivity : BaseActivity(), CourseDetailPresenter {
    lateinit var barLayout: RelativeLayout
    lateinit var adLayout: RelativeLayout
    lateinit var adSlidingView: VerticalSlidingView
    lateinit var tabLayout: TabLayout

    /**
     * Assigned only through setPresenter. It must be set before onCreate reaches its last line, or
     * that call throws because the property is still uninitialized.
     */
    private lateinit var presenter: CourseDetailView

    lateinit var popupWindow: PopupWindow
    private lateinit var popView: View
    private lateinit var titleView: TextView
    private lateinit var infoView: TextView
    private lateinit var durationView: TextView
    private lateinit var buyView: TextView
    private lateinit var priceView: TextView
    private lateinit var priceDiscountView: TextView
    private lateinit var anchorView: View

    lateinit var courseAdapter: CourseSectionAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var screenHelper: FullscreenController
    lateinit var playerHelper: PiliPlayerFloatHelper
    lateinit var displayMetrics: DisplayMetrics
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener

    var shareHelper: ShareHelper? = null
    private lateinit var payReceiver: BroadcastReceiver
    lateinit var permissionCheck: PermissionHelper

    /**
     * Read from the "info" extra written by start and reused in the pay receiver and the share
     * link.
     */
    @JvmField var courseId: String? = null
    @JvmField var adList = ArrayList<AdPojo>()
    @JvmField var playUrl: String? = null
    /**
     * maxHeight and minHeight are half and a third of the screen height, set once in onCreate.
     * They bound the popup height chosen for each video size.
     */
    private var maxHeight: Int = 0
    private var minHeight: Int = 0
    private var screenWidth: Int = 0

    /**
     * Last video size seen by videoSizeListener, so repeated ready callbacks with the same size do
     * not resize the popup again.
     */
    private var lastVideoWidth: Int = 0
    private var lastVideoHeight: Int = 0
    @JvmField var popupWidth: Int = 0
    @JvmField var popupHeight: Int = 0
    @JvmField var adPopupWindow: PopupWindow? = null

    private var bottomOffset: Int = 0
    /**
     * Becomes true only when permission request 11 starts playback. stopPlayback and the back key
     * rely on it to know whether a player needs releasing.
     */
    private var isVideoPlaying: Boolean = false

    override fun getLoadingView(): LoadingView = this
    override fun getContext(): Context = this

    /**
     * Fills the screen from one loaded course. Every view and adapter field it touches must
     * already exist, so this may only run after onCreate has finished its findViewById calls.
     */
    override fun onCourseDetail(infoPojo: CoursePojo) {
        titleView.text = infoPojo.title
        val sellNum = infoPojo.sellNum.toString()
        val limitNum = infoPojo.limitNum
        // The limit text is appended only for a positive limitNum; a null or zero limit shows the
        // sold count alone.
        val sellNumText = if (limitNum != null && limitNum > 0) {
            val text1 = resources.getString(R.string.course_detail_info_sell_num, sellNum)
            val text2 = resources.getString(R.string.course_detail_info_limit_num, limitNum.toString())
            text1 + text2
        } else {
            resources.getString(R.string.course_detail_info_sell_num, sellNum)
        }
        infoView.text = sellNumText
        durationView.text = getString(R.string.course_detail_info_duration, infoPojo.duration, infoPojo.classHour)
        priceDiscountView.text = infoPojo.priceDiscount
        priceView.text = infoPojo.price
        // Sets the strike-through bit with OR on top of the flags already there, so repeated calls
        // leave it set.
        priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Status picks the button text and click handler: 1 orders, 2 opens learning, and any
        // other value shows the locked text with the buy handler. Only status 2 changes the
        // background, and no other branch resets it.
        when (infoPojo.status) {
            1 -> {
                buyView.text = getString(R.string.course_detail_bar_course_order)
                buyView.setOnClickListener(CourseOrderClickListener(this, infoPojo))
            }
            2 -> {
                val priceText = resources.getString(R.string.course_has_discount, infoPojo.priceDiscount)
                val span = SpannableStringBuilder(priceText)
                val ss = AbsoluteSizeSpan(12, true)
                span.setSpan(ss, 3, priceText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                buyView.text = getString(R.string.course_detail_bar_course_learn)
                buyView.setBackgroundResource(R.drawable.bg_corners_blue_lighter)
                buyView.setOnClickListener(CourseLearnClickListener(this, infoPojo))
            }
            else -> {
                buyView.text = resources.getString(R.string.course_has_locked)
                buyView.setOnClickListener(CourseBuyClickListener(this))
            }
        }

        // The intro section is always a single CourseInfoPojo built from courseHtml. Null lecturer
        // or chapter lists become empty lists so the adapter never holds null.
        val infoList = ArrayList<CourseInfoPojo>().apply { add(CourseInfoPojo(3, infoPojo.courseHtml)) }
        val courseList: ArrayList<CourseListPojo> = infoPojo.courseList ?: ArrayList()
        val courseLecturer: ArrayList<CourseLecturerPojo> = infoPojo.courseLecturer ?: ArrayList()
        // Refresh the adapter's sections and their tab positions
        courseAdapter.infos = infoList
        courseAdapter.lists = courseList
        courseAdapter.lecturers = courseLecturer
        // Header positions are recomputed after the three lists are replaced and before
        // notifyDataSetChanged, so the redraw and the tab logic see positions for the new data.
        courseAdapter.infoHeaderPosition = courseAdapter.getInfoHeaderPosition()
        courseAdapter.listHeaderPosition = courseAdapter.getListHeaderPosition()
        courseAdapter.notifyDataSetChanged()

        // A null ad list counts as empty and hides the strip. Otherwise the click listener and
        // data are set, and scheduleNext starts the sliding view before it is shown.
        adList = infoPojo.adList ?: ArrayList()
        if (adList.isNotEmpty()) {
            adLayout.setOnClickListener(CourseAdPopupClickListener(this))
            adSlidingView.setDataList(adList)
            adSlidingView.scheduleNext()
            adLayout.visibility = View.VISIBLE
        } else {
            adLayout.visibility = View.GONE
        }
    }

    /**
     * Sizes the popup to the video's aspect ratio once the player reports its texture view,
     * clamped between minHeight and maxHeight. Example on a 1080x1920 screen: 1280x720 gives ratio
     * 1.78, 1080/1.78 = 606.7, clamped up to minHeight 640; 720x1280 gives 0.56, 1080/0.56 =
     * 1928.6, clamped down to maxHeight 960.
     */
    val videoSizeListener = object : PiliPlayerFloatHelper.ViewReadyListener {
        override fun onPlayerReady(videoView: PLVideoTextureView) {
            val videoWidth = videoView.textureView.width
            val videoHeight = videoView.textureView.height
            if (videoWidth == lastVideoWidth && videoHeight == lastVideoHeight) return

            lastVideoWidth = videoWidth
            lastVideoHeight = videoHeight

            // A zero height is skipped so the BigDecimal division never divides by zero. The popup
            // then keeps its previous size.
            if (videoHeight != 0) {
                // The ratio is rounded to two decimals with HALF_UP before the float division, so
                // the computed height reflects that rounding.
                val videoRatio = BigDecimal(videoWidth).divide(BigDecimal(videoHeight), 2, BigDecimal.ROUND_HALF_UP)
                val videoRatioFloat = videoRatio.toFloat()
                val calculatedHeight = screenWidth / videoRatioFloat
                val tempHeight = min(calculatedHeight, maxHeight.toFloat())
                popupHeight = max(minHeight.toFloat(), tempHeight).toInt()
                popupWidth = screenWidth

                bottomOffset = displayMetrics.heightPixels - popupHeight
                updatePopupSize(popupWidth, popupHeight.toInt())
            }
        }
    }

    /**
     * Returns true when it handled the request by leaving fullscreen, which lets onKeyDown consume
     * the back key. It returns false when not in fullscreen.
     */
    fun exitFullScreen(): Boolean {
        if (playerHelper.fullscreen) {
            screenHelper.setFullscreen(false)
            playerHelper.setFullscreen(false)
            return true
        }
        return false
    }

    /**
     * Resizes the popup while keeping it tied to anchorView, using PopupWindow.update with an
     * anchor.
     */
    fun updatePopupSize(width: Int, height: Int) {
        popupWindow.update(anchorView, width, height)
    }

    /**
     * Leaves fullscreen first, then releases the player, then dismisses the popup. Any exception
     * is printed and swallowed, so this can run from onDestroy without crashing teardown.
     */
    fun closePlayer() {
        try {
            if (playerHelper.fullscreen) {
                screenHelper.setFullscreen(false)
                playerHelper.setFullscreen(false)
            }
            stopPlayback()
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless playback was started. It clears the source, releases the video view and
     * drops the helper's pending handler messages before resetting the flag, so a second call is a
     * no-op.
     */
    private fun stopPlayback() {
        if (isVideoPlaying) {
            playerHelper.mSource = null
            playerHelper.mVideoView.release()
            playerHelper.mHandler.removeCallbacksAndMessages(null)
            isVideoPlaying = false
        }
    }

    /**
     * Receives PermissionHelper results. Request code 11 and 12 are the only codes it acts on, and
     * any other code is ignored in both callbacks.
     */
    inner class ActionHandler : PermissionHelper.PermissionCallback {
        override fun onPermissionDenied(requestCode: Int) {
            // Only a denied share request (12) shows a toast; a denied play request stays silent.
            if (requestCode == 12) {
                ToastHelper.showResource(R.string.homepage_permission_auto_start_always_granted_check)
            }
        }

        // Request code 11 plays the course video, 12 shares the course
        override fun onPermissionGranted(requestCode: Int) {
            when (requestCode) {
                11 -> {
                    // Uses whatever playUrl holds when the grant arrives, so callers must set
                    // playUrl before requesting code 11.
                    val targetUrl = playUrl
                    // The popup is shown at the anchor window's origin only if it is not already
                    // showing, so a second play request reuses the same window.
                    if (!popupWindow.isShowing) {
                        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
                    }
                    playerHelper.setupPlayer(false, 0)
                    playerHelper.setVideoPath(targetUrl)
                    isVideoPlaying = true
                }
                12 -> {
                    // Kept in the shareHelper field so onActivityResult, onConfigurationChanged
                    // and onDestroy can reach the same share session.
                    shareHelper = ShareHelper(
                            this@CourseActivity,
                            getString(R.string.share_info),
                            titleView.text.toString(),
                            null,
                            "http://course.example/static/page/content.html?course_id=${courseId}"
                    ).also {
                        it.showShareBoard()
                    }
                }
            }
        }
    }

    override fun setPresenter(presenter: CourseDetailView) {
        this.presenter = presenter as CourseDetailView
    }

    /**
     * Passes results on to UMShareAPI only when a share has been started. Share callbacks need
     * this forwarding to arrive.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.let {
            UMShareAPI.get(it.activity).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes any open share action on a configuration change; it does nothing when no share
        // was ever started.
        shareHelper?.let {
            it.shareAction.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_detail)

        courseId = intent.getStringExtra("info")
        initToolbar(R.layout.course_detail_toolbar)
        // Keeps the screen on for the whole activity, not only during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Reloads through the presenter after a pay-success broadcast, unless the intent carries
        // is_jump set to true. Registered here and unregistered in onDestroy.
        payReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!intent.getBooleanExtra("is_jump", false)) {
                    presenter.showCourseError(courseId)
                }
            }
        }
        AppUtils.registerPaySuccessReceiver(this, payReceiver)
        // Constructed for its side effect: it must end up calling setPresenter, because presenter
        // is used at the end of this method.
        CoursePresenter(this)

        anchorView = findViewById(R.id.view_anchor)
        findViewById<ImageView>(R.id.toolbar_back_img).apply {
            val backText = this@CourseActivity.findViewById<TextView>(R.id.toolbar_title_txt)
            val rightImg = this@CourseActivity.findViewById<ImageView>(R.id.toolbar_right_img)
            backText.text = getString(R.string.course_detail_title_course)
            setOnClickListener(CourseBackListener(this@CourseActivity))
            rightImg.setOnClickListener(CoursePermissionListener(this@CourseActivity))
        }

        titleView = findViewById(R.id.tv_title)
        infoView = findViewById(R.id.tv_info)
        durationView = findViewById(R.id.tv_duration)
        priceView = findViewById(R.id.tv_price)
        priceDiscountView = findViewById(R.id.tv_price_discount)

        adLayout = findViewById(R.id.rl_ad)
        adLayout.visibility = View.GONE

        adSlidingView = findViewById(R.id.vsv_ad)

        tabLayout = findViewById(R.id.tab_content)
        val recyclerView = findViewById<RecyclerView>(R.id.course_detail_list)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        val listener = CoursePermissionListener2(this)
        courseAdapter = CourseSectionAdapter().apply {
            this.listener = listener
        }
        recyclerView.adapter = courseAdapter
        val titles = arrayOf(
                getString(R.string.course_detail_tab_info),
                getString(R.string.course_detail_tab_list),
                getString(R.string.course_detail_tab_teacher)
        )

        // Set custom layout for each tab
        val tabCount = tabLayout.tabCount
        // Gives each tab a custom view with the matching title. The layout may define at most
        // three tabs, since titles has three entries.
        for (i in 0 until tabCount) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.text = titles[i]
                val tabView = LayoutInflater.from(this).inflate(R.layout.item_base_tab, null)
                tabView.findViewById<TextView>(R.id.tab_title).apply {
                    text = titles[i]
                    setTextColor(tabLayout.tabTextColors)
                }
                tab.customView = tabView
            }
        }
        // Kept in a field so selectTab can detach and reattach this exact instance.
        tabSelectedListener = CourseTabListener(this)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        recyclerView.addOnScrollListener(CourseScrollListener(this))

        barLayout = findViewById(R.id.rl_bar)
        buyView = findViewById(R.id.tv_buy)

        findViewById<RelativeLayout>(R.id.course_detail_bar_contact_layout)
                .setOnClickListener(CourseContactListener(this))

        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Captured once here. A later rotation does not refresh displayMetrics, screenWidth,
        // maxHeight or minHeight.
        displayMetrics = DisplayMetrics().also {
            windowManager.defaultDisplay?.getMetrics(it)
        }
        screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        maxHeight = screenHeight / 2
        minHeight = screenHeight / 3
        popupWidth = screenWidth
        // The popup starts at minHeight until videoSizeListener sees the real video size.
        popupHeight = minHeight
        AppUtils.getStatusBarHeight(this@CourseActivity)
        bottomOffset = displayMetrics.heightPixels - popupHeight

        popView = LayoutInflater.from(this).inflate(R.layout.item_popup_video_view, null, false)
        popView.findViewById<View>(R.id.close_view).setOnClickListener(CourseClickListener(this))
        // Built here but not shown until a play request is granted. A background drawable is set,
        // and elevation gives the window a shadow.
        popupWindow = PopupWindow().apply {
            contentView = popView
            width = popupWidth
            height = popupHeight
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = 8f
            update()
        }

        playerHelper = PiliPlayerFloatHelper(this, popView, videoSizeListener).let {
            it.controlListener = CoursePlayerCallback(this)
            it
        }

        screenHelper = CourseScreenHelper(this)
        // Created last so ActionHandler has the popup, player helper and views it needs when a
        // result arrives.
        permissionCheck = PermissionHelper(this, ActionHandler())
        // Requests the course data; its answer arrives later through onCourseDetail.
        presenter.showCourseError(courseId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share helper before closing the player and unregistering the pay receiver.
        shareHelper?.let { it.release2() }
        closePlayer()
        AppUtils.unregisterReceiverQuietly(this, payReceiver)
    }

    /**
     * Back first leaves fullscreen, then closes a playing video; only when neither applies does
     * the default back handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (exitFullScreen()) {
                    return true
                }
                if (isVideoPlaying) {
                    closePlayer()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results so PermissionHelper can call ActionHandler with the matching request
        // code.
        permissionCheck.handleActivityResult(requestCode, permissions, grantResults)
    }

    companion object {
        private val TAG: String = CourseActivity::class.java.simpleName

        /**
         * Writes courseId under the "info" key, the same key onCreate reads.
         */
        @JvmStatic fun start(context: Context, info: String?) {
            val intent = Intent(context, CourseActivity::class.java)
            intent.putExtra("info", info)
            context.startActivity(intent)
        }
        /**
         * Detaches the tab listener around select(), so selecting a tab from code does not reach
         * CourseTabListener as a user tap would. A null tab for an out-of-range position leaves
         * the selection unchanged.
         */
        @JvmStatic fun selectTab(activity: CourseActivity, position: Int) {
            val tab = activity.tabLayout.getTabAt(position)
            activity.tabLayout.removeOnTabSelectedListener(activity.tabSelectedListener)
            tab?.select()
            activity.tabLayout.addOnTabSelectedListener(activity.tabSelectedListener)
        }
        /**
         * Smooth-scrolls the list by handing the layout manager a FallbackView scroller aimed at
         * the given adapter position.
         */
        @JvmStatic fun scrollToPosition(activity: CourseActivity, position: Int) {
            activity.layoutManager.startSmoothScroll(FallbackView(activity).apply { targetPosition = position })
        }
    }
}
