/*
 * Zips a basic-resume response and a resume-form response into one ResumeInfo response that holds
 * both bodies side by side.
 */
package app.presenter;

import io.reactivex.functions.BiFunction;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.ResumeBasic;
import vip.zhikujiaoyu.edu.entity.ResumeForm;
import vip.zhikujiaoyu.edu.entity.ResumeInfo;

/*
 * Combines the basic and form responses into one resume result:
 * -1 if either request failed, 1 if both succeeded, 111 otherwise.
 */
public final class ResumeMerger implements BiFunction<BaseEntity<ResumeBasic>, BaseEntity<ResumeForm>, BaseEntity<ResumeInfo>> {

    public static final ResumeMerger INSTANCE = new ResumeMerger();

    @Override
    public final BaseEntity<ResumeInfo> apply(BaseEntity<ResumeBasic> t1, BaseEntity<ResumeForm> t2) {
        BaseEntity<ResumeInfo> result = new BaseEntity<>();
        // Examples: codes (1, 1) give 1 with data; (-1, 1) give -1; (0, 1) give 111 and leave the
        // data unset.
        int resultCode = 111;
        if (t1.getCode() == -1 || t2.getCode() == -1) {
            resultCode = t1.getCode() == -1 ? -1 : (t2.getCode() == -1 ? -1 : 111);
        } else if (t1.getCode() == 1 && t2.getCode() == 1) {
            // Bodies are not null-checked here, so code 1 with a null body still yields code 1 and
            // a ResumeInfo holding null.
            ResumeInfo resumeInfo = new ResumeInfo();
            resumeInfo.setBasic(t1.getData());
            resumeInfo.setForm(t2.getData());

            result.setData(resumeInfo);
            resultCode = 1;
        }
        result.setCode(resultCode);
        return result;
    }
}
