/*
 * Decides what to load next from an entity that carries a JSON object. If its code is 1 and its
 * auth_status is 1, it returns the certify-info request, built with the presenter's API. Any other
 * input is wrapped in a ready entity and returned through Observable.just, so callers always
 * receive an Observable.
 */
package app.presenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.BaseEntity;

/**
 * Loads the certify info once the auth status is 1; otherwise passes on an error entity.
 */
public final class CertifyInfoMapper implements Function {
    /**
     * Supplies the view context for the error text and the API for the follow-up request.
     */
    public final CertificationPresenter presenter;

    public CertifyInfoMapper(CertificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object baseEntity) {
        Observable certifyInfo;
        CertificationPresenter certificationPresenter = this.presenter;
        BaseEntity jsonObjectEntity = (BaseEntity) baseEntity;
        Intrinsics.checkNotNullParameter(certificationPresenter, "this$0");
        Intrinsics.checkNotNullParameter(jsonObjectEntity, "jsonObjectEntity");
        int code = jsonObjectEntity.getCode();
        String message = jsonObjectEntity.getMessage();
        BaseEntity backEntry = new BaseEntity<>();
        if (code == 1) {
            JsonObject data = (JsonObject) jsonObjectEntity.getData();
            // A missing, JSON-null or non-1 auth_status all end here with code 111 and no request.
            if (data == null || data.isJsonNull() || data.get("auth_status").getAsInt() != 1) {
                backEntry.setCode(111);
                // The message comes from the msg_network_error string resource of the view's
                // context.
                backEntry.setMessage(certificationPresenter.view.getContext().getString(R.string.msg_network_error));
                certifyInfo = Observable.just(backEntry);
                Intrinsics.checkNotNullExpressionValue(certifyInfo, "just(backEntry)");
                return certifyInfo;
            }
            // Builds the request parameters from getCode01 under user_id and getCode04 under
            // token.
            Map<String, String> mParamMap = new LinkedHashMap<>();
            mParamMap.put("user_id", App.getInstance().getCode01());
            mParamMap.put("token", App.getInstance().getCode04());
            certifyInfo = certificationPresenter.getApi().getCertifyInfo(mParamMap);
        } else {
            // A non-1 code is passed on with its code and message unchanged; the entity's data
            // stays null.
            backEntry.setCode(code);
            backEntry.setMessage(message);
            certifyInfo = Observable.just(backEntry);
            Intrinsics.checkNotNullExpressionValue(certifyInfo, "just(backEntry)");
        }
        return certifyInfo;
    }
}
