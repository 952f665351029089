/*
 * Collects a sign-up form for one activity, whose id arrives as the intent extra "id". onCreate
 * attaches the presenter and asks it for base data. onBasicDetail then fills the education and
 * subject spinners, binds the input fields and only then gives the sign button a listener.
 * onBasicEmpty shows a fixed message before the result is set.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import app.base.LoadingView;
import app.presenter.SignUpPresenter;
import app.ui.contract.ActivityBasicPresenter;
import app.ui.contract.ActivityBasicView;
import app.ui.listener.SignUpBackListener;
import app.ui.listener.SignUpContactListener;
import app.ui.listener.SignUpClickListener;
import app.ui.listener.SubjectSelectedListener;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ActivityBasicPojo;
import vip.zhikujiaoyu.edu.entity.Item;
import vip.zhikujiaoyu.edu.entity.Subject;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class SignUpActivity extends BaseActivity implements ActivityBasicPresenter {
    public ActivityBasicView mPresenter;
    /**
     * Replaced in onBasicDetail. After that it is never null, because a missing list in the data
     * becomes an empty one.
     */
    public ArrayList<Item> educationList = new ArrayList<>();
    public ArrayList<Subject> subjectList = new ArrayList<>();
    public Spinner spinnerEducation, subjectSpinner, majorSpinner;
    public EditText etName, etTelephone, etCollege, etIdNumber;
    /**
     * Null when the launching intent carries no "id" extra.
     */
    public String activityId;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427411);
        initToolbar(2131427624);
        activityId = this.getIntent().getStringExtra("id");
        // set presenter
        new SignUpPresenter(this);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivAction = findViewById(R.id.iv_action);
        tvTitle.setText(2131689523);
        ivBack.setOnClickListener(new SignUpBackListener(this));
        ivAction.setOnClickListener(new SignUpContactListener(this));
        mPresenter.getBasicData();
    }

    @Override public void setPresenter(ActivityBasicView presenter) {
        mPresenter = (ActivityBasicView) presenter;
    }

    @Override public void onBasicDetail(ActivityBasicPojo basicPojo) {
        educationList =
            basicPojo.getEducationList() != null ? basicPojo.getEducationList() : new ArrayList<>();
        subjectList =
            basicPojo.getSubjectList() != null ? basicPojo.getSubjectList() : new ArrayList<>();

        // The sign button gets its listener only here, so taps before the base data arrives do
        // nothing.
        findViewById(R.id.btn_sign).setOnClickListener(new SignUpClickListener(this));
        etName = findViewById(R.id.et_name);
        etTelephone = findViewById(R.id.et_telephone);
        etCollege = findViewById(R.id.et_college);
        etIdNumber = findViewById(R.id.et_id_number);
        spinnerEducation = findViewById(R.id.spinner_education);
        // ArrayAdapter shows each element's toString() and works on the given list instance, not a
        // copy.
        ArrayAdapter<Item> educationAdapter = new ArrayAdapter<>(this, 2131427527,
            (ArrayList<Item>) educationList);
        educationAdapter.setDropDownViewResource(2131427525);
        spinnerEducation.setAdapter(educationAdapter);

        ArrayAdapter<Subject> subjectAdapter =
            new ArrayAdapter<>(this, 2131427527, subjectList);
        subjectAdapter.setDropDownViewResource(2131427525);
        subjectSpinner = findViewById(R.id.spinner_subject);
        // majorSpinner is looked up here but gets no adapter in this method.
        majorSpinner = findViewById(R.id.spinner_major);
        subjectSpinner.setAdapter(subjectAdapter);
        subjectSpinner.setOnItemSelectedListener(new SubjectSelectedListener(this));
    }

    /**
     * Called when the sign-up was accepted: reports result code 11 to the caller, then closes.
     */
    @Override public void onBasicEmpty() {
        ToastHelper.INSTANCE.showResource(2131689528);
        setResult(11);
        finish();
    }

    @Override public LoadingView getLoadingView() {
        return this;
    }

    @Override public Context getContext() {
        return this;
    }

}
