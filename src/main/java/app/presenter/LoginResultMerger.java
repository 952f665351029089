/*
 * Merges the filter and basic-data responses into one BaseEntity whose data is the LoginPojo given
 * at construction. It works as an RxJava BiFunction whose first argument is the filter response
 * and whose second is the basic response.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.BasicDataPojo;
import vip.zhikujiaoyu.edu.entity.FilterPojo;
import vip.zhikujiaoyu.edu.entity.LoginPojo;

public final class LoginResultMerger implements BiFunction {
    public final LoginPojo loginPojo;

    public LoginResultMerger(LoginPojo loginPojo) {
        this.loginPojo = loginPojo;
    }

    /**
     * A code of -1 in either response gives -1. Only when both codes are 1 are the two data
     * objects copied into the pojo, giving 1. Any other mix gives 111; e.g. filter 1 and basic 0
     * gives 111, while filter -1 and basic 0 gives -1. The same pojo, changed in place, is
     * returned every time.
     */
    @Override
    public final Object apply(Object filter, Object basic) {
        LoginPojo loginPojo = this.loginPojo;
        BaseEntity filterEntity = (BaseEntity) filter;
        BaseEntity basicEntity = (BaseEntity) basic;
        BaseEntity result = new BaseEntity();
        int code = 1;
        if ((basicEntity.getCode() != -1) && (filterEntity.getCode() != -1)) {
            if ((basicEntity.getCode() == 1) && (filterEntity.getCode() == 1)) {
                loginPojo.setBasic((BasicDataPojo) basicEntity.getData());
                loginPojo.setFilter((FilterPojo) filterEntity.getData());
            } else {
                code = 111;
            }
        } else {
            code = -1;
        }

        result.setCode(code);
        result.setData(loginPojo);
        return result;
    }

}
