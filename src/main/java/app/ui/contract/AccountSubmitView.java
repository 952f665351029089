/*
 * Requires one void method, submitAccount, taking three string arguments in a fixed order.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface AccountSubmitView extends EmptyMarker {

    void submitAccount(String mobile, String phoneusername, String nuptitleInput);
}
