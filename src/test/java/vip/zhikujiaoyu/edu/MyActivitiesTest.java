/*
 * Signs the user up for an activity with a direct HTTP call to the harness server, then switches
 * the main pager to its fourth page. From there it opens the signed-up activities list and then
 * the activity's detail from the row that shows its date. The sign-up is made before the list
 * screen opens, and the test never refreshes that list.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activities I signed up for are listed under the me tab and open their detail. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesTest {
    @Test
    public void mySignedUpActivitiesAreListed() throws Exception {
        Activity main = HomeJobsTest.main();
        // the sign-up itself, made by this test's own call
        String query = "user_id=1001&token=" + App.getInstance().getToken() + "&activity_id=1&signup_name=wang"
                + "&signup_mobile=13800000000&signup_idcard_no=110105199505010011&signup_school=bnu"
                + "&signup_education=1&signup_certificate_section=1&signup_certificate_subject=11";
        ((java.net.HttpURLConnection) new java.net.URL(AppHarness.server().baseUrl() + "shibo/signup/createSignup?" + query)
                .openConnection()).getResponseCode();
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(3);
        // Waiting for the user's name confirms the selected page has loaded before its row is
        // tapped.
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
        Activity mine = HomeJobsTest.tapOpen(main, R.id.rl_activity);
        // The row is found by its date text, not by its title.
        Activity detail = HomeJobsTest.open(mine, "2026-12-01");
        // Waits for a string resource looked up by its number, then checks the activity title.
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains(detail.getString(2131689500)));
        assertTrue(AppHarness.texts(detail).contains("教师招聘季宣讲会"));
    }
}
