/*
 * Shows the user's orders in three swipeable tabs. Each tab is an OrderListFragment given its own
 * "type" argument. The fragments go into a ViewPager, and the TabLayout is bound to it before each
 * generated tab gets a custom title view.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.listener.OrderBackListener;
import app.ui.listener.FragmentListAdapter;
import app.ui.fragment.OrderListFragment;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * 订单查看页面
 */
public final class OrderActivity extends BaseActivity {
	@SuppressWarnings({"FieldCanBeLocal", "unused"})
	public final static int DEFAULT_VALUE = 0;

	public TabLayout tlContent;
	public ViewPager vpContent;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		initToolbar(R.layout.toolbar_back);

		//标题栏内容
		ImageView ivBack = findViewById(R.id.iv_toolbar_back);
		TextView tvTitle = findViewById(R.id.tv_toolbar_title);
		TextView tvMore = findViewById(R.id.tv_toolbar_more);
		// INVISIBLE hides the unused toolbar item but, unlike GONE, keeps its space in the layout.
		tvMore.setVisibility(View.INVISIBLE);
		tvTitle.setText(getString(R.string.my_order));
		ivBack.setOnClickListener(new OrderBackListener(this));

		//子布局
		tlContent = findViewById(R.id.tl_content);
		vpContent = findViewById(R.id.vp_content);

		//Tab标题
		String[] title = {getString(R.string.un_study), getString(R.string.study_ing), getString(R.string.study_end)};
		//内容页
		ArrayList<OrderListFragment> adapterList = new ArrayList<>(Arrays.asList(new OrderListFragment(), new OrderListFragment(), new OrderListFragment()));

		//根据title设置type值
		Bundle arguments0 = new Bundle();
		// The type values run 1, 2, 4 rather than 1, 2, 3. Each fragment gets its value through
		// the arguments Bundle set here.
		arguments0.putInt("type", 1);//未学习
		adapterList.get(0).setArguments(arguments0);

		Bundle arguments1 = new Bundle();
		arguments1.putInt("type", 2);//学习中
		adapterList.get(1).setArguments(arguments1);

		Bundle arguments2 = new Bundle();
		arguments2.putInt("type", 4);//已学完
		adapterList.get(2).setArguments(arguments2);

		//内容适配器
		vpContent.setAdapter(new FragmentListAdapter(adapterList, getSupportFragmentManager()));
		// With three pages, a limit of 3 keeps every page loaded, so switching tabs does not
		// rebuild them.
		vpContent.setOffscreenPageLimit(3);
		// Binding creates the tabs from the adapter, so the loop below must run after it. The tab
		// count must not exceed the three titles, or title[index] goes out of bounds.
		tlContent.setupWithViewPager(vpContent);

		//标题内容
		for (int index = 0, count = tlContent.getTabCount(); index < count; index++) {
			TabLayout.Tab tab = tlContent.getTabAt(index);
			if (tab == null) break;
			tab.setText(title[index]);

			// Inflated without a parent, so layout params from the XML root are not applied and
			// the tab sizes the view itself.
			@SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(R.layout.tab_layout_custom_view, null);
			TextView tvTitle0 = customView.findViewById(R.id.tv_tab_title);
			tvTitle0.setText(title[index]);
			// Copies the tab's color state list so the custom title still changes color between
			// selected and unselected tabs.
			tvTitle0.setTextColor(tlContent.getTabTextColors());
			tab.setCustomView(customView);
		}
	}
}
