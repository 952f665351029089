package vip.zhikujiaoyu.edu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Steps the Me-tab tests share: the main screen after login, the Me tab, taps on a text. */
final class MeSteps {
    /** Logs in and returns the main screen on the given tab (0 home, 3 me) once it shows what the server gave. */
    static Activity main(String phone, int tab) {
        Activity login = LoginTest.login(phone, "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(tab);
        AppHarness.waitUntil(() -> tab != 3 || AppHarness.texts(main).stream().anyMatch(text -> text.startsWith("学员小")));
        return main;
    }

    /** Taps the view showing the text, or its nearest clickable parent; returns the screen it opens. */
    static Activity tapText(Activity activity, String text) {
        View view = AppHarness.find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.idle();
        return AppHarness.next(activity);
    }

    /** A call to the backend as the signed-in user (setting up what another job makes); the reply's body. */
    static String call(String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder("user_id=" + App.getInstance().getUserId() + "&token=" + App.getInstance().getToken());
        for (int i = 0; i < params.length; i += 2) {
            query.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(AppHarness.server().baseUrl() + path + "?" + query).openConnection();
        http.setRequestMethod("POST");
        try (InputStream in = http.getInputStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Gives the signed-in user a resume, as ResumeActivity would save it. */
    static void resume() throws Exception {
        call("shibo/recruit/createResume", "name", "王小明", "sex", "1", "age", "28", "photo", "p.png", "education", "bk",
                "mobile", "13800000041", "idcard_number", "110101199001011234", "certificate_section", "1",
                "certificate_subject", "11", "certificate_number", "20201100001", "work_experience", "三年", "job_hunting", "zz");
    }

    /** The gallery's one picture, a 1x1 PNG. */
    static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** The media provider: the gallery holds one picture, photo.png in external storage. */
    public static final class Gallery extends ContentProvider {
        static File file() {
            return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = "_id".equals(projection[i]) ? (Object) 1L : file().getPath();
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /** Not as an "image/*" descriptor, only as a plain file (ImageDecoder then reads a stream, which Robolectric decodes). */
        @Override
        public android.content.res.AssetFileDescriptor openTypedAssetFile(Uri uri, String type, android.os.Bundle opts) throws java.io.FileNotFoundException {
            if ("*/*".equals(type)) {
                return super.openTypedAssetFile(uri, type, opts);
            }
            throw new java.io.FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the picture in the gallery, grants storage, and answers the picker the screen opened with it. */
    static void pickPicture(Activity screen) throws Exception {
        try (FileOutputStream out = new FileOutputStream(Gallery.file())) {
            out.write(PICTURE);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MeSteps() {
    }
}
