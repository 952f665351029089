/*
 * Confirms and pays for one order. start() passes an order type and a target id; onCreate binds
 * every view, registers a FinishReceiver and calls showSignStatus on the presenter with that type
 * and id. The presenter's data arrives in onPreOrder, which decides from the order type whether
 * the order is free, needs a delivery address and offers coin payment, then fills the address,
 * coupon, price and discount rows and wires the pay button. onPayResult either goes straight to
 * the order detail screen or starts a payment, depending on isFree and the checked payment radio
 * button. A picked address comes back through onActivityResult, and FinishReceiver finishes the
 * screen on any broadcast it is given.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.listener.AddressPickListener;
import app.ui.listener.CouponPopupClickListener;
import app.ui.listener.MembershipAgreementClickListener;
import app.ui.listener.OrderConfirmBackClickListener;
import app.ui.listener.OrderConfirmPayListener;
import app.base.LoadingView;
import app.ui.contract.SignPresenter;
import app.ui.contract.SignView;
import app.presenter.OrderConfirmPresenter;
import app.util.AppUtils;
import app.util2.PayLauncher;
import app.util2.ToastHelper;
import app.util2.WeChatPayHelper;

import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.PreOrderPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.R;

/**
 * Acts as the view side for the presenter: it hands itself out as both the Context and the
 * LoadingView, and keeps the SignView it receives in setPresenter.
 */
public final class OrderConfirmActivity extends BaseActivity implements SignPresenter {

    public static final OrderConfirmActivity Companion = null;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; it is kept in a field so
     * both calls use the same instance.
     */
    public BroadcastReceiver receiver;
    /**
     * Set in onPreOrder: always true for type 3, always false for type 2, and for any other type
     * true only when courseInfo.isBook() is 1. It decides whether the address row is shown.
     */
    public boolean needAddress;
    /**
     * Delivery address id, taken from the default address in onPreOrder or from a picked address
     * in onActivityResult. It stays null when neither supplies one.
     */
    public String addressId;
    /**
     * The "id" extra of the starting intent, passed on to showSignStatus.
     */
    public String targetId;
    /**
     * The "type" extra, or -1 when it is absent; -1 and every value other than 2 or 3 take the
     * default branch in onPreOrder.
     */
    public int orderType;
    /**
     * True when the amount parses to 0.0, so "0" and "0.00" both count as free; it is never true
     * for type 3. A free order hides the payment section and skips payment in onPayResult.
     */
    public boolean isFree;
    /**
     * True when the coin balance is at least the amount; it stays false for type 3, where no coin
     * option is shown.
     */
    public boolean coinEnough;
    public PopupWindow couponPopup;
    /**
     * Assigned only in setPresenter; onCreate throws if it is still null when showSignStatus is
     * due.
     */
    public SignView presenter;
    public RelativeLayout rlAddress;
    public TextView tvConsignee;
    public TextView tvPhone;
    public TextView tvAddress;
    public TextView tvOrderName;
    public TextView tvPrice;
    public RelativeLayout rlCoupon;
    public TextView tvCoupon;
    public TextView tvCouponAmount;
    public TextView tvPayMethod;
    public RelativeLayout rlPayType;
    public RadioGroup rgPay;
    public RelativeLayout rlPayCoin;
    public TextView tvDesCoin;
    public RadioButton rbCoin;
    public RadioButton rbAlipay;
    public TextView tvAmount;
    public Button btOrderPay;
    public TextView tvDiscount;
    public TextView tvChargeUserProtocol;
    public OrderConfirmActivity() {
        super();
    }

    @Override
    public Context getContext() { return this; }

    @Override
    public LoadingView getLoadingView() { return this; }

