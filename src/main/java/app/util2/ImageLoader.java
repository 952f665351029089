package app.util2;

import android.content.Context;
import android.widget.ImageView;

import app.util.AppUtils;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {
    public static final ImageLoader shared = new ImageLoader();

    // bit 8 of the mask selects the default radius, bit 16 the default placeholder
    public static void loadImageDefaults(ImageLoader imageLoader, Context context, String str, ImageView imageView, float f2, int i, int i2) {
        // Mask 24 overrides both values, so f2 and i are ignored. Mask 0 uses both as passed.
        imageLoader.loadImageSized(context, str, imageView, (i2 & 8) != 0 ? 4.0f : f2, (i2 & 16) != 0 ? 2131165392 : i);
    }

    /** Static three-argument form used by Kotlin callers: the defaults of mask 24 (radius 4, the default placeholder). */
    public static void loadImageSized(Context context, String str, ImageView imageView) {
        shared.loadImageSized(context, str, imageView, 4.0f, 2131165392);
    }

    /**
     * Circle-cropped load with a fixed placeholder and the same 30000 passed to timeout as the sized
     * load.
     */
    public static void loadImage(Context context, String str, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", imageView, "image", context, str, 2131165379))
                .transform(new CircleCrop(context))).timeout(30000)).into(imageView);
    }

    /**
     * f2 is truncated for the corner radius, so 4.9f becomes 4. i is the placeholder resource.
     */
    public final void loadImageSized(Context context, String str, ImageView imageView, float f2, int i) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", imageView, "image", context, str, i))
                .transform(new RoundedCornersTransform(context, (int) f2))).timeout(30000)).into(imageView);
    }
}
