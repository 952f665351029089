/*
 * Binds PageView to ContractView and accepts a boolean status together with a Gson JsonObject.
 */
package app.ui.contract;

import app.base.PageView;
import com.google.gson.JsonObject;

public interface ContractPresenter extends PageView<ContractView> {

    void onContractStatus(boolean status, JsonObject json);
}
