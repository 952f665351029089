/*
 * Checks a course the user has not bought. openCourse goes through the course tab, clicks the list
 * item at a given adapter position and waits for a title. The test checks the course texts and the
 * buy label, grants storage permissions and clicks every trial chapter row that has a click
 * listener. It then checks the player source and the popup, and finally shares through the toolbar
 * dialog and checks the shared link.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

/** A course not bought shows its chapters and buy; its trial chapter plays; it can be shared. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    /** Opens the course-tab item at this position and waits for its detail. */
    static CourseActivity openCourse(int position, String title) {
        Activity main = CourseTabTest.courseTab();
        ((RecyclerView) main.findViewById(R.id.rv_course)).findViewHolderForAdapterPosition(position).itemView.performClick();
        CourseActivity course = (CourseActivity) AppHarness.next(main);
        AppHarness.waitUntil(() -> AppHarness.texts(course).contains(title));
        return course;
    }

    @Test
    public void aCourseNotBoughtShowsBuyAndPlaysItsTrial() {
        CourseActivity course = openCourse(1, "说课技巧");
        assertTrue(AppHarness.texts(course).containsAll(java.util.Arrays.asList("教师招聘面试指导", "张老师", "199.00")));
        assertEquals("立即购买", AppHarness.texts(course.findViewById(R.id.tv_buy)).get(0));
        shadowOf(course.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView chapters = course.findViewById(R.id.course_detail_list);
        // Only the child rows currently attached are scanned. Rows without an rl_trial view or
        // without a click listener are skipped, and the source assertion below expects the trial
        // chapter of course 2.
        for (int i = 0; i < chapters.getChildCount(); i++) {
            android.view.View trial = chapters.getChildAt(i).findViewById(R.id.rl_trial);
            if (trial != null && trial.hasOnClickListeners()) {
                trial.performClick();
            }
        }
        assertEquals("http://video.example/c2/21.mp4", course.playerHelper.mSource);
        assertTrue(course.popupWindow.isShowing());
        AppHarness.tap(course, R.id.toolbar_right_img);
        ((AlertDialog) AppHarness.lastDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(ShareAction.lastShare.web.url.endsWith("course_id=2"));
    }
}
