package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a web page's file chooser to the system picker and its result back to the page. The web
 * screens attach their WebView, their chrome client calls showFileChooser, and the activity
 * forwards every onActivityResult to dispatchActivityResult.
 */
public final class ActivityResultDispatcher {
    private static final int REQUEST_FILE_CHOOSER = 10086;

    private static ActivityResultDispatcher instance;

    private WebView webView;
    private Context context;
    private ValueCallback<Uri[]> filePathCallback;

    public static synchronized ActivityResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ActivityResultDispatcher();
        }
        return instance;
    }

    /**
     * A newly attached page drops a chooser still pending for the previous one, so that callback
     * is answered with null once.
     */
    public final void attachWebView(WebView webView, Context context) {
        cancelPending();
        this.webView = webView;
        this.context = context;
    }

    public final void bindWebView(WebView webView, Context context) {
        attachWebView(webView, context);
    }

    public final void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                      WebChromeClient.FileChooserParams fileChooserParams) {
        cancelPending();
        this.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // No picker installed: the page gets its answer at once.
            cancelPending();
        }
    }

    public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        ValueCallback<Uri[]> callback = filePathCallback;
        filePathCallback = null;
        callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
    }

    private void cancelPending() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }
}
