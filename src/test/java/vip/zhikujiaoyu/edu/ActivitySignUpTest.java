/*
 * Signs up for an activity under Robolectric with a fresh account. It fills the form, submits once
 * without a name to get the refusal toast, then completes it. Because the detail screen updates
 * its button only when the form's result arrives, the test keeps the intent that started the form
 * and feeds a result back through the shadow. Last, it opens the sign-up record and checks the
 * major and education chosen.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up for an open activity (an empty name is refused first); the detail then shows my sign-up. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest {
    @Test
    public void aSignUpIsStoredAndShown() {
        Activity list = HomeJobsTest.tapOpen(HomeJobsTest.main("13800000022"), R.id.llCmActivity);
        Activity detail = HomeJobsTest.open(list, "2026-12-01");
        TextView button = detail.findViewById(R.id.tv_sign_up);
        // The button text matches this resource only once the activity's state has loaded, so
        // tapping earlier could act on stale state.
        AppHarness.waitUntil(() -> detail.getString(2131689522).equals(button.getText().toString()));
        AppHarness.tap(detail, R.id.tv_sign_up);
        // Peeked rather than taken, so that next() can still start the form, while the intent
        // stays available for receiveResult.
        Intent sent = shadowOf(detail).peekNextStartedActivity();
        Activity form = AppHarness.next(detail);
        // The major spinner fills from a reply, so the test waits for a selected item before it
        // sets the education spinner.
        AppHarness.waitUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.spinner_major)).getSelectedItem() != null);
        ((android.widget.Spinner) form.findViewById(R.id.spinner_education)).setSelection(1);
        AppHarness.type(form, R.id.et_telephone, "13800000022");
        AppHarness.type(form, R.id.et_college, "北京师范大学");
        AppHarness.type(form, R.id.et_id_number, "11010519960601002X");
        AppHarness.tap(form, R.id.btn_sign);
        assertEquals(form.getString(R.string.activity_not_fill_tips), AppHarness.lastToast());
        AppHarness.type(form, R.id.et_name, "李明");
        AppHarness.tap(form, R.id.btn_sign);
        AppHarness.waitUntil(form::isFinishing);
        assertEquals("报名成功", AppHarness.lastToast());
        // Hands the detail screen result code 11 for the form's intent, as if the form had
        // returned; the button text should then change.
        shadowOf(detail).receiveResult(sent, 11, null);
        AppHarness.waitUntil(() -> detail.getString(2131689500).equals(button.getText().toString()));
        Activity info = HomeJobsTest.tapOpen(detail, R.id.tv_sign_up);
        AppHarness.waitUntil(() -> AppHarness.texts(info).contains("李明"));
        // The record shows the default first major and the education at index 1 that was chosen
        // above.
        assertEquals(true, AppHarness.texts(info).containsAll(java.util.Arrays.asList("小学语文", "硕士")));
    }
}
