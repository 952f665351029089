package app.core.main;

import java.util.List;

import app.util2.PreferenceStore;
import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.entity.Province;

/**
 * The basic lists as the splash screen stores them: each list is kept in memory and its JSON under
 * "code07" (subject), "code08" (grade), "code09" (examType), "code10" (province) and "code11"
 * (smallSubject). The app's one cache (App.getCache()) is of this type.
 */
public abstract class BasicDataCache {
    public List<Item> subject;
    public List<Item> examType;
    public List<Item> grade;
    public List<Province> province;
    public List<Item> smallSubject;

    public abstract PreferenceStore getStorage();
}
