package app.ui.contract;

import app.base.EmptyMarker;

/**
 * ReplyPresenter drives this view; only a title string reaches it.
 */
public interface ReplyView extends EmptyMarker {

    void showReply(String title);
}
