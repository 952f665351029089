/*
 * Gathers static helpers that Android screens call: building strings and StringBuilders, setting
 * up Glide image requests, creating and showing dialogs, tinting buttons, filling request
 * parameter maps from the App singleton, and Java entry points to Kotlin functions in AppUtilsKt.
 * The class has no fields, so every method works only on its arguments and on App.getInstance().
 * Many methods just call another method here (dp2px to dpToPx, createDialog to buildAndShowDialog,
 * and so on), so changing one method also changes its aliases. The Kotlin Intrinsics checks throw
 * when a value is null and use the passed string as that value's name in the error.
 */
package app.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.umeng.commonsdk.debug.UMLogUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

import app.util2.AppUtilsKt;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public class AppUtils {
    /**
     * Only mContext is null-checked, and it is the context that launches the activity. The
     * Intent's package context is packageContext, which may be a different object.
     */
    public static void startActivity(Context mContext, String TAG, Context packageContext, Class<?> cls) {
        Intrinsics.checkNotNullParameter(mContext, TAG);
        Intent intent = new Intent(packageContext, cls);
        mContext.startActivity(intent);
    }

    /**
     * Appends one (view, transitionName) pair to the caller's list, so repeated calls with the
     * same view add duplicate entries.
     */
    public static void addPairToList(View view, String transitionName, String TAG, List<Pair<View, String>> mParams) {
        Pair<View, String> control = new Pair<>(view, transitionName);
        Intrinsics.checkNotNullExpressionValue(control, TAG);
        mParams.add(control);
    }

    /**
     * The caller's builder is changed in place and keeps the appended message. A null exception
     * message is appended as the text "null".
     */
    public static void logError(Exception e, StringBuilder append, String TAG) {
        StringBuilder append2 = append.append(e.getMessage());
        DebugLogger.e(TAG, append2.toString());
    }

    public static void formatException(String string, Exception errorContent) {
        String message = string + errorContent;
    }

    public static void formatThrowable(String string, Throwable errorContent) {
        String message = string + errorContent;
    }

    /**
     * Writes string, then the single char u, then string2 into the caller's builder. For example,
     * ("a", '=', "b") appends "a=b".
     */
    public static void appendWithChar(StringBuilder append, String string, char u, String string2) {
        append.append(string).append(u).append(string2);
    }

    public static void appendThree(StringBuilder append, String string, String string1, String string2) {
        append.append(string).append(string1).append(string2);
    }

    public static void appendFour(StringBuilder append, String string, String string1, String string2, String string3) {
        append.append(string).append(string1).append(string2).append(string3);
    }

    /**
     * The dialog is created and then shown before it is returned, so callers get a dialog that is
     * already visible.
     */
    public static AlertDialog buildAndShowDialog(AlertDialog.Builder builder, String TAG) {
        AlertDialog alertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, TAG);
        AlertDialog alertDialog2 = alertDialog;
        alertDialog2.show();
        return alertDialog2;
    }

    /**
     * Keys come from the caller and values from the App singleton, except the last one. The map is
     * a LinkedHashMap, so insertion order is kept. If two key arguments are equal, the later put
     * overwrites the earlier value.
     */
    public static void putAppParams(LinkedHashMap appParams, String userId, String TAG, String str2, String anInt) {
        appParams.put(userId, App.getInstance().getCode01());
        appParams.put(TAG, App.getInstance().getCode04());
        appParams.put(str2, anInt);
    }

    /**
     * Kotlin isBlank is true for empty text and for text made only of whitespace, so "   " counts
     * as blank.
     */
    public static boolean isEditTextBlank(EditText editText) {
        return StringsKt.isBlank(editText.getText().toString());
    }

    /**
     * Glide is bound to fromString, not to the null-checked context. The view is only null-checked
     * and is never loaded into, so the caller must call into() on the returned request for
     * anything to display.
     */
    public static BaseRequestOptions loadImage(Context context, String TAG, ImageView view, String requestManager, Context fromString, String recommLogoUrl, int R_drawable_unloadedimg_180x180) {
        Intrinsics.checkNotNullParameter(context, TAG);
        Intrinsics.checkNotNullParameter(view, requestManager);
        return Glide.with(fromString).load(recommLogoUrl).placeholder(R_drawable_unloadedimg_180x180);
    }

    public static String concatIntString(int i, String string) {
        return i + string;
    }

    /**
     * Appends a leading space and then the RecyclerView's own toString, adapter, layout manager
     * and context, each in its toString form (null shows as "null"). Returns the builder's whole
     * content, including any text it already held.
     */
    public static String buildViewString(RecyclerView mRecyclerView, StringBuilder builder) {
        StringBuilder layoutManager = builder.append(" " + mRecyclerView + ", adapter:" + mRecyclerView.getAdapter() + ", layout:" + mRecyclerView.getLayoutManager() + ", context:" + mRecyclerView.getContext());
        return layoutManager.toString();
    }

    /**
     * The simple class name is written twice: for class Foo with " of " and "!", the text "Foo of
     * Foo!" is added after whatever the builder already holds.
     */
    public static String buildClassNames(Class<?> mContext, StringBuilder append, String string, String string2) {
        append.append(mContext.getSimpleName());
        append.append(string).append(mContext.getSimpleName()).append(string2);
        return append.toString();
    }

    public static String buildExceptionMessage(Exception e, StringBuilder builder) {
        StringBuilder append = builder.append(e.getMessage());
        return append.toString();
    }

    /**
     * Scales the difference and then offsets it. For example, (5, 3, 2, 1) gives (5 - 3) * 2 + 1 =
     * 5.
     */
    public static float interpolate(float sumDecimal, float randomNum, float r12, float start) {
        return (sumDecimal - randomNum) * r12 + start;
    }

    /**
     * The inflater comes from the parent's context, so inflated views pick up that context's
     * theme.
     */
    public static LayoutInflater getLayoutInflater(ViewGroup parent, String TAG) {
        Intrinsics.checkNotNullParameter(parent, TAG);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return layoutInflater;
    }

    public static String concatStringInt(String string, int i) {
        return string + i;
    }

    public static String concatStringIntString(String string, int i, String string2) {
        return string + i + string2;
    }

    public static String concatStringIntStringInt(String string, int i, String string2, int i2) {
        return string + i + string2 + i2;
    }

    public static String concatStringLong(String string, long l) {
        return string + l;
    }

    public static String concatStringUri(String string, Uri uri) {
        return string + uri;
    }

    public static String concatThree(String string, Fragment strScreenWidth_App, String string2) {
        return string + strScreenWidth_App + string2;
    }

    public static String concatStringObject(String string, Object value) {
        return string + value;
    }

    public static String concatTwoStrings(String string, String string2) {
        return string + string2;
    }

    public static String concatThreeStrings(String string, String string2, String string3) {
        return string + string2 + string3;
    }

    public static String concatFourStrings(String string, String string2, String string3, String string4) {
        return string + string2 + string3 + string4;
    }

    /**
     * The color is applied to the textView argument, while the returned Button is whatever the
     * dialog reports for whichButton, so two different buttons may be involved.
     */
    public static Button styleButton(Context context, int R_color_materialred_07, Button textView, AlertDialog dialog, int whichButton) {
        textView.setTextColor(ContextCompat.getColor(context, R_color_materialred_07));
        Button button = dialog.getButton(whichButton);
        return button;
    }

    /**
     * Appends the result of UMLogUtils.makeUrl for str and returns the builder's full content, not
     * just the appended part.
     */
    public static String appendUrl(String str, StringBuilder builder) {
        StringBuilder builder2 = builder.append(UMLogUtils.makeUrl(str));
        return builder2.toString();
    }

    public static String concatType(String string, Type mscore_people) {
        return string + mscore_people;
    }

    public static String appendIntAndString(StringBuilder stringBuilder, int StrTMid, String string) {
        StringBuilder result = stringBuilder.append(StrTMid).append(string);
        return result.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String string, String string2) {
        StringBuilder append = builder.append(string).append(string2);
        return append.toString();
    }

    /**
     * Prefixes the suffix with the parser's current position description, which locates a parse
     * problem in the XML input.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String string) {
        StringBuilder append = stringBuilder.append(xmlPullParser.getPositionDescription()).append(string);
        return append.toString();
    }

    /**
     * Only the first length entries of objArr are passed. A shorter length drops the rest, and a
     * longer one pads with nulls. For example, {1, 2, 3} with length 2 and "%d-%d" gives "1-2".
     * The locale controls number formatting, so "%.1f" on 1.5 gives "1,5" under Locale.GERMANY.
     */
    public static String formatLocalized(Object[] objArr, int length, Locale locale, String format, String message) {
        String formatted = String.format(locale, format, Arrays.copyOf(objArr, length));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    public static StringBuilder newBuilderWith(String string, int anInt, String R_string_share_discount_amount2equity) {
        // The int is appended as decimal digits between the two strings, so ("x", 12, "y") yields
        // "x12y".
        return new StringBuilder().append(string).append(anInt).append(R_string_share_discount_amount2equity);
    }

    /**
     * Unlike newBuilderPair, this passes the first string to the StringBuilder constructor, which
     * throws on null. newBuilderPair's append would write "null" instead.
     */
    public static StringBuilder newBuilderFrom(String string, String string1) {
        return new StringBuilder(string).append(string1);
    }

    public static StringBuilder newBuilderPair(String string, String string1) {
        return new StringBuilder().append(string).append(string1);
    }

    /**
     * Does the same as styleButton, except that the color is resolved against the LearnActivity.
     */
    public static Button styleButtonForActivity(LearnActivity mLearnActivity, int R_color_materialred_07, Button top, AlertDialog ResolveActivity_LS_Img, int whichButton) {
        top.setTextColor(ContextCompat.getColor(mLearnActivity, R_color_materialred_07));
        Button complete = ResolveActivity_LS_Img.getButton(whichButton);
        return complete;
    }


    public static StringBuilder newBuilderTriple(String userId, String TAG, String str2) {
        return new StringBuilder().append(userId).append(TAG).append(str2);
    }

    /**
     * Resources.getString throws Resources.NotFoundException when resId does not exist.
     */
    public static void setTextFromResource(Context context, int resId, TextView buttonSubmit) {
        String string = context.getResources().getString(resId);
        buttonSubmit.setText(string);
    }

    // The members below are the Java face of the Kotlin functions in app/util2/AppUtils.kt.

    public static void logout() {
        AppUtilsKt.logout();
    }

    public static void exitApp(Activity activity) {
        AppUtilsKt.exitApp(activity);
    }

    public static boolean isDebuggable(Context context) {
        return AppUtilsKt.isDebuggable(context);
    }

    public static boolean isNetworkConnected() {
        return AppUtilsKt.isNetworkConnected();
    }

    public static int dpToPx(Context context, float dp) {
        return AppUtilsKt.dpToPx(context, dp);
    }

    /**
     * Returns exactly what dpToPx returns and adds no logic.
     */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static boolean isPushInfo(Context context) {
        return AppUtilsKt.isPushInfo(context);
    }

    public static boolean savePushInfo(Context context, boolean push) {
        return AppUtilsKt.savePushInfo(context, push);
    }

    public static String getPushConfirm(Context context) {
        return AppUtilsKt.getPushConfirm(context);
    }

    public static boolean setPushConfirm(Context context, String confirm) {
        return AppUtilsKt.setPushConfirm(context, confirm);
    }

    public static int getStatusBarHeight(Activity activity) {
        return AppUtilsKt.getStatusBarHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return AppUtilsKt.getNavigationBarHeight(activity);
    }

    public static boolean hasNavigationBar(Activity activity) {
        return AppUtilsKt.hasNavigationBar(activity);
    }

    public static Calendar parseCalendar(String ymdhms) {
        return AppUtilsKt.parseCalendar(ymdhms);
    }

    /**
     * Returns exactly what parseCalendar returns, so the same input rules apply to both names.
     */
    public static Calendar toCalendar(String ymdhms) {
        return parseCalendar(ymdhms);
    }

    public static boolean isValidPhone(String phone) {
        return AppUtilsKt.isValidPhone(phone);
    }

    /**
     * The account check is the phone-number check, so an account passes only if isValidPhone
     * accepts it.
     */
    public static boolean checkAccount(String account) {
        return isValidPhone(account);
    }

    public static boolean isValidPassword(String password) {
        return AppUtilsKt.isValidPassword(password);
    }

    /**
     * Returns exactly what isValidPassword returns.
     */
    public static boolean checkPassword(String password) {
        return isValidPassword(password);
    }

    public static boolean isValidIdCard(String idCard) {
        return AppUtilsKt.isValidIdCard(idCard);
    }

    public static void openMarket(Context context, String packageName) {
        AppUtilsKt.openMarket(context, packageName);
    }

    public static void openQq(Activity activity, String url) {
        AppUtilsKt.openQq(activity, url);
    }

    /**
     * Type "2" opens the certification screen, any other type the VIP screen.
     */
    public static void openSpecial(Context context, String type) {
        AppUtilsKt.jumpToVip(context, type);
    }

    /**
     * Same routing as openSpecial, so type "2" also leads to the certification screen here.
     */
    public static void openAdPage(Context context, String type) {
        openSpecial(context, type);
    }

    public static String getBuildFingerprint() {
        return AppUtilsKt.getBuildFingerprint();
    }

    /**
     * Returns the build fingerprint string and does nothing else.
     */
    public static String ensureInstance() {
        return getBuildFingerprint();
    }

    public static long getVersionCode(Context context) {
        return AppUtilsKt.getVersionCode(context);
    }

    public static void registerFinishReceiver(Context context, BroadcastReceiver receiver) {
        AppUtilsKt.registerFinishReceiver(context, receiver);
    }

    public static void registerPaySuccessReceiver(Context context, BroadcastReceiver receiver) {
        AppUtilsKt.registerPaySuccessReceiver(context, receiver);
    }

    /**
     * Calls AppUtilsKt.unregisterBroadcastReceiver, a different function from the one
     * unregisterReceiverQuietly calls.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        AppUtilsKt.unregisterBroadcastReceiver(context, receiver);
    }

    public static void unregisterReceiverQuietly(Context context, BroadcastReceiver receiver) {
        AppUtilsKt.unregisterReceiverQuietly(context, receiver);
    }

    public static void sendExitBroadcast(Context context) {
        AppUtilsKt.sendExitBroadcast(context);
    }

    public static void sendPaySuccess(Context context, boolean isJump) {
        AppUtilsKt.sendPaySuccess(context, isJump);
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        AppUtilsKt.setWindowAlpha(activity, alpha);
    }

    /**
     * Returns exactly what setWindowAlpha does for the given activity and alpha.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    public static void setPopupLayoutInScreen(PopupWindow popupWindow, boolean layoutInScreen) {
        AppUtilsKt.setPopupLayoutInScreen(popupWindow, layoutInScreen);
    }

    /**
     * Passes layoutInScreen straight to setPopupLayoutInScreen.
     */
    public static void setFullscreen(PopupWindow popupWindow, boolean layoutInScreen) {
        setPopupLayoutInScreen(popupWindow, layoutInScreen);
    }

    public static void showTwoButtonDialog(Context context, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        AppUtilsKt.showTwoButtonDialog(context, yes, no);
    }

    public static void showCopyDialog(Context context, String dialogHint, String text) {
        AppUtilsKt.showCopyDialog(context, dialogHint, text);
    }

    /**
     * copyToClipboard and copyText both show the copy dialog and write nothing to the clipboard
     * themselves.
     */
    public static void copyToClipboard(Context context, String dialogHint, String text) {
        showCopyDialog(context, dialogHint, text);
    }

    public static void copyText(Context context, String dialogHint, String text) {
        showCopyDialog(context, dialogHint, text);
    }

    public static void showLogoutDialog(Context context, DialogInterface.OnClickListener exitListener) {
        AppUtilsKt.showLogoutDialog(context, exitListener);
    }

    public static void showBalancePayDialog(Context context, DialogInterface.OnClickListener payListener) {
        AppUtilsKt.showBalancePayDialog(context, payListener);
    }

    /**
     * Goes through buildAndShowDialog, so the returned dialog is already showing.
     */
    public static AlertDialog createDialog(AlertDialog.Builder builder, String TAG) {
        return buildAndShowDialog(builder, TAG);
    }

    /**
     * Same result as styleButton: textView is tinted and the dialog's whichButton is returned.
     */
    public static Button tintButton(Context context, int colorRes, Button textView, AlertDialog dialog, int whichButton) {
        return styleButton(context, colorRes, textView, dialog, whichButton);
    }

    /**
     * The literals "context" and "view" are the names reported if either value is null. The same
     * context both passes the check and binds Glide. The cast holds because a String load followed
     * by placeholder gives a Drawable request.
     */
    @SuppressWarnings("unchecked")
    public static RequestBuilder<Drawable> loadImage(Context context, ImageView view, String url, int placeholder) {
        return (RequestBuilder<Drawable>) loadImage(context, "context", view, "view", context, url, placeholder);
    }

    /**
     * newImageRequest and buildImageRequest both return the seven-argument loadImage result
     * unchanged, so into() is still the caller's job.
     */
    public static BaseRequestOptions newImageRequest(Context context, String TAG, ImageView view, String requestManager, Context fromString, String url, int placeholder) {
        return loadImage(context, TAG, view, requestManager, fromString, url, placeholder);
    }

    public static BaseRequestOptions buildImageRequest(Context context, String TAG, ImageView view, String requestManager, Context fromString, String url, int placeholder) {
        return loadImage(context, TAG, view, requestManager, fromString, url, placeholder);
    }
}
