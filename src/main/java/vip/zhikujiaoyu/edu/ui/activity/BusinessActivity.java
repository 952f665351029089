/*
 * Shows the business screen: inflates its layout, titles the shared toolbar and wires the back
 * button.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.BusinessBackClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class BusinessActivity extends BaseActivity {
    public static final int RESULT_NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        initToolbar(R.layout.toolbar);

        ImageView backView = findViewById(R.id.iv_toolbar_back);
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        TextView textView = findViewById(R.id.tv_toolbar_text);
        // INVISIBLE hides the toolbar's right-hand text but, unlike GONE, keeps its space in the
        // layout.
        textView.setVisibility(View.INVISIBLE);


        titleView.setText(getString(R.string.business));
        backView.setOnClickListener(new BusinessBackClickListener(this));
    }
}
