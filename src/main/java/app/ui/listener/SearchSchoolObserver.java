package app.ui.listener;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

/**
 * 收到分页数据后在页面的生命周期作用域中启动提交任务
 */
public final class SearchSchoolObserver implements d.o.a0 {
    public final SearchSchoolActivity activity;

    public SearchSchoolObserver(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Throws ClassCastException if the observed value is not a d.r.p0.
        d.r.p0 pagingData = (d.r.p0) o;
        // Every emission starts a new SearchSchoolSubmitBlock.
        d.o.j_2.a(activity).i(new SearchSchoolSubmitBlock(activity, pagingData, null));
    }
}
