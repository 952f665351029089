/*
 * Continues a login chain from a login response. On code 1 it reads the user id, requests the
 * user's search words and the basic data together, and zips both into one result built by
 * LoginResultMerger around the original LoginPojo. Any other code is passed along through
 * ApiClient.wrapObservable. Both branches return an Observable, and both requests use the
 * presenter's ApiService.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.network2.ApiClient;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LoginPojo;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;

public final class LoginUserFilter implements Function {
    public final LoginPresenter presenter;

    @Override
    public final Object apply(Object o) {
        LoginPresenter presenter = this.presenter;
        BaseEntity baseEntity = (BaseEntity) o;
        // 登录成功后同时请求用户搜索词和基础数据，再合并成登录结果
        if (baseEntity.getCode() == 1) {
            LoginPojo data = (LoginPojo) baseEntity.getData();
            Integer id = null;
            if (data != null) {
                UserInfoPojo info = data.getInfo();
                if (info != null) {
                    UserInfoPojo.User user = info.getUser();
                    if (user != null) {
                        id = user.getId();
                    }
                }
            }
            LoginPojo pojo = (LoginPojo) baseEntity.getData();
            int userId = id;
            Map<String, String> parameters = new LinkedHashMap<>();
            parameters.put("user_id", String.valueOf(userId));
            // The filter request is keyed by the user id and the fixed action_key
            // user_search_word.
            parameters.put("action_key", "user_search_word");
            Observable userFilterFlowable = presenter.getApiService().getUserFilter(parameters);
            Observable basicDataFlowable = presenter.getApiService().getBasicData();

            LoginResultMerger biFunction =
                new LoginResultMerger(pojo);
            Objects.requireNonNull(userFilterFlowable);
            Objects.requireNonNull(basicDataFlowable, "other is null");
            // zip emits only after both sources have emitted, pairing their items in order, so the
            // merged login result waits for both requests.
            return Observable.zip(userFilterFlowable, basicDataFlowable, biFunction);
        } else {
            return ApiClient.wrapObservable(Observable.just(baseEntity));
        }
    }

    public LoginUserFilter(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
