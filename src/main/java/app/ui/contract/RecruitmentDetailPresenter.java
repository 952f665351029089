/*
 * Binds PageView to RecruitmentDetailView and declares a method for a RecruitmentDetailPojo, plus
 * one pairing a boolean with a boxed Integer that can be null.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.RecruitmentDetailPojo;

public interface RecruitmentDetailPresenter extends PageView<RecruitmentDetailView> {

    void onRecruitmentDetail(RecruitmentDetailPojo detail);

    void onFavoriteChanged(boolean success, Integer actionResult);
}
