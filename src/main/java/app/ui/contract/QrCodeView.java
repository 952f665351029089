package app.ui.contract;

import app.base.EmptyMarker;

public interface QrCodeView extends EmptyMarker {

    void showQrCode(String codeUrl);

    /**
     * The result code is a String here, while SignView uses int codes.
     */
    void showJoinResult(String code, String msg);
}
