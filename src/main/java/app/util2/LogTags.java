/*
 * Holds one constant tag string, set in the static initializer.
 */
package app.util2;

public final class LogTags {
    public static final String TAG;

    static {
        TAG = "o2";
    }
}
