// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize), not served: keeps the WeChat app id and secret set at start-up.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
