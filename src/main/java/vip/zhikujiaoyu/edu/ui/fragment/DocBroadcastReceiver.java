/*
 * Refreshes a DocFragment's list whenever a broadcast arrives by telling the fragment's adapter
 * that all of its data changed.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.DocFragment;

public final class DocBroadcastReceiver extends BroadcastReceiver {
  public final DocFragment fragment;

  public DocBroadcastReceiver(DocFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // 收到广播后刷新列表
    RecyclerView.Adapter<?> adapter = fragment.adapter;
    // The adapter is read with no null check, so it must be set before any broadcast arrives.
    adapter.notifyDataSetChanged();
  }
}
