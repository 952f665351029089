/*
 * Profile screen fragment. onCreateView binds the header views, gives each menu row its own click
 * listener and sets up a one-row horizontal privilege list. onCreate builds an
 * app.presenter.MyInfoPresenter with this fragment, and the presenter reference is stored through
 * setPresenter. loadData, or an activity result with the matching codes, turns on the refresh
 * spinner and calls the presenter. onMyInfo then fills the avatar, badges, nickname, coin balance
 * and privileges from a MyInfoPojo, writing to the bound views without null checks, so it needs
 * onCreateView to have run.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.adapter.SpecialAdapter;
import app.ui.contract.MyInfoPresenter;
import app.ui.contract.MyInfoView;
import app.util.AppUtils;
import app.util2.CircleCrop;
import app.widget.ItemSpacingDecoration;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;

public final class MineFragment extends LoadingFragment implements MyInfoPresenter {

    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * 刷新布局
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * 头像
     */
    public ImageView avatarImage;
    /**
     * vip皇冠
     */
    public ImageView vipCrownImage;
    /**
     * 会员标识
     */
    public ImageView memberImage;

    /**
     * 昵称
     */
    public TextView nicknameText;
    /**
     * 益智币
     */
    public TextView coinText;
    /**
     * 益智币
     */
    public RelativeLayout coinLayout;

    /**
     * Adapter for the horizontal privilege list; onMyInfo replaces the contents of its specials
     * list on each successful response.
     */
    public SpecialAdapter specialAdapter;

    /**
     * 接口
     */
    public MyInfoView presenter;

    /**
     * Overrides Fragment.getContext, so every caller of getContext on this fragment receives the
     * getAppContext() value instead.
     */
    @Override
    public Context getContext() {
        return getAppContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ac_mine_fragment, container, false);
        // 绑定控件
        refreshLayout = view.findViewById(R.id.sr_me);
        vipCrownImage = view.findViewById(R.id.iv_vip_crown);
        memberImage = view.findViewById(R.id.iv_member);
        avatarImage = view.findViewById(R.id.iv_avatar);
        nicknameText = view.findViewById(R.id.tv_nickname);
        coinText = view.findViewById(R.id.tv_coin);
        RecyclerView rvMember = view.findViewById(R.id.rv_member);

        final RelativeLayout rlCertify = view.findViewById(R.id.rl_certify);

        final RelativeLayout rlCollect = view.findViewById(R.id.rl_collect);
        final RelativeLayout rlMarket = view.findViewById(R.id.rl_market);
        final RelativeLayout rlMedal = view.findViewById(R.id.rl_medal);
        final RelativeLayout rlRights = view.findViewById(R.id.rl_rights);
        final RelativeLayout rlFeedback = view.findViewById(R.id.rl_feedback);
        coinLayout = view.findViewById(R.id.rl_coin);
        final RelativeLayout rlActivity = view.findViewById(R.id.rl_activity);
        final RelativeLayout rlLive = view.findViewById(R.id.rl_live);
        final RelativeLayout rlShop = view.findViewById(R.id.rl_shop);
        final RelativeLayout rlService = view.findViewById(R.id.rl_service);
        final RelativeLayout rlSetting = view.findViewById(R.id.rl_setting);

        // Each clickable row gets its own listener holding this fragment; the coin layout is left
        // unwired here and gets its listener in onMyInfo.
        refreshLayout.setOnRefreshListener(new PositionRefreshListener(this));
        avatarImage.setOnClickListener(new InfoClickListener(this));
        rlCertify.setOnClickListener(new CertifyItemListener(this));
        rlCollect.setOnClickListener(new CourseNavClickListener(this));
        rlMarket.setOnClickListener(new FragmentClickListener(this));
        rlMedal.setOnClickListener(new ResumeClickListener(this));
        rlRights.setOnClickListener(new MyRecruitmentClickListener(this));
        rlFeedback.setOnClickListener(new FeedbackNavClickListener(this));
        rlActivity.setOnClickListener(new OpenMyActivityClickListener(this));
        rlLive.setOnClickListener(new MyLiveClickListener(this));
        rlShop.setOnClickListener(new OrderClickListener(this));
        rlService.setOnClickListener(new EnterpriseInfoClickListener(this));
        rlSetting.setOnClickListener(new SettingClickListener(this));

        // 特权列表 - 限制1行
        specialAdapter = new SpecialAdapter();
        // Item spacing comes from the mine_special_space dimension, in pixels, and is applied as
        // an item decoration.
        Context context = getAppContext();
        Resources resources = context.getResources();
        int spacing = resources.getDimensionPixelSize(R.dimen.mine_special_space);
        // 横版
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(spacing);
        spacingDecoration.rtl = true;
        rvMember.addItemDecoration(spacingDecoration);
        rvMember.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvMember.setAdapter(specialAdapter);
        // Nested scrolling is off, so the horizontal list does not join the scroll handling of its
        // parent.
        rvMember.setNestedScrollingEnabled(false);
        return view;
    }

    /**
     * 载入数据
     */
    public final void loadData2() {
        // The spinner is turned on before the presenter call and turned off in onMyInfo whether or
        // not the call succeeded; presenter is assigned only in setPresenter, so that must have
        // run first.
        refreshLayout.setRefreshing(true);
        presenter.showMyInfoError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码
        if (requestCode != 1) {
            return;
        }
        // 更新成功
        if (resultCode != 2) {
            return;
        }
        // 刷新数据
        loadData2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new object is not kept in this method; the presenter field is filled only through
        // setPresenter.
        new app.presenter.MyInfoPresenter(this);
    }

    @Override
    public void setPresenter(@NonNull MyInfoView presenter) {
        this.presenter = presenter;
    }

    /**
     * The fragment itself acts as the LoadingView.
     */
    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    /**
     * Delegates to loadData2, the same reload used after a matching activity result.
     */
    @Override
    public void loadData() {
        loadData2();
    }

    @Override
    public void onMyInfo(boolean success, MyInfoPojo pojo) {
        // The spinner is stopped before the success check, so a failed call does not leave it
        // spinning; on failure, every view keeps its previous values.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (!success) {
            return;
        }
        MyInfoPojo.UserInfo userInfo = pojo != null ? pojo.getUserInfo() : null;
        if (userInfo != null) {
            userInfo.isVip();
        }
        // Each flag counts only when it equals 1; a null userInfo or any other value hides the
        // badge, and INVISIBLE keeps the badge's space in the layout.
        boolean certify = userInfo != null && userInfo.isCertify() == 1;
        boolean isKing = userInfo != null && userInfo.isKing() == 1;
        // 设置皇冠
        vipCrownImage.setVisibility(isKing ? View.VISIBLE : View.INVISIBLE);
        // 设置认证
        memberImage.setVisibility(certify ? View.VISIBLE : View.INVISIBLE);

        // 设置头像
        {
            Context context = getAppContext();
            String image = userInfo != null ? userInfo.getAvatar() : null;
            // A null avatar value is passed through unchanged, along with logo_default as the
            // resource argument, and the loaded image is cropped to a circle.
            AppUtils.loadImage(context, avatarImage, image, R.drawable.logo_default)
                    .transform(new CircleCrop(context))
                    .timeout(30000)
                    .into(avatarImage);
        }

        nicknameText.setText(userInfo != null ? userInfo.getUserNickname() : null);
        coinText.setText(getAppContext().getString(R.string.mine_coin_string, userInfo != null ? userInfo.getBalance() : null));
        // The listener is replaced on every successful response, so a click always carries the
        // latest userInfo; until the first success, this class sets no listener on the coin
        // layout.
        coinLayout.setOnClickListener(new ChargeClickListener(this, userInfo));

        // 设置特权
        List special = pojo != null ? pojo.getSpecial() : null;
        // A null special list becomes an empty one, so the adapter is emptied rather than left
        // with old items; clear followed by addAll replaces its contents.
        List specialList = special != null ? special : Collections.emptyList();
        specialAdapter.specials.clear();
        specialAdapter.specials.addAll(specialList);
        specialAdapter.notifyDataSetChanged();
    }
}
