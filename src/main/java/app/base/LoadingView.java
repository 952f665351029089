package app.base;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

/**
 * 界面中加载框相关的操作
 */
public interface LoadingView {

    /**
     * Argument order is show first, then cancelable. Both are booleans, so swapped arguments still
     * compile.
     */
    void setLoadingState(boolean show, boolean cancelable) ;

    boolean addDisposable(Disposable disposable) ;

    void dismissLoading();
    void setCancelListener(DialogInterface.OnCancelListener cancelListener);
}
