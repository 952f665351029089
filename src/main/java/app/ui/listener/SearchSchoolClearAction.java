/*
 * Zero-argument Kotlin function object for the school search screen that, when invoked, calls
 * retry on the activity's paging adapter and returns Unit.
 */
package app.ui.listener;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

public final class SearchSchoolClearAction extends Lambda implements Function0 {
    public final SearchSchoolActivity activity;

    @Override
    public Object invoke() {
        // The adapter field is read on every invoke and throws if it is still unassigned.
        PagingDataAdapter adapter = this.activity.adaoter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adaoter");
            throw null;
        }
        // forward to the paging receiver, if one is attached
        adapter.retry();
        // Unit.INSTANCE is the return value a Kotlin Unit function must produce.
        return Unit.INSTANCE;
    }

    public SearchSchoolClearAction(SearchSchoolActivity activity) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.activity = activity;
    }
}
