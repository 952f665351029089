package app.util2;

import android.content.DialogInterface;

public final class DialogClickLogger implements android.content.DialogInterface.OnClickListener {
    public static final DialogClickLogger instance = new DialogClickLogger();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The dialog and its state are left untouched.
    }
}
