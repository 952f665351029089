/*
 * Shows the detail page of one live session. onCreate binds the views, gives the tabs custom
 * labels, sets up the course list and registers a pay-success receiver, then calls loadDetail on
 * mPresenter with the "info" extra. The result comes back through onShareDetail, which fills the
 * header, chooses the buy button's text and click handler from the status, gives the course and
 * lecturer lists to the adapter, and shows or hides the ad strip. mPresenter is assigned only
 * through setPresenter, so it must be set before the loadDetail call at the end of onCreate.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMShareAPI;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.CourseAdapter2;
import app.base.LoadingView;
import app.ui.contract.SharePresenter;
import app.ui.contract.ShareView;
import app.presenter.LiveDetailPresenter;
import app.util.AppUtils;
import app.util2.PermissionHelper;
import app.util2.ShareHelper;
import app.util2.ToastHelper;
import app.widget.FallbackView;
import app.ui.listener.LiveDetailTabListener;
import app.ui.listener.LiveDetailScrollListener;
import app.ui.listener.LiveDetailOrderClickListener;
import app.ui.listener.LiveDetailClickListener;
import app.ui.listener.LiveDetailOrderListener;
import app.ui.listener.LiveDetailPermissionListener;
import app.ui.listener.LiveDetailContactListener;
import app.ui.listener.LiveDetailCloseListener;
import app.ui.listener.LiveDetailPopupListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.AdPojo;
import vip.zhikujiaoyu.edu.entity.CourseInfoPojo;
import vip.zhikujiaoyu.edu.entity.CourseLecturerPojo;
import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.widget.VerticalSlidingView;

/**
 * The view side of the share contract: the presenter calls back into onShareDetail, and getContext
 * and getLoadingView both return this activity.
 */
public final class LiveDetailActivity extends BaseActivity implements SharePresenter {

