/*
 * Shows a message list with pull-to-refresh in a single-column list. onCreate binds the views,
 * builds a PagedListController whose data, refresh and load-more listeners all get this activity,
 * and gives the controller to the presenter through showMessages. The refresh spinner is turned on
 * before showEmptyMessages is called, so the first load starts with the spinner showing.
 * mPresenter is assigned only through setPresenter and is checked before each use.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.MessageRefreshListener;
import app.ui.listener.MessageCallbackListener;
import app.ui.listener.MessageDataListener;
import app.ui.listener.ActivityFinishListener2;
import app.ui.adapter.MessageAdapter;
import app.base.LoadingView;
import app.ui.contract.MessageListPresenter;
import app.ui.contract.MessageListView;
import app.presenter.MessagePresenter;
import app.util2.PagedListController;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class MessageActivity extends BaseActivity implements MessageListPresenter {

    public static final int DEFAULT_INDEX;
    public MessageListView mPresenter;
    public SwipeRefreshLayout srMessage;
    public RecyclerView rvMessage;
    public MessageAdapter messageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427386);
        final CharSequence header;
        final PagedListController controller;

        initToolbar(2131427623);
        // The instance is not kept here; mPresenter is read further down and throws if
        // setPresenter has not assigned it by then.
        new MessagePresenter(this);
        ImageView ivBack = findViewById(R.id.iv_close);
        TextView textView = findViewById(R.id.tv_header);
        TextView textView_1 = findViewById(R.id.tv_action);
        // INVISIBLE hides the action text but keeps its space in the header.
        textView_1.setVisibility(View.INVISIBLE);
        header = getString(2131689975);
        textView.setText(header);
        ivBack.setOnClickListener(new ActivityFinishListener2(this));

        View view = findViewById(R.id.sr_message);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sr_message)");
        srMessage = (SwipeRefreshLayout)view;
        view = findViewById(R.id.rv_message);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.rv_message)");
        rvMessage = (RecyclerView)view;
        // A grid with one span gives a single-column list; the final false keeps the item order
        // unreversed.
        GridLayoutManager layoutManager = new GridLayoutManager((Context)this, 1, 1, false);
        RecyclerView recyclerView = rvMessage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            throw null;
        }

        recyclerView.setLayoutManager(layoutManager);
        MessageAdapter recyclerViewAdapter = messageAdapter = new MessageAdapter();
        recyclerView = rvMessage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            throw null;
        }

        recyclerView.setAdapter(recyclerViewAdapter);
        // The controller stays local; after onCreate, only the presenter gets a reference to it,
        // through showMessages.
        controller = new PagedListController<>(new MessageDataListener(this));
        // Binds controller with two views.
        SwipeRefreshLayout swipeRefreshLayout = srMessage;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srMessage");
            throw null;
        }

        // A pull on srMessage goes through the controller to MessageRefreshListener.
        controller.bindRefresh(swipeRefreshLayout, new MessageRefreshListener(this));
        recyclerView = rvMessage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            throw null;
        }

        // Scrolling near the end of rvMessage goes through the controller to
        // MessageCallbackListener for the next page.
        controller.attachLoadMore(recyclerView, new MessageCallbackListener(this));
        MessageListView presenter = mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }

        // Handed over only after both bindings, so the presenter gets a fully wired controller.
        presenter.showMessages(controller);
        swipeRefreshLayout = srMessage;
        // The spinner is shown from code because no pull gesture starts this first load; the
        // showEmptyMessages call below is the one that asks the presenter for data.
        swipeRefreshLayout.setRefreshing(true);
        presenter = mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }

        presenter.showEmptyMessages();
    }

    /**
     * Starts {@link MessageActivity}.
     *
     * @param context the context to start it from
     */
    public static final void launch(Context context) {
        AppUtils.startActivity(context, "context", context,  (Class)MessageActivity.class);
    }

    @Override
    public void setPresenter(MessageListView presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        mPresenter = (MessageListView)presenter;
    }

    @Override
    public LoadingView getLoadingView() {
        return (LoadingView)this;
    }

    @Override
    public Context getContext() {
        return (Context)this;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
