package app.widget;

import android.content.Context;

import d.t.a.t;

/**
 * Overrides both accessors of t to return -1, adding no other state.
 */
public final class FallbackView extends t {

    public FallbackView(Context context) {
        super(context);
    }

    @Override
    public int i() {
        return -1;
    }

    @Override
    public int j() {
        return -1;
    }
}
