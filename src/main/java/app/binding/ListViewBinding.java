/*
 * Holds the views of a list screen: a SwipeRefreshLayout, a RecyclerView and an ImageView, plus
 * their RelativeLayout root. All four fields are final and set once by the constructor, so callers
 * read them directly and never reassign them.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListViewBinding {
    
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    public final RelativeLayout root;

    public ListViewBinding(RelativeLayout root, ImageView img, RecyclerView rv, SearchView search, SwipeRefreshLayout layout) {
        this.root = root;
        this.imageView = img;
        this.recyclerView = rv;
        this.refreshLayout = layout;
    }
}