    @Override
    public void setPresenter(SignView presenter) {
        // The non-null check makes a null presenter fail here instead of at its first use.
        SignView signPresenter = (SignView)presenter;
        Intrinsics.checkNotNullParameter(signPresenter, "presenter");
        this.presenter = signPresenter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String phone;
        String consignee;
        // Only request code 11 together with result code 12 is handled; any other pair leaves the
        // address unchanged. A null data intent sets addressId to null and empties all three
        // address texts.
        if (requestCode == 11 && resultCode == 12) {
            this.addressId = data == null ? null : data.getStringExtra("address_id");
            consignee = data == null ? null : data.getStringExtra("consignee");

            phone = data == null ? null : data.getStringExtra("phone");
            String address = data == null ? null : data.getStringExtra("address");
            TextView textView = this.tvConsignee;
            if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvConsignee");
            textView.setText((CharSequence)consignee);
            textView = this.tvPhone;
            if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvPhone");
            textView.setText((CharSequence)phone);
            textView = this.tvAddress;
            if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvAddress");
            textView.setText((CharSequence)address);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, or every lookup
        // returns null.
        this.setContentView(2131427394);
        this.initToolbar(2131427623);
        // The new presenter is not kept from this expression; the field is filled only through
        // setPresenter, and it is checked before its use at the end of onCreate.
        new OrderConfirmPresenter(this);
        // Registered before the views are bound so FinishReceiver can finish this activity;
        // onDestroy unregisters the same instance.
        this.receiver = new FinishReceiver();
        AppUtils.registerPaySuccessReceiver((Context)this, this.receiver);
        this.targetId = this.getIntent().getStringExtra("id");
        // Falls back to -1 when no "type" extra was passed.
        this.orderType = this.getIntent().getIntExtra("type", -1);

        View view = this.findViewById(2131231068);
        ImageView ivBack = (ImageView)view;

        view = this.findViewById(2131231807);

        TextView tvBack = (TextView)view;
        view = this.findViewById(2131231806);

        TextView tvRight = (TextView)view;
        tvBack.setText((CharSequence)this.getString(2131690024));

        // 设定标题和右侧
        tvRight.setVisibility(View.INVISIBLE);
        // The right-hand toolbar text is hidden, and the back icon gets its own click listener.
        ivBack.setOnClickListener(new OrderConfirmBackClickListener(this));

        // 设定 Address Block
        // 获取引用
        view = this.findViewById(R.id.rl_address);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_address)");
        this.rlAddress = (RelativeLayout)view;
        view = this.findViewById(R.id.tv_consignee);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_consignee)");
        this.tvConsignee = (TextView)view;
        view = this.findViewById(R.id.tv_phone);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_phone)");
        this.tvPhone = (TextView)view;
        view = this.findViewById(R.id.tv_address);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_address)");
        this.tvAddress = (TextView)view;

        // 设定card Block
        view = this.findViewById(R.id.tv_order_name);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_order_name)");
        this.tvOrderName = (TextView)view;
        view = this.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_price)");
        this.tvPrice = (TextView)view;
        view = this.findViewById(R.id.rl_coupon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_coupon)");
        this.rlCoupon = (RelativeLayout)view;

        view = this.findViewById(R.id.tv_coupon_amount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_coupon_amount)");
        this.tvCouponAmount = (TextView)view;
        view = this.findViewById(R.id.tv_coupon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_coupon)");
        this.tvCoupon = (TextView)view;

        // 设定支付方式Block
        view = this.findViewById(R.id.tv_pay_method);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_pay_method)");
        this.tvPayMethod = (TextView)view;
        view = this.findViewById(R.id.rl_pay_type);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_pay_type)");
        this.rlPayType = (RelativeLayout)view;
        // 处理支付单选按钮
        view = this.findViewById(R.id.rg_pay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rg_pay)");
        this.rgPay = (RadioGroup)view;

        view = this.findViewById(R.id.rl_pay_coin);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rl_pay_coin)");
        this.rlPayCoin = (RelativeLayout)view;
        view = this.findViewById(R.id.tv_des_coin);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_des_coin)");
        this.tvDesCoin = (TextView)view;
        view = this.findViewById(R.id.rb_coin);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rb_coin)");
        this.rbCoin = (RadioButton)view;
        view = this.findViewById(R.id.rb_alipay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rb_alipay)");
        this.rbAlipay = (RadioButton)view;

        // Found only by numeric id and not stored; the third case in onPayResult uses the same id,
        // so checking this button sends payment down that branch.
        RadioButton rbWechat = (RadioButton)this.findViewById(2131231283);


        // 设定结算Block
        view = this.findViewById(R.id.tv_amount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_amount)");
        this.tvAmount = (TextView)view;
        view = this.findViewById(R.id.bt_order_pay);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bt_order_pay)");
        this.btOrderPay = (Button)view;
        view = this.findViewById(R.id.tv_discount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_discount)");
        this.tvDiscount = (TextView)view;
        // A tap on the address row goes to AddressPickListener; the chosen address comes back
        // through onActivityResult.
        RelativeLayout rlAddress = this.rlAddress;
        if (rlAddress == null) Intrinsics.throwUninitializedPropertyAccessException("rlAddress");
        rlAddress.setOnClickListener(new AddressPickListener(this));

        view = this.findViewById(R.id.tv_charge_user_protocol);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_charge_user_protocol)");
        this.tvChargeUserProtocol = (TextView)view;
        // The agreement text is clickable only after this listener is set.
        tvChargeUserProtocol.setOnClickListener(new MembershipAgreementClickListener(this));

        // Runs as the last step because onPreOrder writes into every view bound above.
        SignView presenter = this.presenter;
        if (presenter == null) Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        presenter.showSignStatus(this.orderType, this.targetId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, using the same receiver instance.
        AppUtils.unregisterReceiverQuietly((Context)this, this.receiver);
    }

    @Override
    public void onPreOrder(PreOrderPojo pojo) {
        OrderConfirmActivity activity = this;
        Intrinsics.checkNotNullParameter(pojo,"pojo");
        PreOrderPojo.CourseInfo courseInfo = pojo.getCourseInfo();

        // Without course info or an amount the method returns early, so no row is filled and the
        // pay button never gets its listener.
        if (courseInfo == null) return;

        String amount = courseInfo.getAmount();

        if (courseInfo.getAmount() == null) return;

        {
            boolean needPayFlag = false;
            String text,valDesCoin;

            // Branches on orderType. Type 2 never needs an address. Type 3 always needs one, is
            // never free and leaves needPayFlag false. Every other type, including -1, needs an
            // address only when isBook() is 1. Float.parseFloat throws NumberFormatException for a
            // non-numeric amount.
            switch (activity.orderType) {
                default:
                    // areEqual compares the boxed Float with 0.0F, so "0" and "0.00" both make
                    // isFree true and "0.01" makes it false.
                    activity.isFree = Intrinsics.areEqual(amount==null ? null : Float.parseFloat(amount), 0.0F);
                    activity.needAddress = courseInfo.isBook() == 1;
                    needPayFlag = true;
                    break;
                case 2:
                    activity.isFree = Intrinsics.areEqual(amount==null ? null : Float.parseFloat(amount), 0.0F);
                    activity.needAddress = false;
                    needPayFlag = true;
                    break;
                case 3:
                    activity.isFree = false;
                    activity.needAddress = true;
            }

            // When coin payment is offered, a missing user info or balance counts as "0", and that
            // balance is formatted into tvDesCoin.
            if (needPayFlag) {
                PreOrderPojo.UserInfo userInfo = pojo.getUserInfo();
                valDesCoin = userInfo == null ? null : userInfo.getCoinBalance();
                if (valDesCoin == null) valDesCoin="0";

                text = amount;
                boolean enough = false;
                // Example: a balance of "50" against an amount of "39.9" gives coinEnough true,
                // while "0" against "0.01" gives false.
                if (text != null && Float.parseFloat(valDesCoin) >= Float.parseFloat(text)) enough = true;
                activity.coinEnough = enough;
                activity.tvDesCoin.setText(activity.getResources().getString(2131690068, valDesCoin));
            } else {
                // Type 3 only: the coin row and its button are hidden and rb_alipay is
                // pre-checked, so a payment method is still selected.
                activity.rlPayCoin.setVisibility(View.GONE);
                activity.rbCoin.setVisibility(View.GONE);
                activity.rbAlipay.setChecked(true);
            }

            if (activity.isFree) {
                // A free order hides both the pay-method label and the pay-type block.
                activity.tvPayMethod.setVisibility(View.GONE);
                activity.rlPayType.setVisibility(View.GONE);
            }

            if (activity.needAddress) {
                RelativeLayout addressLayout = activity.rlAddress;
                if (addressLayout == null) Intrinsics.throwUninitializedPropertyAccessException("rlAddress");
                addressLayout.setVisibility(View.VISIBLE);

                boolean consigneeFlag;
                String defaultAddressId;
                // The labelled block sets consigneeFlag true only when a default address exists
                // and its id is non-null; every other case falls through to false.
                checkAddress: {
                    if (pojo.getDefaultAddress() != null) {
                        PreOrderPojo.DefaultAddress address = pojo.getDefaultAddress();
                        defaultAddressId = address==null ? null : address.getAddressId();
                        if (defaultAddressId != null) {
                            consigneeFlag = true;
                            break checkAddress;
                        }
                    }

                    consigneeFlag = false;
                }

                TextView textView;
                if (consigneeFlag) {
                    // A usable default address supplies addressId and all three address texts.
                    PreOrderPojo.DefaultAddress defaultAddress = pojo.getDefaultAddress();
                    String newAddressId = defaultAddress == null ? null : defaultAddress.getAddressId();
                    activity.addressId = newAddressId;
                    textView = activity.tvConsignee;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvConsignee");

                    PreOrderPojo.DefaultAddress defaultAddress1 = pojo.getDefaultAddress();
                    textView.setText((CharSequence)(defaultAddress1==null ? null : defaultAddress1.getConsignee()));
                    textView = activity.tvPhone;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvPhone");

                    PreOrderPojo.DefaultAddress defaultAddress2 = pojo.getDefaultAddress();
                    textView.setText((CharSequence)(defaultAddress2==null ? null : defaultAddress2.getPhone()));
                    textView = activity.tvAddress;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvAddress");

                    PreOrderPojo.DefaultAddress defaultAddress3  = pojo.getDefaultAddress();
                    textView.setText((CharSequence)(defaultAddress3 ==null ? null : defaultAddress3.getAddressDetail()));
                } else {
                    // With no usable default address, the consignee line gets one string resource,
                    // the phone is cleared, the address line gets another string, and addressId
                    // keeps its earlier value.
                    text = activity.getResources().getString(2131690025);
                    textView = activity.tvConsignee;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvConsignee");
                    textView.setText((CharSequence)text);
                    text = activity.getResources().getString(2131690020);
                    textView = activity.tvPhone;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvPhone");
                    textView.setText((CharSequence)"");
                    textView = activity.tvAddress;
                    if (textView == null) Intrinsics.throwUninitializedPropertyAccessException("tvAddress");
                    textView.setText((CharSequence)text);
                }
            } else {
                // Orders that need no address hide the whole address row.
                activity.rlAddress.setVisibility(View.GONE);
            }

            List<PreOrderPojo.Coupon> couponList = pojo.getCoupons();
            boolean noCoupon = false;
            // A null list and an empty list both count as having no coupons.
            if (!(couponList != null && !couponList.isEmpty())) noCoupon=true;
            if (noCoupon) {
                // With no coupons the count hint is formatted with 0, and rlCoupon gets no click
                // listener here.
                String couponText = activity.getResources().getString(2131690027);
                String couponHintText = activity.getResources().getString(2131690028, new Object[]{0});
                activity.tvCoupon.setText((CharSequence)couponText);
                activity.tvCouponAmount.setText((CharSequence)couponHintText);
            } else {
                String couponText = activity.getResources().getString(2131690030);
                // The count hint takes the list size, so three coupons format it with 3, and the
                // popup listener is given that same list.
                String couponHintText = activity.getResources().getString(2131690028, couponList.size());
                activity.tvCoupon.setText((CharSequence)couponText);
                RelativeLayout couponLayout = activity.rlCoupon;
                if (couponLayout == null) Intrinsics.throwUninitializedPropertyAccessException("rlCoupon");
                couponLayout.setOnClickListener(new CouponPopupClickListener(activity, couponList));
                activity.tvCouponAmount.setText((CharSequence)couponHintText);
            }

            TextView infoView = activity.tvOrderName;
            if (infoView == null) Intrinsics.throwUninitializedPropertyAccessException("tvOrderName");
            PreOrderPojo.CourseInfo courseInfo1 = pojo.getCourseInfo();
            infoView.setText((CharSequence)(courseInfo1 ==null ? null : courseInfo1.getCourseName()));
            // 价格
            infoView = activity.tvPrice;
            if (infoView == null) Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            PreOrderPojo.CourseInfo courseInfo2 = pojo.getCourseInfo();
            // tvPrice shows getPriceDiscount, while tvAmount below shows the raw amount string.
            infoView.setText((CharSequence)(courseInfo2 == null ? null : courseInfo2.getPriceDiscount()));

            infoView = activity.tvAmount;
            if (infoView == null) Intrinsics.throwUninitializedPropertyAccessException("tvAmount");
            infoView.setText((CharSequence)amount);

            // 这个button比较重要
            infoView = activity.btOrderPay;
            if (infoView == null) Intrinsics.throwUninitializedPropertyAccessException("btOderPay");
            // The pay listener is attached only after the whole screen is filled, so an early
            // return above leaves the button without it.
            infoView.setOnClickListener(new OrderConfirmPayListener(activity));

            PreOrderPojo.Discount discount = pojo.getDiscount();
            String discountHint ;
            // The discount line is shown only when the discount, its name and its value are all
            // non-null; the text formats the name first and then the value.
            if (discount !=null && discount.getName() != null && discount.getDiscount() !=null) {
                activity.tvDiscount.setVisibility(View.VISIBLE);
                infoView = activity.tvDiscount;
                if (infoView == null) Intrinsics.throwUninitializedPropertyAccessException("tvDiscount");

                discountHint = activity.getResources().getString(2131690070, new Object[]{discount.getName(), discount.getDiscount()});

                infoView.setText((CharSequence) discountHint);
            } else {
                activity.tvDiscount.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPayResult(PayResultPojo pojo) {
        Intrinsics.checkNotNullParameter(pojo,"pojo");
        PayResultPojo.OrderInfo payOrderInfo = pojo.getOrderInfo();
        // Without order info nothing happens, neither navigation nor payment.
        if (payOrderInfo==null) return ;
        String payInfo = pojo.getPayInfo();


        // The order id as text feeds both OrderDetailActivity.start and the JSON payment
        // parameters.
        String orderId = String.valueOf(payOrderInfo.getOrderId());
        payOrderInfo.getOrderSn();


        // A free order and the rb_coin choice take the same path: a toast, then
        // OrderDetailActivity opened with type and id, then sendPaySuccess with false.
        if (this.isFree) {
            // 对于免费项目, 直接跳转
            ToastHelper.INSTANCE.showResource(2131690077);
            OrderDetailActivity.start(this, this.orderType, orderId);
            AppUtils.sendPaySuccess((Context)this, false);
        } else {
            // Routes on the checked radio button; when none is checked getCheckedRadioButtonId
            // returns -1, no case matches and nothing happens.
            switch(this.rgPay.getCheckedRadioButtonId()) {
                // 支付宝支付
                case R.id.rb_alipay:
                    // Builds {"order_type":T,"order_id":"I"}; for example, type 2 and order id 57
                    // give {"order_type":2,"order_id":"57"}. A null payInfo is passed on as an
                    // empty string.
                    String payParams = new StringBuilder("{\"order_type\":")
                            .append(this.orderType)
                            .append(",\"order_id\":\"")
                            .append(orderId)
                            .append("\"}")
                            .toString();
                    new PayLauncher(this, this)
                            .startPay((String)(payInfo == null ? "" : payInfo), 1, payParams);
                    break;
                case R.id.rb_coin:
                    ToastHelper.INSTANCE.showResource(2131690077);
                    OrderDetailActivity.start(this, this.orderType, orderId);
                    AppUtils.sendPaySuccess((Context)this, false);
                    break;
                // The same id as the rbWechat lookup in onCreate. It builds the same JSON
                // parameters and passes them, with payInfo or an empty string, to the helper
                // created below.
                case 2131231283:
                    String payParamsForWeChat = new StringBuilder("{\"order_type\":")
                            .append(this.orderType)
                            .append(",\"order_id\":\"")
                            .append(orderId)
                            .append("\"}")
                            .toString();
                    // 发起微信支付
                    WeChatPayHelper weChatPayHelper = new WeChatPayHelper(this);
                    weChatPayHelper.pay(payInfo == null ? "" : payInfo, 1, payParamsForWeChat);
                    break;
            }
        }

    }

    /**
     * Puts the "type" and "id" extras that onCreate reads back under the same keys.
     */
    public static final void start(Context context, int type, String id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    // 收到广播后关闭界面
    public final class FinishReceiver extends BroadcastReceiver {
        /**
         * Finishes the enclosing activity on every intent delivered to it; which broadcasts arrive
         * depends on the registration in onCreate.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
           OrderConfirmActivity.this.finish();
        }
    }

}
