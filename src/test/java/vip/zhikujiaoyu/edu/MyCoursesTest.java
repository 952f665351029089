/*
 * Starts from the course tab and moves the main pager to page 3. It opens my courses through the
 * rl_collect row and checks that only the bought course is listed and that a pull leaves one copy.
 * Tapping the first row's button must then open learning for order 9001.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/** My courses lists the bought courses only, once after a pull; a tap opens learning. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {

    @Test
    public void myCoursesListsTheBoughtCourseAndOpensLearning() {
        Activity main = CourseTabTest.courseTab();
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(3);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("学员小王"));
        AppHarness.tap(main, R.id.rl_collect);
        Activity mine = AppHarness.next(main);
        AppHarness.waitUntil(() -> AppHarness.texts(mine).contains("【网络研修】教师资格证笔试精讲"));
        // toString joins all the texts, so the unbought title appearing inside any longer text
        // also fails this check.
        assertFalse(AppHarness.texts(mine).toString().contains("教师招聘面试指导"));
        AppHarness.pullToRefresh(mine.findViewById(R.id.srl_course));
        // Exactly one copy after the pull shows the refresh replaced the list instead of adding to
        // it.
        assertEquals(1, Collections.frequency(AppHarness.texts(mine), "【网络研修】教师资格证笔试精讲"));
        ((RecyclerView) mine.findViewById(R.id.rv_course)).getChildAt(0).findViewById(R.id.rl_coupon_0254).performClick();
        LearnActivity learn = (LearnActivity) AppHarness.next(mine);
        // The learning screen carries the order id of the row that was tapped.
        assertEquals("9001", learn.getOrderId());
        AppHarness.waitUntil(() -> AppHarness.texts(learn).contains("讲义"));
    }
}
