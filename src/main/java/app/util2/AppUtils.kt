/*
 * Collects Android helpers used across screens. The input checks for ID numbers, phones and
 * passwords show a toast and return false when the input fails. Confirmation dialogs are themed
 * AlertDialogs whose buttons are tinted after show(). Push settings are read and written through
 * SbInfoStore preferences. Other helpers cover display sizes, version and debug queries, and
 * app-wide broadcasts. sendPaySuccess sends the same package-scoped action that
 * registerPaySuccessReceiver listens for, and logout and exitApp both call sendExitBroadcast
 * before leaving the current screen.
 */
package app.util2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import vip.zhikujiaoyu.edu.App
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity
import vip.zhikujiaoyu.edu.ui.activity.VipActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

private const val TAG = "a2"

/**
 * commit() writes synchronously and returns whether the write succeeded. isPushInfo reads the same
 * "push_info" key and falls back to true when nothing was saved.
 */
fun Context.savePushInfo(push: Boolean) : Boolean{
    return SbInfoStore.get(this).sharedPreferences.edit().putBoolean("push_info", push).commit()
}

// 显示确认对话框
fun Context.showTwoButtonDialog(h1: DialogInterface.OnClickListener,
                                j: DialogInterface.OnClickListener) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
    builder.setTitle(R.string.hint).setMessage(R.string.confirm)
    builder.setPositiveButton(R.string.yes, h1)
    .setNegativeButton(R.string.no, j)
    val dialog = builder.create()
    dialog.show()

    // Buttons are looked up only after show(), because the dialog's button views are available
    // only once it is shown; each one is then tinted with colorAccent.
    val btnneg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    btnneg.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
}

/**
 * If a handler opens the URL, this activity finishes right after launching it. If no app can
 * handle it, a toast appears and the activity stays open.
 */
fun Activity.openQq(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(url)))
        finish()
    } catch (e: ActivityNotFoundException) {
        ToastHelper.showMessage(getString(R.string.common_qq_uninstall))
        e.printStackTrace()
    }
}

/**
 * unregisterReceiver throws IllegalArgumentException if the receiver is not currently registered;
 * here that is caught and printed.
 */
fun Context.unregisterReceiverQuietly(receiver: BroadcastReceiver) {
    try {
        unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Unlike unregisterReceiverQuietly, this lets the IllegalArgumentException for a receiver that is
 * not registered reach the caller.
 */
fun Context.unregisterBroadcastReceiver(receiver: BroadcastReceiver) {
    unregisterReceiver(receiver)
}

/**
 * 验证身份证
 * @param idCard 身份证号
 * @return 验证成功返回true，验证失败返回false
 */
fun isValidIdCard(idCard: String?): Boolean {
    // Null, empty or whitespace-only input shows the enter-ID prompt and stops before the format
    // check.
    if (idCard.isNullOrBlank()) {
        ToastHelper.showResource(R.string.enter_id_number)
        return false
    }
    // The whole string must be 15 digits, 18 digits, or 17 digits ending in X or x. Seventeen
    // digits plus 'X' passes, while sixteen digits plus 'X' fails.
    val regex = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)"
    val p = Pattern.compile(regex)
    val m = p.matcher(idCard)
    if (!m.matches()) {
        ToastHelper.showResource(R.string.invalid_id_card)
        return false
    }
    return true
}

fun isValidPhone(phone: String?): Boolean {
    if (phone.isNullOrBlank()) {
        ToastHelper.showResource(R.string.enter_mobile_number)
        return false
    }

    // Eleven digits in total: a leading 1, a second digit from 3 to 9, then nine more. A number
    // whose second digit is 2 fails.
    val regex = "^1[3456789]\\d{9}$"
    val p = Pattern.compile(regex)
    val m = p.matcher(phone)
    if (!m.matches()) {
        ToastHelper.showResource(R.string.invalid_phone_number_format)
        return false
    }
    return true
}

fun isValidPassword(password: String?): Boolean {
    if (password.isNullOrBlank()) {
        ToastHelper.showResource(R.string.setting_enter_password_tip)
        return false
    }

    // matches() tests the entire input, so this accepts exactly 6 to 18 ASCII letters or digits.
    // Five characters, or any symbol or space, fail.
    val regex = "^[a-zA-Z0-9]{6,18}"
    val p = Pattern.compile(regex)
    val m = p.matcher(password)
    if (!m.matches()) {
        ToastHelper.showResource(R.string.pay_password_format)
        return false
    }
    return true
}

fun sendExitBroadcast(context: Context) {
    // The action is the package name plus ".action.exit", and the intent sets no target package.
    context.sendBroadcast(Intent(context.packageName + ".action.exit"))
}

fun Context.showCopyDialog(dialogHint: String, text: String) {
    // The positive button hands text to CopyTextListener, which puts it on the clipboard; the
    // negative button uses the shared DialogNoOpClick instance.
    val copyListener = CopyTextListener(this, text)
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
        setMessage(text)
        setTitle(dialogHint)
        setNegativeButton(getString(R.string.no), DialogNoOpClick.instance)
        setPositiveButton(getString(R.string.copy), copyListener)
    }
    val dialog = builder.create()
    dialog.show()

    val btnNve = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    btnNve.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    val btnPos = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    btnPos.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
}

