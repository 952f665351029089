/*
 * First step of password recovery. The screen shows the toolbar with the same title string as the
 * reset and code screens and hides the right-hand toolbar view. It passes the mobile field to
 * RetrieveClickListener together with this activity for the next step.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.RetrieveBackListener;
import app.ui.listener.RetrieveClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 忘记密码
public final class RetrieveActivity extends BaseActivity {
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427404);
        initToolbar(2131427623);

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        TextView rightView = findViewById(2131231806);

        rightView.setVisibility(View.INVISIBLE);
        backView.setOnClickListener(new RetrieveBackListener(this));
        titleView.setText(getString(2131689918));

        EditText etMobile = findViewById(R.id.et_mobile);
        Button nextButton = findViewById(R.id.bt_next);

        // This screen has no presenter. Whatever validation and navigation follow the click happen
        // outside this class.
        nextButton.setOnClickListener(new RetrieveClickListener(etMobile, this));
    }
}
