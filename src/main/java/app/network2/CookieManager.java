/*
 * OkHttp cookie jar backed by ApiClient.cookieStore, keyed by the exact request host. Saving drops
 * each stored cookie that matches an incoming one on name, domain and path, then appends all the
 * incoming ones. Loading returns the host's list, or an empty list. Both directions print a log
 * line with the host and the cookie count.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieManager implements CookieJar {
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Map<String, List<Cookie>> map = ApiClient.cookieStore;
        // The lookup is by exact host, so cookies saved for one host are not sent to its
        // subdomains.
        List<Cookie> list = map.get(url.host());
        String s = "===加载cookie:" + url.host() + '=' + (list == null ? 0 : list.size());
        System.out.println(s);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        String s = "===保存cookie:" + url.host() + '=' + cookies.size();
        System.out.println(s);
        Map<String, List<Cookie>> map = ApiClient.cookieStore;
        List<Cookie> list = map.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
        }
        for (Cookie cookie : cookies) {
            // For each incoming cookie the whole stored list is scanned; for example, a new
            // session cookie replaces the old one with the same name, domain and path, and other
            // cookies stay.
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
        }
        list.addAll(cookies);
        // Put back so that a list created for a host seen for the first time is stored.
        map.put(url.host(), list);
    }
}
