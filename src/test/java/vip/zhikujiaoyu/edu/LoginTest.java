/*
 * Logs in through LoginActivity against the harness server and checks the outcome. login sets up
 * the server and a login screen, types phone and password, and taps the button. It leaves the
 * caller to wait for whatever follows, and the other tests build on it. A correct password opens
 * MainActivity with user id 1001 and its four tabs. A too-short password is refused on the device,
 * and a wrong one by the server.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;

/** Log in with phone and password; the main screen opens with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static Activity login(String phone, String password) {
        // The harness server is set up before the login screen starts, so the tap below has a
        // backend to answer it.
        AppHarness.server();
        Activity login = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHarness.type(login, R.id.et_account, phone);
        AppHarness.type(login, R.id.et_password, password);
        AppHarness.tap(login, R.id.btn_login);
        return login;
    }

    @Test
    public void loginOpensTheMainScreen() {
        Activity login = login("13800000000", "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The toast is read only after the next screen is queued, so the login reply has been
        // handled by then.
        assertEquals(login.getString(2131689923), AppHarness.lastToast());
        // The signed-in id comes from the server's reply for this phone.
        assertEquals("1001", App.getInstance().getUserId());
        Activity main = AppHarness.next(login);
        assertTrue(main instanceof MainActivity);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
        // the four tabs
        assertTrue(AppHarness.texts(main).containsAll(java.util.Arrays.asList("首页", "学堂", "企业", "我的")));
        // the courses tab and the me tab show what the server gave
        ViewPager tabs = main.findViewById(R.id.viewpager_main);
        // Tab 1 is the courses tab and tab 3 the me tab. Each page fills in after switching, so
        // each check waits for a text from the server.
        tabs.setCurrentItem(1);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("教师资格证笔试精讲"));
        tabs.setCurrentItem(3);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        // "abc" is refused before any request. The toast is the illegal-password hint, checked at
        // once with no waiting.
        Activity login = login("13800000000", "abc");
        assertEquals(login.getString(R.string.hint_login_password_illegal), AppHarness.lastToast());
        // "abc999" passes the check on the device, so the refusal comes from the server. The test
        // has to poll for its toast, and no screen starts.
        Activity screen = login("13800000000", "abc999");
        AppHarness.waitUntil(() -> screen.getString(2131689908).equals(AppHarness.lastToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
