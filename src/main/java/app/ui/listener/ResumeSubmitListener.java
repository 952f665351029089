/*
 * Click handler that checks the resume form before submitting. It first requires six fields to be
 * filled, then checks the phone and ID card format, then a minimum age. Finally it either requests
 * permissions when a local photo path is set or submits directly with the photo URL.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import app.util.AppUtils;
import app.util.AppUtils;
import app.util2.PermissionHelper;
import app.util2.ToastHelper;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

public final class ResumeSubmitListener implements View.OnClickListener {
    public final ResumeActivity activity;

    public ResumeSubmitListener(ResumeActivity resumeActivity) {
        this.activity = resumeActivity;
    }

    @Override
    public final void onClick(View view) {
        ResumeActivity resumeActivity = this.activity;
        // A blank value in any of name, age, phone, ID, number or experience stops here with a
        // single toast. The fields are looked up by id on every click.
        if (AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_name)) || AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_age)) || AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_phone)) || AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_id)) || AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_number)) || AppUtils.isEditTextBlank((EditText) resumeActivity.findViewById(R.id.tv_experience))) {
            ToastHelper.INSTANCE.showResource(R.string.resume_empty_tip);
        } else if (AppUtils.isValidPhone(((EditText) resumeActivity.findViewById(R.id.tv_phone)).getText().toString()) && AppUtils.isValidIdCard(((EditText) resumeActivity.findViewById(R.id.tv_id)).getText().toString())) {
            // parseInt throws NumberFormatException for text that is not a plain integer, such as
            // "18.5". An age of 17 gets the toast, while 18 passes.
            if (Integer.parseInt(((EditText) resumeActivity.findViewById(R.id.tv_age)).getText().toString()) < 18) {
                ToastHelper.INSTANCE.showResource(R.string.age_18);
            } else if (resumeActivity.photoPath != null) {
                PermissionHelper permissionRequester = resumeActivity.permissionCheck;
                // The request code is a static field of PermissionHelper and is set before the
                // request is made.
                PermissionHelper.requestCode = 12;
                Map<String, String> map = resumeActivity.permissionMessages;
                permissionRequester.requestPermissions(map);
            } else {
                // Reached only when no local photo path is set, so submission uses the existing
                // photo URL directly.
                resumeActivity.submitResume(resumeActivity.photoUrl);
            }
        }
    }
}
