/*
 * Declares a method receiving a PagedListController of NewsPojo.News items, and an argument-free
 * showEmptyNews.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.NewsPojo;

public interface NewsListView extends EmptyMarker {

    void showNewsList(PagedListController<NewsPojo.News> controller);

    void showEmptyNews();
}
