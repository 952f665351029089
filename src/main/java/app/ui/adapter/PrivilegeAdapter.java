/*
 * Shows privileges as rows of image, name and description. The constructor's type picks one of two
 * row layouts: 1 gives the certify layout and any other value gives the mine layout. There is no
 * getItemViewType override, so every row in one adapter uses the same layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ImageNameItemHolder;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.CertifyPrivilegePojo;
import com.bumptech.glide.RequestBuilder;

public final class PrivilegeAdapter
    extends RecyclerView.Adapter<ImageNameItemHolder> {

  public List<CertifyPrivilegePojo.Info.Privilege> privileges;
  public final int type;

  /**
   * Fixed for the adapter's lifetime; changing the layout needs a new adapter.
   */
  public PrivilegeAdapter(int type) {
    this.type = type;
    privileges = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return privileges.size();
  }

  @Override
  public void onBindViewHolder(ImageNameItemHolder holder, int position) {
    CertifyPrivilegePojo.Info.Privilege privilege = privileges.get(position);
    Context context = holder.context;
    ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(
        context, "context",
        holder.ivImage, "image",
        context, privilege.getPicture(), R.drawable.default_small_image
    ))
        .timeout(30000))
        .into(holder.ivImage);
    holder.tvName.setText(privilege.getName());
    holder.tvDesc.setText(privilege.getDes());
  }

  @Override
  public ImageNameItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (type == 1) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_privilege4_certify, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_privilege4_mine, parent, false);

    }
    return new ImageNameItemHolder(view);
  }

}
