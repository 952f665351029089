/*
 * Lazily creates one SbInfoStore that holds the "sbinfo" SharedPreferences in private mode and
 * hands it out through Companion.getInstance or the static get. getInstance is synchronized, so
 * concurrent first calls create only one store. The Context of the first call opens the
 * preferences, and later contexts are ignored.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SbInfoStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by the first getInstance call and never reset in this class.
     */
    public static SbInfoStore instance;
    public SharedPreferences prefs;

    /**
     * The marker argument is unused and may be null. Calling this constructor directly creates a
     * separate store that get does not return.
     */
    public SbInfoStore(Context context, DefaultConstructorMarker marker) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sbinfo", 0);
        this.prefs = sharedPreferences;
    }

    /** Kotlin callers reach the one store and its preferences under these names. */
    public static SbInfoStore get(Context context) {
        return Companion.getInstance(context);
    }

    public final SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final synchronized SbInfoStore getInstance(Context context) {
            SbInfoStore sbInfoStore;
            if (SbInfoStore.instance == null) {
                SbInfoStore.instance = new SbInfoStore(context, null);
            }
            sbInfoStore = SbInfoStore.instance;
            return sbInfoStore;
        }
    }
}
