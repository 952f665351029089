/*
 * Shows a submitted activity sign-up record as a list of rows, each pairing a label with a value.
 * onCreate reads the record id from the id extra, sets up the RecyclerView with a FormAdapter and
 * asks the presenter for the record. onActivityInfo then turns the record into seven rows and puts
 * them into the adapter.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.adapter.FormAdapter;
import app.base.LoadingView;
import app.ui.contract.ReplyPresenter;
import app.ui.contract.ReplyView;
import app.ui.listener.ActivityInfoBackListener;
import app.presenter.ActivityInfoPresenter;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ActivityInfo;
import vip.zhikujiaoyu.edu.entity.FormItemPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ActivityInfoActivity extends BaseActivity implements ReplyPresenter {

    public static final ActivityInfoActivity EMPTY = null;

    public ReplyView presenter;
    public FormAdapter itemAdapter;

    public String recordId;

    public RecyclerView rvForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427358);
        initToolbar(2131427623);
        new ActivityInfoPresenter(this);

        recordId = getIntent().getStringExtra("id");

        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(2131231807);
        TextView tvBack = findViewById(R.id.tv_back);
        rvForm = findViewById(R.id.rv_form);
        ivBack.setOnClickListener(new ActivityInfoBackListener(this));

        tvTitle.setText(getString(2131689518));
        tvBack.setVisibility(View.INVISIBLE);

        rvForm.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        itemAdapter = new FormAdapter();
        rvForm.setAdapter(itemAdapter);

        // The adapter is attached before this request, so onActivityInfo always has an adapter to
        // fill; recordId is null if the id extra was missing.
        presenter.showReply(recordId);
    }

    @Override
    public void setPresenter(ReplyView presenter) {
        this.presenter = (ReplyView) presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public void onActivityInfo(ActivityInfo pojo) {
        // Rows come in a fixed order: name, phone, id number, education, school, subject, time.
        // Each takes its label from a string resource and gets the same third argument, 1.
        ArrayList<FormItemPojo> list = new ArrayList<>();
        list.add(new FormItemPojo(getLabel(2131689510), pojo.getName(), 1));
        list.add(new FormItemPojo(getLabel(2131689516), pojo.getPhone(), 1));
        list.add(new FormItemPojo(getLabel(2131689507), pojo.getIdNumber(), 1));
        list.add(new FormItemPojo(getLabel(2131689505), pojo.getEducation(), 1));
        list.add(new FormItemPojo(getLabel(2131689508), pojo.getSchool(), 1));
        list.add(new FormItemPojo(getLabel(2131689513), pojo.getSubject(), 1));
        list.add(new FormItemPojo(getLabel(2131689511), pojo.getTime(), 1));
        // replace the adapter's items and refresh the list
        itemAdapter.itemList.clear();
        itemAdapter.itemList.addAll(list);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * A thin wrapper over getString, used for every row label above.
     */
    public final String getLabel(int resId) {
        return getString(resId);
    }
}
