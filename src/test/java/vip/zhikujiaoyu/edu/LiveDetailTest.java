/*
 * Opens a live class from the main screen's second tab and checks its detail page and buy action.
 * main logs in and switches the ViewPager to a tab. open taps a row by its text and follows the
 * screen it starts. LiveRoomTest reuses both. The buy tap is read as a started intent and not
 * followed, so the test checks the order's extras without opening OrderConfirmActivity.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

/** A live class from the course tab shows its detail; its buy button opens the order (type 2). */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailTest {
    /**
     * The live class title. It finds the row here and in LiveRoomTest.
     */
    static final String LIVE = "教资考前直播串讲";

    /** Logs in and returns the main screen on the given tab. */
    static Activity main(String phone, int tab) {
        Activity login = LoginTest.login(phone, "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(tab);
        return main;
    }

    /** Taps the item showing this text (its nearest clickable parent) and follows the screen it opens. */
    static Activity open(Activity from, String text) {
        AppHarness.waitUntil(() -> AppHarness.texts(from).contains(text));
        View view = AppHarness.find(from.getWindow().getDecorView(), text);
        // The climb stops at the first view with a click listener, so the tap reaches the row's
        // handler and not the bare text view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.next(from);
    }

    @Test
    public void aLiveClassShowsItsDetailAndOffersToBuyIt() {
        Activity detail = open(main("13800000022", 1), LIVE);
        assertTrue(detail instanceof LiveDetailActivity);
        // Waits for the server's price, 29.00, before reading the buy label.
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains("29.00"));
        assertEquals(detail.getString(2131689750), ((TextView) detail.findViewById(R.id.tv_buy)).getText().toString());
        AppHarness.tap(detail, R.id.tv_buy);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // The order intent carries type 2 for a live class, and the live class's id "1" as a
        // string.
        assertEquals(2, order.getIntExtra("type", 0));
        assertEquals("1", order.getStringExtra("id"));
    }
}
