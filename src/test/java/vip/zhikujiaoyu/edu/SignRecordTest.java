/*
 * For a certified user, opens the sign records from the certification start screen by a numbered
 * view id. It checks the contract row and that a pull leaves its count as it was, then opens the
 * contract in a web screen. Finally it starts the personal info screen and checks two of its
 * lines.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;
import vip.zhikujiaoyu.edu.ui.activity.PersonalInfoActivity;
import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

/** The sign records list the signed contract, once after a pull, and it opens; the personal page shows the teacher's sign-up details. */
@RunWith(RobolectricTestRunner.class)
public class SignRecordTest {

    @Test
    public void signRecordsAndPersonalInfoShow() {
        Activity start = CertificationTest.certifyStart("13800000022");
        AppHarness.tap(start, 2131231805);
        Activity records = AppHarness.next(start);
        assertTrue(records instanceof MySignRecordActivity);
        CertificationTest.waitFor(records, "签约单位：实验小学");
        // The count before the pull is kept and compared after it, so the pull must neither drop
        // nor repeat the row.
        int shown = Collections.frequency(AppHarness.texts(records), "签约单位：实验小学");
        AppHarness.pullToRefresh(records.findViewById(R.id.srl_sign_record));
        assertEquals(shown, Collections.frequency(AppHarness.texts(records), "签约单位：实验小学"));
        WebActivity contract = (WebActivity) MeSteps.tapText(records, "查看合同");
        // A non-null last URL shows the web screen was given a page to load.
        assertNotNull(shadowOf(contract.webView).getLastLoadedUrl());
        // Settings' personal info entry
        Activity info = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
        CertificationTest.waitFor(info, "姓名：李老师");
        assertTrue(AppHarness.texts(info).contains("户籍所在地：北京市"));
    }
}
