/*
 * Declares two void methods that each start with an int code, followed by one or three strings.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface SignView extends EmptyMarker {

    void showSignStatus(int code, String msg);

    void showSignResult(int code, String status, String msg, String timestamp);
}
