/*
 * Looks up the single text view of a list row once; if the row has no view with that id,
 * personalInfoView is null.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView personalInfoView;

    public PersonalInfoViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231711);
        this.personalInfoView = (TextView) findViewById;
    }
}
