/*
 * Fills in and saves the resume with a gallery photo, then checks the result three ways. It checks
 * the save toast and the reopened editor showing the saved name. It also fetches the photo the
 * server reports for the resume over its URL and compares it byte for byte with the picture the
 * test picked.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

/** The resume saved with a photo from the gallery is the resume the editor reads back. */
@RunWith(RobolectricTestRunner.class)
public class EditResumeTest {
    @Test
    public void theSavedResumeIsReadBack() throws Exception {
        Activity main = MeSteps.main("13800000041", 3);
        MeSteps.grantStorage();
        ResumeActivity resume = (ResumeActivity) MeSteps.tapText(main, "我的简历");
        // The form is filled only after the save button has a click listener, so typed values are
        // not overwritten by the editor's own load.
        AppHarness.waitUntil(() -> resume.findViewById(R.id.bt_save).hasOnClickListeners());
        AppHarness.tap(resume, R.id.rl_avatar);
        MeSteps.pickPicture(resume);
        AppHarness.waitUntil(() -> resume.photoPath != null);
        // Each entry pairs a view id, stored as a string, with the text to type. The loop parses
        // the id back with Integer.parseInt.
        String[][] form = {{"" + R.id.tv_name, "李明"}, {"" + R.id.tv_age, "26"}, {"" + R.id.tv_phone, "13800000041"},
                {"" + R.id.tv_id, "110101199801011234"}, {"" + R.id.tv_number, "20211100002"}, {"" + R.id.tv_experience, "两年"}};
        for (String[] field : form) {
            AppHarness.type(resume, Integer.parseInt(field[0]), field[1]);
        }
        AppHarness.tap(resume, R.id.bt_save);
        AppHarness.waitUntil(resume::isFinishing);
        assertEquals(resume.getString(R.string.msg_save), AppHarness.lastToast());
        AppHarness.tap(main, R.id.rl_medal);
        Activity again = AppHarness.next(main);
        AppHarness.waitUntil(() -> "李明".equals(((TextView) again.findViewById(R.id.tv_name)).getText().toString()));
        // The photo URL comes from the data.photo field of the getResumeInfo reply.
        String photo = JsonParser.parseString(MeSteps.call("shibo/recruit/getResumeInfo")).getAsJsonObject()
                .getAsJsonObject("data").get("photo").getAsString();
        java.io.InputStream in = new java.net.URL(photo).openStream();
        // readFully reads exactly PICTURE.length bytes and throws if the stream ends sooner, so a
        // shorter served file fails. Any trailing bytes beyond that length are not compared.
        byte[] served = new byte[MeSteps.PICTURE.length];
        new java.io.DataInputStream(in).readFully(served);
        assertArrayEquals(MeSteps.PICTURE, served);
    }
}
