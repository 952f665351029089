/*
 * Builds and shows a share board for one page, made of a title, a description and a link, through
 * the UMeng social SDK. The constructor sets up a board at the bottom of the screen with circular
 * item backgrounds that lists WeChat and WeChat Moments. It also attaches ShareBoardClickListener,
 * which runs an install check for some platforms and then shares either plain text or a web link
 * card. ShareResultListener turns share outcomes into toasts. showShareBoard opens the board, and
 * release frees the SDK's resources for the activity.
 */
package app.util2;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;

public final class ShareHelper {
    public final Activity activity;

    public final ShareAction shareAction;

    public final ShareBoardConfig boardConfig;

    public static final String TAG = "d3";

    public final String shareTitle;

    public final String shareUrl;

    public final UMShareAPI shareApi;

    public final String shareContent;

    public final ShareResultListener resultListener;

    public final SHARE_MEDIA[] platforms;

    /**
     * title is used twice, as the board's header text and as the link card's title; content is
     * both the card description and the SMS text.
     */
    public ShareHelper(Activity activity, String title, String content, String s, String openUlr) {
        this.activity = activity;
        this.shareTitle = title;
        this.shareContent = content;
        this.shareUrl = openUlr;
        UMShareAPI uMShareAPI = UMShareAPI.get(activity);
        this.shareApi = uMShareAPI;
        // The board lists exactly these two entries; copyOf with length 2 passes the whole array
        // to setDisplayList.
        this.platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        this.resultListener = new ShareResultListener();
        ShareBoardlistener shareBoardClickListener = new ShareBoardClickListener();
        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        this.boardConfig = shareBoardConfig;
        shareBoardConfig.setTitleText(title);
        shareBoardConfig.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        this.shareAction = new ShareAction(activity);
        this.shareAction.setDisplayList(Arrays.copyOf(this.platforms, 2)).setShareboardclickCallback(shareBoardClickListener);
    }

    /**
     * Receives the board entry the user tapped, which can be a platform or a custom entry.
     */
    public final class ShareBoardClickListener implements ShareBoardlistener {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // WeChat, Moments and WeChat Favorites all go through one install check on the WeChat
            // app; if the app is missing, a toast is shown and the share stops.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
                if (!ShareHelper.this.shareApi.isInstall(ShareHelper.this.activity, SHARE_MEDIA.WEIXIN)) {
                    ToastHelper.INSTANCE.showMessage("未安装微信");
                    return;
                }
            } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                if (!ShareHelper.this.shareApi.isInstall(ShareHelper.this.activity, SHARE_MEDIA.WEIXIN)) {
                    ToastHelper.INSTANCE.showMessage("未安装QQ");
                    return;
                }
            } else if (share_media == SHARE_MEDIA.SINA && !ShareHelper.this.shareApi.isInstall(ShareHelper.this.activity, SHARE_MEDIA.SINA)) {
                ToastHelper.INSTANCE.showMessage("未安装新浪");
                return;
            }
            // Custom entries are matched by their exact display word; the two copy entries only
            // show a toast and share nothing.
            if (Intrinsics.areEqual(snsPlatform.mShowWord, "复制文本")) {
                ToastHelper.INSTANCE.showToast(ShareHelper.this.activity, "复制文本按钮", 1);
            } else if (Intrinsics.areEqual(snsPlatform.mShowWord, "复制链接")) {
                ToastHelper.INSTANCE.showToast(ShareHelper.this.activity, "复制链接按钮", 1);
            } else if (share_media == SHARE_MEDIA.SMS) {
                // SMS shares only the content text, with no link and no thumbnail.
                new ShareAction(ShareHelper.this.activity).withText(ShareHelper.this.shareContent).setPlatform(share_media).setCallback(ShareHelper.this.resultListener).share();
            } else {
                // Every other platform gets a web card built from the link, the title, the
                // description and the launcher icon as its thumbnail.
                UMWeb uMWeb = new UMWeb(ShareHelper.this.shareUrl);
                uMWeb.setTitle(ShareHelper.this.shareTitle);
                uMWeb.setDescription(ShareHelper.this.shareContent);
                uMWeb.setThumb(new UMImage(ShareHelper.this.activity, R.mipmap.ic_launcher));
                new ShareAction(ShareHelper.this.activity).withMedia(uMWeb).setPlatform(share_media).setCallback(ShareHelper.this.resultListener).share();
            }
        }

        public ShareBoardClickListener() {
        }
    }

    /**
     * Maps share outcomes to toasts; the start of a share shows nothing.
     */
    public final class ShareResultListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastHelper.INSTANCE.showResource(R.string.share_cancel);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable th) {
            // Errors from the listed platforms (MORE, SMS, EMAIL and similar) stay silent. Any
            // other platform shows share_fail and, when a Throwable is given, a second toast with
            // its message, which is empty if the message is null.
            if (!(share_media == SHARE_MEDIA.MORE || share_media == SHARE_MEDIA.SMS || share_media == SHARE_MEDIA.EMAIL || share_media == SHARE_MEDIA.FLICKR || share_media == SHARE_MEDIA.FOURSQUARE || share_media == SHARE_MEDIA.TUMBLR || share_media == SHARE_MEDIA.POCKET || share_media == SHARE_MEDIA.PINTEREST || share_media == SHARE_MEDIA.INSTAGRAM || share_media == SHARE_MEDIA.GOOGLEPLUS || share_media == SHARE_MEDIA.YNOTE || share_media == SHARE_MEDIA.EVERNOTE)) {
                ToastHelper.INSTANCE.showResource(R.string.share_fail);
                if (th != null) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    String message = th.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    toastHelper.showMessage(message);
                    th.getMessage();
                }
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The favorite case is matched by enum name and gets its own message. The listed
            // platforms get no toast, and every other platform shows share_success.
            if (Intrinsics.areEqual(share_media.name(), "WEIXIN_FAVORITE")) {
                ToastHelper.INSTANCE.showResource(R.string.share_favorite_success);
            } else if (!(share_media == SHARE_MEDIA.MORE || share_media == SHARE_MEDIA.SMS || share_media == SHARE_MEDIA.EMAIL || share_media == SHARE_MEDIA.FLICKR || share_media == SHARE_MEDIA.FOURSQUARE || share_media == SHARE_MEDIA.TUMBLR || share_media == SHARE_MEDIA.POCKET || share_media == SHARE_MEDIA.PINTEREST || share_media == SHARE_MEDIA.INSTAGRAM || share_media == SHARE_MEDIA.GOOGLEPLUS || share_media == SHARE_MEDIA.YNOTE || share_media == SHARE_MEDIA.EVERNOTE)) {
                ToastHelper.INSTANCE.showResource(R.string.share_success);
            }
        }

        public ShareResultListener() {
        }
    }

    /**
     * Looks the SDK object up again for the activity instead of using shareApi, then releases it.
     */
    public final void release() {
        UMShareAPI.get(this.activity).release();
    }

    /** The screens' onDestroy calls the same release under this name. */
    public final void release2() {
        release();
    }

    /**
     * Opens the board with the config built in the constructor; the board's click listener does
     * the actual sharing.
     */
    public final void showShareBoard() {
        this.shareAction.open(this.boardConfig);
    }
}
