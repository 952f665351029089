/*
 * Runs the home screen: a banner carousel, one static banner, shortcut buttons and a tabbed
 * ViewPager of job lists. onCreate picks the tab titles and may show a login dialog, and
 * onCreateView builds the pager from the same check of the stored push confirm value and push
 * flag. onResume repeats that check, swaps in fresh page fragments and reapplies the titles, so
 * titles and fragmentList must stay the same length. The presenter reaches this fragment through
 * setPresenter, and results return through onHomeData and onLeaveApplyData.
 */
package app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import anet.channel.util.StringUtils
import app.base.LoadingFragment
import app.base.LoadingView
import app.ui.contract.HomePresenter
import app.ui.contract.HomeView
import app.presenter.HomePresenter as HomePresenterImpl
import app.util.AppUtils
import app.util2.ExamInfoDialog
import app.util2.ImageLoader
import app.util2.ToastHelper
import app.widget.AlertDialogHelper
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.ADInfo
import vip.zhikujiaoyu.edu.entity.HomePojo
import vip.zhikujiaoyu.edu.entity.LeaveApplyPojo
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.WebActivity
import vip.zhikujiaoyu.edu.ui.fragment.HomeBroadcastReceiver
import vip.zhikujiaoyu.edu.widget.ImageCycleView

class HomeFragment : LoadingFragment(), HomePresenter {

    private lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var ivBanner: ImageView
    private lateinit var imageCycleView: ImageCycleView//首页的图片轮播
    private var tvCity: TextView? = null

    private lateinit var tabLayout: TabLayout
    private var loginDialog: AlertDialogHelper? = null
    lateinit var etTeacherName: ExamInfoDialog

    companion object {
        /**
         * A constant that is always null, exposed as a static field so Java callers can read it.
         */
        @JvmField
        val EMPTY_INSTANCE: HomeFragment? = null

        /**
         * Opens an ad only when its info says to jump. For example, isJump " TRUE " trims and
         * lowercases to "true", so type "course" opens CourseActivity with the content as id. A
         * null isJump or type, the "message" type, or any unlisted type opens nothing.
         */
        fun openAdDetail(context: Context, adInfo: ADInfo) {
            val type = adInfo.type
            val bannerPojo = adInfo.info
            val isJump = bannerPojo?.isJump
            val id = bannerPojo?.content
            if (isJump?.trim()?.toLowerCase(Locale.getDefault()) == "true" && null != type) {
                when (type) {
                    "activity" -> ActivityDetailActivity.start(context, id)
                    "article" -> NewsDetailActivity.start(context, id)
                    "course" -> CourseActivity.start(context, id)
                    "auth" -> CertifyStartActivity.start(context)
                    "web" -> WebActivity.launch(context, id)
                    "live" -> LiveDetailActivity.launch(context, id)
                    "message" -> {
                    }
                }

            }

        }
    }

    /**
     * Assigned only in setPresenter, so loadData throws if nothing has called setPresenter before
     * onResume.
     */
    lateinit var mPresenter: HomeView

    override fun loadData() {
        // This is the only request this fragment makes, and the presenter answers through
        // onHomeData.
        mPresenter.showHomeError()
    }


    private val bannerListener = object : ImageCycleView.OnImageCycleListener {
        override fun loadImage(imageUrl: String, imageView: ImageView) {
            ImageLoader.loadImageSized(mContext, imageUrl, imageView)
        }

        override fun onItemClick(adInfo: ADInfo, position: Int, imageView: View?) {
            openAdDetail(mContext, adInfo)
        }

    }


    private lateinit var titles: Array<String>

    /**
     * Puts titles[i] on tab i and stops at the first missing tab or at tabCount. Two pages give
     * two tabs, which take "recommend" then "latest". More tabs than titles would throw an index
     * error.
     */
    fun setupTabTitles() {
        val tabCount = tabLayout.tabCount
        if (tabCount > 0) {
            var i = 0
            while (true) {
                val tab = tabLayout.getTabAt(i)
                if (tab == null) {
                    break
                } else {
                    tab.text = titles[i]
                }
                i++
                if (i >= tabCount) {
                    break
                }
            }
        }
    }

