package app.base;

import android.content.DialogInterface;

/**
 * 界面中加载框相关的操作
 */
public interface LoadingView {

    /**
     * Argument order is cancelable first, then show. Both are booleans, so swapped arguments still
     * compile.
     */
    void setLoadingState(boolean cancelable, boolean show) ;

    boolean addDisposable(g.a.j.b disposable) ;

    void dismissLoading();
    void setCancelListener(DialogInterface.OnCancelListener cancelListener);
}
