/*
 * Checks, under Robolectric, that two rows of a certified teacher's certification form open the
 * wage and social-security record screens. Both tests share row(): it signs in, starts
 * CertificationActivity itself, waits for the teacher's data and clicks a form row by adapter
 * position. Each test then waits for an amount before it checks for a month.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;
import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;
import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

/** The certified teacher's form rows open the wage and the social-security records. */
@RunWith(RobolectricTestRunner.class)
public class WageTest {

    /** The certified teacher's certification screen (as the "auth" push opens it), then the given form row. */
    private static Activity row(int position) {
        Activity login = LoginTest.login("13800000022", "abc123");
        // Holds the test until the login screen has started its next activity, so the
        // certification screen opens only after sign-in has gone through.
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity certify = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class));
        CertificationTest.waitFor(certify, "李老师");
        RecyclerView rows = certify.findViewById(R.id.rv_form);
        // Without the wait for the name above, the rows may not be laid out yet, and
        // findViewHolderForAdapterPosition would give null here.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHarness.next(certify);
    }

    @Test
    public void wageRecordsShow() {
        Activity wage = row(4);
        assertTrue(wage instanceof WageActivity);
        CertificationTest.waitFor(wage, "6200.00");
        assertTrue(AppHarness.texts(wage).contains("2026-01"));
    }

    @Test
    public void socialSecurityRecordsShow() {
        Activity security = row(5);
        assertTrue(security instanceof SecurityActivity);
        CertificationTest.waitFor(security, "600.00");
        assertTrue(AppHarness.texts(security).contains("2026-02"));
    }
}
