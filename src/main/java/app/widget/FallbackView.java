package app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Overrides both accessors of LinearSmoothScroller to return -1, adding no other state.
 */
public final class FallbackView extends LinearSmoothScroller {

    public FallbackView(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
