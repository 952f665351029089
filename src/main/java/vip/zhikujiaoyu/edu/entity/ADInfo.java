/*
 * Holds one advertisement or slide entry as Gson reads it from a response. The id, info and type
 * fields accept either a plain key or a slide_ prefixed key, so one class can parse two response
 * shapes. The nested Info carries the jump flag and a single content string, which may arrive
 * under any of several id or link keys. Gson fills fields directly, so the accessor names play no
 * part in parsing.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 广告信息
 */
public final class ADInfo {
    //广告id
    @SerializedName(value = "id", alternate = "slide_id")
    private Integer id;
    //广告图片
    @SerializedName(value = "image")
    private String image;
    //广告信息
    @SerializedName(value = "info", alternate = "slide_value")
    private Info info;
    //标题
    @SerializedName(value = "title")
    private String title;
    //类型
    @SerializedName(value = "type", alternate = "slide_type")
    private String type;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Info getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Turns a missing or null type into an empty string, so callers can compare or switch on the
     * result without a null check.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * content takes the value of whichever listed key Gson reads last in the object, so a payload
     * that carries two of them, such as article_id and web_url, keeps only the later one.
     */
    public static final class Info {
        //是否跳转
        @SerializedName(value = "is_jump")
        private String isJump;
        //内容
        @SerializedName(value = "content", alternate = {"article_id", "course_id", "web_url", "auth_id", "live_id", "activity_id"})
        private String content;

        public String getContent() {
            return content;
        }

        /**
         * Returns the raw string as parsed, not a boolean; it is null when is_jump was absent.
         */
        public String isJump() {
            return isJump;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJump(String jump) {
            isJump = jump;
        }
    }
}
