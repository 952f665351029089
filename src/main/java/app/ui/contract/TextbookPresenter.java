/*
 * Binds PageView to TextbookView and accepts one TextbookPojo through its method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.TextbookPojo;

public interface TextbookPresenter extends PageView<TextbookView> {

    void onTextbookDetail(TextbookPojo detail);
}
