/*
 * Follows a fresh install from the launcher. The guide's pager is moved to page 3 to tap start,
 * and the start screen shows a privacy dialog. The first test dismisses the dialog, checks the
 * stored first_privacy flag and that continue is enabled only after the consent box is ticked,
 * then reaches login. The second test clicks the policy link span in the box's text, starts the
 * PrivacyActivity it opens and finds its WebView by walking the view tree to check the loaded
 * page.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.GuideActivity;
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

/** First launch shows the guide, then the start screen with the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void guideThenPrivacyConsentThenLogin() {
        Activity guide = AppHarness.next(AppHarness.launch());
        assertTrue(guide instanceof GuideActivity);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        AppHarness.tap(guide, R.id.view_start);

        Activity start = AppHarness.next(guide);
        assertTrue(start instanceof StartActivity);
        assertTrue(((StartActivity) start).privacyDialog.isShowing());
        // the buttons stay off until the box is ticked
        assertFalse(start.findViewById(R.id.btn_continue).isEnabled());
        ((StartActivity) start).privacyDialog.findViewById(R.id.button_howto).performClick();
        assertFalse(((StartActivity) start).privacyDialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(start).getBoolean("first_privacy", false));

        ((CheckBox) start.findViewById(R.id.dialog_info_privacy)).setChecked(true);
        assertTrue(start.findViewById(R.id.btn_continue).isEnabled());
        AppHarness.tap(start, R.id.btn_continue);
        assertTrue(AppHarness.next(start) instanceof LoginActivity);
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        Activity guide = AppHarness.next(AppHarness.launch());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        AppHarness.tap(guide, R.id.view_start);
        StartActivity start = (StartActivity) AppHarness.next(guide);
        android.text.Spanned text = (android.text.Spanned) ((CheckBox) start.findViewById(R.id.dialog_info_privacy)).getText();
        // The link is a clickable span in the checkbox label, so the test takes the first
        // PrivacyLinkSpan and calls onClick directly rather than tapping a text position.
        text.getSpans(0, text.length(), StartActivity.PrivacyLinkSpan.class)[0].onClick(start.findViewById(R.id.dialog_info_privacy));
        // getNextStartedActivity takes the intent off the queue. AppHarness.start then launches it
        // as a real screen so its page load can be checked.
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), opened.getComponent().getClassName());
        Activity privacy = AppHarness.start(opened);
        assertEquals("http://mobile.learning.example/yinsi.html", shadowOf((android.webkit.WebView) findWebView(privacy)).getLastLoadedUrl());
    }

    /**
     * Starts the search at the window's decor view, the root of everything the activity shows.
     */
    private static android.view.View findWebView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, otherwise the first WebView found
     * among a group's children in order. Returns null when this subtree holds none.
     */
    private static android.view.View find(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
