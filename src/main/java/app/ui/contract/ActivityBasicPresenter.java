/*
 * Binds PageView to ActivityBasicView and declares two void methods: one takes nothing, the other
 * takes an ActivityBasicPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.ActivityBasicPojo;

public interface ActivityBasicPresenter extends PageView<ActivityBasicView> {

    void onBasicEmpty();

    void onBasicDetail(ActivityBasicPojo detail);
}
