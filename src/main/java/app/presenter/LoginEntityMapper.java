/*
 * Converts a user-info response into a login response: it copies the code and message and wraps
 * the data as the info of a new LoginPojo.
 */
package app.presenter;

import io.reactivex.functions.Function;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LoginPojo;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;

public final class LoginEntityMapper implements Function<BaseEntity<UserInfoPojo>, BaseEntity<LoginPojo>> {

    /**
     * Shared instance; the mapper holds no state.
     */
    public static final LoginEntityMapper INSTANCE =
            new LoginEntityMapper();

    // 把用户信息包装成登录结果
    @Override
    public final BaseEntity<LoginPojo> apply(BaseEntity<UserInfoPojo> baseEntity) {
        BaseEntity<LoginPojo> entity = new BaseEntity<>();
        entity.setCode(baseEntity.getCode());
        LoginPojo pojo = new LoginPojo();
        pojo.setInfo(baseEntity.getData());
        entity.setData(pojo);
        entity.setMessage(baseEntity.getMessage());
        return entity;
    }
}
