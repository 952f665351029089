/*
 * Observer for the code request on the password-recovery screen that shows a toast for a sent or
 * failed code. No view method is called.
 */
package app.presenter;

import com.google.gson.JsonElement;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;

public final class RetrieveCodeCallback extends BaseObserver<JsonElement> {
    public RetrieveCodeCallback(LoadingView loadingView) {
        super(loadingView, true, true);
    }

    @Override
    public void onResult(boolean z, JsonElement jsonElement) {
        // z is BaseObserver's success flag; the JSON body is ignored.
        if (z) {
            ToastHelper.INSTANCE.showResource(R.string.you_phone_received_verifycode);
        } else {
            ToastHelper.INSTANCE.showResource(R.string.get_verifycode_fail);
        }
    }
}
