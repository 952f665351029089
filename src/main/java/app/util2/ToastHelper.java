/*
 * Shows toasts through one reused Toast. The first call creates it with Toast.makeText, and later
 * calls change its text and duration and show it again, so no second Toast is ever created. Calls
 * that take no context use the App instance fetched when the class initializes.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

import vip.zhikujiaoyu.edu.App;

public final class ToastHelper {

    public static final ToastHelper INSTANCE = new ToastHelper();

    /** Some callers reach the shared instance under the Kotlin companion's name. */
    public static final ToastHelper Companion = INSTANCE;

    public static final App context;

    public static Toast toast;

    static {
        // This runs once at class load, so ToastHelper needs the App instance to exist before it
        // is first used.
        context = App.getInstance();
    }

    public static void showResource(int resId) {
        App app = context;
        String string = app.getResources().getString(resId);
        // A duration of 0 is Toast.LENGTH_SHORT, the same duration showMessage uses.
        showToast(app, string, 0);
    }

    /**
     * The context is used only when the first Toast is created; later calls ignore it.
     */
    public static void showToast(Context context, String str, int duration) {
        Toast toast = ToastHelper.toast;
        if (toast != null) {
            if (toast != null) {
                toast.setText(str);
                toast.setDuration(duration);
                toast.show();
                return;
            }
            return;
        }
        Toast makeText = Toast.makeText(context, str, duration);
        ToastHelper.toast = makeText;
        if (makeText != null) {
            makeText.show();
        }
    }

    public static void showMessage(String str) {
        showToast(context, str, 0);
    }

    /** Callers also name showResource and showToast plain show. */
    public static void show(int resId) {
        showResource(resId);
    }

    public static void show(Context context, String str, int duration) {
        showToast(context, str, duration);
    }
}
