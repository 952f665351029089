/*
 * Runs teacher certification from the contract screen. certifyStart logs in and opens
 * CertifyStartActivity, and form fills the name, phone and ID number, taps resend, types a code
 * and submits. form waits for the activity's userId field to be set before typing the code. When
 * no code is passed, it types that userId value as the SMS code, which the accepted test relies
 * on.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

/** Teacher certification with the SMS code; the certified teacher's form shows. Its helpers serve the signed teacher's tests. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /** Logs in and opens the contract screen (home's "identity certify" entry). */
    static Activity certifyStart(String phone) {
        // Waits for login to start its next screen before opening the contract screen directly, so
        // the session exists when that screen loads.
        Activity login = LoginTest.login(phone, "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), CertifyStartActivity.class));
    }

    static void waitFor(Activity screen, String text) {
        AppHarness.waitUntil(() -> AppHarness.texts(screen).contains(text));
    }

    private static Activity form(String phone, String code) {
        Activity start = certifyStart(phone);
        // the card's own label opens certification (the sign-records link stands beside it)
        Activity certify = MeSteps.tapText(start, "实名认证");
        assertTrue(certify instanceof CertificationActivity);
        // The form fields are typed into only once et_name can be found on the certification
        // screen.
        AppHarness.waitUntil(() -> certify.findViewById(R.id.et_name) != null);
        AppHarness.type(certify, R.id.et_name, "王老师");
        AppHarness.type(certify, R.id.et_telephone, phone);
        AppHarness.type(certify, R.id.et_id_number, "11010119950501001X");
        AppHarness.tap(certify, R.id.tv_resend);
        // The code is typed only after userId is set, because the null-code case copies that value
        // into et_code.
        AppHarness.waitUntil(() -> ((CertificationActivity) certify).userId != null);
        AppHarness.type(certify, R.id.et_code, code == null ? ((CertificationActivity) certify).userId : code);
        AppHarness.tap(certify, R.id.bt_submit);
        return certify;
    }

    @Test
    public void certifyWithTheSmsCode() {
        // A null code makes form type the activity's own userId, which is the path the server
        // accepts. The form then shows the certified name and ID number.
        Activity certify = form("13800000000", null);
        waitFor(certify, "王老师");
        assertTrue(AppHarness.texts(certify).contains("11010119950501001X"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        // The code "1" is not the one issued, so submitting leads to the mobile-check failure
        // toast.
        Activity certify = form("13800000022", "1");
        assertEquals(certify.getString(R.string.hint_mobile_check_fail), AppHarness.lastToast());
    }
}
