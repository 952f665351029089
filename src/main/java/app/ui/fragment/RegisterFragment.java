/*
 * Registration form fragment. onCreateView binds the name, phone, code and ID number inputs plus
 * the resend label and submit button. It wires the label to CertifyCodeListener and the button to
 * CertifySubmitListener. The resend countdown is a CountdownTask created in onCreate that lowers
 * secondsLeft and writes to resendText, so it may run only after onCreateView has bound that view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.R;

public final class RegisterFragment extends LoadingFragment {

    /**
     * The tag is the simple class name, RegisterFragment.
     */
    public static final String TAG = RegisterFragment.class.getSimpleName();

    /**
     * Seconds remaining on the resend countdown, starting at 60; CountdownTask lowers it by one
     * per tick and never resets it.
     */
    public int secondsLeft = 60;
    public Runnable countdownTask;

    /**
     * 姓名 输入框
     */
    public EditText nameEdit;
    /**
     * 电话号码 输入框
     */
    public EditText phoneEdit;
    /**
     * 验证码 输入框
     */
    public EditText codeEdit;
    /**
     * 身份证号码 输入框
     */
    public EditText idNumberEdit;

    /**
     * 秒数
     */
    public TextView resendText;
    /**
     * 提交
     */
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The task is built once per fragment instance, before any view exists.
        countdownTask = new CountdownTask(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ac_register_fragment, container, false);
        // 绑定控件
        nameEdit = view.findViewById(R.id.et_name);
        phoneEdit = view.findViewById(R.id.et_telephone);
        codeEdit = view.findViewById(R.id.et_code);
        idNumberEdit = view.findViewById(R.id.et_id_number);
        resendText = view.findViewById(R.id.tv_resend);
        submitButton = view.findViewById(R.id.bt_submit);
        resendText.setOnClickListener(new CertifyCodeListener(this));
        submitButton.setOnClickListener(new CertifySubmitListener(this));
        return view;
    }
}
