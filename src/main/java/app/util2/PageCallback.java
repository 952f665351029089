package app.util2;

import java.util.List;

/**
 * PagedListController sends 0 when a load-more starts, 1 when it fails, and 2 at list end.
 */
public interface PageCallback<T> {
    void onAppended(List<? extends T> list);

    void onLoaded(List<? extends T> list);

    void onStatus(int i);
}
