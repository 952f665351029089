/*
 * Walks the forgotten-password path from the login screen's retrieve link, through the code screen
 * with the code the server recorded, to the reset screen. A mismatched repeat is refused with a
 * toast, and a matching pair returns to the start screen. A fresh login with the new password must
 * then reach the main screen.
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

import vip.zhikujiaoyu.edu.ui.activity.MainActivity;
import vip.zhikujiaoyu.edu.ui.activity.ResetPasswordActivity;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

/** Reset a forgotten password with the SMS code; login then takes the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void resetThenLoginWithTheNewPassword() {
        AppHarness.server();
        // Empty credentials only bring up the login screen, so its retrieve link can be tapped.
        Activity login = LoginTest.login("", "");
        AppHarness.tap(login, R.id.tv_retrieve);
        Activity retrieve = AppHarness.next(login);
        AppHarness.type(retrieve, R.id.et_mobile, "13800000033");
        AppHarness.tap(retrieve, R.id.bt_next);
        Activity code = AppHarness.next(retrieve);
        assertTrue(code instanceof RetrieveCodeActivity);
        AppHarness.waitUntil(() -> AppHarness.server().lastCode("13800000033") != null);
        AppHarness.type(code, R.id.et_code, AppHarness.server().lastCode("13800000033"));
        AppHarness.tap(code, R.id.bt_next);
        Activity reset = AppHarness.next(code);
        assertTrue(reset instanceof ResetPasswordActivity);

        // the repeat must match
        AppHarness.type(reset, 2131230939, "xyz789");
        // The two numbered fields differ in the last character, so the mismatch toast must show.
        AppHarness.type(reset, 2131230938, "xyz788");
        AppHarness.tap(reset, R.id.bt_next);
        assertEquals(reset.getString(R.string.reset_confirm_password_error), AppHarness.lastToast());

        // Only the second field is retyped; the first still holds xyz789 from above, so now they
        // match.
        AppHarness.type(reset, 2131230938, "xyz789");
        AppHarness.tap(reset, R.id.bt_next);
        AppHarness.waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        // This login reaches the main screen only if the server stored the new password.
        Activity again = LoginTest.login("13800000033", "xyz789");
        AppHarness.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
