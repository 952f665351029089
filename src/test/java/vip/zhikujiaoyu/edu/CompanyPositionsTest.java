/*
 * Opens a job post from the home list and taps its company block. It checks that
 * CompanyInfoActivity shows the address and, on the second page of its pager, lists the company's
 * positions.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.CompanyInfoActivity;

/** The company of a job post, with its open positions. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPositionsTest {
    @Test
    public void theCompanyListsItsPositions() {
        Activity detail = MeSteps.tapText(MeSteps.main("13800000041", 0), "小学语文教师");
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains("朝阳实验小学"));
        AppHarness.tap(detail, R.id.cl_company);
        Activity company = AppHarness.next(detail);
        assertTrue(company instanceof CompanyInfoActivity);
        assertTrue(AppHarness.texts(company).contains("北京市朝阳区"));
        // setCurrentItem is called only once vp_content is a ViewPager with an adapter; before
        // that there would be no page 1 to switch to.
        AppHarness.waitUntil(() -> company.findViewById(R.id.vp_content) instanceof ViewPager
                && ((ViewPager) company.findViewById(R.id.vp_content)).getAdapter() != null);
        ((ViewPager) company.findViewById(R.id.vp_content)).setCurrentItem(1);
        // Page index 1 holds the positions list, which fills in after the switch, so both titles
        // are waited for.
        AppHarness.waitUntil(() -> AppHarness.texts(company).containsAll(java.util.Arrays.asList("小学数学教师", "初中英语教师")));
    }
}
