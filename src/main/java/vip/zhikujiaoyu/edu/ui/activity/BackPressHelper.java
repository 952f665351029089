package vip.zhikujiaoyu.edu.ui.activity;

/**
 * Back-press hook of the filter screens. They close themselves with finishAfterTransition right
 * after this call, so that the return transition plays; nothing else is done on back.
 */
public final class BackPressHelper {

    public static void onBackPressed() {
    }
}
