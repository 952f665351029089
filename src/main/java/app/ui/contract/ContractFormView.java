/*
 * Declares six void methods covering message strings, a ContractFormPojo, a string-to-string field
 * map, and three argument-free operations.
 */
package app.ui.contract;

import java.util.Map;

import app.base.EmptyMarker;
import vip.zhikujiaoyu.edu.entity.ContractFormPojo;

public interface ContractFormView extends EmptyMarker {

    void showSubmitError(String msg);

    void showContractForm(ContractFormPojo form);

    void showSubmitSuccess();

    void hideLoading();

    void showFieldErrors(Map<String, String> map);

    void showContractEmpty();
}
