/*
 * Validates the amount shown in the charge screen's total field, then asks for confirmation before
 * charging. Blank or zero amounts stop with a toast. A trailing decimal point is trimmed and
 * written back to the field first. A valid amount opens a dialog whose positive button hands the
 * displayed text to ChargeConfirmListener and whose negative button uses the shared
 * ChargeNoopListener. No charge happens here; it happens only after the user confirms.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

public final /* synthetic */ class ChargeConfirmListener2 implements View.OnClickListener {
    public final /* synthetic */ ChargeActivity activity;

    @Override
    public final void onClick(View v) {
        ChargeActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");

        ChargeActivity chargeActivity = this_;
        TextView textView = this_.tvTotal;
        String amount = null;
        // z records whether validation passed; every failing branch shows a toast and clears it,
        // and the dialog opens only while it stays true.
        boolean z = true;
        // An unset tvTotal throws Kotlin's uninitialized-property exception rather than failing
        // silently; the same holds at each tvTotal read below.
        if (textView != null) {
            String chargeAmount = textView.getText().toString();
            // Whitespace-only input counts as blank, so "   " is rejected here, not by the zero
            // checks.
            if (StringsKt.isBlank(chargeAmount)) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                toastHelper.showResource(2131689630);
                z = false;
            } else {
                if (StringsKt.contains(chargeAmount, ".", false)) {
                    // Only a point in the last position is trimmed; the first dot is the last
                    // character only when there is a single dot. For example, "12." becomes "12"
                    // and is shown back in the field, while "12.5" is left unchanged.
                    if (StringsKt.indexOf(chargeAmount, ".", 0, false) == chargeAmount.length() - 1) {
                        amount = chargeAmount.substring(0, chargeAmount.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(amount, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

                        TextView textView2 = chargeActivity.tvTotal;
                        if (textView2 != null) {
                            textView2.setText(amount);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
                            throw null;
                        }
                    }
                    else {
                        amount = chargeAmount;
                    }
                }
                else {
                    amount = chargeAmount;
                }

                // A switch on the string's hash with an equals check in each case. It rejects
                // exactly "0", "0.0" and "0.00", so "0." is caught once trimmed to "0". Other zero
                // spellings such as "00" or "0.000" pass.
                switch (amount.hashCode()) {
                    case 48:
                        if (!amount.equals("0")) {
                            break;
                        }
                        ToastHelper.INSTANCE.showResource(2131689629);
                        z = false;
                        break;
                    case 1475710:
                        if (!amount.equals("0.00")) {
                            break;
                        }
                        ToastHelper.INSTANCE.showResource(2131689629);
                        z = false;
                        break;
                    case 47602:
                        if (!amount.equals("0.0")) {
                            break;
                        }
                        ToastHelper.INSTANCE.showResource(2131689629);
                        z = false;
                        break;

                    default:
                        break;
                }
            }
            if (z) {
                TextView textView3 = chargeActivity.tvTotal;
                if (textView3 != null) {
                    // The text is read back after any trimming, so the dialog message and the
                    // confirm listener both see the cleaned value.
                    String text = textView3.getText().toString();

                    Intrinsics.checkNotNullParameter(chargeActivity, "mContext");
                    AlertDialog.Builder aVar = new AlertDialog.Builder(chargeActivity, 2131755009);
                    aVar.setTitle(2131689631);
                    String string2 = chargeActivity.getResources().getString(2131689620, text);
                    aVar.setMessage(string2);
                    ChargeNoopListener confirmNoopListener = ChargeNoopListener.instance;
                    aVar.setNegativeButton(2131689643, confirmNoopListener);
                    ChargeConfirmListener chargeDialogListener = new ChargeConfirmListener(chargeActivity, text);
                    aVar.setPositiveButton(2131689663, chargeDialogListener);
                    // The button colour changes follow the show call because AlertDialog.getButton
                    // only returns the buttons once the dialog has been created.
                    AlertDialog a3 = AppUtils.buildAndShowDialog(aVar, "builder.create()");

                    // -2, -1 and -3 are the platform's negative, positive and neutral button ids;
                    // all three get the same colour resource.
                    Button c = a3.getButton(-2);
                    int b = ContextCompat.getColor(chargeActivity, 2131034149);
                    c.setTextColor(b);
                    Button c2 = a3.getButton(-1);
                    int b2 = ContextCompat.getColor(chargeActivity, 2131034149);
                    c2.setTextColor(b2);
                    Button c3 = a3.getButton(-3);
                    int b3 = ContextCompat.getColor(chargeActivity, 2131034149);
                    c3.setTextColor(b3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
                    throw null;
                }
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotal");
            throw null;
        }
    }

    public /* synthetic */ ChargeConfirmListener2(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }
}
