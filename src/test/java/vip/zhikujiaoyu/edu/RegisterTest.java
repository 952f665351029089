/*
 * Covers three registration cases on the register screen. A new phone goes on to the code screen,
 * takes the code the server recorded for it and ends at the start screen. An empty or malformed
 * phone gets a toast and starts nothing. An already registered phone is refused with a toast.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;
import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

/** Register with phone, password and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static Activity registerScreen() {
        // The server is touched before the screen starts, so it is up when the screen sends its
        // first request.
        AppHarness.server();
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
    }

    @Test
    public void registerWithTheCodeFromTheSms() {
        Activity register = registerScreen();
        AppHarness.type(register, R.id.et_phone, "13800000011");
        AppHarness.type(register, R.id.et_password, "abc123");
        AppHarness.tap(register, R.id.bt_next);
        // The code screen starts only after the server answers, so the wait polls for it before
        // AppHarness.next reads it.
        AppHarness.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);

        Activity code = AppHarness.next(register);
        assertTrue(code instanceof RegisterCodeActivity);
        // The SMS code arrives asynchronously, so the test waits until the server has recorded one
        // for this number and then types exactly that code.
        AppHarness.waitUntil(() -> AppHarness.server().lastCode("13800000011") != null);
        AppHarness.type(code, R.id.et_code, AppHarness.server().lastCode("13800000011"));
        // The submit button is tapped by its numeric id.
        AppHarness.tap(code, 2131230823);
        // The success dialog appears only after the server replies, so the test waits for both the
        // dialog and its finish view.
        AppHarness.waitUntil(() -> AppHarness.lastDialog() != null && AppHarness.lastDialog().findViewById(R.id.tv_finish) != null);
        AppHarness.lastDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mistakesAreShownAndNothingIsSent() {
        Activity register = registerScreen();
        AppHarness.tap(register, R.id.bt_next);
        // With no phone typed, the first check fails on the empty field.
        assertEquals(register.getString(R.string.enter_mobile_number), AppHarness.lastToast());
        // Five digits fails the format check, and neither attempt starts a screen.
        AppHarness.type(register, R.id.et_phone, "12345");
        AppHarness.tap(register, R.id.bt_next);
        assertEquals(register.getString(R.string.invalid_phone_number_format), AppHarness.lastToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void aRegisteredPhoneIsRefused() {
        Activity register = registerScreen();
        AppHarness.type(register, R.id.et_phone, "13800000000");
        AppHarness.type(register, R.id.et_password, "abc123");
        AppHarness.tap(register, R.id.bt_next);
        // This number already has an account, so the server's refusal comes back as the toast and
        // the code screen never starts.
        AppHarness.waitUntil(() -> "该手机号已注册".equals(AppHarness.lastToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNotNull(register);
    }
}
