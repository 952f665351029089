/*
 * Handles the register button. It reads the account, password and confirmation text. Once the
 * account and password pass the AppUtils checks, it hashes the password to lowercase hex and
 * passes all three raw strings to the presenter. If either check fails, the click does nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;

/**
 * 注册账号提交的点击事件
 */
public final class RegisterSubmitClickListener implements View.OnClickListener {
    public final EditText accountField;
    public final EditText passwordField;
    public final EditText confirmField;
    public final RegisterActivity activity;

    public RegisterSubmitClickListener(EditText accountField, EditText passwordField, EditText confirmField,
                                RegisterActivity activity) {
        this.accountField = accountField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String account = accountField.getText().toString();
        String password = passwordField.getText().toString();
        String confirm = confirmField.getText().toString();
        // The confirmation field is not compared here; it goes to the presenter as typed.
        if (AppUtils.checkAccount(account) && AppUtils.checkPassword(password)) {
            // 计算密码的 MD5 十六进制串，结果只用于拼接下面的文本
            String md5;
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
                byte[] digest = instance.digest(bytes);
                StringBuffer buffer = new StringBuffer();
                int i = 0;
                int length = digest.length;
                while (i < length) {
                    byte value = digest[i];
                    i++;
                    // Masking with 0xff turns the signed byte into 0..255. For example, byte -1
                    // gives 255, which is "ff". Byte 10 gives "a", which is padded below to "0a".
                    String hex = Integer.toHexString(value & 0xff);
                    if (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    buffer.append(hex);
                }
                // MD5 yields 16 bytes, so this string is 32 hex characters.
                md5 = buffer.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If MD5 is unavailable, the hash becomes empty and the presenter call below still
                // runs.
                md5 = "";
            }
            String message = "====\u90fd\u6b63\u786e" + md5;
            activity.presenter.showExamInfo(account, password, confirm);
        }
    }
}
