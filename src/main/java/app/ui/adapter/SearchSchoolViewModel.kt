/*
 * This ViewModel turns typed keywords into LiveData of paged school search results. Writers set
 * keywords.value, and searchResult waits 200 ms after the last change and skips empty strings. For
 * each remaining keyword it builds a Pager backed by SearchSchoolDataSource(keyword), and
 * flatMapLatest cancels the previous one. An error is printed and ends the stream.
 */
package app.ui.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo

class SearchSchoolViewModel : ViewModel() {

    /**
     * Pages hold 10 items, and the next one is fetched when the list is within 2 items of its
     * loaded end.
     */
    private val config = PagingConfig(
        pageSize = 10,
        prefetchDistance = 2,
        enablePlaceholders = true
    )

    private val keywordState: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * This is the same MutableStateFlow exposed for writing. StateFlow skips a value equal to the
     * current one, so setting the same keyword twice does not restart the search.
     */
    val keywords = keywordState

    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchPagingData(keyword: String): Flow<PagingData<SearchSchoolPojo.SearchItemModel>> {
        return Pager(
            config,
            pagingSourceFactory = {SearchSchoolDataSource(keyword)}
        ).flow
    }

    /**
     * If "a" and then "ab" are typed within 200 ms, only "ab" is searched. Clearing the text to ""
     * emits nothing, so the previous results stay on screen.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResult =
        keywords
            .debounce(200)
            .keywordFilter()
            .flatMapLatest {
                searchPagingData(it)
            }.catch { it.printStackTrace() }
            .asLiveData()

    // Drops empty keywords
    private fun Flow<String>.keywordFilter() = KeywordFilterFlow(this)

    /**
     * This behaves like filter: each collection wraps the downstream collector in
     * KeywordFilterCollector.
     */
    private class KeywordFilterFlow(private val upstream: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(KeywordFilterCollector(collector))
        }
    }

    private class KeywordFilterCollector(private val downstream: FlowCollector<String>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }

}
