/*
 * Disposes its observer's subscription when a dialog is cancelled. A null subscription, before
 * onSubscribe, or one that is already disposed is skipped. BaseObserver creates one of these for
 * each subscription.
 */
package app.network2;

import android.content.DialogInterface;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BaseObserver owner;

    public CancelListener(BaseObserver observer) {
        this.owner = observer;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        BaseObserver this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Disposable disposable = this$0.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
