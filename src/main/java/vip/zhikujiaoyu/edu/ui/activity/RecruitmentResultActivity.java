/*
 * Shows the result of a job application. onCreate reads the boolean "is_success" extra, sets the
 * toolbar title and back handler, and hides the right-hand toolbar view. It then picks one image
 * and one message for either success or failure.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.RecruitmentBackClickListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

// 简历投递结果
public final class RecruitmentResultActivity extends BaseActivity {
    public static final int defaultCode = 0;

    /**
     * Read from the "is_success" extra. It defaults to false when the extra is missing, so the
     * failure image and text are shown.
     */
    public boolean success;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);
        initToolbar(2131427623);

        Intent intent = getIntent();
        success = intent.getBooleanExtra("is_success", false);

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        backView.setOnClickListener(new RecruitmentBackClickListener(this));
        titleView.setText(getString(2131690122));

        View favoriteView = findViewById(2131231806);
        favoriteView.setVisibility(View.INVISIBLE);

        // Both branches set the same image view and text view, so exactly one image-and-message
        // pair is displayed.
        if (success) {
            ImageView imageView = findViewById(R.id.iv_image);
            imageView.setImageDrawable(getDrawable(2131165397));

            TextView infoView = findViewById(R.id.tv_info);
            infoView.setText(getString(2131690123));
        } else {
            TextView infoView = findViewById(R.id.tv_info);
            infoView.setText(getString(2131690119));

            ImageView imageView = findViewById(R.id.iv_image);
            imageView.setImageDrawable(getDrawable(2131165396));
        }
    }
}