    public static final int defaultIndex;
    public PopupWindow popupWindow;
    public LinearLayoutManager layoutManager;
    public ShareView mPresenter;
    public CourseAdapter2 courseAdapter;
    public BroadcastReceiver payReceiver;
    public ShareHelper shareDialog;
    public PermissionHelper permissionCheck;
    /**
     * The raw "info" extra, passed unchanged to loadDetail both at startup and when the pay
     * receiver asks for a reload.
     */
    public String liveInfo;
    /**
     * Starts as the empty Kotlin list, and onShareDetail only ever stores a non-null list here.
     */
    public List<AdPojo> adList = EmptyList.INSTANCE;
    /**
     * Kept in a field so selectTabSilently can remove and re-add this same instance.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public TextView tvTitle;
    public TextView tvDuration;
    public TextView tvBuy;
    public TextView tvPrice;
    public TextView tvPriceDiscount;
    public RelativeLayout rlBar;
    public RelativeLayout rlAd;
    public TabLayout tabContent;
    public VerticalSlidingView vsvAd;

    @Override
    public void setPresenter(ShareView presenter) {
        ShareView view = (ShareView) presenter;
        Intrinsics.checkNotNullParameter(view, "presenter");
        mPresenter = view;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareHelper baseDialog = shareDialog;
        if (baseDialog != null) {
            // Passes activity results on to the share SDK so a share started from the board can
            // finish. This only happens once a board has been opened, because shareDialog is set
            // only in onPermissionGranted.
            UMShareAPI.get(baseDialog.activity).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427383);
        // The presenter instance is not kept here; the loadDetail call at the end of this method
        // reads mPresenter, which only setPresenter assigns.
        new LiveDetailPresenter(this);
        initToolbar(2131427626);
        liveInfo = getIntent().getStringExtra("info");
        // Registered before the first load so a payment finished while the page is open leads to a
        // reload; onDestroy unregisters it.
        registerBroadcast();
        // onRequestPermissionsResult forwards results to this helper, which calls
        // LivePermissionCallback; a grant opens the share board.
        permissionCheck = new PermissionHelper(this, new LivePermissionCallback());
        ImageView imageView = findViewById(R.id.iv_close);
        TextView textView = findViewById(R.id.tv_header);
        ImageView imageView2 = findViewById(R.id.iv_action);
        CharSequence charSequence = getString(2131689864);
        textView.setText(charSequence);
        imageView.setOnClickListener(new LiveDetailCloseListener(this));
        imageView2.setOnClickListener(new LiveDetailPermissionListener(this));
        View view = findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_title)");
        tvTitle = (TextView)view;
        view = findViewById(R.id.tv_duration);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_duration)");
        tvDuration = (TextView)view;
        view = findViewById(R.id.tv_price_discount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_price_discount)");
        tvPriceDiscount = (TextView)view;
        view = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_price)");
        tvPrice = (TextView)view;
        view = findViewById(R.id.rl_ad);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_ad)");
        rlAd = (RelativeLayout)view;
        view = findViewById(R.id.vsv_ad);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.vsv_ad)");
        vsvAd = (VerticalSlidingView)view;
        view = findViewById(R.id.tab_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tab_content)");
        tabContent = (TabLayout)view;
        view = findViewById(R.id.tab_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tab_content)");
        tabContent = (TabLayout)view;
        RecyclerView recyclerView = findViewById(R.id.rv_course);
        // Kept as a field because scrollToPosition starts its smooth scrolls through this manager.
        layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CourseAdapter2 adapter = courseAdapter = new CourseAdapter2();
        recyclerView.setAdapter(adapter);
        // Tab labels indexed by tab position; the loop below reads vodTabs[index], so the layout's
        // tab count must not exceed these two entries.
        String[] vodTabs = new String[]{this.getString(2131689862), this.getString(2131689863)};
        int tabCount = tabContent.getTabCount();
        // The do-while runs only when the layout has at least one tab.
        if (tabCount > 0) {
            int i = 0;
            do {
                int index = i++;
                TabLayout.Tab tab = tabContent.getTabAt(index);
                if (tab != null) {
                    tab.setText(vodTabs[index]);
                    // Each tab gets an inflated custom label with the same text and the
                    // TabLayout's tab text color list, so the label still follows the selected
                    // state.
                    view = LayoutInflater.from((Context)this)
                            .inflate(2131427421, null);
                    TextView tabText = view.findViewById(R.id.tv_name);
                    tabText.setText(vodTabs[index]);
                    TabLayout tabLayout = tabContent;
                    tabText.setTextColor(tabLayout.getTabTextColors());
                    tab.setCustomView(view);
                }
            } while (i < tabCount);
        }

        tabSelectedListener = new LiveDetailTabListener(this);
        TabLayout tabLayout_1 = tabContent;
        TabLayout.OnTabSelectedListener listener = tabSelectedListener;
        tabLayout_1.addOnTabSelectedListener(listener);

        recyclerView.addOnScrollListener(new LiveDetailScrollListener(this));
        view = findViewById(R.id.rl_bar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_bar)");
        rlBar = (RelativeLayout)view;
        view = findViewById(R.id.tv_buy);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_buy)");
        tvBuy = (TextView)view;
        ((RelativeLayout)findViewById(R.id.rl_contact)).setOnClickListener(new LiveDetailContactListener(this));
        // Called last, after every view field is assigned, because onShareDetail writes into those
        // fields.
        mPresenter.loadDetail(liveInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share helper exists only after a share board was opened, so it is released only in
        // that case.
        ShareHelper baseDialog = shareDialog;
        if (baseDialog != null) {
            baseDialog.release2();
        }

        // registerBroadcast in onCreate always sets payReceiver; the null branch raises the
        // uninitialized-property error.
        BroadcastReceiver receiver = payReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payReceiver");
            throw null;
        } else {
            Context context = this;
            AppUtils.unregisterReceiverQuietly(context, receiver);
        }
    }

    @Override
    public void onShareDetail(LiveDetailPojo infoPojo) {
        Intrinsics.checkNotNullParameter(infoPojo, "infoPojo");
        tvTitle.setText(infoPojo.getTitle());
        tvDuration.setText(getString(2131689861, infoPojo.getStartTime(), infoPojo.getEndTime()));
        tvPriceDiscount.setText(infoPojo.getPrice());
        // The original-price view is emptied, and a flag is ORed into its paint flags so any flags
        // already set are kept.
        tvPrice.setText("");
        TextView textView = tvPrice;
        int paintFlags = textView.getPaintFlags();
        textView.setPaintFlags(paintFlags | 16);
        TextView textView2;
        View.OnClickListener clickListener;
        // Status 1 gives an order button carrying this detail, 2 changes the button's text and
        // background and uses LiveDetailClickListener, and any other value uses
        // LiveDetailOrderListener; the chosen listener is set once after the switch.
        switch (infoPojo.getStatus()) {
            case 1:
                tvBuy.setText(getString(2131689758));
                textView2 = tvBuy;
                clickListener = new LiveDetailOrderClickListener(this, infoPojo);
                break;
            case 2:
                String paidText = getResources().getString(2131689757, infoPojo.getPrice());
                SpannableStringBuilder spannable = new SpannableStringBuilder(paidText);
                spannable.setSpan(new AbsoluteSizeSpan(12, true), 3, paidText.length(), 18);
                tvBuy.setText(this.getString(2131689760));
                tvBuy.setBackgroundResource(2131165479);
                textView2 = tvBuy;
                clickListener = new LiveDetailClickListener(this);
                break;
            default:
                tvBuy.setText(getResources().getString(2131689750));
                textView2 = tvBuy;
                clickListener = new LiveDetailOrderListener(this);
        }

        textView2.setOnClickListener(clickListener);
        ArrayList<CourseInfoPojo> courseInfos = new ArrayList<>();
        courseInfos.add(new CourseInfoPojo(3, infoPojo.getCourseHtml()));
        ArrayList<CourseLecturerPojo> courseLecturer = new ArrayList<>();
        CourseLecturerPojo lecturer = infoPojo.getCourseLecturer();
        // A null lecturer leaves the lecturer list empty instead of adding a null row.
        if (lecturer != null) {
            courseLecturer.add(lecturer);
        }

        CourseAdapter2 adapter = courseAdapter;
        adapter.courseInfos = courseInfos;
        adapter.lecturers = courseLecturer;
        // Computed after courseInfos is replaced, so the lecturer header follows the new course
        // section; notifyDataSetChanged then redraws the whole list.
        adapter.lecturerHeaderPos = adapter.getCourseSectionEnd();
        adapter.notifyDataSetChanged();
        List<AdPojo> adList = infoPojo.getAdList();
        if (adList == null) {
            adList = EmptyList.INSTANCE;
        }

        this.adList = adList;
        // With ads, the strip gets a popup click handler, the sliding view gets the list and is
        // asked to schedule its next slide, and the strip is shown; with none, GONE removes it
        // from layout.
        if (!adList.isEmpty()) {
            RelativeLayout relativeLayout = rlAd;
            relativeLayout.setOnClickListener(new LiveDetailPopupListener(this));
            VerticalSlidingView verticalSlidingView = vsvAd;
            verticalSlidingView.setDataList(this.adList);
            verticalSlidingView = vsvAd;
            verticalSlidingView.scheduleNext();
            rlAd.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout relativeLayout = rlAd;
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Smooth-scrolls the course list to an adapter position with a FallbackView scroller; called
     * before onCreate sets layoutManager, it raises the uninitialized-property error.
     */
    public static final void scrollToPosition(LiveDetailActivity activity, int position) {
        RecyclerView.SmoothScroller smoothScroller = (RecyclerView.SmoothScroller)(new FallbackView(activity));
        smoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager m = activity.layoutManager;
        if (m != null) {
            m.startSmoothScroll(smoothScroller);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    // Selects the tab without the tab listener being notified.
    public static final void selectTabSilently(LiveDetailActivity activity, int index) {
        // getTabAt returns null for an index out of range; the select is then skipped, but the
        // listener is still removed and re-added.
        TabLayout.Tab target = activity.tabContent.getTabAt(index);
        TabLayout tabLayout = activity.tabContent;
        TabLayout.OnTabSelectedListener listener = activity.tabSelectedListener;
        if (listener != null) {
            tabLayout.removeOnTabSelectedListener(listener);
            if (target != null) {
                target.select();
            }

            tabLayout = activity.tabContent;
            listener = activity.tabSelectedListener;
            tabLayout.addOnTabSelectedListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabSelectedListener");
            throw null;
        }
    }

    private final void registerBroadcast() {
        BroadcastReceiver receiver = new LiveDetailBroadcastReceiver(this);
        payReceiver = receiver;
        AppUtils.registerPaySuccessReceiver((Context)this, receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper permissionHelper = permissionCheck;
        // Forwarded so the helper can reach LivePermissionCallback; permissionCheck is assigned in
        // onCreate before the action icon that asks for permission gets its listener.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Inner class so it can read tvTitle and write shareDialog on the enclosing activity.
     */
    public final class LivePermissionCallback implements PermissionHelper.PermissionCallback {
        @Override
        public void onPermissionDenied(int requestCode) {
            ToastHelper.INSTANCE.showResource(2131690191);
        }

        @Override
        public void onPermissionGranted(int requestCode) {
            // The board uses the fixed share text as its title and whatever tvTitle shows as its
            // description, so sharing before onShareDetail runs uses the layout's first text.
            CharSequence charSequence = getString(R.string.share_info);
            CharSequence charSequence2 = tvTitle.getText().toString();
            ShareHelper dialog = new ShareHelper(LiveDetailActivity.this, (String) charSequence, (String) charSequence2, null, "http://share.example/static/page/live/livepreviewdetail.html?live_id=");

            dialog.showShareBoard();
            // Stored so onActivityResult can pass results on and onDestroy can release it; a
            // second grant replaces the reference to the earlier helper.
            shareDialog = dialog;
        }

        public LivePermissionCallback() {
        }
    }

    static {
        defaultIndex = 0;
    }

    /**
     * Puts info into the "info" extra that onCreate reads into liveInfo; context must be non-null,
     * while info may be null.
     */
    public static final void launch(Context context, String info) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
