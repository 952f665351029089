/*
 * Turns a server BaseEntity into a new BaseEntity with a normalized code and data, wrapped in a
 * one-item Observable so it can be used with flatMap. The shared INSTANCE holds no state.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.BaseEntity;

public final class ResponseMapper implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Object apply(Object response) {
        BaseEntity result;
        BaseEntity send = (BaseEntity) response;
        // 按返回码与提示信息转换为统一的结果码和数据
        switch (send.getCode()) {
        case 0:
            // Intrinsics.areEqual accepts null, so a null message falls through to the 111 branch
            // instead of throwing.
            if (Intrinsics.areEqual(send.getMessage(), "请先去创建简历！")) {
                result = new BaseEntity();
                result.setCode(1);
                result.setMessage(send.getMessage());
                result.setData(21);
            } else if (Intrinsics.areEqual(send.getMessage(), "您处于签约状态，无法投递！")) {
                result = new BaseEntity();
                result.setCode(1);
                result.setMessage(send.getMessage());
                result.setData(22);
            } else {
                result = new BaseEntity();
                result.setCode(111);
                result.setMessage(send.getMessage());
                result.setData(null);
            }
            break;
        case 1:
            result = new BaseEntity();
            result.setCode(1);
            result.setMessage(send.getMessage());
            result.setData(23);
            break;
        default:
            result = new BaseEntity();
            result.setCode(send.getCode());
            result.setMessage(send.getMessage());
            result.setData(null);
        }

        return Observable.just(result);
    }
}
