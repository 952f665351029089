/*
 * Subclassing TypeToken keeps List<? extends Item> at runtime for Gson deserialization.
 */
package vip.zhikujiaoyu.edu.push;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vip.zhikujiaoyu.edu.entity.Item;

public final class ItemListTypeD extends TypeToken<List<? extends Item>> {
}
