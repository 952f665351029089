// Stand-in for Umeng share's UMImage (com.umeng.socialize.media), not served: an image given to a share, by resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
