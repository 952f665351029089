/*
 * Reaches the leave proof of an approved application and checks that it is shared through a
 * download link. proof grants every runtime permission the screen asks for except storage, so the
 * only prompt left is storage. Each test answers that prompt through AppHarness.answerPermissions.
 * If storage is refused at first, no share dialog appears; tapping share then asks again, and
 * allowing it opens the dialog.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.list.ApplyViewHolder;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

/** My leave applications; the approved one's leave proof opens and is shared by its download link. */
@RunWith(RobolectricTestRunner.class)
public class LeaveProofTest {

    /** The approved application's proof screen, with every permission it asks for but storage allowed. */
    static LeaveProofActivity proof() {
        // Storage is left out of this grant, so the proof screen still has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity apply = LeaveApplyTest.leaveApply();
        AppHarness.tap(apply, R.id.id_toolbar_right);
        MyLeaveApplyActivity mine = (MyLeaveApplyActivity) AppHarness.next(apply);
        CertificationTest.waitFor(mine, "工作单位：实验小学");
        // Scans the adapter's applications for the first one with status 1, the approved one. The
        // loop has no bound, so it relies on the list holding such a row.
        int approved = 0;
        while (mine.adapter.leaveApplies.get(approved).getStatus() != 1) {
            approved++;
        }
        ((ApplyViewHolder) mine.recyclerView.findViewHolderForAdapterPosition(approved)).statusButton.performClick();
        Activity shown = AppHarness.next(mine);
        assertTrue(shown instanceof LeaveApplyActivity);
        // The approved application opens in LeaveApplyActivity again, now showing its stored
        // reason and an upload entry leading to the proof.
        assertTrue(AppHarness.texts(shown).contains("合同期满"));
        AppHarness.tap(shown, R.id.id_leave_proof_upload);
        return (LeaveProofActivity) AppHarness.next(shown);
    }

    @Test
    public void shareTheLeaveProof() throws Exception {
        LeaveProofActivity proof = proof();
        AppHarness.answerPermissions(proof, true);
        // With storage allowed, the web view loads the proof page under the esign/resign path.
        assertTrue(shadowOf(proof.webView).getLastLoadedUrl().contains("esign/resign"));
        AppHarness.tap(proof, R.id.iv_share);
        AppHarness.waitUntil(() -> proof.shareDialog != null);
        // The \A delimiter makes Scanner return the whole stream as one token, so this is the full
        // body behind the share URL.
        String file = new java.util.Scanner(new java.net.URL(proof.shareDialog.shareUrl).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The downloaded file carries the teacher's name and employer.
        assertTrue(file.contains("李老师 实验小学"));
    }

    @Test
    public void storageRefusedAtFirstIsAskedForAgainOnShare() throws Exception {
        LeaveProofActivity proof = proof();
        AppHarness.answerPermissions(proof, false);
        // a download that answer started would be back by now
        Thread.sleep(500);
        AppHarness.idle();
        // With storage refused, no share dialog appears even after the wait.
        assertNull(proof.shareDialog);
        AppHarness.tap(proof, R.id.iv_share);
        // The share tap asks for storage again, and granting it this time leads to the share
        // dialog.
        AppHarness.answerPermissions(proof, true);
        AppHarness.waitUntil(() -> proof.shareDialog != null);
    }
}
