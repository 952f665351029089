/*
 * Holds a news home page payload parsed by Gson. Banners come from banners or adList, side entries
 * from sides or sideList, and articles are read from the articleList key into newsList.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public final class HomeNewsPojo {
    /**
     * Declared as List while sides is an ArrayList, so setBanners accepts any List implementation.
     */
    @SerializedName(value = "banners", alternate = "adList")
    private List<ADInfo> banners;
    @SerializedName(value = "sides", alternate = "sideList")
    private ArrayList<ADInfo> sides;
    @SerializedName("articleList")
    private List<NewsPojo.News> newsList;


    public final List<ADInfo> getBanners() {
        return this.banners;
    }


    public final List<NewsPojo.News> getNewsList() {
        return this.newsList;
    }


    public final ArrayList<ADInfo> getSides() {
        return this.sides;
    }


    public final void setBanners(List<ADInfo> banners) {
        this.banners = banners;
    }


    public final void setNewsList(List<NewsPojo.News> newsList) {
        this.newsList = newsList;
    }


    public final void setSides(ArrayList<ADInfo> sides) {
        this.sides = sides;
    }
}
