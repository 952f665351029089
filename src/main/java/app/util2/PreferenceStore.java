/*
 * Stores string values in the context's default SharedPreferences. Each put is committed with
 * apply(), which writes to disk in the background, and a null value removes the key.
 */
package app.util2;

import android.content.Context;
import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void put(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString(key, value).apply();
    }
}
