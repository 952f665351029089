/*
 * Holds a login or profile response, made of a token string and a nested User object. Gson fills
 * both from the keys "token" and "user". User maps each account field from the key in its
 * annotation, and a few fields, such as id, nick_name and password, also accept the
 * "user_"-prefixed alternate key. None of the setters validate their input.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class UserInfoPojo {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private User user;

    /**
     * Holds the account fields of one user. id, sex and coin are primitives, so a key missing from
     * the JSON leaves them at 0. The boxed Integer fields, such as createTime, score, userStatus
     * and userType, stay null instead. Code that needs to tell "absent" from "zero" can do so only
     * for the boxed fields.
     */
    public static final class User {
        @SerializedName("avatar")
        private String avatar;
        /**
         * balance is a String while coin is a long, so the two amounts come back in different
         * forms and are never converted into each other here.
         */
        @SerializedName("balance")
        private String balance;
        /**
         * Being a long, this accepts whole JSON numbers beyond the int range. Gson does not
         * silently accept a fractional value here.
         */
        @SerializedName("coin")
        private long coin;
        @SerializedName("create_time")
        private Integer createTime;
        @SerializedName(alternate = {
                "user_id"}, value = "id")
        private int id;
        @SerializedName("last_login_ip")
        private String lastLoginIp;
        @SerializedName("last_login_time")
        private Integer lastLoginTime;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Declared as Object, so Gson fills it with whatever generic form the JSON holds. An
         * object becomes a map, an array becomes a list, and a number becomes a Double. Callers
         * must check the runtime type before casting.
         */
        @SerializedName("more")
        private Object more;
        @SerializedName(alternate = {
                "user_nickname"}, value = "nick_name")
        private String nickName;
        /**
         * Gson fills this from "password" or "user_pass", and it is written back under "password"
         * if this object is serialized.
         */
        @SerializedName(alternate = {
                "user_pass"}, value = "password")
        private String password;
        @SerializedName("score")
        private Integer score;
        @SerializedName("sex")
        private int sex;
        @SerializedName("signature")
        private String signature;
        @SerializedName("user_activation_key")
        private String userActivationKey;
        @SerializedName("user_email")
        private String userEmail;
        @SerializedName("user_login")
        private String userLogin;
        @SerializedName("user_status")
        private Integer userStatus;
        @SerializedName("user_type")
        private Integer userType;
        @SerializedName("user_url")
        private String userUrl;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getBalance() {
            return this.balance;
        }

        public final long getCoin() {
            return this.coin;
        }

        public final Integer getCreateTime() {
            return this.createTime;
        }

        public final int getId() {
            return this.id;
        }

        public final String getLastLoginIp() {
            return this.lastLoginIp;
        }

        public final Integer getLastLoginTime() {
            return this.lastLoginTime;
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final Object getMore() {
            return this.more;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final String getPassword() {
            return this.password;
        }

        public final Integer getScore() {
            return this.score;
        }

        public final int getSex() {
            return this.sex;
        }

        public final String getSignature() {
            return this.signature;
        }

        public final String getUserActivationKey() {
            return this.userActivationKey;
        }

        public final String getUserEmail() {
            return this.userEmail;
        }

        public final String getUserLogin() {
            return this.userLogin;
        }

        public final Integer getUserStatus() {
            return this.userStatus;
        }

        public final Integer getUserType() {
            return this.userType;
        }

        public final String getUserUrl() {
            return this.userUrl;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setBalance(String balance) {
            this.balance = balance;
        }

        public final void setCoin(long coin) {
            this.coin = coin;
        }

        public final void setCreateTime(Integer createTime) {
            this.createTime = createTime;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public final void setLastLoginTime(Integer lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public final void setMore(Object more) {
            this.more = more;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final void setPassword(String password) {
            this.password = password;
        }

        public final void setScore(Integer score) {
            this.score = score;
        }

        public final void setSex(int sex) {
            this.sex = sex;
        }

        public final void setSignature(String signature) {
            this.signature = signature;
        }

        public final void setUserActivationKey(String userActivationKey) {
            this.userActivationKey = userActivationKey;
        }

        public final void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public final void setUserLogin(String userLogin) {
            this.userLogin = userLogin;
        }

        public final void setUserStatus(Integer userStatus) {
            this.userStatus = userStatus;
        }

        public final void setUserType(Integer userType) {
            this.userType = userType;
        }

        public final void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }
    }

    public final String getToken() {
        return this.token;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
