/*
 * Shows the school page: a banner carousel, a horizontal row of live courses and a vertical course
 * list with pull-to-refresh. loadData starts the spinner and asks the presenter for school data,
 * and the answer comes back through onSchoolInfo, which fills both adapters or shows the empty
 * view. A broadcast receiver lives from onCreate to onDestroy, longer than the views.
 */
package app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.ui.adapter.CourseAdapter;
import app.ui.adapter.LiveCourseAdapter;
import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.contract.SchoolView;
import app.presenter.SchoolPresenter;
import app.util.AppUtils;
import app.util2.ExamInfoDialog;
import app.util2.ImageLoader;
import app.widget.ItemEdgeDecoration;
import app.widget.ItemSpacingDecoration;

import kotlin.collections.EmptyList;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ADInfo;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;
import vip.zhikujiaoyu.edu.ui.fragment.SchoolBroadcastReceiver;
import vip.zhikujiaoyu.edu.widget.ImageCycleView;

/**
 * 学校页面：轮播图、直播课程与课程列表
 */
public final class CourseFragment extends LoadingFragment implements app.ui.contract.SchoolPresenter {
    public static final int DEFAULT_POSITION = 0;

    public RelativeLayout rlEmpty;
    public TextView tvEmpty;

    public SwipeRefreshLayout srCourse;
    public ImageCycleView imageCycleCourse;
    public ConstraintLayout clLive;

    public LiveCourseAdapter liveAdapter; // 直播 适配器
    public CourseAdapter schoolAdapter; // 课程 适配器

    /**
     * Set only through setPresenter; loadData dereferences it, so it must be assigned before the
     * first load.
     */
    public SchoolView presenter;
    public TextView tvSubject; // 当前学段和学科
    public ExamInfoDialog userInfoHelper;

    /**
     * Held so onDestroy unregisters the same instance that onCreate registered.
     */
    public BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not stored here; it is handed this view and the field is filled only
        // when it calls setPresenter.
        new SchoolPresenter(this);

