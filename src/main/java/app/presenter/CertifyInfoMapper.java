package app.presenter;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.BaseEntity;

/**
 * Loads the certify info once the auth status is 1; otherwise passes on an error entity.
 */
public final class CertifyInfoMapper implements g.a.l.c {
    /**
     * Supplies the context for the error text and the API for the follow-up request.
     */
    public final CertificationPresenter presenter;

    public CertifyInfoMapper(CertificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object baseEntity) {
        g.a.d_2 certifyInfo;
        CertificationPresenter certificationPresenter = this.presenter;
        BaseEntity jsonObjectEntity = (BaseEntity) baseEntity;
        h.q.c.j_2.f(certificationPresenter, "this$0");
        h.q.c.j_2.f(jsonObjectEntity, "jsonObjectEntity");
        int code = jsonObjectEntity.getCode();
        String message = jsonObjectEntity.getMessage();
        BaseEntity backEntry = new BaseEntity<>();
        // Any code other than 1 passes through with its original code and message, and no second
        // request is made.
        if (code == 1) {
            JsonObject data = (JsonObject) jsonObjectEntity.getData();
            // Null data, JSON null or any auth_status other than 1 becomes 111 with the network
            // error text. When data is present, auth_status must exist, or this line throws.
            if (data == null || data.isJsonNull() || data.get("auth_status").getAsInt() != 1) {
                backEntry.setCode(111);
                backEntry.setMessage(certificationPresenter.view.getContext().getString(R.string.msg_network_error));
                certifyInfo = new g.a.m.e.b.e_2<>(backEntry);
                h.q.c.j_2.e(certifyInfo, "just(backEntry)");
                return certifyInfo;
            }
            // Session values are read when the first answer arrives, not when the chain was built.
            Map<String, String> mParamMap = new LinkedHashMap<>();
            App placeholder = App.placeholder;
            mParamMap.put("user_id", App.getInstance().getCode01());
            mParamMap.put("token", App.getInstance().getCode04());
            certifyInfo = certificationPresenter.getApi().getCertifyInfo(mParamMap);
        } else {
            backEntry.setCode(code);
            backEntry.setMessage(message);
            certifyInfo = new g.a.m.e.b.e_2<>(backEntry);
            h.q.c.j_2.e(certifyInfo, "just(backEntry)");
        }
        return certifyInfo;
    }
}
