package vip.zhikujiaoyu.edu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private AppHarness() {
    }
}
