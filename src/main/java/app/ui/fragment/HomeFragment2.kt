/*
 * Home screen fragment that shows a refreshable, paged news list, a city label and location and
 * message shortcuts. It plays the view side for the object held in mPresenter. onCreateView builds
 * the list and hands a PagedListController to mPresenter.showNewsList, and results come back
 * through onHomeNews, which fills NewsAdapter. loadData starts a reload through the same
 * presenter. The companion's handleAdClick routes an ad to a screen chosen by its type string. The
 * receiver registered in onCreate is released in onDestroy.
 */
package app.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.LoadingFragment
import app.base.LoadingView
import app.presenter.NewsPresenter
import app.ui.adapter.NewsAdapter
import app.ui.contract.NewsListPresenter
import app.ui.contract.NewsListView
import app.util.AppUtils
import app.util2.ExamInfoDialog
import app.util2.PagedListController
import app.widget.ItemEdgeDecoration
import java.util.Locale
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.ADInfo
import vip.zhikujiaoyu.edu.entity.HomeNewsPojo
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity
import vip.zhikujiaoyu.edu.ui.activity.WebActivity
import vip.zhikujiaoyu.edu.ui.fragment.NewsBroadcastReceiver

class HomeFragment2 : LoadingFragment(), NewsListPresenter {
    /**
     * Assigned only through setPresenter, yet onCreateView and loadData read it. It must therefore
     * be set before the view is created, or the lateinit access throws.
     */
    lateinit var mPresenter: NewsListView
    lateinit var broadcastReceiver: BroadcastReceiver
    lateinit var rvNews: RecyclerView
    lateinit var rlEmpty: RelativeLayout
    /**
     * Nullable, unlike the other views, so showCityName does nothing if called before onCreateView
     * has found the label.
     */
    var tvCityName: TextView? = null
    lateinit var srHome: SwipeRefreshLayout
    lateinit var newsAdapter: NewsAdapter
    lateinit var locationHelper: ExamInfoDialog
    /**
     * The refresh spinner is cleared on every result. The list is replaced only when more is true,
     * so a false result leaves the old items and the empty layout's visibility untouched.
     */
    override fun onHomeNews(more: Boolean, data: HomeNewsPojo) {
        if (srHome.isRefreshing) {
            srHome.isRefreshing = false
        }
        if (more) {
            rlEmpty.visibility = View.GONE
            newsAdapter.apply {
                homeData = data
                news.clear()
                // A null newsList clears the adapter to zero items rather than keeping the
                // previous ones.
                news.addAll(data.newsList ?: emptyList())
               this.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
        // The spinner is shown before the presenter call so the indicator is up while it works;
        // onHomeNews turns it off.
        srHome.isRefreshing = true
        mPresenter.showEmptyNews()
    }

    /**
     * Returns getAppContext() instead of the Fragment default, which the list setup and preference
     * reads below also use.
     */
    override fun getContext(): Context {
        return  getAppContext()

    }


    fun showCityName(){
        tvCityName?.apply {
                // Reads two keys from the sbinfo preferences and joins them with no separator,
                // each defaulting to empty. Values A and B show as AB, and with neither stored the
                // label is blank.
                val sharedPreferences =getAppContext().getSharedPreferences("sbinfo", Context.MODE_PRIVATE)
                text= sharedPreferences.getString("cityName", "") + sharedPreferences.getString("kaoshiName", "")
        }

    }
    companion object {
        @JvmStatic
        fun handleAdClick(context: Context, ad: ADInfo) {
            val type = ad.type
            val info = ad.info
            val content = info?.content
            val isJump = info?.isJump
            // isJump must equal true after trimming and lowercasing, so ' TRUE ' passes and 'yes'
            // does not; type must also be non-null.
            if (isJump != null && isJump.trim { it <= ' ' }
                    .lowercase(Locale.getDefault()) == "true" && type != null) {
                // An unknown type string falls through with no action. content may be null and is
                // passed on as it is, while auth ignores it.
                when (type) {
                    "article" -> NewsDetailActivity.start(context, content)
                    "web" -> {
                        WebActivity.launch(context, content)

                    }
                    "course" -> CourseActivity.start(context, content)
                    "live" -> LiveDetailActivity.launch(context, content)
                    "activity" -> ActivityDetailActivity.start(context, content)
                    "auth" -> CertifyStartActivity.start(context)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not stored here; mPresenter is filled only when
        // setPresenter is called.
        NewsPresenter(this)
        broadcastReceiver = NewsBroadcastReceiver(this)
        // Registered with the app context and released with the same context in onDestroy, so the
        // two calls must stay paired.
        AppUtils.registerFinishReceiver(getAppContext(), broadcastReceiver)
    }

    override fun setPresenter(presenter: NewsListView) {
        this.mPresenter = presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        setupToolbar(root, R.layout.credit_title)


        tvCityName = root.findViewById(R.id.tv_city_name)

        // Runs after tvCityName is found, so the label is refreshed on each view creation.
        showCityName()

        root.findViewById<View>(R.id.ll_location).setOnClickListener(
            ShowHelperClickListener(this)
        )
        root.findViewById<View>(R.id.iv_message).setOnClickListener(   OpenMessageClickListener(this)
        )
        rlEmpty = root.findViewById(R.id.rl_empty)
        val tvEmpty = root.findViewById<TextView>(R.id.tv_empty)
        srHome = root.findViewById(R.id.sr_home)
        rvNews = root.findViewById(R.id.rv_news)

        val settings = LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false)
        rvNews.layoutManager = settings
        val decoration = ItemEdgeDecoration(
            false,
            resources.getDimensionPixelSize(R.dimen.dp_10)
        )
        rvNews.addItemDecoration(decoration)
        newsAdapter = NewsAdapter()
        rvNews.adapter = newsAdapter

        // The controller links swipe-to-refresh on srHome and scroll-to-end on rvNews to listeners
        // that call back into this fragment. Both are bound before the controller is given to the
        // presenter.
        val controller = PagedListController(NewsListListener(this))
        controller.apply {
            bindRefresh(srHome, PresenterRetryListener2(this@HomeFragment2))
            attachLoadMore(rvNews, PresenterRefreshListener2(this@HomeFragment2))
        }

        mPresenter.showNewsList(controller)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterReceiver(getAppContext(), broadcastReceiver)
    }

    /**
     * The fragment itself is returned as the LoadingView the base class asks for.
     */
    override fun getLoadingView(): LoadingView
        = this
}
