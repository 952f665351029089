/*
 * Binds PageView to BindView and declares an error method taking an int code and a message, plus
 * two methods receiving CertifyInfoPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;

public interface BindPresenter extends PageView<BindView> {

    void onBindError(int code, String msg);

    void onCertifyInfo(CertifyInfoPojo info);

    void onCertifySuccess(CertifyInfoPojo info);
}
