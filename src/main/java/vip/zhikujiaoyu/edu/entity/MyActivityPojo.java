/*
 * Models one page of the user's activities. Each list entry wraps an ActivityPojo.Activity under
 * the key "activity", so the activity fields follow that class's mapping.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 我的活动
 */
public final class MyActivityPojo {

    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;
    /**
     * Only "list" fills this; with no alternate key, a response that uses another key leaves it
     * null.
     */
    @SerializedName("list")
    private List<MyActivity> myActivities;

    public final List<MyActivity> getMyActivities() {
        return this.myActivities;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setMyActivities(List<MyActivity> myActivities) {
        this.myActivities = myActivities;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A thin wrapper whose single field is the nested activity object.
     */
    public static final class MyActivity {

        @SerializedName("activity")
        private ActivityPojo.Activity activity;

        public final ActivityPojo.Activity getActivity() {
            return this.activity;
        }

        public final void setActivity(ActivityPojo.Activity activity) {
            this.activity = activity;
        }
    }
}
