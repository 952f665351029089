/*
 * Covers the address book under Robolectric, signed in as the seeded user. Screens are opened
 * straight from intents built by open and followed with AppHarness.next, and waitFor polls the
 * visible texts because the list loads asynchronously. The spinner shadow installed through
 * @Config makes region selection report the way it does on a device, which the address form
 * depends on. One test adds an address, with a refusal first; the other saves an unchanged edit
 * and checks that the list line is unchanged.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;

/** The address book: add an address (a non-Chinese name is refused), it shows in the list; an edit keeps it as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressBookTest.LaidOutSpinner.class)
public class AddressBookTest {

    /** Android reports a spinner's selection at layout, with its item view; Robolectric's shadow reports it at once with none. */
    @Implements(android.widget.AbsSpinner.class)
    public static class LaidOutSpinner extends ShadowAbsSpinner {
        /**
         * The AbsSpinner that this shadow stands beside, injected by Robolectric.
         */
        @RealObject android.widget.AbsSpinner real;

        @Implementation
        protected void setSelection(int position) {
            // The @Direct call runs the framework's own setSelection instead of re-entering this
            // shadow, which would recurse.
            Reflector.reflector(Real.class, real).setSelection(position);
        }

        @ForType(android.widget.AbsSpinner.class)
        interface Real {
            @Direct
            void setSelection(int position);
        }
    }

    /** Logs in as the seed user with a balance; helpers for the order tests. */
    static void signIn() {
        LoginTest.login("13800000000", "abc123");
        // The login reply arrives asynchronously, so the token stays empty until it lands.
        AppHarness.waitUntil(() -> !App.getInstance().getToken().isEmpty());
    }

    static Activity open(Class<?> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key, value pairs: open(X, "is_manage", true) puts one boolean extra. An
        // odd count fails on the missing value, and values that are not Integer, Boolean or String
        // fail the String cast.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                // Unboxing picks the int or boolean overload of putExtra, so the screen can read
                // the value with getIntExtra or getBooleanExtra.
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return AppHarness.start(intent);
    }

    static void waitFor(Activity screen, String text) {
        try {
            // Substring match, so a list line that joins the street with other parts still counts.
            AppHarness.waitUntil(() -> AppHarness.texts(screen).stream().anyMatch(t -> t.contains(text)));
        } catch (AssertionError e) {
            // The new error message carries the screen's texts and the last toast, to show what
            // was there instead.
            throw new AssertionError(text + " not in " + AppHarness.texts(screen) + " toast " + AppHarness.lastToast());
        }
    }

    @Test
    public void anAddressAddedShowsInTheBook() {
        signIn();
        // as settings opens it (SettingAddressClickListener)
        Activity book = open(AddressActivity.class, "is_manage", true);
        waitFor(book, "建国路1号");
        // On the book the toolbar text opens the add form; on the form the same id saves it.
        AppHarness.tap(book, R.id.tv_toolbar_text);
        Activity form = AppHarness.next(book);
        AppHarness.type(form, R.id.tv_consignee, "Tom");
        AppHarness.type(form, R.id.tv_phone, "13800000001");
        AppHarness.type(form, R.id.tv_address, "某路1号");
        AppHarness.tap(form, R.id.tv_toolbar_text);
        // A Latin-letter consignee name is refused with this toast and the form stays open.
        assertEquals(form.getString(R.string.tipInvalidName), AppHarness.lastToast());
        AppHarness.type(form, R.id.tv_consignee, "张三");
        AppHarness.tap(form, R.id.tv_toolbar_text);
        AppHarness.waitUntil(form::isFinishing);
        assertEquals(form.getString(R.string.save_success), AppHarness.lastToast());
        // A new screen is opened so that the list comes freshly from the backend.
        Activity again = open(AddressActivity.class, "is_manage", true);
        waitFor(again, "某路1号");
        assertTrue(AppHarness.texts(again).contains("张三"));
    }

    @Test
    public void anEditKeepsTheRegionOnce() {
        signIn();
        Activity book = open(AddressActivity.class, "is_manage", true);
        waitFor(book, "建国路1号");
        // The list line is the region followed by the street, each given once.
        assertTrue(AppHarness.texts(book).contains("北京市北京市朝阳区建国路1号"));
        AppHarness.tap(book, R.id.tv_modify);
        Activity form = AppHarness.next(book);
        // The form's address field holds only the street part, without the region.
        assertEquals("建国路1号", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        // Saving without changes must not prepend the region again; the check after reopening
        // looks for the same single line.
        AppHarness.tap(form, R.id.tv_toolbar_text);
        AppHarness.waitUntil(form::isFinishing);
        Activity again = open(AddressActivity.class, "is_manage", true);
        waitFor(again, "建国路1号");
        assertTrue(AppHarness.texts(again).contains("北京市北京市朝阳区建国路1号"));
    }
}
