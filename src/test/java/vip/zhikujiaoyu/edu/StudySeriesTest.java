/*
 * Opens the studying list from the main screen and waits for a series. It checks that a pull
 * leaves one copy, then taps the series and checks that the course screen opens.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

/** The studying entry lists the course series, once after a pull; a series opens its course. */
@RunWith(RobolectricTestRunner.class)
public class StudySeriesTest {
    @Test
    public void theSeriesAreListedAndOpenTheirCourse() {
        Activity study = HomeJobsTest.tapOpen(HomeJobsTest.main(), R.id.llStudyingCourse);
        AppHarness.waitUntil(() -> AppHarness.texts(study).contains("教师招聘面试指导"));
        AppHarness.pullToRefresh(study.findViewById(R.id.sr_study));
        // One copy after the pull shows the refresh replaced the list instead of appending to it.
        assertEquals(1, Collections.frequency(AppHarness.texts(study), "教师招聘面试指导"));
        Activity course = HomeJobsTest.open(study, "教师招聘面试指导");
        // The classes are compared for equality, so a subclass of CourseActivity would fail this
        // check.
        assertEquals(CourseActivity.class, course.getClass());
    }
}
