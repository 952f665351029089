/*
 * Shows a user's VIP membership screen and starts the purchase of a plan. onCreate builds the
 * views, registers a receiver for payment success and asks the presenter for the VIP status; the
 * presenter answers through onVipInfo, which fills the member card, plan list, course lists and
 * feature grid. Buying goes through a popup whose radio group later decides in onPayResult how the
 * returned pay info is used. Each payment-success broadcast closes that popup and asks for the
 * status again, so the screen redraws from fresh data.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.VipCourseAdapter;
import app.ui.adapter.VipPlanAdapter;
import app.base.LoadingView;
import app.ui.contract.PayPresenter;
import app.ui.contract.PayView;
import app.ui.list.PictureHolder;
import app.ui.listener.VipCloseListener;
import app.ui.listener.VipPopupListener;
import app.ui.listener.VipPrivacyClickListener;
import app.presenter.VipPresenter;
import app.util.AppUtils;
import app.util2.CircleCrop;
import app.util2.PayLauncher;
import app.util2.ToastHelper;
import app.util2.WeChatPayHelper;
import app.widget.ItemBackgroundDecoration;
import app.widget.ItemSpacingDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.FeaturePojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class VipActivity extends BaseActivity implements PayPresenter {
    public static final int DEFAULT_VALUE = 0;
    public String vipType;

    public TextView tvVipName;
    public TextView tvLabel;
    public TextView tvEmpty;
    public RelativeLayout rlInfo;
    public ImageView ivCard;
    public ImageView ivAvatar;
    public TextView tvNick;
    public TextView tvExp;
    public TextView tvSerialNum;
    public VipPlanAdapter planAdapter;
    public TextView tvServiceDes;

    public ImageView ivSelPicture;
    public TextView tvSelTitle;
    public TextView tvSelDes;
    public FeatureAdapter featureAdapter;
    public TextView tvDiscountDes;
    public VipCourseAdapter discountAdapter;
    public TextView tvFreeDes;
    public VipCourseAdapter courseAdapter;

    public Button btBuy;
    public TextView tvChargeProtocol;

    public PayView mPresenter;

    public PopupWindow popupWindow;
    public RadioGroup payRadioGroup;

    public Space spaceBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        initToolbar(R.layout.toolbar_vip);

        // The extra may be absent, so vipType can be null, and it is passed unchanged to every
        // showPayStatus call.
        vipType = getIntent().getStringExtra("vip_type");
        // The presenter instance is not kept here; mPresenter is only assigned in setPresenter, so
        // the showPayStatus calls below and in the receiver depend on that callback having run
        // first.
        new VipPresenter(this);

        // Reloads the VIP info once a payment has finished.
        payReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The popup is only created once the buy button is tapped, so it may still be null
                // when a broadcast arrives.
                boolean showing = popupWindow != null && popupWindow.isShowing();
                if (showing) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                mPresenter.showPayStatus(vipType);
            }
        };

        // The receiver must be registered after it is built and before the first status request,
        // and onDestroy removes it again so a closed screen keeps no registration.
        AppUtils.registerPaySuccessReceiver(VipActivity.this,payReceiver);

        // Views must exist before showPayStatus, because its answer arrives in onVipInfo, which
        // writes straight into these fields.
        initView();

        mPresenter.showPayStatus(vipType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and removes the receiver registered in onCreate.
        AppUtils.unregisterReceiverQuietly(this, payReceiver);
    }

    private void initView() {
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new VipCloseListener(this));
        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        tvToolbarTitle.setText(getString(R.string.my_vip));
        TextView tvCharge = findViewById(R.id.tv_charge);
        tvCharge.setVisibility(View.INVISIBLE);

        tvEmpty = findViewById(R.id.tv_empty);
        // Letter spacing is in ems, so 0.4 adds four tenths of the text size between characters.
        tvEmpty.setLetterSpacing(0.4f);

        rlInfo = findViewById(R.id.rl_info);

        RelativeLayout rlVip = findViewById(R.id.rl_vip);

        ivCard = findViewById(R.id.iv_card);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);

        tvVipName = findViewById(R.id.tv_vip_name);
        tvExp = findViewById(R.id.tv_exp);
        tvSerialNum = findViewById(R.id.tv_serial_num);

        // The member block and serial number stay hidden until onVipInfo has decided whether the
        // user holds a valid membership.
        rlInfo.setVisibility(View.GONE);
        tvSerialNum.setVisibility(TextView.GONE);

        tvLabel = findViewById(R.id.tv_label);

        RecyclerView rvPlan = findViewById(R.id.rv_plan);
        // A span count of 1 with horizontal orientation makes a single scrolling row of plans.
        rvPlan.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        planAdapter = new VipPlanAdapter();
        rvPlan.setAdapter(planAdapter);

        tvServiceDes = findViewById(R.id.tv_service_des);

        ivSelPicture = findViewById(R.id.iv_picture_sel);
        tvSelTitle = findViewById(R.id.tv_title_sel);
        tvSelDes = findViewById(R.id.tv_des_sel);
        RecyclerView rv_feature = findViewById(R.id.rv_feature);
        // Two spans in horizontal orientation lay the features out as two rows that scroll
        // sideways.
        rv_feature.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        rv_feature.addItemDecoration(new ItemBackgroundDecoration());
        // The listener uses the positions of featureList, which matches this adapter because
        // onVipInfo fills both in the same order.
        featureAdapter = new FeatureAdapter(featureItemListener);
        rv_feature.setAdapter(featureAdapter);

        tvDiscountDes = findViewById(R.id.tv_discount_des);
        RecyclerView rvDiscountCourse = findViewById(R.id.rv_discount_course);
        rvDiscountCourse.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        discountAdapter = new VipCourseAdapter(1);
        rvDiscountCourse.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.grid_4)));
        rvDiscountCourse.setAdapter(discountAdapter);

        tvFreeDes = findViewById(R.id.tv_free_des);
        RecyclerView rvCourse = findViewById(R.id.rv_course);
        rvCourse.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        courseAdapter = new VipCourseAdapter(0);
        rvCourse.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.grid_4)));
        rvCourse.setAdapter(courseAdapter);

        btBuy = findViewById(R.id.bt_buy);
        spaceBottom = findViewById(R.id.space_bottom);
        tvChargeProtocol = findViewById(R.id.tv_charge_user_protocol);
        tvChargeProtocol.setOnClickListener(new VipPrivacyClickListener(this));
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(PayView pt) {
        // The cast is redundant, since the parameter already has type PayView.
        mPresenter = (PayView) pt;
    }

    public BroadcastReceiver payReceiver;

    public ArrayList<FeaturePojo> featureList = new ArrayList<>();
    public FeaturePojo selectedFeature;

    @Override
    public void onVipInfo(VipInfoPojo pojo) {
        VipInfoPojo.Info info = pojo.getInfo();
        if (info == null) return;

        List<VipInfoPojo.Plan> plans = info.getPlanInfo();
        if (plans == null) plans = new ArrayList<>();
        ArrayList<FeaturePojo> features = info.getFeatures();
        featureList = features == null ? new ArrayList<>() : features;
        Collection discountCourses = pojo.getDiscountCourse();
        if (discountCourses == null) discountCourses = new ArrayList<>();
        Collection freeCourses = pojo.getFreeCourse();
        if (freeCourses == null) freeCourses = new ArrayList<>();
        balance = pojo.getBalance();
        if (balance == null) balance = "0";

        String exp = info.getExpireDate();
        // Membership is judged only by the expiry date: null, empty or blank counts as no
        // membership, so an expiry of " " shows the empty card and the open button.
        boolean isVip = exp != null && !isBlank(exp);
        if (isVip) {
            tvVipName.setText(info.getName());
            tvLabel.setText(R.string.vip_exp);
            String avatar = pojo.getAvatar();
            // The avatar is loaded with a circle transform and a timeout of 30000 ms, and the
            // placeholder shows while it loads.
            Glide.with(this).load(avatar).placeholder(R.drawable.img_default_avatar).transform(new CircleCrop(this)).timeout(30000).into(ivAvatar);
            tvNick.setText(pojo.getNickname());
            tvExp.setText(getString(R.string.vip_exp_desc, info.getExpireDate()));
            tvSerialNum.setText(getString(R.string.vip_serial_num_desc, pojo.getVipNO()));
            rlInfo.setVisibility(RelativeLayout.VISIBLE);
            tvSerialNum.setVisibility(TextView.VISIBLE);
            tvEmpty.setText("");
            tvEmpty.setVisibility(View.GONE);
            ivCard.setImageResource(R.drawable.img_vip_card_bg);
            btBuy.setText(getResources().getString(R.string.renew_vip, info.getName()));
        } else {
            tvVipName.setText("");
            tvLabel.setText(R.string.tip_vip_name);
            tvExp.setText("");
            tvSerialNum.setText("");
            rlInfo.setVisibility(RelativeLayout.GONE);
            tvSerialNum.setVisibility(TextView.GONE);
            tvEmpty.setText(getResources().getString(R.string.tip_vip_empty, info.getName()));
            tvEmpty.setVisibility(View.VISIBLE);
            ivCard.setImageResource(R.drawable.img_vip_card_none);
            btBuy.setText(getResources().getString(R.string.open_vip, info.getName()));
        }
        // The listener is set on every response, so the buy button only responds once some VIP
        // info has arrived.
        btBuy.setOnClickListener(new VipPopupListener(this));
        tvServiceDes.setText(pojo.getServiceDes());
        // Each reload resets the selection to the first plan and also sets that plan's own
        // selected flag, so the adapter's index and the plan's flag agree.
        planAdapter.selectedIndex = 0;
        if (!plans.isEmpty()) {
            plans.get(0).setSelected(true);
        }
        planAdapter.plans = plans;
        planAdapter.notifyDataSetChanged();
        tvDiscountDes.setText(pojo.getDiscountDes());
        // The adapter lists are cleared and refilled rather than replaced, so the adapters keep
        // their own list objects.
        discountAdapter.list.clear();
        discountAdapter.list.addAll(discountCourses);
        discountAdapter.notifyDataSetChanged();
        tvFreeDes.setText(pojo.getFreeDes());
        courseAdapter.list.clear();
        courseAdapter.list.addAll(freeCourses);
        courseAdapter.notifyDataSetChanged();

        // The first feature is shown in the header, the rest go to the grid.
        if (!featureList.isEmpty()) {
            // If the list was empty, selectedFeature keeps its previous value, and it stays null
            // before any feature has arrived.
            selectedFeature = featureList.get(0);
            Glide.with(this).load(selectedFeature == null ? null : selectedFeature.getPicture()).placeholder(R.drawable.img_default_picture).timeout(30000).into(ivSelPicture);
            tvSelTitle.setText(selectedFeature == null ? null : selectedFeature.getTitle());
            tvSelDes.setText(selectedFeature == null ? null : selectedFeature.getDes());
            // After this removal featureList holds only the grid items; with features [A, B, C], A
            // goes to the header and the grid shows [B, C].
            featureList.remove(0);
        }
        featureAdapter.features.clear();
        featureAdapter.features.addAll(featureList);
        featureAdapter.notifyDataSetChanged();
    }

    // Empty or whitespace only, as Kotlin's isBlank.
    private static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    // Swaps the tapped feature with the one shown in the header.
    public final PictureHolder.ItemClickListener featureItemListener = new PictureHolder.ItemClickListener() {
        @Override
        public void onItemClick(int index) {
            // The index is a grid position, which is a valid featureList position because the grid
            // was filled from featureList.
            FeaturePojo sel = featureList.get(index);
            String title = sel.getTitle();
            String picture = sel.getPicture();
            String des = sel.getDes();
            // The tapped item takes the header's values, with null turned into "", and the header
            // object then takes the tapped item's saved values. With header A and grid [B, C],
            // tapping index 1 gives header C and grid [B, A].
            sel.setTitle(selectedFeature == null || selectedFeature.getTitle() == null ? "" : selectedFeature.getTitle());
            sel.setPicture(selectedFeature == null || selectedFeature.getPicture() == null ? "" : selectedFeature.getPicture());
            sel.setDes(selectedFeature == null || selectedFeature.getDes() == null ? "" : selectedFeature.getDes());
            if (selectedFeature != null) selectedFeature.setTitle(title);
            if (selectedFeature != null) selectedFeature.setPicture(picture);
            if (selectedFeature != null) selectedFeature.setDes(des);

            // The objects are changed in place and no list entries are replaced, so the header
            // views are set again here and the grid only needs a redraw.
            tvSelTitle.setText(selectedFeature == null ? null : selectedFeature.getTitle());
            Glide.with(VipActivity.this).load(selectedFeature == null ? null : selectedFeature.getPicture())
                    .placeholder(R.drawable.img_default_picture).timeout(30000).into(ivSelPicture);
            tvSelDes.setText(selectedFeature == null ? null : selectedFeature.getDes());
            featureAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Set from the VIP response in onVipInfo, and "0" when the response has none.
     */
    public String balance = "0";

    @Override
    public void onPayResult(PayResultPojo pojo) {
        String info = pojo.getPayInfo();
        if (info == null) return;
        Integer checkedId = payRadioGroup == null ? null : payRadioGroup.getCheckedRadioButtonId();
        if (checkedId != null && checkedId == R.id.rb_coin) {
            // The rb_coin option starts no outside payment: it shows the success toast at once and
            // sends the pay-success broadcast through AppUtils.
            ToastHelper.INSTANCE.showResource(R.string.tip_charge_success);
            AppUtils.sendPaySuccess(this, false);
        } else if (checkedId != null && checkedId == R.id.rb_alipay) {
            PayLauncher alipay = new PayLauncher(VipActivity.this, VipActivity.this);
            // The other two options hand the same pay info string, with the argument 2, to
            // PayLauncher or to WeChatPayHelper. Any other checked id does nothing.
            alipay.startPay(info, 2, null);
        } else if (checkedId != null && checkedId == R.id.rb_coin_0233) {
            WeChatPayHelper wechatPay = new WeChatPayHelper(this);
            wechatPay.pay(info, 2, null);
        }
    }
}
