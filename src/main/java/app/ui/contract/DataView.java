/*
 * Requires one void method that receives a map from string keys to string values.
 */
package app.ui.contract;

import java.util.Map;

import app.base.EmptyMarker;

public interface DataView extends EmptyMarker {

    void showData(Map<String, String> map);
}
