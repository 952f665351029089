/*
 * Holds the root RelativeLayout and the title TextView of one list item, both final and set once
 * by the constructor.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemBinding {

    public final TextView titleView;

    public final RelativeLayout root;

    public ItemBinding(RelativeLayout root, TextView textView) {

        this.root = root;
        this.titleView = textView;
    }
}
