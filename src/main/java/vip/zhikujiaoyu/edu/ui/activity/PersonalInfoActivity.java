/*
 * Shows the user's details as a vertical list of label-and-value strings. After registering the
 * presenter and preparing the RecyclerView, onCreate asks the presenter for data. onDashboardData
 * lists the mobile number and nickname, while onBannerData lists ten fields of the first teacher
 * record. Each callback builds a new StringListAdapter, so whichever runs last decides what the
 * list shows.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.ui.listener.PersonalInfoBackListener;
import app.ui.adapter.StringListAdapter;
import app.base.LoadingView;
import app.ui.contract.DashboardView;
import app.ui.contract.DashboardPresenter;
import app.presenter.PersonalInfoPresenter;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 个人信息页面
 */
public final class PersonalInfoActivity extends BaseActivity implements DashboardPresenter {
	public final static int DEFAULT_VALUE = 0;

	public DashboardView mPresenter;
	public StringListAdapter adapter;
	public RecyclerView rvPersonalInfo;

	@Override public void setPresenter(DashboardView presenter) {
		this.mPresenter = presenter;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_info);
		initToolbar(R.layout.toolbar_back);
		// 构造时会通过setPresenter注册到本页面
		new PersonalInfoPresenter(this);

		//标题栏内容
		ImageView ivBack = findViewById(R.id.iv_toolbar_back);
		TextView tvTitle = findViewById(R.id.tv_toolbar_title);
		TextView tvMore = findViewById(R.id.tv_toolbar_more);
		tvMore.setVisibility(View.INVISIBLE);
		tvTitle.setText(getString(R.string.my_personal_info));
		ivBack.setOnClickListener(new PersonalInfoBackListener(this));

		//RecyclerView初始化
		rvPersonalInfo = findViewById(R.id.rv_personal_info);
		LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		rvPersonalInfo.setLayoutManager(manager);
		// Item spacing is the dp_16 dimension converted to pixels.
		rvPersonalInfo.addItemDecoration(new ItemEdgeDecoration(false, getResources().getDimensionPixelSize(R.dimen.dp_16)));

		// Runs after the layout manager is set, since both data callbacks attach an adapter to
		// rvPersonalInfo.
		mPresenter.showDashboardEmpty();
	}

	/*Dashboard*/
	@Override public void onDashboardData(@NotNull JsonObject data) {
		ArrayList<String> items = new ArrayList<>();
		// Both keys must be present with non-null values. A missing key makes get() return null,
		// and a JSON null throws from getAsString().
		items.add("手机号：" + data.get("mobile").getAsString());
		items.add("昵称：" + data.get("user_nickname").getAsString());

		adapter = new StringListAdapter(items);
		rvPersonalInfo.setAdapter(adapter);
	}

	/*老师信息*/
	@Override public void onBannerData(JsonObject result) {
		//结果判断
		JsonArray array = result.getAsJsonArray("list");
		// A missing "list" array leaves the list unchanged. An empty one asks the presenter to
		// refresh instead of showing rows.
		if (array == null) return;
		//数据返回为空时
		if (array.size() <= 0) {
			mPresenter.showDashboardRefresh();
			return;
		}

		ArrayList<String> data = new ArrayList<>();
		// Only the first record is used and any extra records are ignored. Each of the ten keys
		// must hold a non-null value.
		data.add("姓名：" + array.get(0).getAsJsonObject().get("teacher_name").getAsString());
		data.add("性别：" + array.get(0).getAsJsonObject().get("teacher_sex").getAsString());
		data.add("民族：" + array.get(0).getAsJsonObject().get("teacher_nation").getAsString());
		data.add("手机号：" + array.get(0).getAsJsonObject().get("teacher_mobile").getAsString());
		data.add("身份证号：" + array.get(0).getAsJsonObject().get("teacher_idcard_no").getAsString());
		data.add("出生年月：" + array.get(0).getAsJsonObject().get("birth_date").getAsString());
		data.add("户籍所在地：" + array.get(0).getAsJsonObject().get("registered_residence").getAsString());
		data.add("家庭住址：" + array.get(0).getAsJsonObject().get("teacher_home_address").getAsString());
		data.add("婚姻状况：" + array.get(0).getAsJsonObject().get("marital_status").getAsString());
		data.add("学历：" + array.get(0).getAsJsonObject().get("teacher_education").getAsString());

		// Replacing the adapter rather than updating the old one discards whatever rows were shown
		// before.
		adapter = new StringListAdapter(data);
		rvPersonalInfo.setAdapter(adapter);
	}

	@Override public LoadingView getLoadingView() {
		return this;
	}

	@Override public Context getContext() {
		return this;
	}
}
