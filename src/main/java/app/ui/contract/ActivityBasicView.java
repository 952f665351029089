/*
 * Declares a display method taking a cover string and a string-to-string map, plus a no-argument
 * getBasicData.
 */
package app.ui.contract;

import java.util.Map;

import app.base.EmptyMarker;

public interface ActivityBasicView extends EmptyMarker {

    void showBasicDetail(String cover, Map<String, String> detail);

    void getBasicData();
}
