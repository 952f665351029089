/*
 * Binds PageView to NewsListView; its one method pairs a boolean local flag with a HomeNewsPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.HomeNewsPojo;

public interface NewsListPresenter extends PageView<NewsListView> {

    void onHomeNews(boolean local, HomeNewsPojo homeNewsPojo);
}
