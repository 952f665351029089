/*
 * Sends address form data to the server, either adding a new address or modifying an existing one,
 * and tells the screen when the server accepts it. Both methods build the same parameters: the
 * user's id and token, a fixed is_default of "0", and the six form strings. The modify path also
 * adds address_id. On success each method calls view.submitOrder on the main thread; on failure
 * this class makes no call to the view. The screen must be an AddressModifyActivity.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.OrderFormPresenter;
import app.ui.contract.OrderFormView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

public final class AddressModifyPresenter implements OrderFormView {

    public final OrderFormPresenter view;

    /**
     * The view must be an AddressModifyActivity, or the cast below throws; the presenter registers
     * itself with it.
     */
    public AddressModifyPresenter(@NonNull OrderFormPresenter view) {
        this.view = view;
        ((AddressModifyActivity) view).setPresenter(this);
    }

    /**
     * Adds a new address by sending addAddress; no id is needed because the server creates the
     * record.
     */
    @Override
    public void showPayForm(
            @NonNull String consignee,
            @NonNull String phone,
            @NonNull String address,
            @NonNull String provinceCode,
            @NonNull String cityCode,
            @NonNull String areaCode) {

        // LinkedHashMap keeps parameters in insertion order. The keys are the server's field
        // names, and the province, city and area codes go out as province_id, city_id and area_id.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        App placeholder = App.instance;
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        // Both add and modify send is_default as "0"; neither path takes it from the caller.
        paramMap.put("is_default", "0");
        paramMap.put("consignee", consignee);
        paramMap.put("phone", phone);
        paramMap.put("address_detail", address);
        paramMap.put("province_id", provinceCode);
        paramMap.put("city_id", cityCode);
        paramMap.put("area_id", areaCode);

        // The add request runs on an I/O thread, and its result is handled on the main thread.
        ApiClient.getApiService(this)
                 .addAddress(paramMap)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<String>(view.getLoadingView(), true, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable String result) {
                         // The response body is ignored; only the success flag decides whether
                         // submitOrder runs.
                         if (isSuccess) {
                             view.submitOrder();
                         }
                     }
                 });
    }

    /**
     * Changes an existing address; the same form values as in showPayForm are sent, keyed to the
     * given address id.
     */
    @Override
    public void showOrderInfo(
            @Nullable String addressId,
            @NonNull String consignee,
            @NonNull String phone,
            @NonNull String address,
            @NonNull String provinceCode,
            @NonNull String cityCode,
            @NonNull String areaCode) {

        // Without a non-blank address id nothing can be modified, so the method returns before any
        // request and submitOrder is not called.
        if (addressId == null || StringsKt.isBlank(addressId)) {
            return;
        }
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        App placeholder = App.instance;
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        // This key is the only difference from the add request, and the map goes to modifyAddress
        // instead of addAddress.
        paramMap.put("address_id", addressId);
        paramMap.put("is_default", "0");
        paramMap.put("consignee", consignee);
        paramMap.put("phone", phone);
        paramMap.put("address_detail", address);
        paramMap.put("province_id", provinceCode);
        paramMap.put("city_id", cityCode);
        paramMap.put("area_id", areaCode);

        ApiClient.getApiService(this)
                 .modifyAddress(paramMap)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<String>(view.getLoadingView(), true, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable String result) {

                         // As with adding, submitOrder runs only after the server reports success;
                         // the body is unused.
                         if (isSuccess) {
                             view.submitOrder();
                         }
                     }
                 });
    }
}
