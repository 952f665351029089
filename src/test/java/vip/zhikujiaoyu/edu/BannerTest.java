package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

/** The home banner opens what it links to (a course here). */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void theBannerOpensItsCourse() {
        Activity main = HomeJobsTest.main();
        // the home data (banners) and the job list come back in replies of their own
        AppHarness.waitUntil(() -> main.findViewById(R.id.iv_banner).hasOnClickListeners());
        Activity course = HomeJobsTest.tapOpen(main, R.id.iv_banner);
        assertEquals(CourseActivity.class, course.getClass());
        assertEquals("1", course.getIntent().getStringExtra("info"));
    }
}
