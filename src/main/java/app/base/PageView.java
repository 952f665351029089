/*
 * Page contract that supplies a Context and a LoadingView, and accepts a T through setPresenter.
 */
package app.base;

import android.content.Context;

/**
 * 界面接口：提供 Context、加载视图并接收数据
 */
public interface PageView<T> {

    Context getContext();

    void setPresenter(T data);

    LoadingView getLoadingView();
}
