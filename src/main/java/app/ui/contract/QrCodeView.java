/*
 * Declares two void methods that take an ocId string first; the second also takes learnedTime.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface QrCodeView extends EmptyMarker {

    void loadLearnInfo(String ocId);

    void saveLearnProgress(String ocId, String learnedTime);
}
