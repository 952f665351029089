/*
 * Passes the SpecialPojo's type, turned into a String, to AppUtils.openSpecial together with the
 * context of the MemberHolder's item view when clicked.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.entity.SpecialPojo;

public final class SpecialClickListener implements View.OnClickListener {
    public final MemberHolder holder;
    public final SpecialPojo pojo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.mItemView.getContext();
        // String.valueOf gives the type's text form; for example, a type of 3 is sent as "3".
        AppUtils.openSpecial(context, String.valueOf(this.pojo.getType()));
    }

    public SpecialClickListener(MemberHolder memberHolder, SpecialPojo specialPojo) {
        this.holder = memberHolder;
        this.pojo = specialPojo;
    }
}
