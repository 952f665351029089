/*
 * Drives a video player screen built on the PLDroid PLVideoTextureView. Construction finds the
 * player's views inside rootView, wires click handlers for speed, scale, menu and gestures, and
 * registers the player listeners. Playback starts in two steps: setVideoPath stores the path and
 * requests storage permission, and the grant callback sets the path, shows the loading dialog and
 * starts the player. onVideoPrepared later closes that dialog. ReconnectHandler retries through
 * setVideoPath while the controller stays active, and toggleOrientation switches between portrait
 * and landscape layouts using state captured at construction.
 */
package app.util2

import app.util.AppUtils
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.widget.LoadingDialog
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import com.pili.pldroid.player.PLOnSeekCompleteListener
import com.pili.pldroid.player.PLOnVideoSizeChangedListener
import com.pili.pldroid.player.PlayerState
import com.pili.pldroid.player.widget.PLVideoTextureView
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.widget.PiliMediaController

/**
 * rootView must contain every id looked up in init. Most of those results are dereferenced with
 * !!, so a missing view throws during construction.
 */
internal class FontController(activity: Activity, val rootView: View) : VideoPlayerController(activity) {
    /**
     * ReconnectHandler checks this before each retry. When it is false, a queued retry does
     * nothing and schedules no new one.
     */
    var active = true
    var reconnectTime = 0
    /**
     * Read once in init from the default display and never refreshed, so these keep the size
     * measured at construction.
     */
    var screenWidth = 0
    var screenHeight = 0
    @JvmField var videoPath: String? = null
    /**
     * Empty by default, so setHideViewsVisible does nothing until this is assigned. Every entry
     * must be non-null.
     */
    var hideViews = arrayOfNulls<View>(0)
    var isEnabled = false
    /**
     * Root view height used in portrait, read from R.dimen.video_height.
     */
    var portraitHeight = 0
    var currentTime: TextView? = null
    var totalTime: TextView? = null
    var seekProgress: SeekBar? = null
    var bufferingView: View? = null
    var loadingDialog: LoadingDialog? = null
    var isStarted = false
    var count = 0

    /**
     * Only closes the loading dialog; player state is left as it is.
     */
    fun onStop() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Called by PlaybackStateListener once the player is prepared: the loading dialog opened when
     * playback was started is closed.
     */
    override fun onVideoPrepared() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Does not touch the player directly. Playback begins only in permissionRequester's granted
     * callback, so a denied request leaves the player idle with no dialog. ReconnectHandler calls
     * this again with the stored path to reload.
     */
    fun setVideoPath(path: String?) {
        "====video path =$path"
        videoPath = path
        val permissionDesc: MutableMap<String, String> = HashMap()
        permissionDesc[Manifest.permission.READ_EXTERNAL_STORAGE] =
            activity.getString(R.string.permission_read_external_storage)
        permissionRequester.requestPermissions(permissionDesc)
    }

