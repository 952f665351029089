/*
 * Zips a profile response and a VIP-info response into one VIP-info response for VipPresenter's
 * combined request. The VIP object from the second response is changed in place and returned as
 * the result's data.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;

/*
 * Copies the user's profile fields into the VIP info:
 * -1 if either request failed, 1 if both succeeded with data, 111 otherwise.
 */
public final class MyInfoVipMerger implements BiFunction<BaseEntity<MyInfoPojo>,
        BaseEntity<VipInfoPojo>,
        BaseEntity<VipInfoPojo>> {

    public static final MyInfoVipMerger INSTANCE = new MyInfoVipMerger();

    @Override
    public final BaseEntity<VipInfoPojo> apply(BaseEntity<MyInfoPojo> myInfoPojo,
                                               BaseEntity<VipInfoPojo> vipInfoPojo) {
        BaseEntity<VipInfoPojo> result = new BaseEntity<>();
        /*merge process*/
        result.setCode(111);
        // A -1 on either side wins. Codes (1, -1) give -1, and (1, 1) with both bodies present
        // give 1. Codes (0, 1), or (1, 1) with a null body, stay 111 with no data.
        if (myInfoPojo.getCode() == -1 || vipInfoPojo.getCode() == -1) {
            result.setCode(-1);
        } else if (myInfoPojo.getCode() == 1 && vipInfoPojo.getCode() == 1) {

            MyInfoPojo data1 = myInfoPojo.getData();
            VipInfoPojo data2 = vipInfoPojo.getData();
            if (data1 != null && data2 != null) {
                /*merge*/
                MyInfoPojo.UserInfo userInfo = data1.getUserInfo();
                // A missing user info or a missing field becomes an empty string, so each of these
                // four setters gets a non-null value.
                data2.setAvatar(userInfo == null || userInfo.getAvatar() == null ? "" : userInfo.getAvatar());
                data2.setVipNO(userInfo == null || userInfo.getVipNO() == null ? "" : userInfo.getVipNO());
                data2.setNickname(userInfo == null || userInfo.getUserNickname() == null ? "" : userInfo.getUserNickname());
                data2.setBalance(userInfo == null || userInfo.getBalance() == null ? "" : userInfo.getBalance());
                result.setCode(1);
                result.setData(data2);
            }
        }
        return result;
    }
}
