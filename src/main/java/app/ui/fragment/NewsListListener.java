/*
 * Page callback for HomeFragment2's news list that feeds loaded pages into the fragment's
 * NewsAdapter and mirrors the paging state in the adapter's footer.
 */
package app.ui.fragment;

import java.util.List;

import app.ui.adapter.NewsAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.entity.NewsPojo;

/**
 * 新闻监听器
 */
public final class NewsListListener implements PageCallback<NewsPojo.News> {

    public final HomeFragment2 host;

    public NewsListListener(HomeFragment2 host) {
        this.host = host;
    }

    @Override
    public void onLoaded(List dataList) {
        NewsAdapter newsAdapter = this.host.newsAdapter;
        // 数据
        newsAdapter.news.addAll(dataList);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
    }

    @Override
    public void onStatus(int state) {
        NewsAdapter newsAdapter = this.host.newsAdapter;
        // 显示加载
        newsAdapter.footerState = state;
        newsAdapter.notifyDataSetChanged();
    }
}
