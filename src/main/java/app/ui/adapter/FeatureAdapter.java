/*
 * Shows feature entries as picture rows with a title, all of one view type built from
 * item_picture. Each bind loads the entry's picture through AppUtils.loadImage with a small
 * default image and a 30000 ms timeout. It also wires the root view to report the bound position
 * to the click listener given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.PictureHolder;
import app.ui.list.PositionClickListener2;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.FeaturePojo;
import com.bumptech.glide.RequestBuilder;

public final class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public List<FeaturePojo> features;
	public PictureHolder.ItemClickListener clickListener;

	public FeatureAdapter(PictureHolder.ItemClickListener clickListener) {
		this.clickListener = clickListener;
		features = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return features.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof PictureHolder) {
			PictureHolder pictureHolder = (PictureHolder) holder;
			FeaturePojo pojo = features.get(position);
			Context context = pictureHolder.rootView.getContext();
			String other = pojo.getPicture();
			((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", pictureHolder.pictureView, "image", context, other, R.drawable.default_small_image)).timeout(30000)).into(pictureHolder.pictureView);
			pictureHolder.titleView.setText(pojo.getTitle());
			// The position is captured at bind time. If items move, the row must be rebound for
			// the listener to report the current index.
			pictureHolder.rootView.setOnClickListener(new PositionClickListener2(pictureHolder, position));
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
		switch (viewType) {
			case 1:
				View view = inflater.inflate(R.layout.item_picture, parent, false);
				return new PictureHolder(view, clickListener);
		}
		// Reached for any view type other than 1, which getItemViewType never returns.
		throw new RuntimeException("no matches type: " + viewType);
	}
}
