/*
 * Binds PageView to NewsDetailView and accepts one NewsPojo.News item.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.NewsPojo;

public interface NewsDetailPresenter extends PageView<NewsDetailView> {

    void onNewsDetail(NewsPojo.News news);
}
