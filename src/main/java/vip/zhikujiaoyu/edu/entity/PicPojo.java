/*
 * Maps a JSON object with a file name and a URL. fileName accepts either file_name or filename,
 * and Gson writes it back as file_name.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

public final class PicPojo {
    @SerializedName(alternate = {"filename"}, value = "file_name")
    private String fileName;
    /**
     * Has no annotation, so Gson uses the field name url as the key.
     */
    private String url;

    public final String getFileName() {
        return this.fileName;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
