/*
 * Holds a membership profile that Gson reads from JSON: the member's avatar, number, nickname and
 * balance, a nested Info with tier name, expiry, features and price plans, two course lists, and
 * three heading texts. Several fields have an alternate key, so one class can read two response
 * layouts, for example info or vip_info, and free_course or free_list. Plan adds a selection flag
 * beside the parsed month and price. Every field also has a setter, so instances can be filled or
 * changed in code after parsing.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class VipInfoPojo {

    /**
     * Fields without SerializedName, such as this one, are matched by their exact Java name, so
     * the JSON key must be avatar, vipNO, nickname or balance.
     */
    private String avatar;
    /**
     * Gson accepts either key, and if a payload carries both, the one read last is kept. A missing
     * key leaves the field null, so callers of getInfo must allow for that.
     */
    @SerializedName(value = "info", alternate = {"vip_info"})
    private Info info;
    private String vipNO;
    private String nickname;
    @SerializedName(value = "discount_course", alternate = {"discount_list"})
    private ArrayList<VipCoursePojo> discountCourse;
    @SerializedName(value = "free_course", alternate = {"free_list"})
    private ArrayList<VipCoursePojo> freeCourse;
    /**
     * Kept as text exactly as the server sends it; no number is parsed here.
     */
    private String balance;

    @SerializedName("title1")
    private String serviceDes;
    @SerializedName("title2")
    private String discountDes;
    @SerializedName("title3")
    private String freeDes;

    public String getAvatar() {
        return avatar;
    }

    public Info getInfo() {
        return info;
    }

    public String getVipNO() {
        return vipNO;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBalance() {
        return balance;
    }

    public ArrayList<VipCoursePojo> getDiscountCourse() {
        return discountCourse;
    }

    public ArrayList<VipCoursePojo> getFreeCourse() {
        return freeCourse;
    }

    public String getServiceDes() {
        return serviceDes;
    }

    public String getDiscountDes() {
        return discountDes;
    }

    public String getFreeDes() {
        return freeDes;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setVipNO(String vipNO) {
        this.vipNO = vipNO;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDiscountCourse(ArrayList<VipCoursePojo> discountCourse) {
        this.discountCourse = discountCourse;
    }

    public void setFreeCourse(ArrayList<VipCoursePojo> freeCourse) {
        this.freeCourse = freeCourse;
    }

    public void setServiceDes(String serviceDes) {
        this.serviceDes = serviceDes;
    }

    public void setDiscountDes(String discountDes) {
        this.discountDes = discountDes;
    }

    public void setFreeDes(String freeDes) {
        this.freeDes = freeDes;
    }

    public static final class Info {

        @SerializedName(value = "expire_date", alternate = {"vip_expire_time"})
        private String expireDate;
        @SerializedName(value = "name", alternate = {"vip_name"})
        private String name;
        @SerializedName(value = "feature", alternate = {"vip_rights"})
        private ArrayList<FeaturePojo> features;
        /**
         * Read from either plan_info or vip_month_price; each element is a Plan with month and
         * price strings.
         */
        @SerializedName(value = "plan_info", alternate = {"vip_month_price"})
        private ArrayList<Plan> planInfo;

        public String getExpireDate() {
            return expireDate;
        }

        public String getName() {
            return name;
        }

        public ArrayList<FeaturePojo> getFeatures() {
            return features;
        }

        public ArrayList<Plan> getPlanInfo() {
            return planInfo;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFeatures(ArrayList<FeaturePojo> features) {
            this.features = features;
        }

        public void setPlanInfo(ArrayList<Plan> planInfo) {
            this.planInfo = planInfo;
        }
    }

    public static final class Plan {
        @SerializedName("month")
        private String month;
        @SerializedName("price")
        private String price;
        /**
         * Has no SerializedName, so Gson fills it only from a key literally named isSelected and
         * otherwise leaves it false; setSelected can change it after parsing.
         */
        private boolean isSelected;

        public String getMonth() {
            return month;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
