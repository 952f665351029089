/*
 * Builds a feed with three row kinds: a banner header at position 0, one row per news item, and a
 * footer at the end. The header is bound from homeData and the footer from footerState, both set
 * by outside code, while news rows read the news list shifted by one to make room for the header.
 * Clicks are handled by listener objects created on each bind, each given the holder and, for news
 * and banners, the data being shown.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BannerClickListener;
import app.ui.list.BannerViewHolder;
import app.ui.list.BusinessClickListener;
import app.ui.list.CertifyClickListener;
import app.ui.list.LoadMoreHolder;
import app.ui.list.NewsClickListener;
import app.ui.list.NewsViewHolder;
import app.ui.list.ActivityClickListener2;
import app.ui.list.StudyClickListener;
import app.util2.ImageLoader;
import app.util.AppUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ADInfo;
import vip.zhikujiaoyu.edu.entity.HomeNewsPojo;
import vip.zhikujiaoyu.edu.entity.NewsPojo;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int footerState;
    /**
     * Stays null until set; while it is null the header binds nothing and keeps whatever its views
     * already held.
     */
    public HomeNewsPojo homeData;
    public final List<NewsPojo.News> news = new ArrayList();

    @Override
    public int getItemCount() {
        // News count plus the header and the footer: 3 news items give 5 rows, and an empty list
        // still gives 2.
        return this.news.size() + 1 + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Position 0 is always the header; after that the last position is the footer, e.g.
        // position 4 of 5 rows, and everything in between is a news row.
        if (i == 0) {
            return 0;
        }
        return i + 1 == getItemCount() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
            // Subtracts the header row: position 1 reads news index 0.
            NewsPojo.News newsItem = this.news.get(i - 1);
            Intrinsics.checkNotNullParameter(newsItem, "message");
            ImageLoader.loadImageDefaults(ImageLoader.shared, newsViewHolder.context, newsItem.getImage(), newsViewHolder.iconView, 0.0f, 0, 24);
            newsViewHolder.titleView.setText(newsItem.getTitle());
            newsViewHolder.dateView.setText(newsItem.getDate());
            StringBuilder sb = new StringBuilder();
            List<NewsPojo.News.Category> category = newsItem.getCategory();
            // A null category list is treated as empty, which leaves the tag text blank.
            if (category == null) {
                category = (List) EmptyList.INSTANCE;
            }
            // Each name is followed by a space, so categories A and B show as "A B " with a
            // trailing space.
            for (NewsPojo.News.Category newsCategory : category) {
                sb.append(newsCategory.getName());
                sb.append(" ");
            }
            newsViewHolder.tagView.setText(sb);
            newsViewHolder.layout.setOnClickListener(new NewsClickListener(newsViewHolder, newsItem));
        } else if (viewHolder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) viewHolder;
            int state = this.footerState;
            View view = loadMoreHolder.itemView;
            Context context = loadMoreHolder.context;
            // The footer background is set on every bind, before the state is shown.
            view.setBackground(context.getDrawable(2131034368));
            loadMoreHolder.showState(state);
        } else if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            HomeNewsPojo homeNewsPojo = this.homeData;
            if (homeNewsPojo != null) {
                bannerViewHolder.functionStudy.setOnClickListener(new StudyClickListener(bannerViewHolder));
                bannerViewHolder.functionResource.setOnClickListener(new BusinessClickListener(bannerViewHolder));
                bannerViewHolder.functionActivity.setOnClickListener(new ActivityClickListener2(bannerViewHolder));
                bannerViewHolder.functionCertify.setOnClickListener(new CertifyClickListener(bannerViewHolder));
                // The cycling view gets the side images together with the holder's own listener,
                // and is then told to wheel.
                bannerViewHolder.imageCycle.setImages(homeNewsPojo.getSides(), bannerViewHolder.cycleListener);
                bannerViewHolder.imageCycle.setWheel(true);
                List<ADInfo> banners = homeNewsPojo.getBanners();
                if (banners == null) {
                    banners = (List) EmptyList.INSTANCE;
                }
                // Only the first banner's image is loaded, but its click listener receives the
                // whole banner list.
                boolean hasBanners = !banners.isEmpty();
                if (hasBanners) {
                    bannerViewHolder.bannerImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageDefaults(ImageLoader.shared, bannerViewHolder.context, banners.get(0).getImage(), bannerViewHolder.bannerImage, 0.0f, 0, 24);
                    bannerViewHolder.bannerImage.setOnClickListener(new BannerClickListener(bannerViewHolder, banners));
                    // Returning here skips the hide below.
                    return;
                }
                // Hiding the banner when the list is empty also clears a banner left visible by an
                // earlier bind of this header.
                bannerViewHolder.bannerImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(viewGroup, "parent");
        // Type 0 builds the header, 1 a news row and 2 the footer; any other value throws.
        if (i == 0) {
            View view = layoutInflater.inflate(R.layout.item_news_banner, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new BannerViewHolder(view);
        } else if (i == 1) {
            View view = layoutInflater.inflate(R.layout.item_news_list, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new NewsViewHolder(view);
        } else if (i == 2) {
            View view = layoutInflater.inflate(R.layout.item_list_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new LoadMoreHolder(view);
        } else {
            throw new RuntimeException(Intrinsics.stringPlus("no match type: ", Integer.valueOf(i)));
        }
    }
}
