/*
 * Shows the user's studied courses in a vertical RecyclerView with pull-to-refresh and load-more.
 * onCreate sets up the toolbar and views, then builds a PagedListController around study-specific
 * data, refresh and load-more listeners. It hands that controller to the presenter, starts the
 * refresh spinner and asks the presenter for the empty state. The activity serves as its own view
 * for the presenter, supplying itself as the LoadingView and Context.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.StudyAdapter;
import app.base.LoadingView;
import app.ui.contract.StudyCoursePresenter;
import app.ui.contract.StudyCourseView;
import app.ui.listener.CloseClickListener;
import app.ui.listener.StudyDataListener;
import app.ui.listener.StudyRefreshCallback;
import app.ui.listener.StudyRefreshListener;
import app.presenter.StudyPresenter;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 *    desc : 我学的课界面
 */
public final class StudyActivity
extends BaseActivity
implements StudyCoursePresenter {

    public final static int
    DEFAULT_VALUE = 0;
  /**
   * These view and adapter fields are public and assigned in onCreate, so they are null before
   * that call.
   */
  public StudyAdapter seriesAdapter;
  public RecyclerView rvSeries;
  public SwipeRefreshLayout srStudy;
  public TextView tipsView;
  public RelativeLayout emptyLayout;

  @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_study);
        // The StudyPresenter instance is not kept here. mPresenter is assigned only in
        // setPresenter, so this construction must lead to setPresenter before showStudyCourses
        // runs below, or that call fails on null.
        new StudyPresenter(this);
        //标题与返回按钮
        this.initToolbar(R.layout.toolbar_study_title);

        ImageView toolbarBack = this.findViewById(R.id.toolbar_return);
        TextView titleView = this.findViewById(R.id.toolbar_title);
        TextView appbarRight = this.findViewById(R.id.appbar_right);
        // INVISIBLE rather than GONE keeps the right slot's space, so the title layout does not
        // shift.
        appbarRight.setVisibility(View.INVISIBLE);
        titleView.setText(this.getString(R.string.my_study));
        toolbarBack.setOnClickListener(new CloseClickListener(this));

        this.emptyLayout = this.findViewById(R.id.rl_empty);
        this.tipsView = this.findViewById(R.id.tv_tips);
        this.srStudy = this.findViewById(R.id.sr_study);
      this.rvSeries = this.findViewById(R.id.rv_study);

      LinearLayoutManager layoutStudys = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      this.rvSeries.setLayoutManager(layoutStudys);

      this.seriesAdapter = new StudyAdapter();
      this.rvSeries.setAdapter(this.seriesAdapter);

      //初始化下拉刷新和底部加载更多的通用工具
      PagedListController pagedHelper =
              new PagedListController<>(new StudyDataListener(this));

      // Swipe refreshes go to StudyRefreshCallback, and reaching the list bottom goes to
      // StudyRefreshListener; both wrap this activity.
      pagedHelper.bindRefresh(this.srStudy, new StudyRefreshCallback(this));
      pagedHelper.attachLoadMore(this.rvSeries, new StudyRefreshListener(this));
      this.mPresenter.showStudyCourses(pagedHelper);
      // The spinner is started by hand because the first load is not triggered by a swipe.
      this.srStudy.setRefreshing(true);
        this.mPresenter.showEmptyStudy();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public StudyCourseView mPresenter;

    /**
     * Called with the presenter object that the activity later uses for showStudyCourses and
     * showEmptyStudy.
     */
    @Override
    public void setPresenter(@NonNull StudyCourseView presenter) {
        this.mPresenter = presenter;
    }

}
