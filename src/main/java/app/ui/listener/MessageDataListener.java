/*
 * Feeds paged message results into the activity's MessageAdapter. onLoaded appends a page to the
 * current messages, onAppended replaces the whole list, and onStatus updates the footer state.
 * Each ends with notifyDataSetChanged so the list redraws, and each reads the adapter at call
 * time, failing if it is unassigned.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.MessageAdapter;
import app.util2.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class MessageDataListener implements PageCallback {
    public final MessageActivity activity;

    public MessageDataListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        // A null dataList throws NullPointerException before the adapter is touched.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        MessageAdapter messageAdapter = this.activity.messageAdapter;
        if (messageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
            throw null;
        }
        // Existing messages are kept: with 20 shown and 10 delivered, 30 remain.
        messageAdapter.messages.addAll(dataList);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        MessageAdapter messageAdapter = this.activity.messageAdapter;
        if (messageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
            throw null;
        }
        // replace the current content
        messageAdapter.messages.clear();
        messageAdapter.messages.addAll(dataList);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        MessageAdapter messageAdapter = this.activity.messageAdapter;
        if (messageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
            throw null;
        }
        // The status int is stored as given, with no range check.
        messageAdapter.footerStatus = status;
        messageAdapter.notifyDataSetChanged();
    }
}
