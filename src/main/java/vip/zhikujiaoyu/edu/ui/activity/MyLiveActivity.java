/*
 * Shows a toolbar screen whose content is a single LiveFragment added to the container view; this
 * activity has no presenter or list of its own.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.fragment.LiveFragment;
import app.ui.listener.MyLiveCloseListener;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class MyLiveActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427389);
        initToolbar(2131427623);
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView2 = findViewById(R.id.tv_center);
        ((TextView) findViewById(R.id.tv_right_txt)).setText("");
        textView2.setText(2131689887);
        // The back image's listener wraps this activity.
        imageView.setOnClickListener(new MyLiveCloseListener(this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // commit schedules the add, so LiveFragment is attached after onCreate returns rather than
        // immediately.
        transaction.add(R.id.container, new LiveFragment());
        transaction.commit();
    }
}
