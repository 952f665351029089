/*
 * Requires one void method that accepts the content as a single string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface ArticleView extends EmptyMarker {

    void showContent(String content);
}
