/*
 * Holds region and account data, reading provinces on demand. When the provinces field is null,
 * getProvinces parses the JSON stored under key code10 in the default shared preferences of the
 * PreferenceStore's context. The PreferenceStore itself is created on the first getStorage call.
 */
package vip.zhikujiaoyu.edu.push;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.entity.Province;
import app.util2.PreferenceStore;

public class RegionRepository extends DataCache {
    public final Context context;

    public final Lazy storage;

    public final PreferenceStore getStorage() {
        return (PreferenceStore)storage.getValue();
    }

    public List<Province> provinces;
    public String token;
    public List<Item> examTypes;
    public String userId;
    public List<Item> smallSubjects;
    public String account;
    public List<Item> subjects;
    public List<Item> grades;

    public final List<Province> getProvinces() {
        // The parsed list is not kept in the field, so each call re-reads and re-parses while the
        // field is null; a missing key gives a null string, and Gson returns null for it.
        return provinces ==  null ? (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(getStorage().context).getString("code10", (String)null), new ProvinceListType().getType()) : provinces;
    }

    public final List<Province> getProvinceList() {
        return getProvinces();
    }

    public RegionRepository(Context context) {
        this.context = context;
        // Creates the preference store lazily on first use
        final class StorageFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new PreferenceStore(RegionRepository.this.context);
            }

            public StorageFactory() {
                super(0);
            }
        }
        // Kotlin's lazy is synchronized by default, so concurrent first callers share one
        // PreferenceStore.
        storage = LazyKt.lazy(new StorageFactory());
    }
}
