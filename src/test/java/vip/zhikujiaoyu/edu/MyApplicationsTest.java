/*
 * Sends a resume for job 3 through the server call helper, opens my applications from the me tab
 * by its label, and waits for that job's title in the list.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;

/** A job applied for is listed under my applications (Me tab). */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsTest {
    @Test
    public void anApplicationSentIsListed() throws Exception {
        Activity main = MeSteps.main("13800000041", 3);
        MeSteps.resume();
        // The application must exist before the list screen opens, because the list is never
        // refreshed here.
        MeSteps.call("shibo/recruit/sendYourResume", "job_id", "3");
        Activity mine = MeSteps.tapText(main, "我的应聘");
        assertTrue(mine instanceof MyRecruitmentActivity);
        AppHarness.waitUntil(() -> AppHarness.texts(mine).contains("初中英语教师"));
    }
}
