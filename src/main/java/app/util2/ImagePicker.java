/*
 * Launches the system picker for images in external storage and returns the chosen Uri through a
 * callback. The activity's onActivityResult must forward its arguments to this class's
 * onActivityResult.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImagePicker {
    public Activity activity;

    public interface PickResultCallback {
        void onResult(Uri uri, Bitmap bitmap);
    }

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public final void pickImage() {
        Intent intent = new Intent();
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction("android.intent.action.PICK");
        Activity activity = this.activity;
        if (activity != null) {
            // Request code 1 is the one onActivityResult checks; with a null activity nothing is
            // launched.
            activity.startActivityForResult(intent, 1);
        }
    }

    public final void onActivityResult(int i, int i2, Intent intent, PickResultCallback pickResultCallback) {
        // -1 is Activity.RESULT_OK, so a cancelled pick or another request code skips the
        // callback.
        if (i2 == -1 && i == 1) {
            try {
                // The bitmap argument is always null, a null Intent gives a null Uri, and an
                // exception from the callback is printed and swallowed.
                pickResultCallback.onResult(intent == null ? null : intent.getData(), null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
