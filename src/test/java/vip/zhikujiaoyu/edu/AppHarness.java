package vip.zhikujiaoyu.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;

import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does (its launcher intent) against the backend stand-in on loopback,
 * and drives it as a user: reads what the screen shows, types, taps, follows the intents it sends.
 */
public final class AppHarness {
    private static BackendServer server;
    private static Object serverApp;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /**
     * The backend stand-in, started once per test JVM (the app reaches it through app.base.url),
     * with its state seeded afresh for each test (each test has an application of its own).
     */
    public static synchronized BackendServer server() {
        try {
            if (server == null) {
                server = BackendServer.start(0, "stubs/backend/seed.json");
                System.setProperty("app.base.url", server.baseUrl());
            } else if (serverApp != RuntimeEnvironment.getApplication()) {
                // replies to the last test's requests land first, before this test does anything
                Thread.sleep(500);
                idle();
                server = server.restart("stubs/backend/seed.json");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        serverApp = RuntimeEnvironment.getApplication();
        return server;
    }

    /** The launcher activity started from the manifest's MAIN/LAUNCHER intent. */
    public static Activity launch() {
        server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // intents not followed so far are dropped: the user is on this screen now
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            deliverToActivity(controller.get());
            controllers.put(controller.get(), controller);
            controller.start().postCreate(null).resume().visible();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android hands a receiver the context that registered it (BaseActivity's exit receiver gets
     * its activity back); Robolectric records the base context. Record the activity (see
     * ShadowExitReceiver).
     */
    private static void deliverToActivity(Activity activity) {
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == ((BaseActivity) activity).exitReceiver) {
                wrapper.context = activity;
            }
        }
    }

    /** Follows the next activity the given one started; null when it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    /** Lets the given time pass on the main looper (countdowns, delayed messages). */
    public static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user goes to another screen and comes back to this one: it stops, then restarts. */
    public static void awayAndBack(Activity activity) {
        controllers.get(activity).pause().stop().restart().resume();
        idle();
    }

    /** A finger pulls the list down from its top and lets go; returns once the refreshed page is in. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // the spinner's animation, which Robolectric doesn't draw, ends and starts the refresh
        View spinner = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            spinner = layout.getChildAt(i).getAnimation() != null ? layout.getChildAt(i) : spinner;
        }
        if (!layout.isRefreshing() || spinner == null) {
            throw new AssertionError("the pull started no refresh");
        }
        try {
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitUntil(() -> !layout.isRefreshing());
    }

    /** The user answers what the screen asks for: 确定 on its explanation, then allow or deny in the system's dialog. */
    public static void answerPermissions(Activity activity, boolean allow) {
        Dialog explanation = lastDialog();
        if (explanation instanceof android.app.AlertDialog && explanation.isShowing()) {
            ((android.app.AlertDialog) explanation).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts the user sees on a screen, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown text view with exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Types into a field the user can type into: an input, shown and enabled. */
    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        if (!(field instanceof android.widget.EditText) || !field.isShown() || !field.isEnabled()) {
            throw new AssertionError("the user can't type into " + activity.getResources().getResourceEntryName(id));
        }
        field.setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private AppHarness() {
    }
}
