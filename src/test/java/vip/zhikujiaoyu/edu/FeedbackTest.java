/*
 * Sends feedback from the me tab in two ways. One attaches a gallery picture and waits until the
 * screen's imageUrl is set before typing; the other enters through the item text without a
 * picture. Both submit through tv_subtitle and expect the screen to finish with the feedback
 * toast.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

/** Feedback, with a picture from the gallery or without one, is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        android.app.Activity main = MeSteps.main("13800000041", 3);
        MeSteps.grantStorage();
        AppHarness.tap(main, R.id.rl_feedback);
        FeedBackActivity feedback = (FeedBackActivity) AppHarness.next(main);
        AppHarness.tap(feedback, R.id.iv_photo);
        MeSteps.pickPicture(feedback);
        // A non-null imageUrl marks the picked picture as handled, and the submit waits for it so
        // the feedback carries the picture.
        AppHarness.waitUntil(() -> feedback.imageUrl != null);
        AppHarness.type(feedback, R.id.et_qq, "12345678");
        AppHarness.type(feedback, R.id.et_content, "直播课很清楚");
        AppHarness.tap(feedback, R.id.tv_subtitle);
        AppHarness.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_submit), AppHarness.lastToast());
    }

    @Test
    public void feedbackWithoutAPictureIsSent() {
        android.app.Activity main = MeSteps.main("13800000041", 3);
        MeSteps.grantStorage();
        FeedBackActivity feedback = (FeedBackActivity) MeSteps.tapText(main, "意见反馈");
        // This path fills et_phone, where the picture path fills et_qq.
        AppHarness.type(feedback, R.id.et_phone, "13800000041");
        AppHarness.type(feedback, R.id.et_content, "希望多开直播课");
        AppHarness.tap(feedback, R.id.tv_subtitle);
        // the toast and the close follow only the server's acceptance of the feedback
        AppHarness.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_submit), AppHarness.lastToast());
    }
}
