/*
 * Models one page of the message center. A top-level page number and size sit beside a list of
 * Message entries. Each Message field accepts a short key or a "message_"-prefixed key, such as
 * "title" or "message_title", so two response shapes map onto one class.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述: 消息中心
 */
public final class MessagePojo {

    @SerializedName("pagenum")
    private Integer pageNum;
    @SerializedName("pagesize")
    private Integer pageSize;
    /**
     * Filled from "message" or "list"; null when neither is present.
     */
    @SerializedName(value = "message", alternate = "list")
    private List<Message> messageList;

    /**
     * One message entry. Its fields are plain strings except id.
     */
    public static final class Message {

        @SerializedName(value = "content", alternate = "message_content")
        private String content;
        /**
         * An int id, so a missing "id"/"message_id" gives 0, which cannot be told apart from a
         * real id of 0.
         */
        @SerializedName(value = "id", alternate = "message_id")
        private int id;
        /**
         * info holds "info" or "message_type_id" as a string; type holds a separate key.
         */
        @SerializedName(value = "info", alternate = "message_type_id")
        private String info;
        /**
         * The time is kept as the raw string from JSON.
         */
        @SerializedName(value = "time", alternate = "message_time")
        private String time;
        @SerializedName(value = "title", alternate = "message_title")
        private String title;
        @SerializedName(value = "type", alternate = "message_type")
        private String type;

        public final String getContent() {
            return this.content;
        }

        public final int getId() {
            return this.id;
        }

        public final String getInfo() {
            return this.info;
        }

        public final String getTime() {
            return this.time;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setInfo(String info) {
            this.info = info;
        }

        public final void setTime(String time) {
            this.time = time;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }

    public final List<Message> getMessageList() {
        return this.messageList;
    }

    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public final void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
