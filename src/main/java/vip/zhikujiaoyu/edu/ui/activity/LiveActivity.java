/*
 * Runs a live-lesson screen. It reads the live id and course id from the launching intent, asks
 * the presenter for the room, and switches between a waiting panel, live playback and an
 * ended/replay panel according to the live status it gets back. onCreate wires the views, a tab
 * pager and a FontController that owns the video view and its controls. The presenter callbacks
 * onLiveUpdated and onLiveDetail fill the chat, lesson and document pages, store the stream,
 * replay and learned-time values, and then go through updateWaitTime to updateStatus. Playback
 * passes from openStream, which may ask about resuming, into playVideo; releasePlayer saves
 * progress and stops the player on error and on destroy.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLBaseVideoView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.ui.listener.LiveCloseListener;
import app.ui.listener.LiveDialogNoopListener;
import app.ui.listener.LiveOrderPlayListener;
import app.ui.listener.LiveOrientationListener;
import app.ui.listener.LiveRefreshListener;
import app.ui.listener.LiveStatusListener;
import app.ui.listener.LiveLeaveDialogListener;
import app.ui.listener.LiveDialogClickListener;
import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.contract.LiveRoomPresenter;
import app.ui.contract.LiveRoomView;
import app.ui.fragment.DocFragment;
import app.ui.fragment.LessonListFragment;
import app.ui.fragment.SendTextFragment;
import app.presenter.LivePresenter;
import app.util.AppUtils;
import app.util2.FontController;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.DocPojo;
import vip.zhikujiaoyu.edu.entity.LessonPojo;
import vip.zhikujiaoyu.edu.entity.LivePojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Receives the room callbacks of LiveRoomPresenter and also serves as its own loading view and
 * context for the presenter.
 */
public final class LiveActivity extends BaseActivity implements LiveRoomPresenter {

  public static final LiveActivity Companion = null;
  public TextView tvReview;
  public TextView tvWaitTime;
  public TextView tvWaitTips;
  public RelativeLayout playZone;
  /**
   * Labels for pager positions 0, 1 and 2 in that order (chat, course, document); onLiveUpdated
   * reapplies them to the tabs.
   */
  public String[] tabTitles;
  public TextView tvRefresh;
  public LivePagerAdapter pagerAdapter;
  public FontController playerHelper;
  /**
   * The three page references stay null until the pager instantiates each page, so every user
   * checks for null first.
   */
  public SendTextFragment chatFragment;
  public DocFragment docFragment;
  public LessonListFragment lessonFragment;
  public String liveId;
  public String ocId;
  /**
   * Live stream address, used when the status is 1.
   */
  public String url;
  /**
   * Replay address; hasReviewUrl decides from it whether a replay can start.
   */
  public String reviewUrl;
  /**
   * Saved progress as a numeric string in milliseconds; onLiveInfo divides it by 1000 before
   * playing.
   */
  public String learnedTime;
  /**
   * Must be set through setPresenter before onCreate calls showLiveUrl on it.
   */
  public LiveRoomView presenter;
  public TabLayout tlTab;
  public ViewPager vpContent;
  public ImageView ivBack;
  public RelativeLayout rlStatusEnd;
  public RelativeLayout rlStatusWait;

