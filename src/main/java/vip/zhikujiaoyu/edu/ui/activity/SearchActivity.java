/*
 * The JSON list is parsed once in onCreate and shown through SearchAdapter, with the back, clear
 * and query handling done by separate listener classes that hold this activity. A click on a row
 * reaches onSelect through the SearchViewHolder callback, which sets the result and closes the
 * screen.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.SearchAdapter;
import app.ui.adapter.SearchViewHolder;
import app.ui.listener.SearchActivityBackListener;
import app.ui.listener.SearchQueryListener;
import app.ui.listener.SearchViewClearListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ContractSchoolPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Local search over a school list handed in as the "list" extra (a ContractSchoolPojo in JSON).
 * The picked school goes back as the "name" and "id" extras.
 */
public final class SearchActivity extends BaseActivity implements SearchViewHolder.Callback {
    /**
     * Never null after onCreate; it is the same list object that the adapter is built with.
     */
    public List<ContractSchoolPojo.SearchItem> searchItems;
    public SearchAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String json = getIntent().getStringExtra("list");
        // A missing extra skips Gson and gives null; JSON that Gson cannot parse throws here
        // instead.
        ContractSchoolPojo pojo = json == null ? null : new Gson().fromJson(json, ContractSchoolPojo.class);
        // A null pojo and a null data list both give an empty list, so the adapter never receives
        // null.
        searchItems = pojo == null || pojo.getDataList() == null ? new ArrayList<ContractSchoolPojo.SearchItem>() : pojo.getDataList();
        findViewById(R.id.iv_back).setOnClickListener(new SearchActivityBackListener(this));
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnClickListener(new SearchViewClearListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the callback, so row clicks end up in onSelect.
        searchAdapter = new SearchAdapter(searchItems, this);
        rvSearch.setAdapter(searchAdapter);
    }

    @Override
    public void onSelect(ContractSchoolPojo.SearchItem item) {
        // RESULT_OK is set before finish so the caller reads the name and id extras in its
        // onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("name", item.getName()).putExtra("id", item.getId()));
        finish();
    }
}
