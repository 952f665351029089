/*
 * Shows a teacher leave-application form, either blank or, when a leaveApply parcel arrives in the
 * Intent, as a detail view of that application. onCreate creates a LeaveApplyPresenter from this
 * activity and wires the navigation, contact, proof and submit listeners. It then fills the
 * teacher and school fields from the parcel and keeps the teacher and registration ids in public
 * fields. The presenter field is filled through setPresenter, and onLoadFinished opens the user's
 * application list on success.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.base.LoadingView;
import app.ui.contract.DataPresenter;
import app.ui.contract.DataView;
import app.ui.listener.ContactOpenListener;
import app.ui.listener.LeaveApplyFinishListener;
import app.ui.listener.LeaveApplyMyListListener;
import app.ui.listener.LeaveApplyProofListener;
import app.ui.listener.LeaveApplySubmitListener;
import app.ui.listener.LeaveProofClickListener;
import app.presenter.LeaveApplyPresenter;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;
import vip.zhikujiaoyu.edu.entity.RegInfoPojo;
import vip.zhikujiaoyu.edu.entity.TeacherPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/** 请假申请 */
public final class LeaveApplyActivity extends BaseActivity implements DataPresenter {
    /**
     * 初始化
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * regInfo 和 teacher 的 id
     */
    public Integer regInfoId, teacherId;
    /**
     *LeaveApply Presenter
     */
    public DataView presenter;

    @Override
    public void setPresenter(DataView presenter) {
        this.presenter = presenter;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext(){
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_apply);
        initToolbar(R.layout.common_toolbar);

        //presenter和view绑定使用
        new LeaveApplyPresenter(this);

        //控件的显示和响应方法
        ImageView backBtn = findViewById(R.id.id_toolbar_nav);
        TextView titleTv = findViewById(R.id.id_toolbar_title);
        TextView appsTv = findViewById(R.id.id_toolbar_right);
        ImageView contactBtn = findViewById(R.id.id_contact_r);
        Button lBtn = findViewById(R.id.id_leave_proof_upload);
        // lBtn uses the same id as proofUploadBtn below, so in detail mode the listener set on it
        // here is replaced.
        Button sBtn = findViewById(R.id.id_leave_apply_submit);
        //导航按钮
        backBtn.setOnClickListener(new LeaveApplyFinishListener(this));
        appsTv.setText(getString(R.string.my_leave_apps_btn));
        titleTv.setText(getString(R.string.leave_apply_title));
        appsTv.setOnClickListener(new LeaveApplyMyListListener(this));
        //联系人按钮
        contactBtn.setOnClickListener(new ContactOpenListener(this));
        //凭证上传
        lBtn.setOnClickListener(new LeaveProofClickListener(this));
        //提交申请
        sBtn.setOnClickListener(new LeaveApplySubmitListener(this));

        //传参请假信息内容
        final Ref.ObjectRef<MyLeaveApplyPojo.LeaveApply> requestObj = new Ref.ObjectRef<>();
        //传入了请假信息时展示详情
        if ((requestObj.element = getIntent().getParcelableExtra("leaveApply")) != null) {
            EditText reasonEt = findViewById(R.id.id_reason_et);
            reasonEt.setEnabled(false);
            // A status of null, 0 or 2 hides only id_rl1. Any other status, for example 1, hides
            // id_ll, id_rl and the divider line and gives the proof button a new purpose.
            if (requestObj.element.getStatus() != null &&
                    requestObj.element.getStatus() != 0 && requestObj.element.getStatus() != 2) {
                reasonEt.setEnabled(false);
                findViewById(R.id.id_ll).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.id_rl)).setVisibility(View.GONE);
                findViewById(R.id.id_view_line).setVisibility(View.GONE);
                Button proofUploadBtn = findViewById(R.id.id_leave_proof_upload);
                // The button reads "去签约" only when contractStatus is exactly 0; null or any other
                // value keeps the layout's text.
                if (requestObj.element.getContractStatus() != null) {
                    if (requestObj.element.getContractStatus() == 0) {
                        proofUploadBtn.setText("去签约");
                    }
                }
                // This replaces the LeaveProofClickListener set earlier on the same button.
                proofUploadBtn.setOnClickListener(new LeaveApplyProofListener(this, requestObj));
            } else {
                ((RelativeLayout) findViewById(R.id.id_rl1)).setVisibility(View.GONE);
            }

            // A null or blank reason leaves the field as the layout defines it.
            if (requestObj.element.getReason() != null && !StringsKt.isBlank(requestObj.element.getReason())) {
                reasonEt.setText(requestObj.element.getReason());
            }
        }

        //赋值
        MyLeaveApplyPojo.LeaveApply leaveApply = requestObj.element;
        // Without the parcel, teacher and regInfo are null and so are the single-value strings
        // below; setText(null) on a TextView shows empty text.
        TeacherPojo teacher = leaveApply == null ? null : leaveApply.getTeacher();
        RegInfoPojo regInfo = leaveApply == null ? null : leaveApply.getRegInfo();
        String teacherNameStr = teacher == null ? null : teacher.getName();
        String sexStr = teacher == null ? null : teacher.getSex();
        String cardIdStr = teacher == null ? null : teacher.getIdCardNo();
        String schoolStr = regInfo == null ? null : regInfo.getSchoolName();
        String hireTimeStr = teacher == null ? null : teacher.getHireDate();
        // The contract period is shown as start and end joined by " - ".
        String contractTimeStr = (teacher == null ? null : teacher.getContractPeriodStart()) + " - " + (teacher == null ? null : teacher.getContractPeriodEnd());
        // The leave-type field is filled from the teacher's leave date.
        String leaveTypeStr = teacher == null ? null : teacher.getLeaveDate();

        // These ids stay null when no parcel was passed or when it lacks registration info or a
        // teacher.
        regInfoId = regInfo == null ? null : regInfo.getId();
        teacherId = teacher == null ? null : teacher.getId();

        //数据初始化
        EditText teacherNameEt = findViewById(R.id.id_leave_teacher_name_et);
        EditText sexEt = findViewById(R.id.id_leave_sex_et);
        EditText cardIdEt = findViewById(R.id.id_leave_teacher_card_id_et);
        EditText schoolEt = findViewById(R.id.id_leave_school_et);
        EditText hireTimeEt = findViewById(R.id.id_leave_hire_time_et);
        EditText contractTimeEt = findViewById(R.id.id_leave_contract_time_et);
        EditText leaveTypeEt = findViewById(R.id.id_leave_type_et);
        //赋值
        teacherNameEt.setText(teacherNameStr);
        sexEt.setText(sexStr);
        cardIdEt.setText(cardIdStr);
        schoolEt.setText(schoolStr);
        hireTimeEt.setText(hireTimeStr);
        contractTimeEt.setText(contractTimeStr);
        leaveTypeEt.setText(leaveTypeStr);
    }

    @Override
    public void onLoadFinished(boolean isSuccess) {
        // Success opens MyLeaveApplyActivity on top of this screen without finishing it; failure
        // does nothing here.
        if (isSuccess) {
            startActivity(new Intent(this, MyLeaveApplyActivity.class));
        }
    }
}
