/*
 * Wraps a list of addresses that Gson reads from the list key. Each Pojo entry accepts two naming
 * schemes for most of its fields, such as city or city_name and city_code or city_id, so addresses
 * from differently shaped responses land in the same object. Region codes and the default flag are
 * ints and read as 0 when absent. id and userId are Integer and read as null, so a null id shows
 * that neither id nor address_id was sent.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 地址列表
 */
public final class AddressPojo {
    /**
     * Null, not empty, when the response has no list key.
     */
    @SerializedName(value = "list")
    private List<Pojo> list;

    public List<Pojo> getList() {
        return list;
    }

    public void setList(List<Pojo> list) {
        this.list = list;
    }

    /**
     * When an object carries both spellings of a key, for example province and province_name, Gson
     * keeps the value it reads last. The two must agree, or the later one silently wins.
     */
    public static final class Pojo {
        //详细地址
        @SerializedName(value = "address", alternate = {"address_detail"})
        private String address;
        //城市
        @SerializedName(value = "city", alternate = {"city_name"})
        private String city;
        //城市id
        @SerializedName(value = "city_code", alternate = {"city_id"})
        private int cityCode;
        //收件人
        @SerializedName(value = "consignee")
        private String consignee;
        //区县
        @SerializedName(value = "county", alternate = {"area_name"})
        private String county;
        //区县id
        @SerializedName(value = "county_code", alternate = {"area_id"})
        private int countyCode;
        //地址id
        @SerializedName(value = "id",alternate = "address_id")
        private Integer id;
        //是否默认地址
        @SerializedName(value = "is_default")
        private int isDefault;
        //手机号码
        @SerializedName(value = "phone")
        private String phone;
        //省份
        @SerializedName(value = "province", alternate = {"province_name"})
        private String province;
        //省份id
        @SerializedName(value = "province_code", alternate = {"province_id"})
        private int provinceCode;
        //用户id
        @SerializedName(value = "user_id")
        private Integer userId;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getCityCode() {
            return cityCode;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCounty() {
            return county;
        }

        public int getCountyCode() {
            return countyCode;
        }

        /**
         * Null when neither id nor address_id was in the JSON, unlike the int code fields, which
         * fall back to 0.
         */
        public Integer getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public Integer getUserId() {
            return userId;
        }

        /**
         * Returns the is_default int as stored; setDefault writes the same field, and a missing
         * key leaves it at 0.
         */
        public int isDefault() {
            return isDefault;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyCode(int countyCode) {
            this.countyCode = countyCode;
        }

        public void setDefault(int aDefault) {
            isDefault = aDefault;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
