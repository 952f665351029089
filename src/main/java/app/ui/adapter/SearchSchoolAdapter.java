/*
 * Shows paged school search results as one title row per item. The item model's companion diff
 * callback decides which rows change when new data arrives. onCreateViewHolder builds the row
 * binding by hand from item_search. Each bind sets the title and a click listener carrying the
 * holder, whose callback is the one passed to the constructor, and the item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo;

public final class SearchSchoolAdapter
        extends PagingDataAdapter<SearchSchoolPojo.SearchItemModel, RecyclerView.ViewHolder> {

  public OnSearchItemClickListener listener;

  public SearchSchoolAdapter(OnSearchItemClickListener callback) {
    super(SearchSchoolPojo.SearchItemModel.Companion.getDiffCallback());
    listener = callback;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // PagingDataAdapter.getItem returns null for placeholder rows. A null model clears the title,
    // and the listener is still created with null.
    SearchSchoolPojo.SearchItemModel model = (SearchSchoolPojo.SearchItemModel) this.getItem(position);
    SearchViewHolder searchHolder = (SearchViewHolder) holder;
    searchHolder.binding.titleView.setText(model == null ? null : model.getName());
    searchHolder.binding.root.setOnClickListener(new SearchResultClickListener(searchHolder, model));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_search, parent, false);

    TextView titleView = view.findViewById(R.id.tv_title);
    // Fails early with the resource name when the layout lacks the title view, instead of a later
    // null dereference.
    if (titleView == null) {
      throw new NullPointerException(
              "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
    }
    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    ItemBinding binding = new ItemBinding((RelativeLayout) view, titleView);
    return new SearchViewHolder(binding, listener);
  }

  public static final class SearchViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;
    public OnSearchItemClickListener callback;

    public SearchViewHolder(ItemBinding binding, OnSearchItemClickListener callback) {
      super(binding.root);
      this.binding = binding;
      this.callback = callback;
    }

  }

  // callback
  public interface OnSearchItemClickListener {
    /**
     * Called with the search item of the tapped row.
     */
    void onItemClick(SearchSchoolPojo.SearchItemModel item);
  }

}
