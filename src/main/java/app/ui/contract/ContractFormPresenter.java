/*
 * Binds PageView to ContractFormView and declares five void methods taking boolean status flags,
 * Gson JsonObject payloads, int codes and message strings.
 */
package app.ui.contract;

import app.base.PageView;
import com.google.gson.JsonObject;

public interface ContractFormPresenter extends PageView<ContractFormView> {

    void onContractSaved(boolean status, JsonObject json);

    /**
     * Takes two int values around a message: sign comes before msg, and policy comes after it.
     */
    void onCheckResult(int sign, String msg, int policy);

    void onDraftSaved(boolean status, JsonObject json);

    void onFormError(String msg);

    void onValidated(boolean status, String msg);
}
