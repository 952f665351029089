/*
 * Contact screen. onCreate sets the toolbar title, hides the subtitle, fills the contact text from
 * a format string that takes two values, and gives the QQ, WeChat and phone rows listeners that
 * copy or dial. The same literal values appear both in the format call and in the listeners, so
 * changing one contact value means editing both places.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.ContactCloseListener;
import app.ui.listener.ContactCopyQqListener;
import app.ui.listener.ContactDialListener;
import app.ui.listener.ContactWechatCopyListener;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ContactActivity extends BaseActivity {
    public static final ContactActivity DEFAULT_CODE = null;

    /**
     * Starts the screen from any Context. A null context throws before the Intent is built.
     */
    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ContactActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initToolbar(R.layout.layout_change_toolbar);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        TextView textView2 = findViewById(R.id.tv_subtitle);
        imageView.setOnClickListener(new ContactCloseListener(this));
        textView.setText(getString(R.string.contact_us));
        textView2.setVisibility(View.INVISIBLE);
        TextView textView3 = findViewById(R.id.tvCopyQQ);
        TextView textView4 = findViewById(R.id.tvCopyWx);
        TextView textView5 = findViewById(R.id.tvCopyPhone);
        ((TextView) findViewById(R.id.tvContactContent)).setText(getResources().getString(R.string.contact_details, "example_wechat", "100000000"));
        textView3.setOnClickListener(new ContactCopyQqListener(this, "100000000"));
        textView4.setOnClickListener(new ContactWechatCopyListener(this, "example_wechat"));
        textView5.setOnClickListener(new ContactDialListener(this, "00000000000"));
    }
}
