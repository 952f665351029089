/*
 * Combines two response entities, one with basic data and one with filter data, into a single
 * splash entity. The codes decide the result's code, and the data is always a new SplashPojo. The
 * class holds no state, so the shared INSTANCE can be reused.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.BasicDataPojo;
import vip.zhikujiaoyu.edu.entity.FilterPojo;
import vip.zhikujiaoyu.edu.entity.SplashPojo;

/**
 * Merges the basic data and the filter responses into one splash entity.
 * Code -1 when either request failed, 111 when either answered with an error code.
 */
public final class SplashCombiner implements BiFunction {
    public static final SplashCombiner INSTANCE = new SplashCombiner();

    @Override
    public final Object apply(Object baseEntity, Object baseEntity2) {
        BaseEntity basicDataPojoBaseEntity = (BaseEntity) baseEntity;
        BaseEntity filterPojoBaseEntity = (BaseEntity) baseEntity2;
        Intrinsics.checkNotNullParameter(basicDataPojoBaseEntity, "basicDataPojoBaseEntity");
        Intrinsics.checkNotNullParameter(filterPojoBaseEntity, "filterPojoBaseEntity");
        BaseEntity entity = new BaseEntity<>();
        // Created in every case, so the result's data is never null; on error its basic and filter
        // fields are simply left unset.
        SplashPojo splashPojo = new SplashPojo();
        int result = 1;
        // -1 takes precedence over other error codes; for example, basic code -1 with filter code
        // 0 gives -1, not 111.
        if (basicDataPojoBaseEntity.getCode() != -1 && filterPojoBaseEntity.getCode() != -1) {
            if (basicDataPojoBaseEntity.getCode() == 1 && filterPojoBaseEntity.getCode() == 1) {
                // Either data object may still be null even when both codes are 1.
                BasicDataPojo basicData = (BasicDataPojo) basicDataPojoBaseEntity.getData();
                FilterPojo filter = (FilterPojo) filterPojoBaseEntity.getData();
                splashPojo.setBasic(basicData);
                splashPojo.setFilter(filter);
            } else {
                result = 111;
            }
        } else {
            result = -1;
        }
        // No message is set here, unlike the certify combiner.
        entity.setCode(result);
        entity.setData(splashPojo);
        return entity;
    }
}
