// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), not served: the WeChat callback
// screen. Nothing here takes WeChat's answer, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
