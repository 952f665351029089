/*
 * Sends two back key presses to the main screen, idling after each. The first must only show the
 * press-twice toast and leave the screen open. The second must finish both the main screen and the
 * login screen beneath it.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back once warns, back twice within two seconds closes every screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backTwiceLeavesTheApp() {
        Activity login = LoginTest.login("13800000000", "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);

        // onKeyDown is called directly with a back key-down event, and idle lets the posted toast
        // appear before it is checked.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.idle();
        assertEquals(main.getString(R.string.home_press_twice), AppHarness.lastToast());
        assertFalse(main.isFinishing());

        // The second press follows the first at once, so the exit path is taken. The login screen
        // finishing too shows that the whole stack closes, not only the top screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.idle();
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
    }
}
