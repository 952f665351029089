/*
 * In onCreate the activity builds a ViewModel that supplies paged search results, an adapter with
 * a load-state footer that shows them, and search view listeners that feed the query in.
 * SearchSchoolObserver receives each result, and setLoading shows or hides the progress view. Each
 * listener class is given this activity.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FooterLoadStateAdapter;
import app.ui.adapter.SearchSchoolAdapter;
import app.ui.adapter.SearchSchoolViewModel;
import app.ui.listener.SearchQueryListener2;
import app.ui.listener.SearchSchoolBackListener;
import app.ui.listener.SearchSchoolClearAction;
import app.ui.listener.SearchSchoolObserver;
import app.ui.listener.SearchSchoolSelectListener;
import app.ui.listener.SearchViewClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * School picker of the contract form (request code 11): pages through getContractSchool by
 * keyword; a picked school goes back as the "name" and "id" extras.
 */
public final class SearchSchoolActivity extends BaseActivity {
    public static final SearchSchoolActivity COMPANION = null;
    public SearchSchoolAdapter adaoter;
    public SearchSchoolViewModel mViewModel;
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        // The provider ties the ViewModel to this activity, so the same instance, with its current
        // search, survives a configuration change.
        mViewModel = new ViewModelProvider(this).get(SearchSchoolViewModel.class);
        // Looked up before any listener or observer is attached, since setLoading reads it without
        // a null check.
        progressView = findViewById(R.id.progress);
        findViewById(R.id.iv_back).setOnClickListener(new SearchSchoolBackListener(this));
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnClickListener(new SearchViewClickListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener2(this));

        RecyclerView rvSchool = findViewById(R.id.rv_school);
        rvSchool.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks go to SearchSchoolSelectListener, which is built with this activity.
        adaoter = new SearchSchoolAdapter(new SearchSchoolSelectListener(this));
        // The footer's retry button retries the failed page.
        rvSchool.setAdapter(adaoter.withLoadStateFooter(new FooterLoadStateAdapter(new SearchSchoolClearAction(this))));
        // Typed keywords arrive here as paged results.
        mViewModel.getSearchResult().observe(this, new SearchSchoolObserver(this));
    }

    public final void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no space in the layout.
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
