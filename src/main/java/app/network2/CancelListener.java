package app.network2;

import android.content.DialogInterface;

import h.q.c.j_2;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BaseObserver owner;

    public CancelListener(BaseObserver observer) {
        this.owner = observer;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        BaseObserver this$0 = this.owner;
        j_2.f(this$0, "this$0");
        g.a.j.b disposable = this$0.disposable;
        if (disposable != null && !disposable.f()) {
            disposable.a();
        }
    }
}
