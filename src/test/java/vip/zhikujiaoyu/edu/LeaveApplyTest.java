/*
 * Covers leaving a contract. The user with phone 13800000022 logs in, and home's sign-contract
 * entry opens LeaveApplyActivity. Submitting a reason lands on MyLeaveApplyActivity with the
 * application awaiting review. With no reason, the submit stays on the form with a toast.
 * LeaveProofTest reuses leaveApply.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

/** A signed teacher applies to leave from home; the application lists, awaiting review. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplyTest {

    /** Logs in as the signed teacher and opens the leave application from home's entry. */
    static Activity leaveApply() {
        Activity login = LoginTest.login("13800000022", "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
        // Home's llSignContract entry opens the leave application for this user. The instanceof
        // check below fails the run if a different screen starts.
        AppHarness.tap(main, R.id.llSignContract);
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity apply = AppHarness.next(main);
        assertTrue(apply instanceof LeaveApplyActivity);
        return apply;
    }

    @Test
    public void applyToLeave() {
        Activity apply = leaveApply();
        // The form already shows the teacher's employer from the server before anything is typed.
        assertTrue(AppHarness.texts(apply).contains("实验小学"));
        AppHarness.type(apply, R.id.et_reason, "回乡");
        AppHarness.tap(apply, R.id.id_leave_apply_submit);
        AppHarness.waitUntil(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Activity mine = AppHarness.next(apply);
        assertTrue(mine instanceof MyLeaveApplyActivity);
        // CertificationTest.waitFor holds until the new list shows the pending status text.
        CertificationTest.waitFor(mine, "等待审核");
    }

    @Test
    public void aReasonIsNeeded() {
        Activity apply = leaveApply();
        AppHarness.tap(apply, R.id.id_leave_apply_submit);
        assertEquals("请填写离职原因", AppHarness.lastToast());
        // No screen is queued, because the blank reason stops the submit before anything starts.
        assertNull(shadowOf(apply).getNextStartedActivity());
    }
}
