/*
 * Edits the profile from the me tab. The avatar opens InfoActivity, a gallery picture sets
 * pendingImagePath, and saving finishes the screen with a toast. The result is handed back to the
 * main screen with receiveResult, after which it shows the new nickname. A final server call
 * restores the profile's starting values. The second test repeats the avatar pick under a German
 * default locale.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

/** Edit my profile with a new avatar from the gallery; the Me tab shows the new nickname. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void theNewNicknameShowsOnTheMeTab() throws Exception {
        Activity main = MeSteps.main("13800000041", 3);
        MeSteps.grantStorage();
        main.findViewById(R.id.sr_me).findViewById(R.id.iv_avatar).performClick();
        // The started intent is kept so that receiveResult can later answer exactly this request.
        Intent sent = shadowOf(main).peekNextStartedActivity();
        InfoActivity info = (InfoActivity) AppHarness.next(main);
        AppHarness.waitUntil(() -> AppHarness.texts(info).contains("学员小孙"));
        AppHarness.tap(info, R.id.rl_avatar);
        MeSteps.pickPicture(info);
        AppHarness.waitUntil(() -> info.pendingImagePath != null);
        AppHarness.type(info, R.id.tv_nickname, "王老师");
        AppHarness.tap(info, R.id.tv_toolbar_text);
        AppHarness.waitUntil(info::isFinishing);
        assertTrue(AppHarness.lastToast().equals(info.getString(R.string.Toast_info_edit)));
        // receiveResult simulates the finished screen answering the kept intent with result code 2
        // and no data. That is what makes the me tab reload the nickname.
        shadowOf(main).receiveResult(sent, 2, null);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("王老师"));
        // Puts the profile back to its starting values on the server, so later tests see the
        // original nickname and fields.
        MeSteps.call("user/profile/updateUserInfo", "user_nickname", "学员小孙", "avatar", "", "signature", "认真工作", "sex", "1", "birthday", "1998-08-01");
    }

    /** On a phone whose numbers use a decimal comma, the picked avatar is still taken. */
    @Test
    public void anAvatarIsTakenWhereNumbersUseADecimalComma() throws Exception {
        // The default locale is saved and restored in finally, so a failure here cannot leave
        // decimal-comma formatting in place for other tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity main = MeSteps.main("13800000041", 3);
            MeSteps.grantStorage();
            main.findViewById(R.id.sr_me).findViewById(R.id.iv_avatar).performClick();
            InfoActivity info = (InfoActivity) AppHarness.next(main);
            AppHarness.tap(info, R.id.rl_avatar);
            MeSteps.pickPicture(info);
            // The test passes once pendingImagePath is set while the German locale is the default.
            AppHarness.waitUntil(() -> info.pendingImagePath != null);
        } finally {
            Locale.setDefault(before);
        }
    }
}
