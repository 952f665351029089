/*
 * Drives the message screen from start to finish. It opens the screen from the main screen's bell
 * view and waits for a listed message. It then pulls to refresh, checks that the list did not
 * double, opens another message and waits for the title of its target.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bell opens the message centre, a pull refreshes it; a message opens its target (here an activity). */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Test
    public void messagesAreListedAndOpenTheirTarget() {
        Activity messages = HomeJobsTest.tapOpen(HomeJobsTest.main(), R.id.ivMessage);
        AppHarness.waitUntil(() -> AppHarness.texts(messages).contains("考试公告已发布"));
        AppHarness.pullToRefresh(messages.findViewById(R.id.sr_message));
        // A count of 1 after the pull means the refresh replaced the rows instead of appending a
        // second copy.
        assertEquals(1, Collections.frequency(AppHarness.texts(messages), "考试公告已发布"));
        Activity detail = HomeJobsTest.open(messages, "宣讲会报名开始");
        AppHarness.waitUntil(() -> AppHarness.texts(detail).contains("教师招聘季宣讲会"));
        assertTrue(AppHarness.texts(detail).contains("教师招聘季宣讲会"));
    }
}