    /**
     * Enabling lays content out behind the system bars, hides both bars, and uses sticky immersive
     * so a swipe shows them only briefly. Disabling writes SYSTEM_UI_FLAG_VISIBLE, which clears
     * all of these flags at once.
     */
    fun setImmersive(enable: Boolean) {
        val decorView = activity.window.decorView
        if (enable) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or  //hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Bound to the main looper, so toasts and player calls from handleMessage run on the UI
     * thread. fontController is set in FontController's init.
     */
    class ReconnectHandler : Handler(Looper.getMainLooper()) {
        var fontController: FontController? = null

        // msg.what: 1 重连
        override fun handleMessage(msg: Message) {
            "====" + msg.what
            val msgWhat = msg.what
            // Message 2 only shows the stop toast and never triggers a retry.
            if (msgWhat == 2) {
                ToastHelper.showResource(R.string.wangluo_stop)
            } else if (msgWhat == 1) {
                ToastHelper.showResource(R.string.wangluo_restart)
            }
            // Retries only for message 1, and only when a controller is attached and
            // active. A null controller with a live network does nothing.
            if (msgWhat == 1 && this.fontController != null && fontController!!.active) {
                if (AppUtils.isNetworkConnected()) {
                    this.fontController?.let { it.setVideoPath(it.videoPath) }
                } else {
                    // Removing messages tagged with the "reconnect" token before sending keeps at
                    // most one delayed retry queued. The retry polls every 2000 ms until the
                    // network returns or the controller becomes inactive.
                    val message = obtainMessage(1)
                    message.obj = "reconnect"
                    removeCallbacksAndMessages("reconnect")
                    sendMessageDelayed(message, 2000)
                }
            }
        }
    }

    val bufferingUpdateListener: PLOnBufferingUpdateListener = PLOnBufferingUpdateListener { }
    /**
     * These buttons pass fixed integer values to setPlaySpeed. They leave playbackSpeed and the
     * curSpeed label unchanged.
     */
    val speedAdjustListener: PiliMediaController.OnClickSpeedAdjustListener =
        object : PiliMediaController.OnClickSpeedAdjustListener {
            override fun onClickFast() {
                videoView!!.setPlaySpeed(131073)
            }

            override fun onClickSlow() {
                videoView!!.setPlaySpeed(65538)
            }

            override fun onClickNormal() {
                videoView!!.setPlaySpeed(65537)
            }
        }
    /**
     * onContinue reapplies the stored playbackSpeed when playback resumes. For example, after
     * choosing 1.5 through setSpeed and pausing, playback resumes at 1.5.
     */
    val continueListener: PiliMediaController.OnContinueListener =
        object : PiliMediaController.OnContinueListener {
            override fun onContinue() {
                videoView!!.setPlaySpeed(playbackSpeed)
            }

            override fun onPause() {}
        }
    /**
     * Runs before the listener properties and the main init block, so playbackSpeed is already 1.0
     * before anything reads it.
     */
    init { playbackSpeed = 1.0f }
    /**
     * Kotlin initializes properties and init blocks in textual order. These listeners must stay
     * above the main init block, because bindListeners reads them there.
     */
    val preparedListener: PLOnPreparedListener = PlaybackStateListener(this)
    val completionListener: PLOnCompletionListener = ExitConfirmCallback(this)
    val seekCompleteListener: PLOnSeekCompleteListener = CompletionLogger.getInstance()
    val errorListener: PLOnErrorListener = PlayerErrorListener(this)
    val infoListener: PLOnInfoListener = VideoInfoListener(this)
    val videoSizeListener: PLOnVideoSizeChangedListener = NoopVideoListener.INSTANCE
    /**
     * Registers the seven listeners plus a new PlayerCaptureCallback. It is called from init and
     * again after start() if the player is still PREPARING.
     */
    fun bindListeners(videoView: PLVideoTextureView) {
        videoView.setOnInfoListener(infoListener)
        videoView.setOnVideoSizeChangedListener(videoSizeListener)
        videoView.setOnBufferingUpdateListener(bufferingUpdateListener)
        videoView.setOnCompletionListener(completionListener)
        videoView.setOnErrorListener(errorListener)
        videoView.setOnPreparedListener(preparedListener)
        videoView.setOnSeekCompleteListener(seekCompleteListener)
        videoView.setOnImageCapturedListener(PlayerCaptureCallback(this))
    }

    /**
     * These fields are declared above the main init block, so their null initializers run first
     * and the views assigned in init are kept.
     */
    var loadingView: ImageView? = null
    @JvmField var topMenu: RelativeLayout? = null
    var optionMenu: RelativeLayout? = null
    var speedViews: Array<TextView>? = null
    var curSpeed: TextView? = null
    var scaleViews: Array<TextView>? = null
    @JvmField var bottomMenu: LinearLayout? = null
    var pause: ImageButton? = null
    var backward: View? = null
    var forward: View? = null
    var switchScreen: ImageButton? = null
    var dot: TextView? = null
    /**
     * Applies the ratio, turns every scale option back to x45, then highlights the tapped one. For
     * example, tapping depth2 greys depth1, the initial choice, and turns depth2 green. v must be
     * a TextView or the cast throws.
     */
    override fun setAspectRatio(v: View, aspectRatio: Int) {
        videoView!!.setDisplayAspectRatio(aspectRatio)
        for (textView in scaleViews!!) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.x45))
        }
        (v as TextView).setTextColor(ContextCompat.getColor(activity, R.color.green1))
    }

    /**
     * Only takes effect when videoView.isPlaying is true. Otherwise speed, label and highlight all
     * stay unchanged.
     */
    override fun setSpeed(v: View, speed: Float) {
        if (videoView!!.isPlaying) {
            playbackSpeed = speed
            videoView!!.setPlaySpeed(speed)
            curSpeed!!.text = speed.toString()
            for (textView in speedViews!!) {
                textView.setTextColor(ContextCompat.getColor(activity, R.color.x45))
            }
            (v as TextView).setTextColor(ContextCompat.getColor(activity, R.color.green1))
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleOrientation() {
        if (controlListener != null) {
            controlListener!!.onStop()
        }
        // The choice is based on the current configuration, not on the previously requested
        // orientation.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //设置竖屏显示

            switchScreen!!.setImageResource(R.drawable.video_switch_screen_full)
            setHideViewsVisible(false)
            setImmersive(false)

            //设置屏幕高宽
            val layoutParams = rootView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = portraitHeight
            rootView.layoutParams = layoutParams
        } else {
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //设置横屏显示

            switchScreen!!.setImageResource(R.drawable.video_switch_screen_half)
            setHideViewsVisible(true)
            setImmersive(true)

            //设置屏幕高宽
            val layoutParams = rootView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Uses the width captured in init. If the controller was built in portrait on a
            // 1080×2340 display, the landscape root height becomes 1080, the short side.
            layoutParams.height = screenWidth
            rootView.layoutParams = layoutParams
        }
    }

    /**
     * true is the full-screen case and sets every view in hideViews to GONE; false sets them back
     * to VISIBLE. Going to landscape, toggleOrientation passes true.
     */
    fun setHideViewsVisible(visible: Boolean) {
        if (visible) {
            for (i in hideViews.indices) {
                hideViews[i]!!.visibility = View.GONE
            }
        } else {
            for (i in hideViews.indices) {
                hideViews[i]!!.visibility = View.VISIBLE
            }
        }
    }


    init {
        // The handler and its back-reference are set up first, before any view lookup.
        handler = ReconnectHandler().also { it.fontController = this }
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        screenWidth = size.x
        screenHeight = size.y
        portraitHeight = activity.resources.getDimensionPixelSize(R.dimen.video_height)
        bottomMenu = rootView.findViewById(R.id.ll_bottom_menu)

        pause = rootView.findViewById(R.id.pause)
        backward = rootView.findViewById(R.id.iv_rewind)
        forward = rootView.findViewById(R.id.iv_forward)
        seekProgress = rootView.findViewById(R.id.seek_bar)
        currentTime = rootView.findViewById(R.id.tv_time_current)
        dot = rootView.findViewById(R.id.tv_slash)
        totalTime = rootView.findViewById(R.id.tv_time_total)
        switchScreen = rootView.findViewById(R.id.ib_switchScreen)
        videoView = rootView.findViewById(R.id.VideoView)
        loadingView = rootView.findViewById(R.id.CoverView)
        // The player gets its cover view and buffering indicator here, and the indicator starts
        // INVISIBLE.
        videoView!!.setCoverView(loadingView)
        mediaController = rootView.findViewById(R.id.media_controller)
        bufferingView = rootView.findViewById(R.id.LoadingView)
        videoView!!.setBufferingIndicator(bufferingView)
        bufferingView!!.visibility = View.INVISIBLE
        statInfo = rootView.findViewById(R.id.StatInfoTextView)
        switchScreen!!.setOnClickListener(SwitchScreenClick(this))
        val backButton = rootView.findViewById<ImageButton>(R.id.ib_back)
        backButton.setOnClickListener(BackClickListener(this))
        // The back button is wired but hidden from the start.
        backButton.visibility = View.GONE
        topMenu = rootView.findViewById(R.id.rl_top_menu)
        val showMenu = rootView.findViewById<ImageButton>(R.id.show_menu)
        val screenShot = rootView.findViewById<ImageButton>(R.id.screen_shot)
        optionMenu = rootView.findViewById(R.id.rl_popup_menu)
        val fitScreen = rootView.findViewById<ImageButton>(R.id.fit_screen)
        val speed0 = rootView.findViewById<TextView>(R.id.speed_0_75)
        val speed1 = rootView.findViewById<TextView>(R.id.speed_standard)
        val speed2 = rootView.findViewById<TextView>(R.id.speed_1_25)
        val speed3 = rootView.findViewById<TextView>(R.id.speed_1_5)
        val speed4 = rootView.findViewById<TextView>(R.id.speed_2)
        // Standard speed is highlighted at start, matching playbackSpeed 1.0. depth1 plays the
        // same role for the scale options below.
        speed1.setTextColor(ContextCompat.getColor(activity, R.color.green1))
        speedViews = arrayOf(speed0, speed1, speed2, speed3, speed4)
        curSpeed = rootView.findViewById(R.id.tv_speed_current)
        speed0.setOnClickListener(ZoomClick3(this))
        speed1.setOnClickListener(PlaybackSpeedClickListener(this))
        speed2.setOnClickListener(ZoomInClickListener(this))
        speed3.setOnClickListener(ZoomClickListener2(this))
        speed4.setOnClickListener(ZoomLevel200ClickListener(this))
        screenShot.setOnClickListener(RotateClick(this))
        val depth0 = rootView.findViewById<TextView>(R.id.depth0)
        val depth1 = rootView.findViewById<TextView>(R.id.depth1)
        val depth2 = rootView.findViewById<TextView>(R.id.depth2)
        val depth3 = rootView.findViewById<TextView>(R.id.depth3)
        val option4 = rootView.findViewById<TextView>(R.id.option4)
        depth1.setTextColor(ContextCompat.getColor(activity, R.color.green1))
        scaleViews = arrayOf(depth0, depth1, depth2, depth3, option4)
        depth0.setOnClickListener(BackMenuClickListener(this))
        depth1.setOnClickListener(FitScaleClickListener(this))
        depth2.setOnClickListener(ZoomClickListener(this))
        depth3.setOnClickListener(ModeClick3(this))
        option4.setOnClickListener(ScaleOptionClick(this))
        showMenu.setOnClickListener(InAnimationClick(this))
        fitScreen.setOnClickListener(AnimatorClickListener(this))
        mediaController!!.setOnClickSpeedAdjustListener(speedAdjustListener)
        // The media controller starts hidden, and the no-op click listener consumes taps on it.
        mediaController!!.visibility = View.GONE
        mediaController!!.setOnClickListener(EmptyClickListener())
        mediaController!!.setOnContinueListener(continueListener)
        videoView!!.setMediaController(mediaController)
        bindListeners(videoView!!)
        // The option menu is visible but shifted 200 dp to the right. showAnim slides it to 0 over
        // 500 ms, and hideAnim moves it back.
        optionMenu!!.visibility = View.VISIBLE
        val distance = AppUtils.dpToPx(activity, 200f)
        optionMenu!!.translationX = distance.toFloat()

        //动画效果
        showAnim = ObjectAnimator.ofFloat(optionMenu, "translationX", distance.toFloat(), 0f)
            .setDuration(500)
        showAnim!!.addListener(HideMenuAnimListener(this))
        hideAnim = ObjectAnimator.ofFloat(optionMenu, "translationX", 0f, distance.toFloat())
            .setDuration(500)
        hideAnim!!.addListener(ShowMenuAnimListener(this))

        //屏幕设置点击屏幕手势
        val detector = GestureDetector(activity, SeekHelper(this))
        // Every touch on rootView is passed to a GestureDetector driven by SeekHelper.
        rootView.setOnTouchListener(GestureTouchListener(detector))
    }

    /**
     * Declared after the main init block, which is fine because only setVideoPath uses it, after
     * construction. requestCode is ignored in both callbacks.
     */
    val permissionRequester =
        PermissionHelper(activity, object : PermissionHelper.PermissionCallback {
            override fun onPermissionDenied(requestCode: Int) {}
            override fun onPermissionGranted(requestCode: Int) {
                videoView!!.setVideoPath(videoPath)
                // The dialog is built once and reused on later grants, such as reconnects. It is
                // cancelable, so the user can dismiss it.
                if (loadingDialog == null) {
                    val builder = LoadingDialog.Builder(activity)
                    builder.themeResId = R.style.Dialog_NoTitle_light
                    builder.cancelable = true
                    loadingDialog = builder.create()
                    loadingDialog!!.setMessage(
                        activity
                            .applicationContext.resources
                            .getString(R.string.is_loading)
                    )
                }
                loadingDialog?.show()
                "====play=$videoPath"
                videoView!!.start()
                "====播放器状态:" + videoView!!.playerState
                // If start() returns while the player is still PREPARING, the listeners are bound
                // again before preparation finishes.
                if (videoView!!.playerState == PlayerState.PREPARING) {
                    // 仍在准备中时重新绑定监听
                    bindListeners(videoView!!)
                }
            }
        })

    companion object {
        const val TAG = "x2"
    }
}
