package app.util2;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    /**
     * One shared instance. A click changes nothing.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
