/*
 * Holds one mutable, process-wide static integer, initially 1.
 */
package app.network;

public class PlaybackDefaults
{
    public static int defaultValue = 1;
}
