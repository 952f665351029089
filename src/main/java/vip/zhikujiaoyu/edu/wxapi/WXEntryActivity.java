/*
 * Hosts the sharing SDK's callback screen, with all behavior inherited from WXCallbackActivity.
 */
package vip.zhikujiaoyu.edu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {

}
