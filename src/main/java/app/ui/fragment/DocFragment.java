/*
 * Shows a list of documents passed in through the fragment arguments. It also listens for the
 * app's own download-finished broadcast for as long as the fragment exists. onCreate reads the
 * list and registers the receiver, onCreateView builds the adapter and fills it, and onDestroy
 * unregisters the receiver. When a list row asks to download, docCallback builds a
 * PermissionHelper and keeps it in downloader, so that onRequestPermissionsResult can pass the
 * permission results back to it.
 */
package app.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.LoadingFragment;
import app.ui.adapter.DocAdapter;
import app.ui.list.DownloadItemHolder;
import app.util2.PermissionHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.DocPojo;
import vip.zhikujiaoyu.edu.ui.fragment.DocBroadcastReceiver;

public final class DocFragment extends LoadingFragment {

  public static final int DEFAULT_STATE = 0;

  /**
   * Holds the list read in onCreate. After onCreate it is never null, because missing arguments
   * are replaced by an empty list.
   */
  public ArrayList<DocPojo> docList = new ArrayList<>();
  public BroadcastReceiver broadcastReceiver;

  public RelativeLayout rlEmpty;
  public DocAdapter adapter;
  /**
   * Stays null until the first download request from a row, and is replaced by a new helper on
   * each later request.
   */
  public PermissionHelper downloader;

  /**
   * Needs rlEmpty and adapter to be set already. An empty list changes nothing, so the empty view
   * keeps its layout visibility and the adapter keeps whatever items it held before.
   */
  public final void showDocs(@NonNull ArrayList<DocPojo> docList) {
    if (!docList.isEmpty()) {
      rlEmpty.setVisibility(View.GONE);
      adapter.docs.clear();
      adapter.docs.addAll(docList);
      adapter.listener = docCallback;
      adapter.notifyDataSetChanged();
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Covers both a fragment created without arguments and a bundle that lacks the "doc_info" key;
    // either case gives null here.
    docList = args == null ? null : args.getParcelableArrayList("doc_info");
    if (docList == null) {
      docList = new ArrayList<>();
    }
    // The receiver registered here is unregistered in onDestroy. Keep the two matched, because
    // unregistering a receiver that was never registered throws IllegalArgumentException.
    broadcastReceiver = new DocBroadcastReceiver(this);
    Context context = getAppContext();
    // Listens for the app's own "download finished" broadcast
    IntentFilter filter = new IntentFilter();
    // The package name and the suffix are joined with no separator, so a package "x.y" gives the
    // action "x.ydownload_finish".
    filter.addAction(context.getPackageName() + "download_finish");
    context.registerReceiver(broadcastReceiver, filter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(2131427454, container, false);
    rlEmpty = view.findViewById(R.id.rl_empty);
    RecyclerView rvDoc = view.findViewById(R.id.rv_doc);

    Context ctx = getContext();
    rvDoc.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
    rvDoc.setAdapter(adapter = new DocAdapter());
    // Must stay after the adapter and rlEmpty are assigned, because showDocs uses both.
    showDocs(docList);
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Context context = getAppContext();
    // Uses the same application context as the registration in onCreate, which is what
    // unregisterReceiver needs to find the receiver.
    context.unregisterReceiver(broadcastReceiver);
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // A permission result can arrive before any download was requested; in that case there is no
    // helper to pass it to.
    if (downloader != null) {
      downloader.handleFragmentResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Each call maps the storage-write permission to its explanation text. It replaces downloader
   * with a new helper so that the next onRequestPermissionsResult reaches this request.
   */
  public final DownloadItemHolder.DownloadCallback docCallback = new DownloadItemHolder.DownloadCallback() {
    @Override public void onPermissionGranted() {
      HashMap<String, String> permissions = new HashMap<>();
      permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
          getString(R.string.permission_write_external_storage));
      downloader = new PermissionHelper(DocFragment.this, new DocDownloadListener());
      downloader.requestFragmentPermissions(permissions);
    }
  };

  public final class DocDownloadListener implements PermissionHelper.PermissionCallback {

    public DocDownloadListener() {
    }

    @Override public void onPermissionDenied(int code) {
    }

    @Override public void onPermissionGranted(int code) {
    }
  }
}
