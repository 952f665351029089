/*
 * Holds a home page payload parsed by Gson: banner and side lists under the same keys as
 * HomeNewsPojo, plus a job list read from jobList into PositionPojo entries.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class HomePojo {
    @SerializedName(value = "banners", alternate = "adList")
    private List<ADInfo> banners;

    @SerializedName(value = "sides", alternate = "sideList")
    private ArrayList<ADInfo> sides;

    /**
     * Has no alternate key, so a payload that names the list anything but jobList leaves this
     * field null.
     */
    @SerializedName("jobList")
    private List<PositionPojo> jobList;

    public final List<ADInfo> getBanners() {
        return this.banners;
    }


    public final List<PositionPojo> getJobList() {
        return this.jobList;
    }


    public final ArrayList<ADInfo> getSides() {
        return this.sides;
    }


    public final void setBanners(List<ADInfo> banners) {
        this.banners = banners;
    }


    public final void setJobList(List<PositionPojo> jobList) {
        this.jobList = jobList;
    }


    public final void setSides(ArrayList<ADInfo> sides) {
        this.sides = sides;
    }
}
