/*
 * Pages school search results for one fixed keyword with Paging 3. load asks
 * SearchSchoolRepository for the page named by params.key, starting from 1, and turns the reply
 * into a Page or an Error. getRefreshKey picks the page to reload after invalidation from the one
 * closest to the anchor position.
 */
package app.ui.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo

class SearchSchoolDataSource(private val keyword: String) :
    PagingSource<Int, SearchSchoolPojo.SearchItemModel>() {

    /**
     * For example, if the closest page has prevKey 2, the result is 3; the first page has no
     * prevKey, so its nextKey of 2 minus one gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchSchoolPojo.SearchItemModel>): Int? {
        //刷新的时候的key
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchSchoolPojo.SearchItemModel> {
        return try {
            val currentPage = params.key ?: 1
            val repoSearchResponse = SearchSchoolRepository().loadData(keyword, currentPage)

            repoSearchResponse?.run {
                if (data != null) {
                    val items = data?.dataList ?: emptyList()

                    // Paging stops only when a page comes back empty, so one extra request is made
                    // after the last full page.
                    val nextPageNumber = if (items.isEmpty()) null else currentPage + 1

                    LoadResult.Page(
                        data = items,
                        prevKey = if (currentPage <= 1) null else currentPage - 1,
                        nextKey = nextPageNumber
                    )
                } else {
                    // A reply with null data, like a null reply, becomes an error instead of an
                    // empty page.
                    LoadResult.Error(Throwable())
                }
            }?: LoadResult.Error(Throwable())
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
