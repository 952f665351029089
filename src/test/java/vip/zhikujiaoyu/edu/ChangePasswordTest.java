/*
 * Walks from the me tab through settings to the change-password form and submits the old, new and
 * repeated passwords. form is shared by both tests, which differ only in the repeat field. A
 * matching repeat leads to a toast, the login screen and a successful login with the new password.
 * A mismatch gives a toast and starts nothing. Each test uses its own phone number, so the changed
 * password of one cannot affect the other.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;

/** Settings → change password (this area's own account): the app logs out and login takes the new password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * Returns the form straight after tapping submit without waiting, so each caller decides which
     * outcome to wait for.
     */
    static Activity form(String phone, String repeat) {
        Activity main = MeSteps.main(phone, 3);
        AppHarness.tap(main, R.id.rl_setting);
        Activity settings = AppHarness.next(main);
        AppHarness.tap(settings, R.id.tv_change_password);
        Activity form = AppHarness.next(settings);
        assertTrue(form instanceof ChangePasswordActivity);
        AppHarness.type(form, R.id.et_old_password, "abc123");
        AppHarness.type(form, R.id.et_new_password, "abc456");
        AppHarness.type(form, R.id.et_re_password, repeat);
        AppHarness.tap(form, R.id.btn_change_password);
        return form;
    }

    @Test
    public void loginTakesTheNewPassword() {
        Activity form = form("13800000040", "abc456");
        AppHarness.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(form.getString(R.string.change_password_submit), AppHarness.lastToast());
        assertTrue(AppHarness.next(form) instanceof LoginActivity);
        // Logging in with the new password, and reaching MainActivity, is what proves the change
        // took effect on the account.
        Activity login = LoginTest.login("13800000040", "abc456");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppHarness.next(login) instanceof MainActivity);
    }

    @Test
    public void aRepeatThatDoesNotMatchIsRefused() {
        Activity form = form("13800000041", "abc457");
        // Checked right after submit with no wait. A null getNextStartedActivity shows that the
        // refused form opened no screen.
        assertEquals(form.getString(2131689904), AppHarness.lastToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
