/*
 * Shows a course's learning page: a header, two progress bars, a task list and a floating
 * PopupWindow that hosts the video player. onCreate wires the views, sizes the popup from the
 * screen and asks the presenter for the order's learn info, which comes back through onLearnInfo
 * to fill the views and the adapter. When the storage permission is granted, the callback reads
 * videoUrl, taskIndex, lastPosition and pendingRecordId, marks the task and either shows a resume
 * dialog or calls showPopup. The playing and currentRecordId fields track the active video, so
 * switching videos, the back key and onDestroy all save progress before the player stops.
 */
package vip.zhikujiaoyu.edu.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pili.pldroid.player.widget.PLVideoTextureView

import app.ui.adapter.TaskAdapter
import app.base.LoadingView
import app.ui.contract.QrCodeView as ILearnPresenter
import app.ui.contract.QrCodePresenter as ILearnView
import app.ui.listener.EmptyLearnClickListener
import app.ui.listener.LearnAlertClickListener
import app.ui.listener.LearnClickListener
import app.ui.listener.LearnCloseListener
import app.ui.listener.LearnDialogBuilderListener
import app.ui.listener.LearnDialogClickListener
import app.ui.listener.LearnDialogConfirmListener
import app.ui.listener.LearnPrivacyListener
import app.ui.listener.LearnScreenHelper
import app.ui.listener.LearnSelectListener
import app.ui.listener.PlayerEventListener
import app.main.core.ui.listener.PopupCloseClickListener
import app.presenter.LearnPresenter
import app.util.AppUtils
import app.util2.PermissionHelper
import app.util2.PiliPlayerFloatHelper as PlayerHelper
import app.util2.FullscreenController as ScreenHelper

import java.math.BigDecimal

import kotlin.math.max
import kotlin.math.min

import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.LearnPojo
import vip.zhikujiaoyu.edu.entity.TaskPojo
import vip.zhikujiaoyu.edu.ui.base.BaseActivity
import vip.zhikujiaoyu.edu.widget.TaskProgressBar

