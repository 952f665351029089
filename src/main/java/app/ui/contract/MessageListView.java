/*
 * Declares a method receiving a PagedListController of MessagePojo.Message items, and an
 * argument-free showEmptyMessages.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MessagePojo;

public interface MessageListView extends EmptyMarker {

    void showMessages(PagedListController<MessagePojo.Message> controller);

    void showEmptyMessages();
}
