/*
 * Declares six void display methods; five take only strings, while showLiveProgress pairs a
 * progress string with a long total.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface LiveRoomView extends EmptyMarker {

    void showLiveTitle(String title);

    void showLiveCover(String cover);

    /**
     * Takes begin before end, and both are strings, so reversed arguments compile without
     * complaint.
     */
    void showLiveTime(String begin, String end);

    void showLiveStatus(String status);

    void showLiveUrl(String url);

    void showLiveProgress(String progress, long totalProgress);
}
