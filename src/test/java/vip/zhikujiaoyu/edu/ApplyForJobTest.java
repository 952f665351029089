/*
 * Drives a signed-in user from the home job list into a post's detail screen after a resume step.
 * It then taps send and checks that the next screen started is RecruitmentResultActivity with its
 * is_success extra set to true.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.RecruitmentResultActivity;

/** A job post from the home list, applied for with the resume: the success result. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJobTest {
    @Test
    public void applyingSendsTheResume() throws Exception {
        Activity main = MeSteps.main("13800000000", 0);
        MeSteps.resume();
        Activity detail = MeSteps.tapText(main, "小学数学教师");
        // The detail fields fill in after the screen opens, so the school name is checked only
        // once the salary range is on screen. Both checks then see the same loaded detail.
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains("7000-10000"));
        assertTrue(AppHarness.texts(detail).contains("朝阳实验小学"));
        AppHarness.tap(detail, R.id.tv_send);
        // Send answers through a reply, so the result screen is taken only once the detail screen
        // has queued it.
        AppHarness.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity result = AppHarness.next(detail);
        assertTrue(result instanceof RecruitmentResultActivity && result.getIntent().getBooleanExtra("is_success", false));
    }
}
