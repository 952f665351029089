/*
 * Binds PageView to ArticleView without declaring any additional methods.
 */
package app.ui.contract;

import app.base.PageView;

public interface ArticlePresenter extends PageView<ArticleView> {

}
