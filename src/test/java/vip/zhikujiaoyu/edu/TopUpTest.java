package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;
import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

/** Top up (no WeChat app here, so the app says so and the top-up waits, out of the records); a top-up the wallet confirmed is in them, and before it the empty view gives the tip. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    /** A POST to the stand-in, as the wallet's server (not the app) sends its notice. */
    static String post(String path) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHarness.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return in.next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tops up the signed-in user by Alipay and has the wallet confirm it: the test's own payment. */
    static void topUp(String amount) {
        String reply = post("shibo/recharge/balanceRecharge?pay_method=alipay&amount=" + amount + "&user_id="
                + App.getInstance().getUserId() + "&token=" + App.getInstance().getToken());
        post("pay/notify?out_trade_no=" + reply.replaceAll(".*\"order_sn\":\"([^\"]+)\".*", "$1"));
    }

    @Test
    public void aTopUpIsRecorded() {
        AddressBookTest.signIn();
        // as the me tab's balance row opens it (ChargeClickListener)
        Activity charge = AddressBookTest.open(ChargeActivity.class, "balance", "200.00");
        AppHarness.type(charge, R.id.et_charge, "0");
        AppHarness.tap(charge, R.id.bt_pay);
        assertEquals(charge.getString(2131689629), AppHarness.lastToast());
        AppHarness.type(charge, R.id.et_charge, "66");
        AppHarness.tap(charge, R.id.bt_pay);
        BuyCourseTest.confirm();
        AppHarness.waitUntil(() -> charge.getString(R.string.pay_support_error).equals(AppHarness.lastToast()));

        AppHarness.tap(charge, R.id.tv_detail);
        Activity records = AppHarness.next(charge);
        // nothing credited yet: the tip shows once, in the empty view, not in the top bar
        View empty = records.findViewById(R.id.rl_empty);
        AppHarness.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        String tip = records.getString(2131689618);
        assertEquals(Collections.singletonList(tip), AppHarness.texts(empty));
        assertEquals(1, Collections.frequency(AppHarness.texts(records), tip));

        topUp("20");
        AppHarness.pullToRefresh(records.findViewById(R.id.sr_record));
        AddressBookTest.waitFor(records, "+20");
        assertFalse(AppHarness.texts(records).stream().anyMatch(t -> t.contains("+66")));
    }

    /** WeChat answers a payment without the app's pay details: the result screen still closes. */
    @Test
    public void aPayAnswerWithoutItsDetailsCanBeClosed() {
        PayResp answer = new PayResp();
        answer.extData = "";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // the reply as WeChat sends it, signed with the SDK's own checksum
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "")
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", 0, "com.tencent.mm"));
        Activity result = AppHarness.start(reply);
        AppHarness.tap(result, R.id.tv_close);
        assertTrue(result.isFinishing());
    }
}
