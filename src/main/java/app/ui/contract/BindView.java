/*
 * Declares void methods for a result string, hideLoading, and a string-to-string map.
 */
package app.ui.contract;

import java.util.Map;

import app.base.EmptyMarker;

public interface BindView extends EmptyMarker {

    void showBindResult(String result);

    void hideLoading();

    void showBindParams(Map<String, String> map);
}