        receiver = new SchoolBroadcastReceiver(this);
        AppUtils.registerFinishReceiver(getAppContext(), receiver);
    }

    /**
     * Overrides Fragment.getContext to return the base class's getAppContext(), so code reaching
     * the context through this fragment gets the same one used for resources and preferences here.
     */
    @Override
    public Context getContext() {
        return getAppContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        setupToolbar(view, 2131427627);

        tvSubject = view.findViewById(R.id.tv_subject);
        // Filled right away so the label is correct on first display.
        showSubjectName();

        RelativeLayout rlResult = view.findViewById(R.id.rl_result);
        // The result row and the help icon below each get their own ShowDialogClickListener bound
        // to this fragment, so both taps behave the same.
        rlResult.setOnClickListener(new ShowDialogClickListener(this));

        ImageView imgHelpSwitchSubjects = view.findViewById(R.id.img_help_switch_subjects);
        imgHelpSwitchSubjects.setOnClickListener(new ShowDialogClickListener(this));

        rlEmpty = view.findViewById(R.id.rl_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);

        srCourse = view.findViewById(R.id.sr_course);
        imageCycleCourse = view.findViewById(R.id.image_cycle_course);
        clLive = view.findViewById(R.id.cl_live);
        RecyclerView rvLive = view.findViewById(R.id.rv_live);
        rvLive.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        liveAdapter = new LiveCourseAdapter();
        rvLive.addItemDecoration(new ItemSpacingDecoration(
                getAppContext().getResources().getDimensionPixelSize(R.dimen.spacing_m)));
        rvLive.setAdapter(liveAdapter);
        // Turning off nested scrolling lets the enclosing scrolling parent handle the gestures;
        // the course list below does the same.
        rvLive.setNestedScrollingEnabled(false);

        RecyclerView rvCourse = view.findViewById(R.id.rv_course);
        rvCourse.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false));
        schoolAdapter = new CourseAdapter();
        rvCourse.setAdapter(schoolAdapter);
        rvCourse.addItemDecoration(new ItemEdgeDecoration(false, getAppContext().getResources().getDimensionPixelSize(2131100062))
        );
        rvCourse.setNestedScrollingEnabled(false);

        // 下拉刷新
        srCourse.setOnRefreshListener(new CourseRefreshListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterReceiver(getAppContext(), receiver);
    }

    @Override
    public void setPresenter(SchoolView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // The spinner is turned off only in onSchoolInfo; srCourse is assigned in onCreateView, so
        // loadData needs the view to exist.
        srCourse.setRefreshing(true);
        presenter.showSchoolLoading();

    }

    @Override
    public void onSchoolInfo(boolean succeed, @Nullable SchoolPojo schoolInfo) {
        if (srCourse.isRefreshing()) { // 还在Loading才取消
            srCourse.setRefreshing(false);
        }
        if (succeed) {
            rlEmpty.setVisibility(View.GONE);

            // A null schoolInfo passes null images straight to the carousel; unlike the lists
            // below, no empty-list fallback is applied.
            imageCycleCourse.setImages(schoolInfo == null ? null : schoolInfo.getSides(), bannerListener);
            imageCycleCourse.setWheel(true);

            List courses = schoolInfo == null ? null : schoolInfo.getCourses();
            if (courses == null) {
                courses = (List) EmptyList.INSTANCE;
            }
            // The adapter's own list is refilled in place rather than replaced; for example, 3 old
            // courses and a response with 5 leave exactly those 5, then notifyDataSetChanged
            // redraws every row.
            schoolAdapter.courses.clear();
            schoolAdapter.courses.addAll(courses);
            schoolAdapter.notifyDataSetChanged();

            // 直播课程
            boolean isEmpty = schoolInfo == null || (schoolInfo.getLiveCourse() == null ||
                    schoolInfo.getLiveCourse().isEmpty());
            if (isEmpty) {
                clLive.setVisibility(View.GONE);
                List emptyCourses = (List) EmptyList.INSTANCE;
                liveAdapter.dataList.clear();
                liveAdapter.dataList.addAll(emptyCourses);
                liveAdapter.notifyDataSetChanged();
            } else {
                clLive.setVisibility(View.VISIBLE);
                List liveCourses = schoolInfo.getLiveCourse();
                if (liveCourses == null) {
                    liveCourses = (List) EmptyList.INSTANCE;
                }
                liveAdapter.dataList.clear();
                liveAdapter.dataList.addAll(liveCourses);
                liveAdapter.notifyDataSetChanged();
            }
        } else {
            // On failure only the empty view is changed; neither adapter is touched, so data from
            // an earlier load stays in them.
            tvEmpty.setText(R.string.study_plan);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public LoadingView getLoadingView() {
        // The fragment acts as its own loading view.
        return this;
    }


    /**
     * 显示当前选中的学科
     */
    public final void showSubjectName() {
        // tvSubject is null until onCreateView runs; the check lets callers use this method before
        // the view exists.
        if (tvSubject != null){
            SharedPreferences preferences = getAppContext()
                    .getSharedPreferences("sbinfo", Context.MODE_PRIVATE);
            // Missing keys read as "", and the two values are joined with no separator, so "A" and
            // "B" show as "AB" and two missing keys show an empty label.
            String xuePeriod = preferences.getString("xueduanName", "");
            String subject = preferences.getString("xuekeName", "");
            tvSubject.setText(xuePeriod + subject);
        }
    }

    /**
     * 轮播图 图片加载与点击
     */
    public final ImageCycleView.OnImageCycleListener bannerListener = new ImageCycleView.OnImageCycleListener() {

        @Override
        public void loadImage(String url, ImageView imageView) {
            ImageLoader.loadImageDefaults(ImageLoader.shared, CourseFragment.this.getAppContext(), url, imageView, 0.0F, 0, 24);
        }

        @Override
        public void onItemClick(ADInfo info, int position, View imageView) {
            // Banner taps go through HomeFragment2.handleAdClick, so both pages share one ad-click
            // path.
            HomeFragment2.handleAdClick(getAppContext(), info);
        }
    };

}