class LearnActivity : BaseActivity(), ILearnView {
    // Resizes the floating player to the video's aspect ratio, clamped between a third and half of the screen height
    val viewReadyListener: PlayerHelper.ViewReadyListener = object : PlayerHelper.ViewReadyListener {
        override fun onPlayerReady(videoView: PLVideoTextureView) {
            val width = videoView.textureView.width
            val height = videoView.textureView.height
            // Uses ||, so a change in either dimension updates the popup size. The first report
            // always passes unless both sides are 0, because both fields start at 0.
            if (width != videoWidth || height != videoHeight) {
                videoWidth = width
                videoHeight = height
                // Guards the division, since BigDecimal.divide throws ArithmeticException on a
                // zero divisor. The new size is already stored, so a later report of the same
                // zero-height size will not retry.
                if (height != 0) {
                    // Worked case: a 1920x1080 video gives 1920/1080 = 1.777…, rounded half up to
                    // 1.78. On a 1080x2340 screen, 1080 / 1.78 ≈ 606.7, which lies below the 780
                    // minimum, so the popup becomes 1080x780.
                    val ratio = BigDecimal(width).divide(
                        BigDecimal(height),
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                    val ratio2 = ratio.toFloat()
                    val fullWidth = screenWidth.toFloat()
                    val newHeight = fullWidth / ratio2
                    val correctedHeight =
                        max(minPopupHeight.toFloat(), min(newHeight, maxPopupHeight.toFloat()))
                    popupWidth = fullWidth.toInt()
                    popupHeight = correctedHeight.toInt()
                    updatePopupSize(popupWidth, popupHeight)
                }
            }
        }
    }

    lateinit var mPresenter: ILearnPresenter
    lateinit var viewAnchor: View
    lateinit var rlGroup: RelativeLayout
    lateinit var rlCounselor: RelativeLayout
    lateinit var tvTitle: TextView
    lateinit var tvDuration: TextView
    lateinit var taskBarMy: TaskProgressBar
    lateinit var taskBarPlan: TaskProgressBar
    lateinit var taskLearnAdapter: TaskAdapter
    lateinit var popupWindow: PopupWindow
    lateinit var popView: View
    lateinit var playerHelper: PlayerHelper
    lateinit var screenHelper: ScreenHelper
    lateinit var mDisplayMetrics: DisplayMetrics
    lateinit var permissionCheck: PermissionHelper
    var orderId: String? = null
    @JvmField var playing = false
    @JvmField var videoUrl: String? = null
    @JvmField var currentRecordId: String? = null
    /**
     * Both 0 and -1 mean "no saved position" in the permission callback, and playback then starts
     * from the beginning.
     */
    @JvmField var lastPosition: Long = 0
    @JvmField var taskIndex = 0
    @JvmField var pendingVideoUrl: String? = ""
    @JvmField var pendingRecordId: String? = null
    /**
     * The current popup size, first set in onCreate and then replaced by viewReadyListener.
     */
    @JvmField var popupWidth = 0
    @JvmField var popupHeight = 0
    /**
     * These three fields are set in onCreate before the PlayerHelper is built, so the ready
     * listener never clamps against zeros.
     */
    var screenWidth = 0
    var maxPopupHeight = 0
    var minPopupHeight = 0
    var videoWidth = 0
    var videoHeight = 0

    companion object {
        @JvmField
        val TAG: String = LearnActivity::class.java.simpleName

        @JvmField
        val NULL_INSTANCE: LearnActivity? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an
         * application context.
         */
        @JvmStatic
        fun start(context: Context, courseId: String?, orderId: String?) {
            val intent = Intent(context, LearnActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("order_id", orderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn)
        initToolbar(R.layout.layout_toolbar)
        // Keeps the display awake while the user watches videos on this page.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        intent.getStringExtra("course_id")
        orderId = intent.getStringExtra("order_id")
        viewAnchor = findViewById<View>(R.id.view_anchor)
        val ivLeft = findViewById<ImageView>(R.id.iv_nav_back)
        val tvMiddle = findViewById<TextView>(R.id.tv_nav_name)
        val tvLeft = findViewById<TextView>(R.id.tv_nav_sub)
        tvLeft.visibility = View.INVISIBLE
        tvMiddle.text = getString(R.string.coursepackage_learn_title)
        ivLeft.setOnClickListener(LearnCloseListener(this))
        findViewById<LinearLayout>(R.id.ll_container)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvDuration = findViewById<TextView>(R.id.tv_duration)
        taskBarMy = findViewById<TaskProgressBar>(R.id.task_bar_my)
        taskBarPlan = findViewById<TaskProgressBar>(R.id.task_bar_plan)
        rlGroup = findViewById<RelativeLayout>(R.id.rl_group)
        rlCounselor = findViewById<RelativeLayout>(R.id.rl_counselor)
        findViewById<RelativeLayout>(R.id.rl_progress)
        val rvTask = findViewById<RecyclerView>(R.id.rv_task)
        // A one-column vertical grid, which lays the tasks out like a plain list.
        rvTask.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        taskLearnAdapter = TaskAdapter(LearnSelectListener(this), LearnPrivacyListener(this))
        rvTask.adapter = taskLearnAdapter
        val systemService: Any =
            getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mDisplayMetrics = DisplayMetrics()
        val windowManager = systemService as WindowManager
        // Reads the display metrics through the application's WindowManager. heightPixels and
        // widthPixels then drive every popup size limit.
        windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        val screenHeight = mDisplayMetrics.heightPixels
        screenWidth = mDisplayMetrics.widthPixels
        // Example: a screen 2340 px high gives a maximum of 1170 and a minimum of 780.
        maxPopupHeight = screenHeight / 2
        minPopupHeight = screenHeight / 3
        popupWidth = screenWidth
        popupHeight = minPopupHeight
        AppUtils.getStatusBarHeight(this)
        popView =
            LayoutInflater.from(this).inflate(R.layout.layout_float, null as ViewGroup?, false)
        popView.findViewById<View>(R.id.iv_close).setOnClickListener(PopupCloseClickListener(this))
        popupWindow = PopupWindow()
        popupWindow.setContentView(popView)
        popupWindow.width = popupWidth
        popupWindow.height = popupHeight
        // -0x1 is opaque white in ARGB (0xFFFFFFFF).
        popupWindow.setBackgroundDrawable(ColorDrawable(-0x1))
        val elevation = 8.0f
        popupWindow.setElevation(elevation)
        popupWindow.update()
        // Passing viewReadyListener here is what lets the player resize the popup once the video's
        // dimensions are known.
        playerHelper = PlayerHelper(this, popView, viewReadyListener)
        playerHelper.controlListener = PlayerEventListener(this)
        screenHelper = LearnScreenHelper(this)
        // mPresenter is lateinit and is assigned only in setPresenter, so it must be set by the
        // time loadLearnInfo runs below. Otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        LearnPresenter(this)
        permissionCheck = PermissionHelper(this, object :
            PermissionHelper.PermissionCallback {
            override fun onPermissionDenied(requestCode: Int) {

            }

            // When permission is granted, the chosen task is marked as reading and learned, and
            // playback goes ahead.
            override fun onPermissionGranted(requestCode: Int) {
                pendingVideoUrl = videoUrl
                val adapter = taskLearnAdapter
                val position = taskIndex
                val selected = adapter.selectedPosition
                // Moves the reading mark only when the selection changes. For example, with
                // selectedPosition 2 and taskIndex 5, task 2 is cleared, task 5 is set and the
                // selection becomes 5. A value of -1 means nothing was selected, so nothing is
                // cleared.
                if (selected != position) {
                    if (selected != -1) {
                        adapter.tasks.get(selected).setReading(false)
                    }
                    adapter.tasks.get(position).setReading(true)
                    adapter.selectedPosition = position
                }
                // Runs even when the task was already selected, so reselecting a task still marks
                // it learned.
                adapter.tasks.get(position).setLearned(1)
                adapter.notifyDataSetChanged()
                // A saved position lets the user choose in a dialog whether to resume. Otherwise
                // the video starts at 0 with learned set to false.
                if (lastPosition != -1L && lastPosition != 0L) {
                    AppUtils.showTwoButtonDialog(
                        this@LearnActivity,
                        LearnDialogConfirmListener(this@LearnActivity),
                        LearnDialogClickListener(this@LearnActivity)
                    )
                } else {
                    showPopup(false, pendingRecordId, videoUrl, 0L)
                }
            }
        })
        mPresenter.loadLearnInfo(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup and saves progress as the Activity goes away, so the player and its
        // window do not outlive it.
        stopPlayback()
    }

    /**
     * True only while a loading dialog exists and is showing. A null dialog counts as not loading.
     */
    fun isLoading(): Boolean = loadingDialog?.isShowing == true

    /**
     * The load onCreate does: the learn info of this order.
     */
    fun loadData() {
        mPresenter.loadLearnInfo(orderId)
    }

    /**
     * Each key is a permission name and its value is the rationale text. The result comes back
     * through onRequestPermissionsResult into the PermissionCallback set up in onCreate.
     */
    fun requestStoragePermission() {
        val permissions = HashMap<String, String>()
        val message = getString(R.string.permission_read_external_storage)
        permissions["android.permission.READ_EXTERNAL_STORAGE"] = message
        permissionCheck.requestPermissions(permissions)
    }

    override fun onLearnInfo(learnPojo: LearnPojo) {
        tvTitle.text = learnPojo.courseName
        tvDuration.text = resources.getString(R.string.learn_mins_count, learnPojo.courseDuration)
        taskBarMy.progress = learnPojo.myProgress
        taskBarPlan.progress = learnPojo.planProgress
        val chatId = learnPojo.groupChat
        val chatUrl = learnPojo.groupKey
        // A null or blank group chat id makes the row show an alert instead of the group dialog.
        if (!chatId.isNullOrBlank()) {
            rlGroup.setOnClickListener(LearnDialogBuilderListener(this, chatId, chatUrl))
        } else {
            rlGroup.setOnClickListener(LearnAlertClickListener(this))
        }
        val counselor = learnPojo.counselor
        if (!counselor.isNullOrBlank()) {
            rlCounselor.setOnClickListener(LearnClickListener.INSTANCE)
        } else {
            rlCounselor.setOnClickListener(EmptyLearnClickListener.INSTANCE)
        }
        // Replaces the adapter's list in place, and a null taskList clears it. The
        // selectedPosition is left unchanged, so it can point past the new list.
        val tasks: List<TaskPojo> = learnPojo.taskList.orEmpty()
        taskLearnAdapter.tasks.clear()
        taskLearnAdapter.tasks.addAll(tasks)
        taskLearnAdapter.notifyDataSetChanged()
    }

    fun exitFullScreen(): Boolean {
        // Returns true only when it actually left fullscreen, which lets onKeyDown consume the
        // back press. The screen helper is switched back before the player.
        if (playerHelper.fullscreen) {
            screenHelper.setFullscreen(false)
            playerHelper.setFullscreen(false)
            return true
        }
        return false
    }

    fun updatePopupSize(width: Int, height: Int) {
        // Re-anchors the already-shown popup at its new size.
        popupWindow.update(viewAnchor, width, height)
    }

    fun saveProgress(recordId: String?, position: Long) {
        // Only positions strictly above 30000 are sent, so 30000 is dropped and 30001 is saved. A
        // null record id never reaches the presenter.
        if (recordId != null && position > 30000) {
            mPresenter.saveLearnProgress(recordId, position.toString())
        }
    }

    fun showPopup(learned: Boolean, recordId: String?, url: String?, position: Long) {
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(viewAnchor, Gravity.NO_GRAVITY, 0, 0)
        }
        val previousUrl = playerHelper.mSource
        // Saves progress for the outgoing video only when a different URL replaces it. Reopening
        // the same URL skips the save.
        if (previousUrl != null && previousUrl != url) {
            saveProgress(currentRecordId, playerHelper.mVideoView.getCurrentPosition())
        }
        // This must follow the save above, which still needs the previous record id.
        currentRecordId = recordId
        // The position is narrowed to Int for the player's start offset.
        playerHelper.setupPlayer(learned, position.toInt())
        playerHelper.setVideoPath(url)
        playing = true
    }

    fun stopPlayback() {
        // Leaves fullscreen, then releases the player, which saves progress, then dismisses the
        // popup. Any exception is printed, so the back key and onDestroy still return normally.
        try {
            if (playerHelper.fullscreen) {
                screenHelper.setFullscreen(false)
                playerHelper.setFullscreen(false)
            }
            releasePlayer()
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releasePlayer() {
        // The playing flag makes repeated calls harmless: progress is saved once and the later
        // calls do nothing.
        if (playing) {
            saveProgress(currentRecordId, playerHelper.mVideoView.getCurrentPosition())
            // Clearing mSource means the next showPopup sees no previous URL and does not save
            // again for the stopped video.
            playerHelper.mSource = null
            playerHelper.mVideoView.stopPlayback()
            // A null token removes every pending callback and message on the player's handler, so
            // none of them run against a stopped player.
            playerHelper.mHandler.removeCallbacksAndMessages(null)
            playing = false
        }
    }

    override fun setPresenter(presenter: ILearnPresenter) {
        mPresenter = presenter as ILearnPresenter
    }

    override fun getLoadingView(): LoadingView {
        return this
    }

    override fun getContext(): Context {
        return this
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // On a back press, fullscreen is left first; a second press stops playback; only a third
        // press falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitFullScreen()) {
                return true
            } else if (playing) {
                stopPlayback()
                return true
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
        // Forwards the result so PermissionHelper can call onPermissionGranted or
        // onPermissionDenied.
        permissionCheck.handleActivityResult(requestCode, permissions, grantResults)
    }
}
