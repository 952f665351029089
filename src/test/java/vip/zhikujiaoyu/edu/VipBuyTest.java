package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

/** Open the VIP screen and buy a month by balance; the card then shows the expiry date. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyTest {

    @Test
    public void aVipPaidByBalanceShowsItsExpiry() {
        AddressBookTest.signIn();
        TopUpTest.topUp("30");
        // as a me-tab member item opens it (jumpToVip)
        VipActivity vip = (VipActivity) AddressBookTest.open(VipActivity.class, "vip_type", "1");
        AddressBookTest.waitFor(vip, "学习会员");
        AppHarness.waitUntil(() -> !"0".equals(vip.balance));
        AppHarness.tap(vip, R.id.bt_buy);
        vip.payRadioGroup.check(R.id.rb_coin);
        vip.popupWindow.getContentView().findViewById(R.id.vipTextView).performClick();
        BuyCourseTest.confirm();
        AppHarness.waitUntil(() -> vip.getString(R.string.tip_charge_success).equals(AppHarness.lastToast()));
        AppHarness.waitUntil(() -> vip.tvExp.getText().toString().contains("20"));
        assertEquals(vip.getString(R.string.renew_vip, "学习会员"), vip.btBuy.getText().toString());
        assertTrue(vip.tvSerialNum.getText().toString().matches("会员编号：[A-Z0-9]+"));
        // a discount course: its price and the members' 折
        assertTrue(AppHarness.texts(vip).containsAll(java.util.Arrays.asList("¥99.00", "8折")));
    }
}
