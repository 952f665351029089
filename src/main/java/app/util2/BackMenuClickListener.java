package app.util2;

import android.view.View;

public final class BackMenuClickListener implements View.OnClickListener {
    public final FontController menu;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontController fontController = this.menu;
        h.q.c.j_2.f(fontController, "this$0");
        h.q.c.j_2.e(view, "view");
        // Every click applies aspect-ratio mode 0, passing the clicked view along.
        fontController.setAspectRatio(view, 0);
    }

    public BackMenuClickListener(FontController fontController) {
        this.menu = fontController;
    }
}
