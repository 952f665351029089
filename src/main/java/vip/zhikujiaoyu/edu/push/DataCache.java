package vip.zhikujiaoyu.edu.push;

import java.util.List;

import app.core.main.BasicDataCache;
import app.util2.PreferenceStore;
import vip.zhikujiaoyu.edu.entity.Item;

/**
 * The filter screens' view of the app's cache: level 1 is the exam types ("code09"), level 2 the
 * grades ("code08"), level 3 the subjects ("code07") and the special level 3 list "code11".
 */
public abstract class DataCache extends BasicDataCache {
    public List<Item> level1Items;
    public List<Item> level2Items;
    public List<Item> level3Items;
    public List<Item> level3SpecialItems;

    public final PreferenceStore getStore() {
        return getStorage();
    }
}
