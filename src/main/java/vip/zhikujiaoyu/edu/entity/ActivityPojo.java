/*
 * Holds one page of activities: the list, plus the page number and page size that the response
 * echoes back. Gson fills activities from either activities or list, so the same class parses two
 * endpoint shapes. Each Activity keeps its dates and ids as strings, and its sign-up flag and
 * status as ints. Because isSignup and status are primitives, a missing key leaves them at 0,
 * which cannot be told apart from an explicit 0. pageNum and pageSize are Integer, so they stay
 * null instead.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 活动列表信息
 */
public final class ActivityPojo {
    //活动列表
    @SerializedName(value = "activities", alternate = "list")
    private List<Activity> activities;
    //页码
    @SerializedName(value = "pagenum")
    private Integer pageNum;
    //页大小
    @SerializedName(value = "pagesize")
    private Integer pageSize;

    /**
     * Null when neither activities nor list appears in the response, so callers must check before
     * iterating.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Gson fills these fields directly and ignores accessors, so the getter isSignup and the
     * setter setSignup need not follow bean naming for parsing to work.
     */
    public static final class Activity {
        //活动内容
        @SerializedName(value = "activity_content")
        private String content;
        //结束时间
        @SerializedName(value = "activity_end_time")
        private String endTime;
        //活动id
        @SerializedName(value = "activity_id")
        private String id;
        //图片
        @SerializedName(value = "activity_image")
        private String image;
        //是否报名了
        @SerializedName(value = "is_signup")
        private int isSignup;
        //地点
        @SerializedName(value = "activity_place")
        private String location;
        //活动名称
        @SerializedName(value = "activity_name")
        private String name;
        //报名id
        @SerializedName(value = "signup_id")
        private String signUpId;
        //开始时间
        @SerializedName(value = "activity_start_time")
        private String startTime;
        //活动状态
        @SerializedName(value = "activity_status")
        private int status;

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getSignUpId() {
            return signUpId;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns is_signup as an int, not a boolean; it is 0 both when the key held 0 and when it
         * was absent.
         */
        public int isSignup() {
            return isSignup;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignUpId(String signUpId) {
            this.signUpId = signUpId;
        }

        public void setSignup(int signup) {
            isSignup = signup;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
