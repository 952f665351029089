/*
 * Moves the main pager to page index 3, the me tab, and waits for the user's nickname there. It
 * then taps the enterprise item and checks that the opened page shows the enterprise title string.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab's enterprise item opens the enterprise page. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoTest {
    @Test
    public void theEnterprisePageOpens() {
        Activity main = HomeJobsTest.main();
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(3);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
        Activity page = MeSteps.tapText(main, "企业信息");
        assertTrue(AppHarness.texts(page).contains(page.getString(R.string.enterprise_title)));
    }
}
