/*
 * Opens ContactActivity directly, taps the QQ copy item, confirms the dialog it shows and checks
 * the clipboard text. Tapping the phone item must then start an ACTION_DIAL intent carrying a tel:
 * URI.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

/** Contact support: copy the QQ number, dial the phone. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {
    @Test
    public void copiesAndDials() {
        Activity contact = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class));
        AppHarness.tap(contact, R.id.tvCopyQQ);
        ((AlertDialog) AppHarness.lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppHarness.tap(contact, R.id.tvCopyPhone);
        // No wait is used here: the dial intent must already be started by the time the tap
        // returns.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000000", dial.getDataString());
    }
}
