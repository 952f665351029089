/*
 * Opens a news message from the message centre and checks the article's title and its label. It
 * then taps the toolbar share button and reads ShareAction.lastShare to check the shared
 * description and link.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news message opens the article; its share goes out to WeChat with the article's link. */
@RunWith(RobolectricTestRunner.class)
public class NewsShareTest {
    @Test
    public void anArticleShowsAndIsShared() {
        Activity messages = HomeJobsTest.tapOpen(HomeJobsTest.main(), R.id.ivMessage);
        Activity news = HomeJobsTest.open(messages, "考试公告已发布");
        AppHarness.waitUntil(() -> AppHarness.texts(news).contains("2027年上半年教师资格考试公告"));
        // The label text ends with a space, so the match must keep it.
        assertTrue(AppHarness.texts(news).contains("考试公告 "));
        // Both storage permissions are granted before the share tap, so the share path does not
        // stop at a permission prompt.
        org.robolectric.Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        AppHarness.tap(news, R.id.iv_toolbar_right);
        // The tap either shares at once or first shows a chooser dialog, and the wait ends on
        // whichever happens.
        AppHarness.waitUntil(() -> ShareAction.lastShare != null || AppHarness.lastDialog() != null);
        // With a chooser, its first item is clicked and the main looper is run so the share
        // completes before the asserts.
        if (ShareAction.lastShare == null) {
            ((android.app.AlertDialog) AppHarness.lastDialog()).getListView().performItemClick(null, 0, 0);
            AppHarness.idle();
        }
        assertEquals("2027年上半年教师资格考试公告", ShareAction.lastShare.web.description);
        assertTrue(ShareAction.lastShare.web.url.endsWith("newsedudetails.html?id=1"));
    }
}
