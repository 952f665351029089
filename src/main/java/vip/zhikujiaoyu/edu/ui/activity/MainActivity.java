/*
 * Hosts four tab pages in a ViewPager linked to a TabLayout with custom tab views, and serves as
 * the view for a version-check presenter. onCreate builds the tabs, registers two broadcast
 * receivers (onDestroy removes both), shows a coach overlay on first launch, then reads the intent
 * extras. Reading extras ends by calling the presenter, which is only assigned through
 * setPresenter. Through the presenter callbacks, a good login check leads to a version request,
 * and a result can open the activity named in the "clazz" extra. A second back press within two
 * seconds sends an exit broadcast.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.presenter.MainPresenter;
import app.ui.contract.VersionPresenter;
import app.ui.contract.VersionView;
import app.ui.fragment.CourseFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import app.ui.fragment.PlaceholderFragment;
import app.ui.listener.MainClickListener;
import app.ui.listener.MainPageChangeListener;
import app.ui.listener.OverlayDismissListener;
import app.util.AppUtils;
import app.util2.ExamInfoDialog;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class MainActivity extends BaseActivity implements VersionPresenter {
    public static final String TAG = MainActivity.class.getSimpleName();
    public BroadcastReceiver pageReceiver;
    public BroadcastReceiver filterReceiver;
    public ViewPager viewpagerMain;
    public TabLayout tabLayout;
    /**
     * Indexed by tab position in onCreate, so it needs at least as many entries as the pager has
     * pages (four here).
     */
    public String[] titles;
    public int[] icons;
    public ExamInfoDialog receiverHelper;
    public ArrayList<LoadingFragment> fragmentList;
    public Class<?> targetClazz;
    public String info;
    public boolean messageFlag;
    /**
     * Static, so the time is shared by all instances and kept across recreation; its initial 0
     * makes the first back press always show the toast.
     */
    public static long lastBackPressTime;
    public VersionView mainPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The instance is not kept here; mainPresenter is set only through setPresenter, and
        // handleIntentExtras at the end of onCreate depends on it.
        new MainPresenter(this);
        titles = new String[] {
                getString(R.string.main_tab_home),
                getString(R.string.main_tab_school),
                getString(R.string.me_enterprise_info),
                getString(R.string.main_tab_me) };
        icons = new int[] { R.drawable.selector_icon_home,
                R.drawable.selector_icon_discover,
                R.drawable.selector_icon_messages,
                R.drawable.selector_icon_mine,
                R.drawable.selector_icon_splash};
        // The page receiver uses plain registerReceiver and the filter receiver uses AppUtils;
        // onDestroy unregisters each the same way it was registered.
        pageReceiver = registerBroadcast();
        filterReceiver = new MainFilterBroadcastReceiver(this);
        AppUtils.registerFinishReceiver(this, filterReceiver);
        // The order must match titles and icons, because tab i takes titles[i] and icons[i], and
        // instantiateItem casts by this order.
        fragmentList = new ArrayList<>(Arrays.asList(
                new HomeFragment(),
                new CourseFragment(),
                new PlaceholderFragment(),
                new MineFragment()
                ));
        tabLayout = findViewById(R.id.tab_layout);
        viewpagerMain = findViewById(R.id.viewpager_main);
        // A limit of 4 with four pages keeps every page created once the pager lays out from page
        // 0.
        viewpagerMain.setOffscreenPageLimit(4);
        viewpagerMain.setCurrentItem(0);

        //创建适配器，填充ViewPager
        FragmentManager fm = getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(fm);
        //设置适配器
        viewpagerMain.setAdapter(adapter);
        //关联Tablayout和viewpager
        tabLayout.setupWithViewPager(viewpagerMain);
        viewpagerMain.addOnPageChangeListener(new MainPageChangeListener());
        for (int i = 0, size = tabLayout.getTabCount(); i < size; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                String name = titles[i];
                int icon = icons[i];
                View view = LayoutInflater.from(this).inflate(R.layout.item_custom_tab, null);
                TextView tv = view.findViewById(R.id.tv_tab_name);
                tv.setText(name);
                ImageView iv = view.findViewById(R.id.iv_tab_icon);
                iv.setImageResource(icon);
                // Uses the TabLayout's color state list, so the label color follows the tab's
                // selected state.
                tv.setTextColor(tabLayout.getTabTextColors());
                tab.setCustomView(view);
            }
        }
        // 0 is TabLayout.GRAVITY_FILL.
        tabLayout.setTabGravity(0);

        SharedPreferences appSpf = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isFirstLaunch = appSpf.getBoolean("first_launch_home", true);
        if (isFirstLaunch) {
            // The flag is cleared before the overlay is shown, so the overlay appears only once
            // even if the user never dismisses it.
            appSpf.edit().putBoolean("first_launch_home", false).apply();
            RelativeLayout coachOverlay = findViewById(R.id.rl_coach_overlay);
            coachOverlay.setVisibility(View.VISIBLE);
            coachOverlay.setOnClickListener(new OverlayDismissListener(coachOverlay, this));
        }
        handleIntentExtras();
    }

    /**
     * Only the visible fragment is resumed; the other pages stop at STARTED.
     */
    public final class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds for this position
            // instead of one from getItem. A cast below throws ClassCastException if the page at
            // that position has an unexpected type.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    break;
                case 1:
                    CourseFragment courseFragment = (CourseFragment) fragment;
                    break;
                case 2:
                    PlaceholderFragment placeholderFragment = (PlaceholderFragment) fragment;
                    break;
                case 3:
                    MineFragment meFragment = (MineFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when no fragment
            // is attached for the position yet.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(pageReceiver);
        AppUtils.unregisterReceiver(this, filterReceiver);
    }

    /**
     * 捕获返回键
     * <p>第一次点击返回会弹出提示, 两秒内再次点击才结束应用</p>
     * @param keyCode 按下的键
     * @param event 事件
     * @return 是否不响应系统的back事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast; a press at 11500 ms (1500 < 2000) sends
        // the exit broadcast; a press at 12500 ms instead (2500 ms later) shows the toast again.
        // The time is stored on every press, so each toast restarts the window. Back presses are
        // always consumed, so super never handles them.
        boolean consumed = false;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastBackPressTime < 2000) {
                AppUtils.sendExitBroadcast(this);
            } else {
                Toast.makeText(this, getContext()
                        .getString(R.string.home_press_twice), Toast.LENGTH_SHORT).show();
            }
            lastBackPressTime = System.currentTimeMillis();
            consumed = true;
        }
        return consumed || super.onKeyDown(keyCode, event);
    }

    private BroadcastReceiver registerBroadcast() {
        BroadcastReceiver receiver = new MainPageBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        // The action name is built from the package name and must match what senders use for
        // switching tabs.
        intentFilter.addAction(getPackageName() + ".tab.switch");
        registerReceiver(receiver, intentFilter);
        return receiver;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so handleIntentExtras reads the new extras rather than the
        // original ones.
        setIntent(intent);
        handleIntentExtras();
    }

    public final void handleIntentExtras() {
        // An absent "message" extra gives false. "clazz" is kept only when it is a Class,
        // otherwise it is null.
        messageFlag = getIntent().getBooleanExtra("message", false);
        Serializable serializable = getIntent().getSerializableExtra("clazz");
        targetClazz = serializable instanceof Class ? (Class) serializable : null;
        info = getIntent().getStringExtra("info");
        // Runs after the fields are refreshed, so later presenter callbacks see the values from
        // this intent.
        mainPresenter.showUpToDate();
    }

    public final void startTargetActivity() {
        // Does nothing unless the message flag is set and both the class and the info extra are
        // present; the info string is passed on under the same key.
        if (messageFlag) {
            if (targetClazz != null && info != null) {
                Intent intent = new Intent(getContext(), targetClazz);
                intent.putExtra("info", info);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setPresenter(VersionView presenter) {
        mainPresenter = (VersionView) presenter;
    }

    @Override
    public void onVersionInfo(boolean forceUpdate, String newVersion, String versionMessage) {
        // The dialog is cancelable only when the update is not forced. For a forced update, the
        // target activity is not opened from here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.sampleTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.inflate_update_dialog, null);
        View rootView = view.findViewById(R.id.btn_root);
        TextView tv = view.findViewById(R.id.tv_dialog_subtitle);
        // Lets a long version message scroll inside the text view.
        tv.setMovementMethod(new ScrollingMovementMethod());
        builder.setView(view).setCancelable(!forceUpdate);
        tv.setText(versionMessage);
        AlertDialog dialog = builder.create();
        dialog.show();
        rootView.setOnClickListener(new MainClickListener(this));
        if (!forceUpdate) {
            startTargetActivity();
        }
    }

    @Override
    public void onUpdateChecked(boolean loginStatus) {
        // A good login status goes on to request version info; otherwise a long toast is shown and
        // the user is logged out.
        if (loginStatus) {
            mainPresenter.getVersionInfo();
        } else {
            ToastHelper.INSTANCE.show(ToastHelper.context,
                    getResources().getString(R.string.login_status_check), Toast.LENGTH_LONG);
            AppUtils.logout();
        }
    }

    @Override
    public void onVersionLoaded() {
        startTargetActivity();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
