/*
 * Handles a compressed feedback photo. It shows the original uri in the activity's photo view,
 * records the compressed result in imageUrl for the send path, and hides the tips text. It writes
 * the activity's public fields directly, so onCreate must have assigned them before compression
 * finishes.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ImageCompressor;

public final class ImageUploadListener implements ImageCompressor.OnCompressedListener {
    public final FeedBackActivity activity;
    public final Uri uri;

    public ImageUploadListener(FeedBackActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onCompressed(String imageUrl) {
        ImageView imageView = activity.ivPhoto;
        if (imageView != null) {
            imageView.setImageURI(uri);
            this.activity.imageUrl = imageUrl;
            TextView textView = this.activity.tvTips;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTips");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivPhoto");
            throw null;
        }
    }
}
