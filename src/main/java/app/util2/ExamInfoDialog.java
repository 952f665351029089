/*
 * Builds an AlertDialog once, in the constructor, from the dialog_exam_info layout and keeps its
 * four text views. show() refills those views from the private "sbinfo" preferences each time
 * before displaying, so values saved between showings appear. The back button is bound to
 * ActionClick and the ok button to OpenFilterClick, and each listener is given this instance.
 * dismiss() closes the dialog only while it is showing.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import vip.zhikujiaoyu.edu.R;

/**
 * 显示已保存的考试、学段、学科和地区信息的对话框
 */
public final class ExamInfoDialog {
    public final Context context;

    public ExamInfoDialog(Context context) {
        this.context = context;
        // The view is inflated with no parent and then becomes the dialog's whole content through
        // setView.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exam_info, null);
        View findViewById = view.findViewById(R.id.tv_kaoshi);
        this.tvKaoshi = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_xueduan);
        this.tvXueduan = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_xueke);
        this.tvXueke = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_diqu);
        this.tvDiqu = (TextView) findViewById4;
        final Button btnClose = view.findViewById(R.id.btn_ok);
        Button btnCancel = view.findViewById(R.id.btn_back);
        builder.setView(view);
        AlertDialog create = builder.create();
        this.dialog = create;
        // The dialog field is assigned before the listeners receive this instance, so a click that
        // reaches it finds it set.
        btnCancel.setOnClickListener(new ActionClick(this));
        btnClose.setOnClickListener(new OpenFilterClick(this));
    }

    public TextView tvKaoshi;
    public TextView tvXueduan;
    public TextView tvXueke;
    public TextView tvDiqu;
    public AlertDialog dialog;

    public final void dismiss() {
        AlertDialog alertDialog = this.dialog;
        // The guard means dismiss() is not called on a dialog that is not showing, so repeated
        // calls do nothing.
        if (alertDialog.isShowing()) {
            AlertDialog alertDialog2 = this.dialog;
            alertDialog2.dismiss();
        }
    }

    public final void show() {
        Context context = this.context;
        SharedPreferences pref = context.getSharedPreferences("sbinfo", Context.MODE_PRIVATE);
        // Missing keys fall back to empty strings, so a field that was never saved shows as blank
        // text instead of failing.
        String kaoshiName2 = pref.getString("kaoshiName", "");
        String xueduanName2 = pref.getString("xueduanName", "");
        String xuekeName2 = pref.getString("xuekeName", "");
        String cityName = pref.getString("cityName", "");
        TextView textView = this.tvKaoshi;
        textView.setText(kaoshiName2);
        TextView textView2 = this.tvXueduan;
        textView2.setText(xueduanName2);
        TextView textView3 = this.tvXueke;
        textView3.setText(xuekeName2);
        TextView textView4 = this.tvDiqu;
        textView4.setText(cityName);
        AlertDialog alertDialog = this.dialog;
        alertDialog.show();
    }
}
