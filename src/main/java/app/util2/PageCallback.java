package app.util2;

import java.util.List;

/**
 * PagedListController sends 0 when a load-more starts, 2 when it fails, and 1 at list end.
 * onAppended replaces the list after a refresh; onLoaded adds a further page.
 */
public interface PageCallback<T> {
    void onAppended(List<? extends T> list);

    void onLoaded(List<? extends T> list);

    void onStatus(int i);
}
