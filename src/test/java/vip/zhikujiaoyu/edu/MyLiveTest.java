package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.MyLiveActivity;

/** J20: the me tab's "my live" lists the user's live classes; a bought one opens its room. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {

    @Test
    public void myLiveHistoryListsTheBoughtLive() {
        Activity main = LiveDetailTest.main("13800000000", 3);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
        AppHarness.tap(main, R.id.rl_live);
        Activity mine = AppHarness.next(main);
        assertTrue(mine instanceof MyLiveActivity);
        assertTrue(LiveDetailTest.open(mine, LiveDetailTest.LIVE) instanceof LiveActivity);
    }
}
