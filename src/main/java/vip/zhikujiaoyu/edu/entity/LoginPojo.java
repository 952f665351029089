/*
 * Groups the three parts of a login response: basic data, a filter and user info. The fields have
 * no @SerializedName, so Gson matches the JSON keys "basic", "filter" and "info" by field name,
 * and renaming a field would break that match.
 */
package vip.zhikujiaoyu.edu.entity;

/**
 * 描述: 登录接口数据
 */
public final class LoginPojo {

    private BasicDataPojo basic;
    private FilterPojo filter;
    private UserInfoPojo info;

    public final BasicDataPojo getBasic() {
        return this.basic;
    }

    public final FilterPojo getFilter() {
        return this.filter;
    }

    public final UserInfoPojo getInfo() {
        return this.info;
    }

    public final void setBasic(BasicDataPojo basic) {
        this.basic = basic;
    }

    public final void setFilter(FilterPojo filter) {
        this.filter = filter;
    }

    public final void setInfo(UserInfoPojo info) {
        this.info = info;
    }

}
