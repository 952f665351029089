/*
 * Builds the start screen and a privacy dialog that cannot be dismissed with Back or an outside
 * tap, and shows that dialog only while the default shared preference "first_privacy" is not true.
 * The dialog body and the consent checkbox label are each assembled from string resources in which
 * two pieces are coloured and clickable. The two inner ClickableSpan classes open PrivacyActivity
 * with a title and url Bundle. The buttons, the checkbox and the dialog's actions are wired to
 * listener objects built around this activity. The dialog is held in a field so that onDestroy can
 * dismiss it.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import app.ui.listener.ButtonToggleListener;
import app.ui.listener.PrivacyAgreeClickListener;
import app.ui.listener.PrivacyRefuseClickListener;
import app.ui.listener.StartPrivacyClickListener;
import app.ui.listener.StartPrivacyClickListener2;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 *    desc : 启动页
 */
public final class StartActivity extends BaseActivity {

    public final static int
            DEFAULT_VALUE = 0;

    public AlertDialog privacyDialog;

    /**
     * Returns false when the key has never been written, so on a fresh install onCreate shows the
     * dialog.
     */
    public final boolean isPrivacyAccepted() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getBoolean("first_privacy", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Button btnContinue = this.findViewById(R.id.btn_continue);
        Button btnExit = this.findViewById(R.id.btn_exit);
        // Each listener gets this activity, so what Continue and Exit do is decided in those
        // listener classes.
        btnContinue.setOnClickListener(new StartPrivacyClickListener(this));
        btnExit.setOnClickListener(new StartPrivacyClickListener2(this));

        //隐私政策弹窗初始化逻辑
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialog);
        // Inflated with a null parent because AlertDialog.Builder attaches the view itself.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_warn, null);
        TextView tText = customView.findViewById(R.id.action_confirm);
        TextView fText = customView.findViewById(R.id.action_cancel);
        TextView howTogo = customView.findViewById(R.id.button_howto);

        // Looked up in the activity layout rather than in customView, so this label belongs to the
        // start screen and not to the dialog.
        CheckBox sreschk = this.findViewById(R.id.dialog_info_privacy);
        builder.setView(customView);
        // With cancelable false, Back and outside taps leave the dialog open, so only the dialog's
        // own controls can move the user on.
        builder.setCancelable(false);

        //加载扩展,修改颜色
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(this.getString(R.string.privacy_tips_party1));
        String party2 = this.getString(R.string.privacy_tips_party2);
        SpannableString secondPartSpannableString = new SpannableString(party2);
        int linkColor = getResources().getColor(R.color.colorAccent);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from being coloured or made
        // clickable.
        secondPartSpannableString.setSpan(new ForegroundColorSpan(linkColor), 0, party2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondPartSpannableString.setSpan(new PrivacyLinkSpan(), 0, party2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(secondPartSpannableString);

        spannableBuilder.append(this.getString(R.string.privacy_tips_party3));
        String party2_2 = this.getString(R.string.privacy_tips_party2_2);
        SpannableString secondPartSpannableString_2 = new SpannableString(party2_2);
        secondPartSpannableString_2.setSpan(new ForegroundColorSpan(linkColor), 0, party2_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondPartSpannableString_2.setSpan(new AgreementLinkSpan(), 0, party2_2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(secondPartSpannableString_2);
        spannableBuilder.append(this.getString(R.string.privacy_tips_party4));
        tText.setText(spannableBuilder);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and the links would be coloured but dead.
        tText.setMovementMethod(LinkMovementMethod.getInstance());

        fText.setOnClickListener(new PrivacyRefuseClickListener(this));
        howTogo.setOnClickListener(new PrivacyAgreeClickListener(this));
        // The dialog is created on every launch, but shown below only when consent is missing.
        this.privacyDialog = builder.create();

        //勾选是否同意协议
        SpannableStringBuilder spbp = new SpannableStringBuilder(this.getString(R.string.privacy_chk_party1));
        String party2p = this.getString(R.string.privacy_chk_party2);
        SpannableString secondPartspb = new SpannableString(party2p);
        secondPartspb.setSpan(new ForegroundColorSpan(linkColor), 0, party2p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondPartspb.setSpan(new PrivacyLinkSpan(), 0, party2p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spbp.append(secondPartspb);

        spbp.append(this.getString(R.string.privacy_chk_party3));
        String party3p = this.getString(R.string.privacy_chk_party4);
        SpannableString secondPartspb_2 = new SpannableString(party3p);
        secondPartspb_2.setSpan(new ForegroundColorSpan(linkColor), 0, party3p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondPartspb_2.setSpan(new AgreementLinkSpan(), 0, party3p.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spbp.append(secondPartspb_2);
        sreschk.setText(spbp);
        sreschk.setMovementMethod(LinkMovementMethod.getInstance());

        // Shown once all text and listeners are in place.
        if (!this.isPrivacyAccepted()) {
            privacyDialog.show();
        }
        // This is the same view as sreschk. The toggle listener gets both buttons so that checking
        // the box can change them.
        CheckBox lockStats1 = this.findViewById(R.id.dialog_info_privacy);
        lockStats1.setOnCheckedChangeListener(new ButtonToggleListener(btnContinue, btnExit));
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids
        // Android's leaked-window error.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 内部类，处理超链接和加亮区域
     */
    public final class PrivacyLinkSpan extends ClickableSpan {
        /**
         * Sets the highlight colour to transparent so the tapped link is not tinted. It then opens
         * PrivacyActivity with a Bundle under the "userBundle" extra that holds "title" and "url".
         */
        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
            Intent privicyIntent = new Intent(StartActivity.this, PrivacyActivity.class);
            Bundle userBundle = new Bundle();
            userBundle.putString("title", "\u9690\u79c1\u653f\u7b56");
            userBundle.putString("url", "http://mobile.learning.example/yinsi.html");
            privicyIntent.putExtra("userBundle", userBundle);
            StartActivity.this.startActivity(privicyIntent);
        }
    }

    /**
     * Same flow as PrivacyLinkSpan; only the title and url put in the Bundle differ.
     */
    public final class AgreementLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
            Intent privicyIntent = new Intent(StartActivity.this, PrivacyActivity.class);
            Bundle userBundle = new Bundle();
            userBundle.putString("title", "\u7528\u6237\u534f\u8bae");
            userBundle.putString("url", "http://mobile.learning.example/agreement.html");
            privicyIntent.putExtra("userBundle", userBundle);
            StartActivity.this.startActivity(privicyIntent);
        }
    }

}
