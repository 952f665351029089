/*
 * Starts on the home screen of a new user and taps the coach overlay, then confirms the dialog's
 * OK button. It steps through filter screens by tapping certificate, level and subject texts and
 * then btn_OK, and submits the summary. The home city label must then join the city with the
 * chosen certificate.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run coach opens the exam info dialog and the filter steps; the saved filter shows on home. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    @Test
    public void aChosenFilterIsSavedAndShownOnHome() {
        Activity main = HomeJobsTest.main("13800000022");
        AppHarness.tap(main, R.id.rl_coach_overlay);
        AppHarness.lastDialog().findViewById(R.id.btn_ok).performClick();
        Activity step = AppHarness.next(main);
        // Each open call taps a text on the current step and returns the screen it starts, so step
        // always holds the newest filter screen.
        step = HomeJobsTest.open(step, "教师资格证");
        step = HomeJobsTest.open(step, "初中");
        step = HomeJobsTest.open(step, "英语");
        step = HomeJobsTest.tapOpen(step, R.id.btn_OK);
        Activity summary = step;
        AppHarness.tap(summary, R.id.id_filter_btn);
        AppHarness.waitUntil(summary::isFinishing);
        assertEquals(summary.getString(R.string.filter_success), AppHarness.lastToast());
        // The city label is read on the main screen, which stays underneath while the filter
        // screens run.
        assertEquals("北京市教师资格证", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
    }
}