/**
 * alpha applies to this activity's whole window, where 1.0 is opaque. Reassigning
 * window.attributes is what pushes the change to the window, and FLAG_DIM_BEHIND also dims
 * whatever lies behind it.
 */
fun Activity.setWindowAlpha(alpha: Float) {
    val attributes = window.attributes
    attributes.alpha = alpha
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    window.attributes = attributes
}

// 提供在不同的分辨率设备上，以dp为单位转换为px(像素)
fun Context.dpToPx(dp: Float): Int {
    // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10.3 dp at density
    // 2.0 gives 20.6 + 0.5 = 21.1, so 21 px.
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * Sets PopupWindow's private mLayoutInScreen field by reflection. If the field is absent or cannot
 * be accessed, the error is printed and the popup is left as it was.
 */
fun PopupWindow.setPopupLayoutInScreen(layoutInScreen: Boolean) {
    try {
        val popup = PopupWindow::class.java
        val method = popup.getDeclaredField("mLayoutInScreen")
        method.isAccessible = true
        method[this] = layoutInScreen
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
}

/**
 * Only the yyyy-MM-dd prefix is read, so any trailing time part is ignored. If parsing fails or
 * yields null, the returned calendar holds the current time.
 */
fun parseCalendar(ymdhms: String): Calendar {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    try {
        calendar.time = format.parse(ymdhms) ?: Date()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return calendar
}

fun getBuildFingerprint() : String {
    return Build.FINGERPRINT
}

fun Activity.getNavigationBarHeight(): Int {
    var navigationBarHeight = 0
    // getIdentifier returns 0 when the platform has no such dimen, and the result is then 0.
    // Otherwise it is the configured size in pixels, not a measurement of a bar on screen.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        navigationBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return navigationBarHeight
}

/**
 * Returns "" when no value was ever stored. setPushConfirm writes the same key with a synchronous
 * commit().
 */
fun Context.getPushConfirm() = SbInfoStore.get(this).sharedPreferences.getString("push_confirm", "")

fun Context.isPushInfo() = SbInfoStore.get(this).sharedPreferences.getBoolean("push_info", true)

fun Context.setPushConfirm(confirm: String) =
        SbInfoStore.get(this).sharedPreferences.edit().putString("push_confirm", confirm).commit()

fun Activity.getStatusBarHeight(): Int {
    var statusBarHeight = 0
    // Same lookup as getNavigationBarHeight, but for the status bar dimen; returns 0 when it is
    // not found.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}

/**
 * 获取版本号
 *
 * @param context 上下文
 *
 * @return 版本号
 */
fun getVersionCode(context: Context): Long {
    // API 28 added the long version code, while older releases only have the int versionCode,
    // which is widened to Long. Both paths return -1 when this package's info cannot be found.
    return if (Build.VERSION.SDK_INT >= 28) {
        getVersion28(context)
    } else {
        getVersionOld(context)
    }
}

private fun getVersionOld(context: Context): Long {
    val manager = context.packageManager
    var info: PackageInfo? = null
    try {
        info = manager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return if (info != null) info.versionCode.toLong() else -1
}

@TargetApi(Build.VERSION_CODES.P)
private fun getVersion28(context: Context): Long {
    val manager = context.packageManager
    var info: PackageInfo? = null
    try {
        info = manager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return if (info != null) info.longVersionCode else -1
}

fun jumpToVip(c: Context, t: String?) {
    // Type "2" opens the certification start screen. Any other value, null included, opens
    // VipActivity with the value passed as the "vip_type" extra.
    if (t == "2")
        CertifyStartActivity.start(
            c
        )
    else {
        c.startActivity(Intent(c, VipActivity::class.java)
                .putExtra("vip_type", t))
    }
}

/**
 * Check if there is navigationbar
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.hasNavigationBar(): Boolean {
    // Compares the full display size with the area reported to the app. If the full width or
    // height is larger, something such as a navigation bar takes screen space, and the result is
    // true.
    val windowManager = windowManager
    val d = windowManager.defaultDisplay
    val realDisplayMetrics = DisplayMetrics()
    d.getRealMetrics(realDisplayMetrics)
    val realHeight = realDisplayMetrics.heightPixels
    val realWidth = realDisplayMetrics.widthPixels
    val displayMetrics = DisplayMetrics()
    d.getMetrics(displayMetrics)
    val displayHeight = displayMetrics.heightPixels
    val displayWidth = displayMetrics.widthPixels
    return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
}

fun isDebuggable(context: Context): Boolean {
    // True only when the FLAG_DEBUGGABLE bit is set in this app's ApplicationInfo flags.
    return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/**
 * 网络是否连接
 *
 * @return true, 可用
 */
fun isNetworkConnected(): Boolean {
    // connectivity manager
    val mConnectivityManager = App.getInstance().applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which yields false.
    val mNetworkInfo = mConnectivityManager.activeNetworkInfo
    return mNetworkInfo?.isConnected ?: false
}

fun openMarket(context: Context, packageName: String?) {
    try {
        val packageName1 = context.packageName
        if (TextUtils.isEmpty(packageName1)) {
            return
        }

        // The market URI is built from this app's own package name. The packageName argument only
        // restricts which app may handle the intent, and null leaves it open.
        val uri = Uri.parse("market://details?id=$packageName1")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(packageName)
        // FLAG_ACTIVITY_NEW_TASK lets the store screen start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)// 添加flag
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, including no store app able to handle the intent, ends in a short toast.
        val msg = context.resources.getString(R.string.market_is_disable)
        ToastHelper.showToast(context, msg, Toast.LENGTH_SHORT)
    }
}

fun logout() {
    // Runs on the application context, so it needs no activity. For the same reason, the login
    // screen is started with FLAG_ACTIVITY_NEW_TASK.
    val context = App.getInstance().applicationContext

    // Sets code04 to empty and resets the saved contract form; apply() writes the preference
    // changes asynchronously.
    App.getInstance().setCode04("")
    context.getSharedPreferences("sbinfo", Context.MODE_PRIVATE)
            .edit().apply {
                putBoolean("contract_form_is_saved", false)
                putString("contract_form", "")
            }.apply()
    sendExitBroadcast(context)
    val intent = Intent(context, LoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun Context.showLogoutDialog(exitListener: DialogInterface.OnClickListener) {
    // The positive button runs exitListener; the negative one uses the shared DismissAlertClick
    // instance.
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
        setTitle(getString(R.string.hint))
        setMessage(getString(R.string.exit_app))
        setPositiveButton(getString(R.string.include), exitListener)
        setNegativeButton(getString(R.string.no), DismissAlertClick.instance)
    }.create()
    dialog.show()

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
}

// 余额支付确认对话框
fun Context.showBalancePayDialog(payListener: DialogInterface.OnClickListener) {
    // Same build as showLogoutDialog, but with the balance-payment message and a yes label; only
    // the negative and positive buttons are tinted.
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
        setTitle(getString(R.string.hint))
        setMessage(getString(R.string.pay_balance_confirm))
        setPositiveButton(getString(R.string.yes), payListener)
        setNegativeButton(getString(R.string.no), DismissAlertClick.instance)
    }.create()
    dialog.show()

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
}

// 退出应用：关闭当前界面，并通知其余界面关闭
fun exitApp(activity: Activity) {
    // The broadcast is sent first, then this activity finishes.
    sendExitBroadcast(activity)
    activity.finish()
}

fun Context.registerFinishReceiver(finishReceiver: BroadcastReceiver) {
    // 注册广播接收者，接收关闭动作
    IntentFilter().apply {
        // The action is added before registering. Inside apply, this is the IntentFilter and
        // this@registerFinishReceiver is the Context. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        addAction("$packageName.filter.finish")
        ContextCompat.registerReceiver(this@registerFinishReceiver, finishReceiver, this,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}

fun Context.registerPaySuccessReceiver(payResultReceiver: BroadcastReceiver) {
    // 支付结果接收器
    IntentFilter().apply {
        // Listens for the package-name + ".pay.success" action that sendPaySuccess sends, using
        // the same not-exported registration as registerFinishReceiver.
        addAction("$packageName.pay.success")
        ContextCompat.registerReceiver(this@registerPaySuccessReceiver, payResultReceiver, this,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}

fun Context.sendPaySuccess(isJump: Boolean) {
    // setPackage limits delivery to this app, so a receiver from registerPaySuccessReceiver gets
    // it along with the isJump flag as "is_jump".
    Intent("$packageName.pay.success").apply {
        putExtra("is_jump", isJump)
        setPackage(packageName)
        sendBroadcast(this)
    }
}
