/*
 * Drives the app under Robolectric through the helpers in HomeJobsTest and AppHarness. It waits on
 * visible texts, because the list and detail fill in from asynchronous replies, and it checks some
 * labels against string resources given by raw id. Sharing goes through a permission answer and a
 * chooser dialog, after which the test reads the content that ShareAction recorded.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home activity entry lists the activities; one opens with its time, place and state, and is shared once storage is allowed. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void activitiesAreListedAndOneOpens() {
        Activity list = HomeJobsTest.tapOpen(HomeJobsTest.main(), R.id.llCmActivity);
        AppHarness.waitUntil(() -> AppHarness.texts(list).contains("2026-12-01"));
        Activity detail = HomeJobsTest.open(list, "2027-01-15");
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains("寒假备考训练营"));
        // The formatted resource takes the start date, end date and mode, in that order.
        assertTrue(AppHarness.texts(detail).contains(detail.getString(2131689517, "2027-01-15", "2027-02-15", "线上")));
        assertEquals(detail.getString(2131689521), ((TextView) detail.findViewById(R.id.tv_sign_up)).getText().toString());
        AppHarness.tap(detail, R.id.iv_share);
        AppHarness.answerPermissions(detail, true);
        ((android.app.AlertDialog) AppHarness.lastDialog()).getListView().performItemClick(null, 0, 0);
        AppHarness.idle();
        assertEquals("寒假备考训练营", ShareAction.lastShare.web.description);
    }
}
