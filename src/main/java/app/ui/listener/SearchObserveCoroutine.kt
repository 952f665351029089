/*
 * Feeds one PagingData of school search results into SearchSchoolActivity. Invoked as a suspend
 * function of CoroutineScope, it ignores the scope, clears the loading state and submits the data
 * to the activity's adapter.
 */
package app.ui.listener

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo
import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity

class SearchObserveCoroutine(
    private val activity: SearchSchoolActivity,
    private val results: PagingData<SearchSchoolPojo.SearchItemModel>,
) : suspend (CoroutineScope) -> Unit {
    suspend fun invokeSuspend() {
        // 接收搜索学校列表数据
        activity.setLoading(false)
        activity.adaoter.submitData(results)
    }

    /** Launched by SearchSchoolObserver for each new PagingData. */
    override suspend fun invoke(p1: CoroutineScope) = invokeSuspend()
}
