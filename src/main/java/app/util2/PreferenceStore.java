package app.util2;

import android.content.Context;

public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        h.q.c.j_2.f(context, "context");
        this.context = context;
    }

    public final void put(String key, String value) {
        // The value is stored with apply(), so this call does not wait for it to be persisted.
        d.s.a.a(this.context).edit().putString(key, value).apply();
    }
}
