/*
 * Shows downloadable documents, one row per docs entry, with a button whose label says whether the
 * file is already in the download directory. On each bind, the file name is taken from the URL and
 * its existence is checked. That result goes to the click listener together with the name,
 * directory, holder and URL.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.DownloadItemHolder;
import app.ui.list.FileDeleteConfirmListener;

import app.util.AppUtils;

import app.util2.FileUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.DocPojo;

public final class DocAdapter extends RecyclerView.Adapter<DownloadItemHolder> {

  public List<DocPojo> docs = new ArrayList<>();

  public DownloadItemHolder.DownloadCallback listener;

  @Override
  public int getItemCount() {
    return docs.size();
  }

  @Override
  public void onBindViewHolder(DownloadItemHolder holder, int position) {
    DocPojo pojo = docs.get(position);
    holder.tvTitle.setText(pojo.getTitle());
    // Reset on every bind so a recycled row does not show a previous download's progress.
    holder.progressBar.setVisibility(View.INVISIBLE);

    String url = pojo.getUrl();
    // A null URL leaves the button's label and listener as the recycled holder already had them.
    if (url != null) {
      // file name
      String fileName = FileUtils.getFileNameFromUrl(url);
      String docDir = FileUtils.getDownloadDir();
      // Checked only at bind time. The listener keeps this result, so the row must be rebound
      // after a download or delete to show the change.
      boolean isExists = FileUtils.isFileExists(holder.context, fileName, docDir);
      // 判断文件存在与否，设置按钮内容
      if (isExists) {
        // 已下载
        holder.btDownload.setText(R.string.document_loaded);
      } else {
        // 未下载
        holder.btDownload.setText(R.string.document_to_download);
      }
      // 点击按钮
      holder.btDownload.setOnClickListener(
          new FileDeleteConfirmListener(fileName, docDir, isExists, holder, url)
      );
    }
  }

  @Override
  public DownloadItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
    switch (viewType) {
      case 1:
        View view = inflater.inflate(R.layout.item_download, parent, false);
        return new DownloadItemHolder(view, listener);
    }
    throw new RuntimeException("no matches type: " + viewType);
  }

  @Override
  public int getItemViewType(int position) {
    return 1;
  }

}
