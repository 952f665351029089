/*
 * Requires one void method that takes the news content as a string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface NewsDetailView extends EmptyMarker {

    void showNewsContent(String content);
}
