// Stand-in for PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player.widget), not served: the video view of
// the player layouts. Its render child is a TextureView; once that has a surface, the video is opened on it.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class PLVideoTextureView extends PLBaseVideoView {
    // Set by BaseVideoView's constructor before getRenderView() is called, so it has no initializer here.
    public PLTextureRenderView mRenderView;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RenderView getRenderView() {
        return mRenderView;
    }

    public TextureView getTextureView() {
        return mRenderView;
    }

    public void setDisplayOrientation(int degree) {
        mRenderView.setRotation(degree);
    }

    public class PLTextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {
        /** Video width and height. */
        public int b;
        public int c;
        public RenderCallback callback;

        public PLTextureRenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void setRenderCallback(RenderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            PLVideoTextureView.this.surface = new Surface(texture);
            openVideo(PLVideoTextureView.this.headers);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            PLVideoTextureView.this.surface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }
}
