/*
 * Keeps the LinearLayout container and the title TextView of a title layout, both final and
 * assigned once in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding {

    public final TextView titleView;
    public final LinearLayout container;

    public TitleBinding(ConstraintLayout layout, LinearLayout container, TextView titleView) {
        this.container = container;
        this.titleView = titleView;
    }
}
