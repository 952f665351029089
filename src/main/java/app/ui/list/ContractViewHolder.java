/*
 * Looks up the title, period start, hire date and status button views of one list row once, in the
 * constructor, so binding code fills them through the public fields.
 */
package app.ui.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContractViewHolder extends RecyclerView.ViewHolder {
    public final Button statusButton;
    public final TextView titleView;
    public final TextView periodStartView;
    public final TextView hireDateView;

    public ContractViewHolder(View view) {
        super(view);
        // A missing view makes findViewById return null and leaves that field null; a view of
        // another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(2131231742);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231631);
        this.periodStartView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131231784);
        this.hireDateView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131230818);
        this.statusButton = (Button) findViewById4;
    }
}
