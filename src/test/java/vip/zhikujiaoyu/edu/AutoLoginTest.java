/*
 * Checks the launcher when a login is already stored. Both tests first launch and log in through
 * firstLaunchAndLogin, then launch again. One steps the countdown shown in tv_count through to the
 * main screen and its job list. The other plants a stale code04 value and clears the cached token,
 * so the main screen shows a toast, opens login and finishes itself.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;
import vip.zhikujiaoyu.edu.ui.activity.SplashActivity;

/** With a stored login the launcher counts down and opens the main screen; a stale session logs out. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    /**
     * Returns only once the login screen has started its next activity, so the following launch
     * finds the login already stored.
     */
    private static void firstLaunchAndLogin() {
        AppHarness.launch();
        Activity login = LoginTest.login("13800000000", "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void aStoredLoginOpensTheMainScreenAfterTheCountdown() {
        firstLaunchAndLogin();
        Activity splash = AppHarness.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("3", ((TextView) splash.findViewById(R.id.tv_count)).getText().toString());
        // The countdown shows 3 right after launch. Two steps are taken outright, then the loop
        // keeps stepping until the splash queues its next screen, so the test does not rest on an
        // exact step count.
        AppHarness.later(1);
        AppHarness.later(1);
        AppHarness.waitUntil(() -> {
            AppHarness.later(1);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity main = AppHarness.next(splash);
        assertTrue(main instanceof MainActivity);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsOut() {
        firstLaunchAndLogin();
        // Overwrites the stored code04 value and nulls the in-memory token, so the next launch has
        // only the stale stored value, which the server does not recognise.
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putString("code04", "stale").commit();
        App.getInstance().getCache().token = null;
        Activity splash = AppHarness.launch();
        AppHarness.waitUntil(() -> {
            AppHarness.later(1);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity main = AppHarness.next(splash);
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The toast is compared with a string resource read by its numeric id. The started screen
        // must be LoginActivity and the main screen must be finishing, so the logout leaves no
        // main screen behind.
        assertEquals(main.getString(2131689922), AppHarness.lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
