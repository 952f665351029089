package app.ui.listener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.support.DialogOutline;
import app.util2.ToastHelper;
import h.q.c.j_2;
import h.v.e_2;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

/**
 * Validates the charge amount in tvTotal, then builds a confirmation dialog for it.
 */
public final /* synthetic */ class ChargeConfirmListener2 implements View.OnClickListener {
    public final /* synthetic */ ChargeActivity activity;

    @Override
    public final void onClick(View v) {
        ChargeActivity this_ = activity;
        ChargeActivity companion = ChargeActivity.Companion;
        j_2.f(this_, "this$0");

        ChargeActivity chargeActivity = this_;
        TextView textView = this_.tvTotal;
        String amount = null;
        // Stays true unless a check below shows a toast; only then is the dialog built.
        boolean z = true;
        if (textView != null) {
            String chargeAmount = textView.getText().toString();
            if (e_2.o(chargeAmount)) {
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                toastHelper.showResource(2131689630);
                z = false;
            } else {
                // When the matched index is the last character, that character is dropped and the
                // shortened text is written back to tvTotal.
                if (e_2.b(chargeAmount, ".", false, 2)) {
                    if (e_2.m(chargeAmount, ".", 0, false, 6) == chargeAmount.length() - 1) {
                        amount = chargeAmount.substring(0, chargeAmount.length() - 1);
                        j_2.e(amount, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

                        TextView textView2 = chargeActivity.tvTotal;
                        if (textView2 != null) {
                            textView2.setText(amount);
                        } else {
                            j_2.m("tvTotal");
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

                // The cases are the String hash codes of the three zero spellings: "0" is 48,
                // "0.0" is 47602 and "0.00" is 1475710.
                switch (amount.hashCode()) {
                    case 48:
                        // equals guards against other strings that share the same hash; only these
                        // exact texts are rejected.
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
                    // Re-read after the possible trim, so the message and ChargeDialogListener
                    // both use the shortened amount.
                    String text = textView3.getText().toString();

                    j_2.f(chargeActivity, "mContext");
                    d.b.a.g_2.a aVar = new d.b.a.g_2.a(chargeActivity, 2131755009);
                    AlertController.b bVar = aVar.a;
                    bVar.d = bVar.a.getText(2131689631);
                    String string2 = chargeActivity.getResources().getString(2131689620, text);
                    AlertController.b bVar2 = aVar.a;
                    bVar2.f = string2;
                    ConfirmNoopListener confirmNoopListener = ConfirmNoopListener.INSTANCE;
                    bVar2.i = bVar2.a.getText(2131689643);
                    AlertController.b bVar3 = aVar.a;
                    bVar3.j = confirmNoopListener;
                    // ChargeDialogListener receives the amount text that the dialog displays.
                    ChargeDialogListener chargeDialogListener = new ChargeDialogListener(chargeActivity, text);
                    bVar3.g = bVar3.a.getText(2131689663);
                    aVar.a.h = chargeDialogListener;
                    d.b.a.g_2 a3 = DialogOutline.create(aVar, "builder.create()");

                    // -2, -1 and -3 are the standard DialogInterface negative, positive and
                    // neutral button constants; all three get the same color.
                    Button c = a3.c(-2);
                    int b = d.h.b.a.b(chargeActivity, 2131034149);
                    c.setTextColor(b);
                    Button c2 = a3.c(-1);
                    int b2 = d.h.b.a.b(chargeActivity, 2131034149);
                    c2.setTextColor(b2);
                    Button c3 = a3.c(-3);
                    int b3 = d.h.b.a.b(chargeActivity, 2131034149);
                    c3.setTextColor(b3);
                } else {
                    j_2.m("tvTotal");
                    throw null;
                }
            }
        }
        else {
            j_2.m("tvTotal");
            throw null;
        }
    }

    public /* synthetic */ ChargeConfirmListener2(ChargeActivity chargeActivity) {
        this.activity = chargeActivity;
    }
}
