/*
 * Wraps one app version record under the key "version", with an app name, a download URL, a list
 * of release note lines, a version code and name, and a force flag. Version is declared as an
 * inner class, not a static one, so creating one directly needs an enclosing VersionInfoPojo
 * instance, as in outer.new Version(). Setters store any value, and a field missing from the JSON
 * stays null, or 0 for isForce.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VersionInfoPojo {
    private Version version;

    public final class Version {
        @SerializedName("app_name")
        private String appName;
        @SerializedName("create_time")
        private Integer createTime;
        @SerializedName("download_url")
        private String downloadUrl;
        @SerializedName("id")
        private Integer id;
        /**
         * A plain int, so a missing "is_force" reads as 0. The getter isForce returns the number
         * itself, not a boolean, so callers must compare it with a value themselves.
         */
        @SerializedName("is_force")
        private int isForce;
        /**
         * Gson fills this from a JSON array of strings. It is null, not empty, when the key is
         * absent.
         */
        @SerializedName("release_note")
        private List<String> releaseNote;
        /**
         * A boxed Long, so "version_code" may exceed the int range, and an absent key gives null.
         * Compare it only after a null check, or unboxing will throw.
         */
        @SerializedName("version_code")
        private Long versionCode;
        @SerializedName("version_name")
        private String versionName;

        public Version() {
        }

        public final String getAppName() {
            return this.appName;
        }

        public final Integer getCreateTime() {
            return this.createTime;
        }

        public final String getDownloadUrl() {
            return this.downloadUrl;
        }

        public final Integer getId() {
            return this.id;
        }

        public final List<String> getReleaseNote() {
            return this.releaseNote;
        }

        public final Long getVersionCode() {
            return this.versionCode;
        }

        public final String getVersionName() {
            return this.versionName;
        }

        public final int isForce() {
            return this.isForce;
        }

        public final void setAppName(String appName) {
            this.appName = appName;
        }

        public final void setCreateTime(Integer createTime) {
            this.createTime = createTime;
        }

        public final void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public final void setForce(int isForce) {
            this.isForce = isForce;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setReleaseNote(List<String> releaseNote) {
            this.releaseNote = releaseNote;
        }

        public final void setVersionCode(Long versionCode) {
            this.versionCode = versionCode;
        }

        public final void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    public final Version getVersion() {
        return this.version;
    }

    public final void setVersion(Version version) {
        this.version = version;
    }
}
