/*
 * Taps the market row on the me tab and checks that the next started intent is a view intent for
 * the app's own market details URI.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rating the app opens its page in the market. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    @Test
    public void opensTheMarketPage() {
        Activity main = MeSteps.main("13800000041", 3);
        AppHarness.tap(main, R.id.rl_market);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The id in the URI is the package name read at run time, so the check follows the
        // application id.
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
    }
}
