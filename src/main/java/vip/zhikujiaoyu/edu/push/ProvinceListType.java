/*
 * Captures List<? extends Province> as a runtime type for Gson deserialization.
 */
package vip.zhikujiaoyu.edu.push;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vip.zhikujiaoyu.edu.entity.Province;

public final class ProvinceListType extends TypeToken<List<? extends Province>> {
}