  /**
   * Launch helper; the extra keys "live_id" and "oc_id" are the ones onCreate reads back.
   */
  public static final void start(Context context, String liveId, String ocId) {
    Intent intent = new Intent(context, LiveActivity.class);
    intent.putExtra("live_id", liveId);
    intent.putExtra("oc_id", ocId);
    // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Fills the wait label with the start date and time, then lets the live status value choose
   * which panel is shown.
   */
  public final void updateWaitTime(LivePojo pojo) {
    TextView tvWaitTime = this.tvWaitTime;
    tvWaitTime.setText(getResources().getString(2131689897, pojo.getStartDate(), pojo.getStartTime()));
    int i = pojo.getLiveStatus();
    pojo.getStatus();
    updateStatus(i);
  }

  /**
   * True only when the replay address is non-null and has at least one non-whitespace character.
   */
  public final boolean hasReviewUrl() {
    String str = this.reviewUrl;
    return !(str == null || StringsKt.isBlank(str));
  }

  /**
   * Prepares the helper and the video view for one source. For live streams it hides pause, skip,
   * seek bar and time labels, because a live stream has no timeline to control. The options must
   * be set on the video view before setVideoPath hands it the address.
   */
  public final void playVideo(boolean isLive, String url, long position) {
    FontController helper = this.playerHelper;
    helper.isLive = isLive;
    helper.debuggable = AppUtils.isDebuggable(helper.activity);
    // position is in seconds here; the cast to int keeps it in the helper as the replay start
    // point.
    helper.startPosition = (int) position;
    if (helper.isLive) {
      ImageView imageView = helper.getLoadingView();
      imageView.setVisibility(View.GONE);
      ImageButton imageButton = helper.getPause();
      imageButton.setVisibility(View.GONE);
      View view = helper.getForward();
      view.setVisibility(View.GONE);
      View view2 = helper.getBackward();
      view2.setVisibility(View.GONE);
      SeekBar seekBar = helper.getSeekProgress();
      seekBar.setVisibility(View.INVISIBLE);
      TextView textView = helper.getCurrentTime();
      textView.setVisibility(View.INVISIBLE);
      TextView textView2 = helper.getDot();
      textView2.setVisibility(View.INVISIBLE);
      TextView textView3 = helper.getTotalTime();
      textView3.setVisibility(View.INVISIBLE);
    }
    boolean b = helper.isLive;
    int seekToSec = helper.startPosition;
    AVOptions aVOptions = new AVOptions();
    aVOptions.setInteger("timeout", 20000);
    // The live flag is 1 for a live stream and 0 for a replay; log level is 5 only when the app is
    // debuggable.
    aVOptions.setInteger("live-streaming", b ? 1 : 0);
    aVOptions.setInteger("mediacodec", 0);
    aVOptions.setInteger("log-level", helper.debuggable ? 5 : 0);
    // Live streams ignore any start position. For a replay, seconds become milliseconds: a start
    // of 95 gives 95000.
    if (!b) {
      aVOptions.setInteger("start-position", seekToSec * 1000);
    }
    PLVideoTextureView pLVideoTextureView = helper.videoView;
    pLVideoTextureView.setAVOptions(aVOptions);
    FontController helper2 = this.playerHelper;
    helper2.setVideoPath(url);
  }

  /**
   * Picks how playback starts. Live always starts at 0. A replay with duration -1 or 0 starts from
   * the beginning at once. Any other duration defers playback to the two dialog listeners, which
   * receive the address (and one of them the duration), so nothing plays until the user answers.
   */
  public final void openStream(boolean isLive, String url, long duration) {
    if (isLive) {
      playVideo(true, url, 0L);
    } else if (duration == -1L || duration == 0L) {
      playVideo(false, url, 0L);
    } else {
      // Ask whether to continue from the saved position or start over
      AppUtils.showTwoButtonDialog(this, new LiveLeaveDialogListener(this, url, duration), new LiveDialogClickListener(this, url));
    }
  }

  @Override
  public void onLiveInfo(LivePojo pojo) {
    this.reviewUrl = pojo.getReviewUrl();
    if (hasReviewUrl()) {
      RelativeLayout relativeLayout = this.rlStatusEnd;
      relativeLayout.setVisibility(View.GONE);
      String str = this.learnedTime;
      boolean empty = (str == null || StringsKt.isBlank(str));
      String str2 = this.reviewUrl;
      int i = 0;
      // A blank or null learned time leaves i at 0, so openStream plays from the start without the
      // dialog. A non-numeric value makes parseInt throw NumberFormatException.
      if (!empty && this.learnedTime != null) {
        i = Integer.parseInt(this.learnedTime);
      }
      // Integer division turns milliseconds into whole seconds: "95000" gives 95, and 1999 gives
      // 1.
      openStream(false, str2, i / 1000L);
      return;
    }
    ToastHelper.INSTANCE.showResource(2131689894);
  }

  /**
   * Stops playback for good. When a course id exists it first reports the current position through
   * the presenter. Afterwards it drops every pending message on the helper's handler so no queued
   * player work runs after the stop.
   */
  public final void releasePlayer() {
    if (this.ocId != null) {
      FontController helper = this.playerHelper;
      PLVideoTextureView pLVideoTextureView = helper.videoView;
      // Progress is only saved after more than 30 seconds of playback
      if (pLVideoTextureView.getCurrentPosition() > 30000L) {
        LiveRoomView presenter = this.presenter;
        String str = this.ocId;
        FontController helper2 = this.playerHelper;
        PLVideoTextureView pLVideoTextureView2 = helper2.videoView;
        presenter.showLiveProgress(str, pLVideoTextureView2.getCurrentPosition());
      }
    }
    FontController helper3 = this.playerHelper;
    PLBaseVideoView baseVideoView = helper3.videoView;
    baseVideoView.stopPlayback();
    FontController helper4 = this.playerHelper;
    Handler handler = helper4.handler;
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Maps a live status to panels. -1 shows the end panel and attaches LiveCloseListener to the
   * review label. 0 shows the waiting panel with its tip text. 1 hides both panels and opens the
   * live stream from url. Any other value shows the end panel with the review label hidden. Status
   * -1 does not change the review label's visibility.
   */
  public final void updateStatus(int status) {
    if (status == -1) {
      RelativeLayout relativeLayout = this.rlStatusWait;
      relativeLayout.setVisibility(View.GONE);
      RelativeLayout relativeLayout2 = this.rlStatusEnd;
      relativeLayout2.setVisibility(View.VISIBLE);
      TextView textView = this.tvReview;
      textView.setOnClickListener(new LiveCloseListener(this));
    } else if (status != 0) {
      if (status != 1) {
        RelativeLayout relativeLayout3 = this.rlStatusWait;
        relativeLayout3.setVisibility(View.GONE);
        RelativeLayout relativeLayout4 = this.rlStatusEnd;
        relativeLayout4.setVisibility(View.VISIBLE);
        TextView textView2 = this.tvReview;
        textView2.setVisibility(View.GONE);
      } else {
        RelativeLayout relativeLayout5 = this.rlStatusWait;
        relativeLayout5.setVisibility(View.GONE);
        RelativeLayout relativeLayout6 = this.rlStatusEnd;
        relativeLayout6.setVisibility(View.GONE);
        openStream(true, this.url, 0L);
      }
    } else {
      RelativeLayout relativeLayout7 = this.rlStatusWait;
      relativeLayout7.setVisibility(View.VISIBLE);
      RelativeLayout relativeLayout8 = this.rlStatusEnd;
      relativeLayout8.setVisibility(View.GONE);
      TextView textView3 = this.tvWaitTips;
      textView3.setText(getResources().getString(2131689895));
    }
  }

  @Override
  public void onPlayStateChanged(boolean error) {
    if (error) {
      releasePlayer();
      FontController helper = this.playerHelper;
      View view = helper.getBufferingView();
      view.setVisibility(View.INVISIBLE);
      AlertDialog.Builder aVar = new AlertDialog.Builder(this, 2131755009);
      String string = getString(2131689687);
      aVar.setTitle(string);
      String string2 = getString(2131689893);
      aVar.setMessage(string2);
      String string3 = getString(2131689663);
      LiveDialogNoopListener noopListener = LiveDialogNoopListener.instance;
      AlertDialog.Builder bVar = aVar;
      bVar.setPositiveButton(string3, noopListener);
      AlertDialog dialog = aVar.create();
      dialog.show();
      // Buttons are looked up only after show(), because the dialog builds its buttons when shown.
      // -2, -1 and -3 are the negative, positive and neutral buttons, all given the same color.
      dialog.getButton(-2).setTextColor(ContextCompat.getColor(this, 2131034149));
      dialog.getButton(-1).setTextColor(ContextCompat.getColor(this, 2131034149));
      dialog.getButton(-3).setTextColor(ContextCompat.getColor(this, 2131034149));
      updateStatus(-1);
    }
  }

  @Override
  public void onMuteChanged(boolean mute) {
    SendTextFragment sendTextFragment = this.chatFragment;
    if (sendTextFragment != null) {
      Button button = sendTextFragment.sendButton;
      button.setEnabled(true);
      if (mute) {
        ToastHelper.INSTANCE.showResource(2131689886);
        EditText editText = sendTextFragment.contentInput;
        editText.setText("");
      } else {
        ToastHelper.INSTANCE.showResource(2131689884);
      }
    }
  }

  @Override
  public void onLiveDetail(LivePojo pojo) {
    LessonListFragment lessonFragment = this.lessonFragment;
    if (lessonFragment != null) {
      ArrayList<LessonPojo> lessons = pojo.getLessons();
      lessonFragment.setLessons(lessons == null ? new ArrayList<>() : lessons);
    }
    // The document list holds one entry only when both the name and the address are non-blank. It
    // is passed to showDocs even when empty, so an old entry is replaced.
    ArrayList<DocPojo> arrayList = new ArrayList<>();
    String docName = pojo.getDocName();
    boolean z = true;
    if (!(docName == null || StringsKt.isBlank(docName))) {
      String docUrl = pojo.getDocUrl();
      if (!(docUrl == null || StringsKt.isBlank(docUrl))) {
        z = false;
      }
      if (!z) {
        arrayList.add(new DocPojo(pojo.getDocName(), pojo.getDocUrl()));
      }
    }
    DocFragment docFragment = this.docFragment;
    if (docFragment != null) {
      docFragment.showDocs(arrayList);
    }
    // These values must be stored before updateWaitTime, because status 1 reads url right away.
    this.url = pojo.getUrl();
    this.reviewUrl = pojo.getReviewUrl();
    this.learnedTime = pojo.getLearnedTime();
    updateWaitTime(pojo);
  }

  @Override
  public void setPresenter(LiveRoomView presenter) {
    this.presenter = (LiveRoomView) presenter;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public LoadingView getLoadingView() {
    // The activity itself is the loading view handed to the presenter.
    return this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views are looked up before the adapter and the FontController are built, since the helper is
    // given the play zone and the tab/pager views.
    setContentView(2131427382);
    this.liveId = getIntent().getStringExtra("live_id");
    this.ocId = getIntent().getStringExtra("oc_id");
    // Keeps the display awake while the screen is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    String string = getString(R.string.live_chat);
    String string2 = getString(R.string.live_course);
    String string3 = getString(R.string.live_doc);
    this.tabTitles = new String[]{string, string2, string3};
    View findViewById = findViewById(R.id.iv_back);
    this.ivBack = (ImageView) findViewById;
    ImageView imageView = this.ivBack;
    // The back button starts with LiveOrderPlayListener; onLiveUpdated later replaces it.
    imageView.setOnClickListener(new LiveOrderPlayListener(this));
    View findViewById2 = findViewById(R.id.play_zone);
    this.playZone = (RelativeLayout) findViewById2;
    View findViewById3 = findViewById(R.id.tl_tab);
    this.tlTab = (TabLayout) findViewById3;
    View findViewById4 = findViewById(R.id.vp_content);
    this.vpContent = (ViewPager) findViewById4;
    View findViewById5 = findViewById(R.id.rl_status_wait);
    this.rlStatusWait = (RelativeLayout) findViewById5;
    View findViewById6 = findViewById(R.id.tv_wait_tips);
    this.tvWaitTips = (TextView) findViewById6;
    View findViewById7 = findViewById(R.id.tv_wait_time);
    this.tvWaitTime = (TextView) findViewById7;
    View findViewById8 = findViewById(R.id.tv_refresh);
    this.tvRefresh = (TextView) findViewById8;
    View findViewById9 = findViewById(R.id.rl_status_end);
    this.rlStatusEnd = (RelativeLayout) findViewById9;
    View findViewById10 = findViewById(R.id.tv_review);
    this.tvReview = (TextView) findViewById10;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    this.pagerAdapter = new LivePagerAdapter(supportFragmentManager);
    ViewPager viewPager = this.vpContent;
    LivePagerAdapter livePagerAdapter = this.pagerAdapter;
    viewPager.setAdapter(livePagerAdapter);
    TabLayout tabLayout = this.tlTab;
    ViewPager viewPager2 = this.vpContent;
    tabLayout.setupWithViewPager(viewPager2);
    RelativeLayout relativeLayout = this.playZone;
    this.playerHelper = new FontController(this, relativeLayout);
    FontController helper = this.playerHelper;
    TabLayout tabLayout2 = this.tlTab;
    ViewPager viewPager3 = this.vpContent;
    // The tab bar and the pager are handed to the helper through setHideViews.
    helper.setHideViews(new View[]{tabLayout2, viewPager3});
    FontController helper2 = this.playerHelper;
    helper2.controlListener = new LiveStatusListener(this);
    // The presenter is not assigned here, so it must reach setPresenter during this construction;
    // otherwise the next call fails with a null presenter.
    new LivePresenter(this);
    LiveRoomView liveRoomView = this.presenter;
    // The request result comes back through the callbacks of this class.
    liveRoomView.showLiveUrl(this.liveId);
  }

  @Override
  public void onDestroy() {
    releasePlayer();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    FontController helper = this.playerHelper;
    // Back in landscape leaves fullscreen instead of closing the screen
    if (keyCode == KeyEvent.KEYCODE_BACK && helper.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      helper.toggleOrientation();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
    FontController helper = this.playerHelper;
    // The helper is told the screen's state: true on pause, false on resume.
    helper.setActive(true);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    FontController helper = this.playerHelper;
    helper.getPermissionRequester().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    FontController helper = this.playerHelper;
    helper.setActive(false);
  }

  @Override
  public void onLiveUpdated(LivePojo pojo) {
    ArrayList arrayList = new ArrayList<>();
    Fragment sendTextFragment = new SendTextFragment();
    Fragment lessonListFragment = new LessonListFragment();
    Fragment docFragment = new DocFragment();
    Bundle bundle = new Bundle();
    bundle.putString("live_id", this.liveId);
    sendTextFragment.setArguments(bundle);
    Bundle bundle2 = new Bundle();
    ArrayList<LessonPojo> lessons = pojo.getLessons();
    bundle2.putParcelableArrayList("lesson_info", lessons);
    lessonListFragment.setArguments(bundle2);
    Bundle bundle3 = new Bundle();
    ArrayList<DocPojo> arrayList2 = new ArrayList<>();
    String docName = pojo.getDocName();
    if (!(docName == null || StringsKt.isBlank(docName))) {
      String docUrl = pojo.getDocUrl();
      if (!(docUrl == null || StringsKt.isBlank(docUrl))) {
        arrayList2.add(new DocPojo(pojo.getDocName(), pojo.getDocUrl()));
      }
    }
    bundle3.putParcelableArrayList("doc_info", arrayList2);
    docFragment.setArguments(bundle3);
    arrayList.add(sendTextFragment);
    arrayList.add(lessonListFragment);
    arrayList.add(docFragment);
    LivePagerAdapter livePagerAdapter = this.pagerAdapter;
    livePagerAdapter.fragments = arrayList;
    // Changing the data makes the tab bar rebuild its tabs from the adapter, which gives no page
    // titles, so the labels are set again below.
    livePagerAdapter.notifyDataSetChanged();
    TabLayout tabLayout = this.tlTab;
    int tabCount = tabLayout.getTabCount();
    if (tabCount > 0) {
      int next;
      // Labels tabs 0 to tabCount-1 from tabTitles. A null tab returns from the whole method,
      // which skips the field updates, listener changes and updateWaitTime below.
      for (int i = 0; ; i++) {
        next = i + 1;
        TabLayout.Tab tab = this.tlTab.getTabAt(i);
        if (tab == null) {
          return;
        }
        String[] strArr = this.tabTitles;
        tab.setText(strArr[i]);
        if (next >= tabCount) {
          break;
        }
      }
    }
    this.url = pojo.getUrl();
    this.reviewUrl = pojo.getReviewUrl();
    this.learnedTime = pojo.getLearnedTime();
    ImageView imageView = this.ivBack;
    // Once data has arrived, the back button uses LiveOrientationListener and the refresh label
    // gets LiveRefreshListener.
    imageView.setOnClickListener(new LiveOrientationListener(this));
    TextView textView = this.tvRefresh;
    textView.setOnClickListener(new LiveRefreshListener(this));
    updateWaitTime(pojo);
  }

  /**
   * Mode 1 makes only the current page reach the resumed state; the others stay started.
   */
  public final class LivePagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so the pager has no pages until onLiveUpdated supplies them.
     */
    public List<? extends LoadingFragment> fragments = new ArrayList<>();

    public LivePagerAdapter(FragmentManager fm) {
      super(fm, 1);
    }

    @Override
    public Fragment getItem(int i) {
      return fragments.get(i);
    }

    @Override
    public int getCount() {
      return this.fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Fragment page = (Fragment) super.instantiateItem(container, position);
      // Keep references to the created pages: chat, lessons, documents
      if (position != 0) {
        if (position != 1) {
          if (position == 2) {
            LiveActivity.this.docFragment = (DocFragment) page;
          }
        } else {
          LiveActivity.this.lessonFragment = (LessonListFragment) page;
        }
      } else {
        LiveActivity.this.chatFragment = (SendTextFragment) page;
      }
      return page;
    }
  }
}
