package app;

import android.content.Context;

import vip.zhikujiaoyu.edu.push.RegionRepository;

/**
 * The app's one cache (App.getCache()) under the name the login screen uses: user id ("code01"),
 * account ("code05") and the basic lists.
 */
public final class UserCache extends RegionRepository {

    public UserCache(Context context) {
        super(context);
    }
}
