package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a title and content under the keys "title" and "content". Only the constructor passes them
 * through Intrinsics.checkNotNullParameter; the setters store any value.
 */
public final class ShareSDKPojo {

    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;

    public ShareSDKPojo(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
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
