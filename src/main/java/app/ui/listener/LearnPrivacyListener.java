/*
 * Handles a file click from a course chapter row by opening the privacy screen for that file's
 * title and url.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;

import app.ui.list.CourseChapterViewHolder;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;
import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;

public final class LearnPrivacyListener implements CourseChapterViewHolder.FileClickListener {

  public final LearnActivity activity;

  public LearnPrivacyListener(LearnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFileClick(String title, String url) {
    Intent intent = new Intent(activity, PrivacyActivity.class);
    Bundle data = new Bundle();
    data.putString("title", title);
    data.putString("url", url);
    data.putBoolean("scanFile", true);
    // The values travel inside a Bundle under the "userBundle" extra, with scanFile set to true,
    // so the receiving screen must read them from that bundle and not from top-level extras.
    intent.putExtra("userBundle", data);
    activity.startActivity(intent);
  }
}
