/*
 * Looks up four child views of one list row once, in the constructor, so binding code can fill the
 * public fields without searching the layout again.
 */
package app.ui.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ApplyViewHolder extends RecyclerView.ViewHolder {
    public final TextView applyTitleView;
    public final TextView leaveTimeView;
    public final Button statusButton;
    public final TextView workSchoolView;

    public ApplyViewHolder(View view) {
        super(view);
        // Each lookup returns null when the row has no view with that id, which leaves the field
        // null; a view of another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(2131231613);
        this.applyTitleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231823);
        this.workSchoolView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131231684);
        this.leaveTimeView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131230830);
        this.statusButton = (Button) findViewById4;
    }
}
