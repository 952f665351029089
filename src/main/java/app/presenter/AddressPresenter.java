/*
 * Drives an address screen through three server calls: an acquiesceAddress request for one
 * address, a request for the user's address list, and a delete of one address. Each call carries
 * the current user's id and token, runs on an I/O thread and reports to the view on the main
 * thread only when it succeeds. A successful acquiesceAddress leads to view.onLoadStart, a
 * successful delete to view.onCancel, and a loaded list goes to view.onAddressList. The screen
 * must be an AddressActivity.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.AddressSelectPresenter;
import app.ui.contract.AddressSelectView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.AddressPojo;
import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;

public final class AddressPresenter implements AddressSelectView {

    public final AddressSelectPresenter view;

    /**
     * The view must be an AddressActivity, or the cast below throws; the presenter registers
     * itself with it.
     */
    public AddressPresenter(@NonNull AddressSelectPresenter view) {
        this.view = view;
        ((AddressActivity) view).setPresenter(this);
    }

    /**
     * Sends acquiesceAddress for one address id.
     */
    @Override
    public void showProvince(@Nullable String addressId) {

        // A null or blank id returns before any request, so onLoadStart is not called.
        if (addressId == null || StringsKt.isBlank(addressId)) {
            return;
        }
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        paramMap.put("address_id", addressId);
        getApiService().acquiesceAddress(paramMap)
                       .subscribeOn(Schedulers.io())
                       .unsubscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new BaseObserver<String>(view.getLoadingView(), true, true) {
                           @Override
                           public void onResult(boolean isSuccess, @Nullable String result) {
                               // The body is ignored; onLoadStart runs only when the server
                               // reports success.
                               if (isSuccess) {
                                   view.onLoadStart();
                               }
                           }
                       });
    }

    /**
     * Despite its name, this method fetches the user's full address list. No paging parameters are
     * sent, only the user id and token.
     */
    @Override
    public void clearSelection() {

        Map<String, String> loginParam = new LinkedHashMap<>();
        loginParam.put("user_id", App.getInstance().getUserId());
        loginParam.put("token", App.getInstance().getToken());
        // This list request passes false as the second BaseObserver argument, while the three
        // single-address requests pass true.
        getApiService().getAddress(loginParam)
                       .subscribeOn(Schedulers.io())
                       .unsubscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new BaseObserver<AddressPojo>(view.getLoadingView(), false, true) {
                           @Override
                           public void onResult(boolean isSuccess, @Nullable AddressPojo result) {
                               // A failure, a null body or a null list leaves the view untouched;
                               // an empty list is still delivered to onAddressList.
                               if (isSuccess && result != null) {
                                   List<AddressPojo.Pojo> list = result.getList();
                                   if (list != null) {
                                       view.onAddressList(list);
                                   }
                               }
                           }
                       });
    }

    /**
     * Deletes one address by id.
     */
    @Override
    public void showCity(@Nullable String addressId) {

        // A null or blank id returns before the delete is sent, so onCancel is not called.
        if (addressId == null || StringsKt.isBlank(addressId)) {
            return;
        }
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        paramMap.put("address_id", addressId);
        getApiService().deleteAddress(paramMap)
                       .subscribeOn(Schedulers.io())
                       .unsubscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new BaseObserver<String>(view.getLoadingView(), true, true) {
                           @Override
                           public void onResult(boolean isSuccess, @Nullable String result) {
                               if (isSuccess) {
                                   // onCancel runs only after the server confirms the delete.
                                   view.onCancel();
                               }
                           }
                       });
    }

    /**
     * Gets a service from ApiClient, passing this presenter; all three requests in this class use
     * it.
     */
    public ApiService getApiService() {
        ApiService apiService = ApiClient.getApiService(this);
        return apiService;
    }
}
