/*
 * Observes paging results for the school search. For each new PagingData, it launches a
 * SearchObserveCoroutine with that data in the activity's lifecycle scope.
 */
package app.ui.listener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

/**
 * 收到分页数据后在页面的生命周期作用域中启动提交任务
 */
public final class SearchSchoolObserver implements Observer {
    public final SearchSchoolActivity activity;

    public SearchSchoolObserver(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Throws ClassCastException if the observed value is not a PagingData.
        PagingData pagingData = (PagingData) o;
        // launchWhenCreated holds the work until the activity is at least CREATED. The job is
        // cancelled along with the scope when the activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new SearchObserveCoroutine(activity, pagingData));
    }
}
