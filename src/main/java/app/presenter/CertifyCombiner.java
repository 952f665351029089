/*
 * Combines two response entities, one carrying certify info and one carrying a privilege list,
 * into a single new entity. When both codes are 1, the privilege list is attached to the info
 * object. The other cases only set a status code and, where it applies, a message. The class holds
 * no state, so the shared INSTANCE can be reused across calls.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;
import vip.zhikujiaoyu.edu.entity.CertifyPrivilegePojo;

/**
 * Merges the certify info with its privilege list.
 * Code -1 when either request failed, 111 with both messages when either answered with an error code.
 */
public final class CertifyCombiner implements BiFunction {
    /**
     * The class has no fields, so this one instance serves every call.
     */
    public static final CertifyCombiner INSTANCE = new CertifyCombiner();

    @Override
    public final Object apply(Object baseEntity, Object baseEntity2) {
        BaseEntity certifyInfoEntity = (BaseEntity) baseEntity;
        BaseEntity certifyPrivilegeEntity = (BaseEntity) baseEntity2;
        Intrinsics.checkNotNullParameter(certifyInfoEntity, "certifyInfoEntity");
        Intrinsics.checkNotNullParameter(certifyPrivilegeEntity, "certifyPrivilegeEntity");
        // Defaults for a successful merge: code 1, no data yet and an empty message; the branches
        // below overwrite only the parts they need.
        BaseEntity pojoBaseEntity = new BaseEntity<>();
        int result = 1;
        CertifyInfoPojo resultData = null;
        String message = "";
        // The -1 check comes first, so a -1 wins over any error code; for example, info code -1
        // with privilege code 0 yields -1, not 111.
        if (certifyInfoEntity.getCode() != -1 && certifyPrivilegeEntity.getCode() != -1) {
            if (certifyInfoEntity.getCode() == 1 && certifyPrivilegeEntity.getCode() == 1) {
                CertifyPrivilegePojo dataCertifyPrivilege = (CertifyPrivilegePojo) certifyPrivilegeEntity.getData();
                CertifyInfoPojo dataCertifyInfo = (CertifyInfoPojo) certifyInfoEntity.getData();
                // When the info data is null the result still carries code 1, but its data is
                // null.
                if (dataCertifyInfo != null) {
                    ArrayList<CertifyPrivilegePojo.Info.Privilege> privileges = null;
                    if (dataCertifyPrivilege != null) {
                        CertifyPrivilegePojo.Info info = dataCertifyPrivilege.getInfo();
                        if (info != null) {
                            privileges = info.getPrivilege();
                        }
                    }
                    // Replaces a missing privilege list with an empty one, so the info object
                    // never receives null here.
                    if (privileges == null) {
                        privileges = new ArrayList<>();
                    }
                    // Writes into the info object taken from the first entity, which then becomes
                    // the result's data.
                    dataCertifyInfo.setPrivilege(privileges);
                }
                resultData = dataCertifyInfo;
            } else {
                result = 111;
                // Joins the two messages with one space, for example "A" and "B" become "A B".
                message = certifyInfoEntity.getMessage() + " " + certifyPrivilegeEntity.getMessage();
            }
        } else {
            result = -1;
        }
        pojoBaseEntity.setCode(result);
        pojoBaseEntity.setData(resultData);
        pojoBaseEntity.setMessage(message);
        return pojoBaseEntity;
    }
}
