/*
 * Base RxJava observer for API calls whose payload is a BaseEntity. On subscribe it registers the
 * Disposable with the LoadingView and installs a cancel listener that disposes it. Each result or
 * error first hides loading, then maps the response code or exception type to one outcome:
 * onResult(true, data), a logout, or a toast followed by onResult(false, null). Subclasses
 * implement only onResult.
 */
package app.network2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import app.base.LoadingView;
import app.util.AppUtils;

import org.json.JSONException;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;

/**
 * Implements the raw Observer, so onNext receives Object and casts it to BaseEntity; any other
 * emitted type throws ClassCastException there.
 */
public abstract class BaseObserver<T> implements Observer {

    public final Context context;
    public final LoadingView presenter;
    /**
     * Null until onSubscribe stores it; CancelListener checks for that.
     */
    public Disposable disposable;

    /**
     * The context comes from the App singleton, so App must be initialized first; the loading
     * state is set here, before any subscription exists.
     */
    public BaseObserver(LoadingView presenter, boolean showLoading, boolean cancelable) {
        Intrinsics.checkNotNullParameter(presenter, "mBaseImpl");
        this.presenter = presenter;
        Context applicationContext = App.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "App.instance.applicationContext");
        this.context = applicationContext;
        presenter.setLoadingState(showLoading, cancelable);
    }

    public enum ErrorType {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }

    /**
     * Maps each ErrorType to a string resource and shows it as a short toast; UNKNOWN_ERROR shares
     * the default branch, so any constant added later gets the same resource.
     */
    public static final void showErrorToast(ErrorType errorType) {
        int resId;
        switch (errorType) {
            case UNKNOWN_ERROR:
            default: {
                resId = 2131690215;
                break;
            }
            case PARSE_ERROR: {
                resId = 2131690057;
                break;
            }
            case CONNECT_ERROR: {
                resId = 2131689690;
                break;
            }
            case CONNECT_TIMEOUT: {
                resId = 2131689691;
                break;
            }
            case BAD_NETWORK: {
                resId = 2131689552;
                break;
            }
        }

        Context applicationContext = App.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "App.instance.applicationContext");
        Toast.makeText(applicationContext, resId, Toast.LENGTH_SHORT).show();
    }

    public abstract void onResult(boolean success, T data);

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposable = disposable;
        this.presenter.addDisposable(disposable);
        presenter.setCancelListener(new CancelListener(this));
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "throwable");
        e.printStackTrace();
        // Loading is hidden and the subclass is told of the failure before the toast is chosen.
        presenter.dismissLoading();
        onResult(false, null);

        Intrinsics.checkNotNullParameter(e, "throwable");
        // Checks run from most to least specific: an HTTP error status such as 500 arrives as
        // HttpException and shows BAD_NETWORK. Connection or DNS failures show CONNECT_ERROR. Any
        // InterruptedIOException, which includes SocketTimeoutException, shows CONNECT_TIMEOUT.
        if (e instanceof retrofit2.HttpException) {
            showErrorToast(ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            showErrorToast(ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            showErrorToast(ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            showErrorToast(ErrorType.PARSE_ERROR);
        } else {
            showErrorToast(ErrorType.UNKNOWN_ERROR);
        }

    }

    @Override
    public void onNext(Object value) {
        BaseEntity<T> entity = (BaseEntity<T>) value;
        Intrinsics.checkNotNullParameter(entity, "value");
        Intrinsics.stringPlus("++onNext++", entity.getCode());
        presenter.dismissLoading();
        // code 1 is success, -1 forces a logout, anything else is a server error
        switch (entity.getCode()) {
            case 1: {
                onResult(true, entity.getData());
                break;
            }
            // No onResult call follows, so for a forced logout the subclass sees neither success
            // nor failure.
            case -1: {
                AppUtils.logout();
                Toast.makeText(context, 2131689922, Toast.LENGTH_SHORT).show();
                break;
            }
            // For example, code 0 with an empty message shows a fallback string resource, and code
            // 0 with the message "x" shows "x" as it is. Both cases then report failure.
            default: {
                String message = entity.getMessage();
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(context, 2131690145, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                onResult(false, null);
            }
            break;
        }

    }

    /**
     * Nothing is done here because onNext has already dismissed loading.
     */
    @Override
    public void onComplete() {
    }
}
