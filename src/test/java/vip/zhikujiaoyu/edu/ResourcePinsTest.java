package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code reaches resources by number: the numbers must be the resources the code means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {

    @Test
    public void numbersUsedByTheCodeAreTheNamedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // BaseActivity.initToolbar looks the toolbar up as 2131231593
        assertEquals(R.id.toolbar, 2131231593);
        // MyActivityAdapter reads R.string.activity_begin; other code reads 0x7f0f001b
        assertEquals(context.getString(R.string.activity_begin), context.getString(0x7f0f001b));
        // SplashActivity: setContentView(2131427412), then finds tv_count in it
        View splash = LayoutInflater.from(context).inflate(2131427412, null);
        assertNotNull(splash.findViewById(R.id.tv_count));
    }
}
