/*
 * Binds PageView to AddressEditView and declares three void methods, one of them receiving a
 * MeInfoPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.MeInfoPojo;

public interface AddressEditPresenter extends PageView<AddressEditView> {

    /**
     * The arguments come as idCard then name, and both are plain strings, so swapped arguments
     * still compile.
     */
    void saveDraft(String idCard, String name);

    void finishEdit();

    void onMeInfo(MeInfoPojo info);
}
