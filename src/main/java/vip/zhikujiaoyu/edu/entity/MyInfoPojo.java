/*
 * Holds one combined response with three parts: a course summary, a list of SpecialPojo entries
 * and a user profile, filled by Gson from the JSON keys named in each SerializedName annotation.
 * The outer class only carries these three parts. Course and UserInfo are plain holders whose
 * getters return exactly what Gson or a setter stored, with no defaults or conversion. Flags such
 * as jump, VIP, certification and king status stay as the raw int values sent, so callers compare
 * them to numbers themselves. A key absent from the JSON leaves a String or object field null and
 * an int field at 0.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MyInfoPojo {

    @SerializedName("course")
    private Course course;
    /**
     * The Java name differs from the JSON key: Gson fills this list from "vipList", so renaming
     * the field is harmless but changing the annotation changes which key is read.
     */
    @SerializedName("vipList")
    private List<SpecialPojo> special;
    @SerializedName("userInfo")
    private UserInfo userInfo;

    public static final class Course {
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("course_name")
        private String courseName;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * Kept as an int rather than a boolean, so a missing key reads as 0 and any other number
         * sent is kept as it is.
         */
        @SerializedName("is_jump")
        private int isJump;
        /**
         * Progress arrives as a string, not a number, so any arithmetic on it needs parsing by the
         * caller.
         */
        @SerializedName("learning_process")
        private String learningProcess;
        @SerializedName("order_id")
        private String orderId;
        /**
         * Read from "written_audition_type"; the short field name hides that key.
         */
        @SerializedName("written_audition_type")
        private String type;
        /**
         * The validity period is kept as the string sent; no date parsing happens here.
         */
        @SerializedName("valid_date")
        private String validDate;

        /**
         * 内容Id
         */
        public final String getCourseId() {
            return courseId;
        }

        /**
         * 内容名称
         */
        public final String getCourseName() {
            return courseName;
        }

        /**
         * 封面图
         */
        public final String getImgUrl() {
            return imgUrl;
        }

        /**
         * 学习进度
         */
        public final String getLearningProcess() {
            return learningProcess;
        }

        /**
         * 订单Id
         */
        public final String getOrderId() {
            return orderId;
        }

        /**
         * 分类
         */
        public final String getType() {
            return type;
        }

        /**
         * 有效期限
         */
        public final String getValidDate() {
            return validDate;
        }

        /**
         * 是否是跳转试听模板
         */
        public final int isJump() {
            return isJump;
        }

        /**
         * 内容Id
         */
        public final void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        /**
         * 内容名称
         */
        public final void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * 封面图
         */
        public final void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * 是否是跳转试听模板
         */
        public final void setJump(int jump) {
            isJump = jump;
        }

        /**
         * 学习进度
         */
        public final void setLearningProcess(String learningProcess) {
            this.learningProcess = learningProcess;
        }

        /**
         * 订单Id
         */
        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * 分类
         */
        public final void setType(String type) {
            this.type = type;
        }

        /**
         * 有效期限
         */
        public final void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }

    public static final class UserInfo {
        /**
         * The JSON key is "is_auth", while the field and its accessors use the certify naming.
         */
        @SerializedName("is_auth")
        private int isCertify;
        @SerializedName("coin")
        private String coin;
        @SerializedName("is_king")
        private int isKing;
        @SerializedName("is_vip")
        private int isVip;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("signature")
        private String signature;
        /**
         * Sex is an int code taken as sent; no mapping to labels happens here.
         */
        @SerializedName("sex")
        private int sex;
        /**
         * Filled from "vip_card", not from a key that matches the field name.
         */
        @SerializedName("vip_card")
        private String vipNO;
        @SerializedName("user_nickname")
        private String userNickname;
        @SerializedName("user_url")
        private String userUrl;
        @SerializedName("birthday")
        private String birthday;
        /**
         * Has no SerializedName, so under Gson's default naming it binds to a "balance" key;
         * renaming this field would change the key it reads.
         */
        private String balance;

        /**
         * 头像
         */
        public final String getAvatar() {
            return avatar;
        }

        /**
         * 余额
         */
        public final String getBalance() {
            return balance;
        }

        /**
         * 生日
         */
        public final String getBirthday() {
            return birthday;
        }

        /**
         * 知币
         */
        public final String getCoin() {
            return coin;
        }

        /**
         * 性别
         */
        public final int getSex() {
            return sex;
        }

        /**
         * 个人简介
         */
        public final String getSignature() {
            return signature;
        }

        /**
         * 昵称
         */
        public final String getUserNickname() {
            return userNickname;
        }

        /**
         * 用户Url
         */
        public final String getUserUrl() {
            return userUrl;
        }

        /**
         * VIP编号
         */
        public final String getVipNO() {
            return vipNO;
        }

        /**
         * 是否认证
         */
        public final int isCertify() {
            return isCertify;
        }

        /**
         * 是否是学习达人
         */
        public final int isKing() {
            return isKing;
        }

        /**
         * VIP不为0
         */
        public final int isVip() {
            return isVip;
        }

        /**
         * 头像
         */
        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * 余额
         */
        public final void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * 生日
         */
        public final void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * 是否认证
         */
        public final void setCertify(int certify) {
            isCertify = certify;
        }

        /**
         * 知币
         */
        public final void setCoin(String coin) {
            this.coin = coin;
        }

        /**
         * 是否是学习达人
         */
        public final void setKing(int king) {
            isKing = king;
        }

        /**
         * 性别
         */
        public final void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * 个人简介
         */
        public final void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * 昵称
         */
        public final void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        /**
         * 用户Url
         */
        public final void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        /**
         * VIP不为0
         */
        public final void setVip(int vip) {
            isVip = vip;
        }

        /**
         * VIP编号
         */
        public final void setVipNO(String vipNO) {
            this.vipNO = vipNO;
        }
    }

    /**
     * Returns the stored Course as is; it is null when the response had no "course" key.
     */
    public final Course getCourse() {
        return course;
    }

    /**
     * Returns the same List instance that was stored, so changes made through it change this
     * object's data.
     */
    public final List<SpecialPojo> getSpecial() {
        return special;
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setCourse(Course course) {
        this.course = course;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public final void setSpecial(List<SpecialPojo> special) {
        this.special = special;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
