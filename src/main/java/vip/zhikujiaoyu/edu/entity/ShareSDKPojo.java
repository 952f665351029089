package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import h.q.c.j_2;

/**
 * Holds a title and content under the keys "title" and "content". Only the constructor passes them
 * through j_2.f; the setters store any value.
 */
public final class ShareSDKPojo {

    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;

    public ShareSDKPojo(String title, String content) {
        j_2.f(title, "title");
        j_2.f(content, "content");
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
