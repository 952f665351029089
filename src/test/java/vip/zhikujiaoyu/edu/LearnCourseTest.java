/*
 * Takes a course the user owns from its detail screen into LearnActivity, then checks the title,
 * the group row's link, a lesson without a video, and how watching a lesson is saved and read
 * back. CourseDetailTest.openCourse supplies the course screen, AppHarness runs the looper and
 * does the waiting, and tapTask clicks rows of the task list. The order of steps matters. The
 * video is given a surface before the seek, and the seek comes before back. Only then does the
 * restarted screen show the new progress.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/** A bought course opens for learning; a watched lesson's progress is saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {

    /** Taps the task row at this position. */
    static void tapTask(LearnActivity learn, int position) {
        ((RecyclerView) learn.findViewById(R.id.rv_task)).getChildAt(position).findViewById(R.id.rl_root).performClick();
        AppHarness.idle();
    }

    @Test
    public void learningABoughtCourseSavesItsProgress() {
        CourseActivity course = CourseDetailTest.openCourse(0, "讲义");
        // For an owned course the buy bar reads as the learn label. Tapping it is expected to
        // start LearnActivity, which the cast below relies on.
        assertEquals(course.getString(R.string.course_detail_bar_course_learn),
                AppHarness.texts(course.findViewById(R.id.tv_buy)).get(0));
        AppHarness.tap(course, R.id.tv_buy);
        LearnActivity learn = (LearnActivity) AppHarness.next(course);
        AppHarness.waitUntil(() -> AppHarness.texts(learn).contains("讲义"));
        assertEquals("教师资格证笔试精讲", learn.tvTitle.getText().toString());
        // A course not yet watched starts with its progress bar at zero.
        assertEquals(0, learn.taskBarMy.getProgress());
        // the class QQ group opens in QQ
        AppHarness.tap(learn, R.id.rl_group);
        ((androidx.appcompat.app.AlertDialog) AppHarness.lastDialog()).getButton(-1).performClick();
        AppHarness.idle();
        // Button -1 is DialogInterface.BUTTON_POSITIVE. Confirming starts an intent whose data
        // string ends with the group key k1 in encoded form, where %3D is '='.
        assertTrue(shadowOf(learn).getNextStartedActivity().getDataString().matches("mqqopensdkapi:.*k%3Dk1"));
        // a lesson without a video says so
        tapTask(learn, 2);
        // The third row (index 2) has no video, so tapping it only shows a toast and sets no
        // source.
        assertEquals(learn.getString(2131689845), AppHarness.lastToast());
        shadowOf(learn.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tapTask(learn, 0);
        assertEquals("http://video.example/c1/11.mp4", learn.playerHelper.mSource);
        // the popup is drawn: Android hands the video view its surface
        android.view.TextureView view = learn.playerHelper.mVideoView.getTextureView();
        // Robolectric never creates a real surface, so the test calls the TextureView's listener
        // itself with a 1920x1080 SurfaceTexture, as Android would once the view is drawn.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 1920, 1080);
        AppHarness.idle();
        // Seeking to 45000 ms puts the position at 45 seconds. The reopened screen is expected to
        // show 33 for it.
        learn.playerHelper.mVideoView.seekTo(45000);
        AppHarness.idle();
        learn.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.later(1);
        Activity again = AppHarness.start(learn.getIntent());
        // Starting the same intent again reloads the course. The wait holds until the bar shows
        // 33, read back from the progress saved on leaving.
        AppHarness.waitUntil(() -> ((LearnActivity) again).taskBarMy.getProgress() == 33);
        assertTrue(AppHarness.texts(again).contains(again.getString(R.string.course_looked)));
    }
}
