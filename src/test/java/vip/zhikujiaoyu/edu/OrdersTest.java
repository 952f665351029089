/*
 * Places a course order with the rb_coin_0233 option and waits for the pay-support error, after
 * which the order is unpaid. It then opens the orders list and checks that a pull does not change
 * how many rows show the price. Finally it finds the unpaid order's row by a numbered string,
 * opens its detail and cancels it.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.OrderActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

/** An order WeChat couldn't pay (no WeChat app here) stays unpaid in the orders, listed once after a pull; opened and cancelled, it shows closed. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void anUnpaidOrderCanBeCancelled() {
        AddressBookTest.signIn();
        Activity confirm = AddressBookTest.open(OrderConfirmActivity.class, "type", 1, "id", "2");
        AddressBookTest.waitFor(confirm, "教师招聘面试指导");
        AppHarness.tap(confirm, R.id.rb_coin_0233);
        AppHarness.tap(confirm, R.id.bt_order_pay);
        // The pay attempt has ended once the pay-support error is the last toast, so the orders
        // list is opened only after that.
        AppHarness.waitUntil(() -> confirm.getString(R.string.pay_support_error).equals(AppHarness.lastToast()));
        // as the me tab's orders row opens it (OrderClickListener)
        Activity orders = AddressBookTest.open(OrderActivity.class);
        AddressBookTest.waitFor(orders, orders.getString(2131690055));
        // the course bought before shows its price
        assertTrue(AppHarness.texts(orders).contains("99.00"));
        // The count before the pull is kept because other orders may show the same price; the pull
        // must leave that count unchanged.
        int shown = Collections.frequency(AppHarness.texts(orders), "99.00");
        AppHarness.pullToRefresh(orders.findViewById(R.id.srl_order));
        assertEquals(shown, Collections.frequency(AppHarness.texts(orders), "99.00"));
        View row = AppHarness.find(orders.getWindow().getDecorView(), orders.getString(2131690055));
        // Walks up from the matched text to the view whose parent is the RecyclerView, which is
        // the whole row, so the button clicked next belongs to that order.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // A view looked up by number inside that row opens the order detail.
        row.findViewById(2131231341).performClick();
        Activity detail = AppHarness.next(orders);
        AddressBookTest.waitFor(detail, detail.getString(2131690055));
        AppHarness.tap(detail, R.id.tv_cancel);
        // After the cancel, one numbered string must appear in the detail and another must be the
        // last toast.
        AddressBookTest.waitFor(detail, detail.getString(2131690023));
        assertEquals(detail.getString(2131690022), AppHarness.lastToast());
    }
}
