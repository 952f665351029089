package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

/** Buy a course (it comes with books: sent to the default address) and pay by balance; the order shows paid. */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest {

    /** Confirms the dialog the app shows (balance payments ask first). */
    static void confirm() {
        org.junit.Assert.assertTrue(AppHarness.lastToast(), AppHarness.lastDialog() instanceof AlertDialog);
        ((AlertDialog) AppHarness.lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
    }

    @Test
    public void aCoursePaidByBalanceIsPaid() {
        AddressBookTest.signIn();
        TopUpTest.topUp("200");
        // as the course screen's buy button opens it (CourseBuyClickListener)
        Activity confirm = AddressBookTest.open(OrderConfirmActivity.class, "type", 1, "id", "2");
        AddressBookTest.waitFor(confirm, "教师招聘面试指导");
        assertTrue(AppHarness.texts(confirm).contains("王小明"));
        AppHarness.tap(confirm, R.id.rb_coin);
        AppHarness.tap(confirm, R.id.bt_order_pay);
        confirm();
        AppHarness.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(confirm.getString(2131690077), AppHarness.lastToast());
        Activity detail = AppHarness.next(confirm);
        assertTrue(detail instanceof OrderDetailActivity);
        AddressBookTest.waitFor(detail, detail.getString(2131690043));
    }
}
