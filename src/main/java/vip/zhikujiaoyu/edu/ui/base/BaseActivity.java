/*
 * Base for the app's screens that ties work to the lifecycle. onCreate and onStart each create a
 * CompositeDisposable that onDestroy and onStop dispose and null. Each of them throws if its
 * container is in the wrong state, so the pairs must alternate. addDisposable adds to the
 * create/destroy container. The loading dialog is built on first show and dismissed in onDestroy.
 * onCreate also registers an exit receiver and a handler, and onDestroy releases both.
 */
package vip.zhikujiaoyu.edu.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import app.base.LoadingView;
import app.widget.LoadingDialog;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;

/**
 * Base screen. It owns one reusable loading dialog and two CompositeDisposable fields tied to
 * start/stop and create/destroy. It also has a receiver that finishes the activity on the
 * package's exit action.
 */
public class BaseActivity extends AppCompatActivity implements LoadingView {

  /**
   * Null until the first showLoadingDialog, then reused by every later show.
   */
  public LoadingDialog loadingDialog;
  public CompositeDisposable startDisposables;
  public CompositeDisposable destroyDisposables;
  public App appInstance;
  public ExitReceiver exitReceiver;
  public LeakyHandler leakyHandler;

  /**
   * The application as set in onCreate (appInstance); read as `app` by the Kotlin screens.
   */
  public final App getApp() {
    return appInstance;
  }

  /**
   * Keeps the activity only through a weak reference. A message with what -1 is dropped once that
   * activity has been collected, and every other message goes to Handler's default handling.
   */
  public static final class LeakyHandler extends Handler {
    public final WeakReference<Activity> activityRef;

    public LeakyHandler(Activity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      if (msg.what == -1 && activityRef.get() == null) {
        return; // 已被销毁的Activity的消息
      }
      super.handleMessage(msg);
    }
  }

  @Override
  public boolean addDisposable(Disposable disposable) {
    // Valid only between onCreate and onDestroy, when the container is non-null; outside that
    // window this throws. It returns true whenever it does not throw.
    CompositeDisposable disposables = this.destroyDisposables;
    if (disposables == null) {
      throw new IllegalStateException(
          "addRxDestroy should be called between onCreate and onDestroy");
    }
    disposables.add(disposable);
    return true;
  }

  @Override
  public void setLoadingState(boolean show, boolean cancelOnTouchOutside) {
    // Only the show case acts; passing false dismisses nothing, since dismissLoading does that.
    if (show) {
      showLoadingDialog(2131689826, cancelOnTouchOutside);
    }
  }

  @Override
  public void setCancelListener(DialogInterface.OnCancelListener listener) {
    if (loadingDialog != null) {
      loadingDialog.setOnCancelListener(listener);
    }
  }

  public final void showLoadingDialog(int resId, boolean cancelOnTouchOutside) {
    // Built lazily with a fixed theme; later calls only update the message and flags.
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
      builder.themeResId = 2131755301;
      loadingDialog = builder.create();
    }
    if (loadingDialog != null) {
      String str = this.getResources().getString(resId);
      loadingDialog.setMessage(str);
    }
    if (loadingDialog != null) {
      loadingDialog.show();
    }
    if (loadingDialog != null) {
      // Both cancel settings take the same flag: true lets the back key and outside taps cancel
      // the dialog, and false blocks both.
      loadingDialog.setCancelable(cancelOnTouchOutside);
    }
    if (loadingDialog != null) {
      loadingDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
  }

  public final void dismissDialog() {
    // Dismisses only a dialog that is showing, so calling this with no dialog or a hidden one does
    // nothing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }

  @Override
  public void dismissLoading() {
    dismissDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null container means onCreate already ran without a matching onDestroy.
    if (destroyDisposables != null) {
      throw new IllegalStateException("onCreate called multiple times");
    }
    destroyDisposables = new CompositeDisposable();
    appInstance = App.getInstance();
    exitReceiver = new ExitReceiver();
    IntentFilter intentFilter = new IntentFilter();
    // The action is the package name plus a suffix; for a package "p" it becomes "p.action.exit".
    intentFilter.addAction(getPackageName() + ".action.exit");
    registerReceiver(exitReceiver, intentFilter);
    leakyHandler = new LeakyHandler(this);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    // A non-null container here means onStart ran twice without onStop.
    if (startDisposables != null) {
      throw new IllegalStateException("onStart called multiple times");
    }
    startDisposables = new CompositeDisposable();
  }

  @Override
  public void onStop() {
    super.onStop();
    CompositeDisposable disposables = startDisposables;
    if (disposables == null) {
      throw new IllegalStateException("onStop called multiple times or onStart not called");
    }
    // Cancels everything added since onStart; the field is nulled so the next onStart can create a
    // fresh container.
    disposables.dispose();
    startDisposables = null;
  }

  @Override
  public void onDestroy() {
    dismissDialog();
    super.onDestroy();
    // Errors from unregistering are caught and printed, so the rest of the teardown still runs.
    try {
      if (exitReceiver != null) {
        unregisterReceiver(exitReceiver);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A null token removes every pending callback and message on this handler.
    leakyHandler.removeCallbacksAndMessages(null);
    CompositeDisposable disposable = destroyDisposables;
    if (disposable == null) {
      throw new IllegalStateException("onDestroy called multiple times or onCreate not called");
    }
    disposable.dispose();
    // Nulled so that any later addDisposable throws, and so a second onDestroy is reported.
    destroyDisposables = null;
  }

  /**
   * Casts the given context to an Activity and finishes it; onCreate registers one per screen, so
   * a single exit broadcast reaches each screen still registered.
   */
  public static final class ExitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      ((Activity)context).finish();
    }
  }

  /**
   * Needs a content view containing R.id.toolbar. The empty title keeps only the custom view
   * visible, and -1 by -1 (MATCH_PARENT) lets it fill the bar. Without an action bar it returns
   * before inflating anything.
   */
  public final void initToolbar(int customLayoutId) {
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("");
    getDelegate().setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) {
      return;
    }
    actionBar.setCustomView(
        LayoutInflater.from(actionBar.getThemedContext()).inflate(customLayoutId, null),
        new ActionBar.LayoutParams(-1, -1));
    actionBar.setDisplayShowCustomEnabled(true);
  }
}
