/*
 * Generic envelope for a network response: a numeric code, a message read from message or msg, and
 * a payload of type T. Gson can fill data with the concrete T only when the caller supplies the
 * full parameterized type at parse time.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求基本实体类
 */
public final class BaseEntity<T> {
    //响应码
    private int code;
    //数据
    private T data;
    //响应信息
    @SerializedName(value = "message", alternate = "msg")
    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
