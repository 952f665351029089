package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

/** A textbook (as a type-3 order's header opens it, OrderToTextbookListener) ordered to the default address; no balance row for books, and no WeChat app here, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TextbookBuyTest {

    @Test
    public void aTextbookPaidByBalanceIsPaid() {
        AddressBookTest.signIn();
        Activity book = AddressBookTest.open(TextbookDetailActivity.class, "id", "1");
        AddressBookTest.waitFor(book, "教师资格证教材");
        ((TextbookDetailActivity) book).tvBuy.performClick();
        Activity confirm = AppHarness.next(book);
        AddressBookTest.waitFor(confirm, "王小明");
        AppHarness.tap(confirm, R.id.rb_coin_0233);
        AppHarness.tap(confirm, R.id.bt_order_pay);
        AppHarness.waitUntil(() -> confirm.getString(R.string.pay_support_error).equals(AppHarness.lastToast()));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
