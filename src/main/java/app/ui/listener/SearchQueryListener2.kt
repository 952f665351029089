/*
 * Connects the SearchView of SearchSchoolActivity to paged search. Typing only stores the text in
 * the view model's keywords. Submitting shows loading, cancels any earlier search job and starts
 * collecting searchPagingData for the query.
 */
package app.ui.listener

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.SearchSchoolViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity

class SearchQueryListener2(
    private val activity: SearchSchoolActivity,
) : SearchView.OnQueryTextListener {
    private var searchJob: Job? = null

    override fun onQueryTextChange(newText: String): Boolean {
        activity.mViewModel.keywords.value = newText
        // Returning true marks the change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.setLoading(true)
        // collectLatest cancels a pending submitData when newer PagingData arrives; collection
        // ends on the next submit or with the activity's lifecycle scope.
        searchJob?.cancel()
        searchJob = activity.lifecycleScope.launchWhenCreated {
            // A fresh view model is built on each submit, separate from activity.mViewModel, and
            // the query is passed to it directly.
            val viewModel = SearchSchoolViewModel()
            viewModel.searchPagingData(query).collectLatest {
                activity.setLoading(false)
                activity.adaoter.submitData(it)
            }
        }
        return true
    }
}
