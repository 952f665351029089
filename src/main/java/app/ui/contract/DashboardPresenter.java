/*
 * Binds PageView to DashboardView, and both of its declared methods take a Gson JsonObject.
 */
package app.ui.contract;

import app.base.PageView;
import com.google.gson.JsonObject;

public interface DashboardPresenter extends PageView<DashboardView> {

    void onDashboardData(JsonObject data);

    void onBannerData(JsonObject data);
}
