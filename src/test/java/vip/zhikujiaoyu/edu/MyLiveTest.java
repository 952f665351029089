/*
 * Covers two cases for the my live screen opened from the me tab's live row. A user with a bought
 * live class sees it listed once, even after a pull, and can open its room. A user with none sees
 * the empty text. Each test starts its own main screen for a different phone number, which picks
 * the account.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.MyLiveActivity;

/** The me tab's "my live" lists the user's live classes, once after a pull, or says there are none; a bought one opens its room. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {

    @Test
    public void myLiveHistoryListsTheBoughtLive() {
        Activity main = LiveDetailTest.main("13800000000", 3);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
        AppHarness.tap(main, R.id.rl_live);
        Activity mine = AppHarness.next(main);
        assertTrue(mine instanceof MyLiveActivity);
        AppHarness.waitUntil(() -> AppHarness.texts(mine).contains(LiveDetailTest.LIVE));
        AppHarness.pullToRefresh(mine.findViewById(R.id.sr_live));
        // A single copy after the pull means the refresh replaced the rows.
        assertEquals(1, Collections.frequency(AppHarness.texts(mine), LiveDetailTest.LIVE));
        assertTrue(LiveDetailTest.open(mine, LiveDetailTest.LIVE) instanceof LiveActivity);
    }

    @Test
    public void noLiveHistoryShowsTheEmptyText() {
        // This number's account has no live classes, so only the empty text is expected.
        Activity main = MeSteps.main("13800000033", 3);
        AppHarness.tap(main, R.id.rl_live);
        Activity mine = AppHarness.next(main);
        AppHarness.waitUntil(() -> AppHarness.texts(mine).contains(mine.getString(R.string.text_no_live_history)));
    }
}
