/*
 * Requires one void method that takes a title string, then a url string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface VideoPlayView extends EmptyMarker {

    void showPlayUrl(String title, String url);
}
