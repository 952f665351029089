package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.widget.ImageCycleView;

/** The course tab shows the server's courses, live courses and side banners; a bought live opens its room. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    /** Logs in and opens the course tab once its courses arrived. */
    static Activity courseTab() {
        Activity login = LoginTest.login("13800000000", "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(1);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("教师招聘面试指导"));
        return main;
    }

    @Test
    public void theCourseTabShowsCoursesLiveCoursesAndBanners() {
        Activity main = courseTab();
        List<String> texts = AppHarness.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("教师资格证笔试精讲", "已购1200", "李老师", "99.00", "教资考前直播串讲")));
        // one side banner, one dot
        assertEquals(1, ((ImageCycleView) main.findViewById(R.id.image_cycle_course)).indicators.length);
        // this user bought the live: its row opens the room
        assertTrue(LiveDetailTest.open(main, "教资考前直播串讲") instanceof LiveActivity);
    }
}
