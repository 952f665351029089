/*
 * Shows the contract-certification start screen. The static start method launches it, and onCreate
 * sets the layout and toolbar, writes the titles and attaches a listener to each clickable view,
 * passing this activity to each listener. The activity keeps no state of its own beyond its views.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listener.CertifyFormListener;
import app.ui.listener.CertifyRecordClickListener;
import app.ui.listener.CertifyStartBackListener;
import app.ui.listener.SignContractClickListener;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class CertifyStartActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Starts the screen from any Context. A null context fails the Kotlin null check and throws
     * before an Intent is built.
     */
    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, CertifyStartActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certify_start);
        initToolbar(R.layout.layout_certify_start_title_bar);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        // This text view is looked up by its raw resource number. It gets a fixed label and the
        // listener for the record list.
        TextView textView2 = findViewById(2131231805);
        textView.setText(getString(R.string.contract_certification));
        imageView.setOnClickListener(new CertifyStartBackListener(this));
        textView2.setText("\u7b7e\u7ea6\u8bb0\u5f55");
        textView2.setOnClickListener(new CertifyRecordClickListener(this));
        ((ConstraintLayout) findViewById(R.id.cl_signed)).setOnClickListener(new CertifyFormListener(this));
        ((ConstraintLayout) findViewById(R.id.cl_sign)).setOnClickListener(new SignContractClickListener(this));
    }
}
