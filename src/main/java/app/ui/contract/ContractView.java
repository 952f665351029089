/*
 * Requires one void method that receives a string-to-string map of parameters.
 */
package app.ui.contract;

import java.util.Map;

import app.base.EmptyMarker;

public interface ContractView extends EmptyMarker {

    void downloadContract(Map<String, String> params);
}
