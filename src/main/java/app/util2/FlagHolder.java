/*
 * Holds one process-wide boolean, false until some code sets it.
 */
package app.util2;

public final class FlagHolder {
    public static boolean enabled;
}
