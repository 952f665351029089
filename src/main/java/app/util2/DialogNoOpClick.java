package app.util2;

import android.content.DialogInterface;

public final class DialogNoOpClick implements android.content.DialogInterface.OnClickListener {
    public static final DialogNoOpClick instance = new DialogNoOpClick();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Leaves the dialog open; the click does nothing.
    }
}
