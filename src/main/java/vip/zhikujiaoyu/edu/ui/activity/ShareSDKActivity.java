/*
 * Shows a fixed, read-only list of the third-party SDKs the app uses, each with the purpose it
 * serves. onCreate sets up the toolbar (back button, title, hidden menu) and builds nine
 * name/purpose entries in memory. It hands them to a ShareAdapter on a vertical RecyclerView;
 * nothing is loaded or changed afterwards.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.listener.ShareSdkBackListener;
import app.ui.adapter.ShareAdapter;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ShareSDKPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ShareSDKActivity extends BaseActivity {
    public ShareAdapter shareSdkAdapter;
    public RecyclerView rvShareSdk;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427409);
        initToolbar(2131427623);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMenu = findViewById(R.id.tv_menu);
        // INVISIBLE hides the menu but keeps its layout space, unlike GONE.
        tvMenu.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(2131690192));
        ivBack.setOnClickListener(new ShareSdkBackListener(this));

        rvShareSdk = findViewById(R.id.rv_share_sdk);
        // Vertical and not reversed, so entries appear top to bottom in the order they are added
        // below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvShareSdk.setLayoutManager(linearLayoutManager);
        rvShareSdk.addItemDecoration(new ItemEdgeDecoration(false,getResources().getDimensionPixelSize(2131099740)));
        //创建数据
        ArrayList<ShareSDKPojo> list = new ArrayList<>();
        // Insertion order is display order; each entry pairs an SDK name with a usage text that is
        // shown exactly as written.
        list.add(new ShareSDKPojo("小米推送SDK","使用目的：推送信息"));
        list.add(new ShareSDKPojo("魅族推送SDK","使用目的：推送信息"));
        list.add(new ShareSDKPojo("华为推送SDK","使用目的：推送信息"));
        list.add(new ShareSDKPojo("VIVO推送SDK","使用目的：推送信息"));
        list.add(new ShareSDKPojo("OPPO推送SDK","使用目的：推送信息"));
        list.add(new ShareSDKPojo("友盟SDK","使用目的：推送信息和分享内容"));
        list.add(new ShareSDKPojo("七牛云SDK","使用目的：直播视频推送"));
        list.add(new ShareSDKPojo("微信Open SDK","使用目的：调起微信分享、支付"));
        list.add(new ShareSDKPojo("支付宝SDK","使用目的：调起支付"));
        //创建并设置Adapter
        shareSdkAdapter = new ShareAdapter(list);
        rvShareSdk.setAdapter(shareSdkAdapter);
    }

}
