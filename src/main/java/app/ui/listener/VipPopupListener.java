/*
 * Click handler that shows the payment popup on the VIP screen. It builds the popup once and
 * caches it and its radio group on the activity, then dims the window and shows the popup at the
 * bottom. The popup's pay text gets a PayClickListener, and dismissal goes to a
 * PopupDismissListener.
 */
package app.ui.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final class VipPopupListener implements View.OnClickListener {
    public final VipActivity activity;

    public VipPopupListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        // Only the first click inflates and configures the popup, and later clicks reuse it. The
        // balance text and the default Alipay choice therefore reflect the state at that first
        // build.
        if (vipActivity.popupWindow == null) {
            View inflate = LayoutInflater.from(vipActivity).inflate(R.layout.vip_pop_layout, null);
            vipActivity.payRadioGroup = (RadioGroup) inflate.findViewById(R.id.payRadioGroup);
            RadioButton radioButton = inflate.findViewById(R.id.rb_alipay);
            TextView textView = inflate.findViewById(R.id.accountTextView);
            TextView textView2 = inflate.findViewById(R.id.vipTextView);
            textView.setText(vipActivity.getResources().getString(R.string.account_balance, vipActivity.balance));
            radioButton.setChecked(true);
            textView2.setOnClickListener(new PayClickListener(vipActivity));
            PopupWindow popupWindow = new PopupWindow();
            popupWindow.setContentView(inflate);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the content.
            popupWindow.setWidth(-1);
            popupWindow.setHeight(-2);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(-7829368));
            popupWindow.setOnDismissListener(new PopupDismissListener(vipActivity));
            popupWindow.setElevation(8.0f);
            popupWindow.update();
            vipActivity.popupWindow = popupWindow;
        }
        // The window is dimmed on every click, even when the popup was already built.
        AppUtils.setWindowAlpha(vipActivity, 0.7f);
        PopupWindow popupWindow2 = vipActivity.popupWindow;
        if (popupWindow2 != null) {
            Space space = vipActivity.spaceBottom;
            // Gravity 80 is BOTTOM, placed through the bottom spacer view's window with no offset.
            popupWindow2.showAtLocation(space, 80, 0, 0);
        }
    }
}
