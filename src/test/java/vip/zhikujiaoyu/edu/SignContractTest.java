/*
 * Covers signing a contract. A wrong invite code gives a failure toast, and the right one shows
 * the form. A school is picked on the search screen and handed back as a result, the text and date
 * fields are filled, and submit loads the e-sign web page. The test then opens that page's URL
 * itself and feeds the page's redirect to the web view client, after which the activity shows a
 * numbered string.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

/** A wrong invite code is refused; the right one, the form with a picked school and the e-sign page sign the contract. */
@RunWith(RobolectricTestRunner.class)
public class SignContractTest {

    /** Taps a date field, turns the picker it opens to the date (year 0: as it is) and confirms. */
    static void pickDate(Activity screen, int field, int year, int month, int day) {
        AppHarness.tap(screen, field);
        AlertDialog dialog = (AlertDialog) AppHarness.lastDialog();
        DatePicker picker = picker(dialog.getWindow().getDecorView());
        if (year != 0) {
            // DatePicker months count from 0, so the month given here is lowered by one; July, 7,
            // becomes 6.
            picker.updateDate(year, month - 1, day);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the positive button's callback write the date into the
        // field.
        AppHarness.idle();
    }

    /**
     * Depth-first search for the first DatePicker in a view tree; returns null when there is none.
     */
    private static DatePicker picker(View view) {
        // The loop runs only over a ViewGroup that is not itself a DatePicker, because a
        // DatePicker is returned whole below.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof DatePicker) && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof DatePicker ? (DatePicker) view : null;
    }

    @Test
    public void signAnEmploymentContract() throws Exception {
        Activity start = CertificationTest.certifyStart("13800000000");
        AppHarness.tap(start, R.id.cl_sign);
        SignContractActivity sign = (SignContractActivity) AppHarness.next(start);
        AppHarness.waitUntil(() -> sign.findViewById(R.id.et_signCode) != null);
        AppHarness.type(sign, R.id.et_signCode, "ZK0000");
        AppHarness.tap(sign, R.id.iv_close);
        AppHarness.waitUntil(() -> "验证失败".equals(AppHarness.lastToast()));
        AppHarness.type(sign, R.id.et_signCode, "ZK2026A");
        AppHarness.tap(sign, R.id.iv_close);
        // After the right code, the form is ready once the entry date fragment exists and is
        // resumed.
        AppHarness.waitUntil(() -> sign.entryDateFragment != null && sign.entryDateFragment.isResumed());
        // the school picker
        AppHarness.tap(sign, R.id.tv_school);
        // The request intent is kept so that the result can be handed back against the same
        // request.
        Intent pick = shadowOf(sign).peekNextStartedActivityForResult().intent;
        SearchSchoolActivity search = (SearchSchoolActivity) AppHarness.next(sign);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("实验", true);
        RecyclerView schools = search.findViewById(R.id.rv_school);
        // Both the adapter and the RecyclerView must have rows, because the adapter can hold items
        // before layout has created child views.
        AppHarness.waitUntil(() -> search.adaoter.getItemCount() > 0 && schools.getChildCount() > 0);
        schools.getChildAt(0).performClick();
        // Robolectric does not pass results between activities on its own, so the search screen's
        // result intent is delivered by hand.
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("实验小学", ((android.widget.TextView) sign.findViewById(R.id.tv_school)).getText().toString());
        int[] fields = {R.id.et_ethnicity, R.id.et_registered_residence, R.id.et_insured_unit, R.id.et_home_address,
            R.id.et_education, R.id.et_subject, R.id.et_major, R.id.et_school_graduation};
        for (int field : fields) {
            // The same sample text goes into each of the eight listed fields.
            AppHarness.type(sign, field, "汉族");
        }
        AppHarness.type(sign, R.id.et_name, "王老师");
        AppHarness.type(sign, R.id.et_phone, "13800000000");
        AppHarness.type(sign, R.id.et_id, "11010119950501001X");
        // the entry date keeps the picker's day (today), the only range it offers is near it
        pickDate(sign, R.id.tv_entry_date, 0, 0, 0);
        pickDate(sign, R.id.tv_graduation_date, 2018, 7, 1);
        pickDate(sign, R.id.tv_birth_date, 1995, 5, 1);
        // The birth date shows as year-month-day with zero padding, so May 1 reads 05-01.
        assertEquals("1995-05-01", ((android.widget.TextView) sign.findViewById(R.id.tv_birth_date)).getText().toString());
        AppHarness.tap(sign, R.id.bt_submit);
        AppHarness.waitUntil(() -> sign.signatureFragment != null && shadowOf(sign.signatureFragment.webView).getLastLoadedUrl() != null);
        WebView page = sign.signatureFragment.webView;
        // the user signs on the e-sign page (which tells the server), and the page redirects
        new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream().close();
        // The shadow web view does not navigate on its own, so the page's redirect is handed to
        // the web view client directly.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://wap.portal.example/sign?code=1");
        // The activity shows a numbered string once signing is done.
        CertificationTest.waitFor(sign, sign.getString(2131689737));
    }
}