    fun showCityInfo() {
        // Does nothing until onCreateView has found tvCity. Missing preference keys read as empty
        // strings, so the text can end up blank.
        tvCity?.run {
            val preferences = mContext
                    .getSharedPreferences("sbinfo", Context.MODE_PRIVATE)
            this.text = preferences.getString("cityName", "") + preferences.getString("kaoshiName", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not kept here, and mPresenter gets its value only through setPresenter.
        HomePresenterImpl(this)

        broadcastReceiver = HomeBroadcastReceiver(this)
        AppUtils.registerFinishReceiver(mContext, broadcastReceiver as BroadcastReceiver)
        val pushConfirm = AppUtils.getPushConfirm(mContext.applicationContext)
        val pushInfo = AppUtils.isPushInfo(mContext.applicationContext)
        // Two tabs need both a non-blank push confirm value and the push flag. Otherwise only the
        // latest-jobs tab is used, and onCreateView and onResume repeat the same check.
        if (StringUtils.isNotBlank(pushConfirm) && pushInfo) {
            this.titles = arrayOf(getString(R.string.jobs_recommend), getString(R.string.jobs_latest))

        } else {
            this.titles = arrayOf(getString(R.string.jobs_latest))
        }
        // A blank push confirm value shows the login dialog. The dialog is built once and reused
        // if onCreate runs again on this instance.
        if (StringUtils.isBlank(AppUtils.getPushConfirm(mContext.applicationContext))) {
            if (null == loginDialog) {
                loginDialog = AlertDialogHelper(mContext)
                loginDialog!!.setMessage(getString(R.string.text_loginmsg))
                        .setTitle(getString(R.string.txt_wrong))
                        .setNegativeButton(getString(R.string.negative_button)
                                , LogoutDialogClickListener(this@HomeFragment))
                        .setPositiveButton(getString(R.string.confirm), DialogConfirmListener(this@HomeFragment))
            }
            loginDialog?.show()
        }
    }

    /**
     * Returns mContext instead of the context the base Fragment holds.
     */
    override fun getContext(): Context? {
        return mContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_home, container, false)
        setupToolbar(view, R.layout.toolbar_home)

        //顶部的地区选择
        tvCity = view.findViewById(R.id.tvCity)
        showCityInfo()
        view.findViewById<RelativeLayout>(R.id.flCreateHelper).setOnClickListener(CreateHelperListener(this))
        view.findViewById<ImageView>(R.id.ivMessage).setOnClickListener(MessageButtonListener(this))
        imageCycleView = view.findViewById(R.id.image_cycle)
        ivBanner = view.findViewById(R.id.iv_banner)
        view.findViewById<View>(R.id.llStudyingCourse).setOnClickListener(StudyStartListener(this))
        view.findViewById<View>(R.id.llSignContract).setOnClickListener(SubmitClickListener(this))
        view.findViewById<View>(R.id.llCmActivity).setOnClickListener(ActivityStartListener(this))
        view.findViewById<View>(R.id.llIdentityCertify).setOnClickListener(CertifyClickListener(this))
        tabLayout = view.findViewById(R.id.tab_content)

        val pager = view.findViewById<ViewPager>(R.id.viewpager)
        val pushConfirm = AppUtils.getPushConfirm(mContext.applicationContext)
        val pushInfo = AppUtils.isPushInfo(mContext.applicationContext)
        if (StringUtils.isNotBlank(pushConfirm) && pushInfo) {
            fragmentList = listOf(JobsFragment(), JobsFragment2())
        } else {
            fragmentList = listOf(JobsFragment2())
        }
        coursePagerAdapter = CoursePagerAdapter(childFragmentManager)
        pager.adapter = coursePagerAdapter
        // setupWithViewPager builds one tab per adapter page. The adapter gives no page titles, so
        // setupTabTitles must run after it to label them.
        tabLayout.setupWithViewPager(pager)
        this@HomeFragment.setupTabTitles()



        return view
    }

   inner class CoursePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


        override fun getItemPosition(`object`: Any): Int {
            // Marks every page as changed, so notifyDataSetChanged in onResume drops the old page
            // fragments and builds pages from the new list.
            return PagerAdapter.POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /** The pager finds an added fragment by this id: each instance gets its own, so a new one is shown. */
        override fun getItemId(position: Int): Long = System.identityHashCode(fragmentList[position]).toLong()

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    private lateinit var fragmentList: List<Fragment>


    private lateinit var coursePagerAdapter: CoursePagerAdapter
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as the
        // fragment.
        AppUtils.unregisterReceiver(mContext, broadcastReceiver)
    }

    override fun onHomeData(isSuccess: Boolean, homeData: HomePojo) {
        // isSuccess is not checked here, and the carousel takes the side list as given.
        this.imageCycleView.setImages(homeData.sides, bannerListener)
        this.imageCycleView.setWheel(true)
        // A null banner list counts as empty and hides the static banner. Only the first banner's
        // image is shown, while the click listener gets the whole list.
        val ads = homeData.banners ?: emptyList()
        if (ads.isNotEmpty()) {
            ivBanner.visibility = View.VISIBLE
            ImageLoader.loadImageSized(mContext, ads[0].image, ivBanner)
            ivBanner.setOnClickListener(BannerClickListener(this, ads))

        } else {
            ivBanner.visibility = View.GONE
        }

    }

    override fun setPresenter(presenter: HomeView) {
        this.mPresenter = presenter
    }

    override fun onResume() {
        super.onResume()
        // Home data is requested on the first resume while the fragment is visible. A fragment
        // that is hidden at that point waits for a later resume.
        if (!isDataLoaded && !isHidden) {
            loadData()
            isDataLoaded = true
        }
        val pushConfirm = AppUtils.getPushConfirm(mContext.applicationContext)
        val pushInfo = AppUtils.isPushInfo(mContext.applicationContext)
        // Runs on every resume and replaces the page fragments with new instances even when the
        // choice has not changed. This is why getItemId and POSITION_NONE have to hand the pager
        // fresh pages.
        if (StringUtils.isNotBlank(pushConfirm) && pushInfo) {
            this.titles = arrayOf(getString(R.string.jobs_recommend), getString(R.string.jobs_latest))
            fragmentList = listOf(JobsFragment(), JobsFragment2())
            coursePagerAdapter.notifyDataSetChanged()
            // notifyDataSetChanged lets the linked TabLayout rebuild its tabs without text, so the
            // titles are applied again afterwards.
            setupTabTitles()
        } else {
            this.titles = arrayOf(getString(R.string.jobs_latest))
            fragmentList = listOf(JobsFragment2())
            coursePagerAdapter.notifyDataSetChanged()
            setupTabTitles()
        }
    }


    /**
     * 调用申请離職
     */
    override fun onLeaveApplyData(isSuccess: Boolean, regInfoData: LeaveApplyPojo) {
        // The checks run in order, so a missing sign-up record is reported before missing teacher
        // data, and both before an empty leave date. LeaveApplyActivity opens only when all three
        // are present.
        if (isSuccess) {
            if (regInfoData.regInfo == null) {
                ToastHelper.showMessage("您还未签约（不存在签约信息）")
            } else if (regInfoData.teacher == null) {
                ToastHelper.showMessage("您还未签约（不存在教师数据）")
            } else if (regInfoData.teacher?.leaveDate == null || regInfoData.teacher?.leaveDate!!.isEmpty()) {
                ToastHelper.showMessage("离职时间为空，不能申请离职")
            } else {
                //辞职申请
                val leaveApply = MyLeaveApplyPojo.LeaveApply().also {
                    it.teacher = regInfoData.teacher
                    it.regInfo = regInfoData.regInfo
                }

                mContext.startActivity(Intent(mContext, LeaveApplyActivity::class.java).also {
                    // LeaveApplyActivity reads the teacher and sign-up record back from the
                    // "leaveApply" extra.
                    it.putExtra("leaveApply", leaveApply)

                })
            }

        } else {
            ToastHelper.showMessage("请求失败，请重试")
        }
    }


    override fun getLoadingView(): LoadingView? {
        // The fragment itself serves as its loading view.
        return this
    }

}
