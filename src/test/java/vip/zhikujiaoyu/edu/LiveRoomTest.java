/*
 * Exercises LiveActivity for a user who bought the live class: sending chat, switching vpContent
 * tabs, downloading the handout, refresh and back, restoring from saved state, and a repeat
 * download when files of the same name exist. room reaches the room through LiveDetailTest's
 * helpers and waits until it is ready. Media is a small content provider under the "media"
 * authority. It keeps its rows in memory so a test can see which row a download deletes and which
 * it adds.
 */
package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

/** A bought live class opens its room: the wait panel, the chat, the document download, refresh and back. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /** From the course tab, where the buyer's live row opens the room. */
    static LiveActivity room() {
        // The buyer, 13800000000, gets LiveActivity from the same row that opens the detail screen
        // for 13800000022.
        LiveActivity room = (LiveActivity) LiveDetailTest.open(LiveDetailTest.main("13800000000", 1), LiveDetailTest.LIVE);
        // The room counts as ready once the chat fragment exists and the waiting panel is visible.
        AppHarness.waitUntil(() -> room.chatFragment != null && room.rlStatusWait.getVisibility() == View.VISIBLE);
        return room;
    }

    @Test
    public void aBoughtLiveOpensItsRoomWithChatAndDocument() {
        LiveActivity room = room();
        room.chatFragment.contentInput.setText("老师好");
        room.chatFragment.sendButton.performClick();
        // The send goes to the server, so the test polls until the expected toast appears instead
        // of checking at once.
        AppHarness.waitUntil(() -> room.getString(2131689886).equals(AppHarness.lastToast()));
        // A sent message clears the input.
        assertEquals("", room.chatFragment.contentInput.getText().toString());

        // Tab 1 lists the course's lessons, and its title appears once they load.
        room.vpContent.setCurrentItem(1);
        AppHarness.waitUntil(() -> AppHarness.texts(room).contains("教师资格证笔试精讲"));
        // Write storage is granted before the document tab is opened and its download tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        room.vpContent.setCurrentItem(2);
        AppHarness.waitUntil(() -> room.docFragment != null && AppHarness.texts(room).contains("串讲讲义"));
        room.docFragment.getView().findViewById(R.id.bt_download).performClick();
        // The finish action is the package name with "download_finish" appended directly, with no
        // separator. The wait scans every broadcast sent so far.
        String done = room.getPackageName() + "download_finish";
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> done.equals(i.getAction())));
        // The last dialog shown then says the download is done.
        assertTrue(AppHarness.texts(AppHarness.lastDialog().getWindow().getDecorView()).contains(room.getString(R.string.downloading_done)));
        AppHarness.tap(room, R.id.tv_refresh);
        // Refresh keeps the room open. Back finishes it.
        assertFalse(room.isFinishing());
        AppHarness.tap(room, R.id.iv_back);
        assertTrue(room.isFinishing());
    }

    @Test
    public void anEmptyChatMessageIsNotSent() {
        LiveActivity room = room();
        // Text made only of spaces counts as empty. The send is refused with a toast, and the
        // button stays enabled for another try.
        room.chatFragment.contentInput.setText("  ");
        room.chatFragment.sendButton.performClick();
        assertEquals(room.getString(R.string.live_chat_empty_submit), AppHarness.lastToast());
        assertTrue(room.chatFragment.sendButton.isEnabled());
    }

    /** The system ends the app while the room is in the background; back in it, the lessons are rebuilt from the saved state. */
    @Test
    public void aRoomRestoredAfterTheAppWasEndedKeepsItsLessons() {
        LiveActivity room = room();
        room.vpContent.setCurrentItem(1);
        AppHarness.waitUntil(() -> AppHarness.texts(room).contains("教师资格证笔试精讲"));
        Bundle saved = new Bundle();
        // Saves state through the instrumentation, as the system does before ending an app in the
        // background.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(room, saved);
        // Writing the Bundle to a Parcel and reading it back sends every saved value through real
        // serialization. Anything that only survives in memory is lost here, just as when the
        // process dies.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // setup(restored) runs the lifecycle with the restored Bundle as savedInstanceState. The
        // wait then checks that the lessons tab shows its rows again.
        LiveActivity again = Robolectric.buildActivity(LiveActivity.class, room.getIntent()).setup(restored).get();
        AppHarness.waitUntil(() -> AppHarness.texts(again).contains("教师资格证笔试精讲"));
    }

    /** Downloading the handout again replaces the earlier download, not the user's file of that name in another folder. */
    @Test
    public void aDocumentDownloadedAgainLeavesTheSameNameInAnotherFolder() {
        // Registers Media under "media" before the room starts, so MediaStore URIs reach it. Two
        // rows share a name: Documents with id 1 and Download with id 2.
        Media media = Robolectric.setupContentProvider(Media.class, "media");
        media.add("Documents", "handout1.txt");
        media.add("Download", "handout1.txt");
        LiveActivity room = room();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        room.vpContent.setCurrentItem(2);
        AppHarness.waitUntil(() -> room.docFragment != null && AppHarness.texts(room).contains("串讲讲义"));
        room.docFragment.getView().findViewById(R.id.bt_download).performClick();
        ((AlertDialog) AppHarness.lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String done = room.getPackageName() + "download_finish";
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> done.equals(i.getAction())));
        // Two rows remain only if the old Download row was deleted first. Rows [1 Documents, 2
        // Download] become [1 Documents] after the delete, and insert then adds id 2 in Download.
        // Without the delete there would be three rows.
        assertEquals(2, media.rows.size());
        // The first row is still the Documents one, so the delete did not reach the same name
        // outside Download.
        assertEquals("Documents", media.rows.get(0)[1]);
    }

    /** The media store, rows of id, folder and name: the Files collection holds them all, Downloads only the Download folder's. */
    public static final class Media extends ContentProvider {
        /**
         * Each row is {id, folder, name}. Ids come from the list size at insertion, so after a
         * delete a new row can reuse an earlier id.
         */
        final List<String[]> rows = new ArrayList<>();

        void add(String folder, String name) {
            rows.add(new String[] {String.valueOf(rows.size() + 1), folder, name});
        }

        /**
         * The second path segment names the collection. A "downloads" URI such as
         * external/downloads matches only Download rows, and any other collection matches every
         * row.
         */
        private boolean holds(Uri collection, String[] row) {
            return !"downloads".equals(collection.getPathSegments().get(1)) || "Download".equals(row[1]);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds only the id, and MatrixCursor.addRow throws when given fewer values
            // than columns. So the caller's projection must be the id column alone.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // Matches the name against args[0], the first selection argument, and ignores the
                // selection text itself.
                if (holds(uri, row) && row[2].equals(args[0])) {
                    cursor.addRow(new Object[] {Long.parseLong(row[0])});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert lands in the Download folder whatever the target URI. The returned URI
            // ends in the new row count, which equals the new id.
            add("Download", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            // Deletes by the id in args[0], within the collection the URI names. It returns how
            // many rows went, which is 0 when nothing matched.
            rows.removeIf(row -> holds(uri, row) && row[0].equals(args[0]));
            return before - rows.size();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // A write goes to a cache file named after the URI's last segment, the id. The file is
            // truncated on each open, so a repeat write starts empty.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
