package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Calendar;

import app.base.LoadingFragment;
import app.util2.AppUtils;
import vip.zhikujiaoyu.edu.entity.ContractFormPojo;
import vip.zhikujiaoyu.edu.entity.Item;

/**
 * Form for a contract applicant's personal, education and employment details. Submit and save each
 * have their own click listener. On creation the fragment reloads any draft kept in the "sbinfo"
 * preferences.
 */
public final class ContractFormFragment extends LoadingFragment {
    /**
     * Spinner index 0 is the first Item in each adapter built in onCreateView.
     */
    public static final int DEFAULT_SELECTION = 0;

    /**
     * In this file it is set only in onActivityResult, from the result with request code 11.
     */
    public String schoolId;
    /**
     * Backs the graduation date picker. It starts at the current time and is replaced by the
     * parsed saved date when a draft is restored.
     */
    public Calendar graduationDateCalendar;

    public Button btSave;

    public Button btSubmit;
    /**
     * Backs the birth date picker. It follows the same rules as graduationDateCalendar.
     */
    public Calendar birthDateCalendar;

    public EditText etBankNumber;

    public EditText etEducation;

    public EditText etEthnicity;

    public EditText etHomeAddress;

    public EditText etId;

    public EditText etInsuredUnit;

    public EditText etMajor;

    public EditText etName;

    public EditText etPhone;

    public EditText etRegisteredResidence;

    public EditText etSchoolGraduation;

    public EditText etSubject;
    /**
     * Backs the entry date picker. It follows the same rules as graduationDateCalendar.
     */
    public Calendar entryDateCalendar;

    public Spinner spinnerGender;
    public Spinner spinnerMaritalStatus;

    public Spinner spinnerPoliticalStatus;

    public TextView tvBirthDate;

    public TextView tvEntryDate;

    public TextView tvGraduationDate;

    public TextView tvSchool;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 11 delivers the chosen school's name and id
        if (i == 11 && intent != null) {
            // The view must already be bound by onCreateView. If it is null, the code reaches the
            // throw below rather than skipping the result.
            TextView textView = this.tvSchool;
            if (textView != null) {
                textView.setText(intent.getStringExtra("name"));
                // The label and schoolId come from the same intent, so they stay paired. Either
                // value is null when the sender did not put that extra.
                this.schoolId = intent.getStringExtra("id");
                return;
            }
            h.q.c.j_2.m("tvSchool");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        h.q.c.j_2.f(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params. The fragment host
        // adds the view itself.
        View view = inflater.inflate(2131427451, group, false);
        h.q.c.j_2.e(view, "view");
        View nameView = view.findViewById(2131230936);
        h.q.c.j_2.e(nameView, "view.findViewById(R.id.et_name)");
        this.etName = (EditText) nameView;
        View ethnicityView = view.findViewById(2131230929);
        h.q.c.j_2.e(ethnicityView, "view.findViewById(R.id.et_ethnicity)");
        this.etEthnicity = (EditText) ethnicityView;
        View phoneView = view.findViewById(2131230941);
        h.q.c.j_2.e(phoneView, "view.findViewById(R.id.et_phone)");
        this.etPhone = (EditText) phoneView;
        View idView = view.findViewById(2131230931);
        h.q.c.j_2.e(idView, "view.findViewById(R.id.et_id)");
        this.etId = (EditText) idView;
        View residenceView = view.findViewById(2131230944);
        h.q.c.j_2.e(residenceView, "view.findViewById(R.id.et_registered_residence)");
        this.etRegisteredResidence = (EditText) residenceView;
        View insuredUnitView = view.findViewById(2131230933);
        h.q.c.j_2.e(insuredUnitView, "view.findViewById(R.id.et_insured_unit)");
        this.etInsuredUnit = (EditText) insuredUnitView;
        View bankNumberView = view.findViewById(2131230923);
        h.q.c.j_2.e(bankNumberView, "view.findViewById(R.id.et_bank_number)");
        this.etBankNumber = (EditText) bankNumberView;
        View homeAddressView = view.findViewById(2131230930);
        h.q.c.j_2.e(homeAddressView, "view.findViewById(R.id.et_home_address)");
        this.etHomeAddress = (EditText) homeAddressView;
        View educationView = view.findViewById(2131230928);
        h.q.c.j_2.e(educationView, "view.findViewById(R.id.et_education)");
        this.etEducation = (EditText) educationView;
        View schoolView = view.findViewById(2131231730);
        h.q.c.j_2.e(schoolView, "view.findViewById(R.id.tv_school)");
        this.tvSchool = (TextView) schoolView;
        View subjectView = view.findViewById(2131230947);
        h.q.c.j_2.e(subjectView, "view.findViewById(R.id.et_subject)");
        this.etSubject = (EditText) subjectView;
        View majorView = view.findViewById(2131230934);
        h.q.c.j_2.e(majorView, "view.findViewById(R.id.et_major)");
        this.etMajor = (EditText) majorView;
        View entryDateView = view.findViewById(2131231659);
        h.q.c.j_2.e(entryDateView, "view.findViewById(R.id.tv_entry_date)");
        this.tvEntryDate = (TextView) entryDateView;
        View schoolGraduationView = view.findViewById(2131230945);
        h.q.c.j_2.e(schoolGraduationView, "view.findViewById(R.id.et_school_graduation)");
        this.etSchoolGraduation = (EditText) schoolGraduationView;
        View politicalStatusView = view.findViewById(2131231495);
        h.q.c.j_2.e(politicalStatusView, "view.findViewById(R.id.spinner_political_status)");
        this.spinnerPoliticalStatus = (Spinner) politicalStatusView;
        View maritalStatusView = view.findViewById(2131231494);
        h.q.c.j_2.e(maritalStatusView, "view.findViewById(R.id.spinner_marital_status)");
        this.spinnerMaritalStatus = (Spinner) maritalStatusView;
        View graduationDateView = view.findViewById(2131231669);
        h.q.c.j_2.e(graduationDateView, "view.findViewById(R.id.tv_graduation_date)");
        this.tvGraduationDate = (TextView) graduationDateView;
        View birthDateView = view.findViewById(2131231617);
        h.q.c.j_2.e(birthDateView, "view.findViewById(R.id.tv_birth_date)");
        this.tvBirthDate = (TextView) birthDateView;
        View submitView = view.findViewById(2131230831);
        h.q.c.j_2.e(submitView, "view.findViewById(R.id.bt_submit)");
        this.btSubmit = (Button) submitView;
        View saveView = view.findViewById(2131230827);
        h.q.c.j_2.e(saveView, "view.findViewById(R.id.bt_save)");
        this.btSave = (Button) saveView;
        View genderView = view.findViewById(2131231492);
        h.q.c.j_2.e(genderView, "view.findViewById(R.id.spinner_gender)");
        this.spinnerGender = (Spinner) genderView;
        // Each listener receives this fragment and reads its fields when clicked, not when
        // created.
        Button submitButton = this.btSubmit;
        if (submitButton == null) {
            h.q.c.j_2.m("btSubmit");
            throw null;
        }
        submitButton.setOnClickListener(new SubmitFormClickListener(this));
        Button saveButton = this.btSave;
        if (saveButton == null) {
            h.q.c.j_2.m("btSave");
            throw null;
        }
        saveButton.setOnClickListener(new SaveFormClickListener(this));
        // Drafts store the selected position, not the Item, so reordering or inserting entries
        // changes what an older draft selects.
        ArrayAdapter genderAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                h.m.e_2.t(new Item[]{new Item("1", "\u7537"), new Item("2", "\u5973")}));
        // Only gender sets a separate drop-down layout. The other two spinners use the item layout
        // for their drop-down rows as well.
        genderAdapter.setDropDownViewResource(2131427526);
        Spinner genderSpinner = this.spinnerGender;
        if (genderSpinner == null) {
            h.q.c.j_2.m("spinnerGender");
            throw null;
        }
        genderSpinner.setAdapter(genderAdapter);
        // The same position rule applies: a draft's politicalStatusPos indexes this list.
        ArrayAdapter politicalStatusAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                h.m.e_2.t(new Item[]{new Item("1", "\u7fa4\u4f17"), new Item("2", "\u515a\u5458"),
                new Item("3", "\u9884\u5907\u515a\u5458")}));
        Spinner politicalStatusSpinner = this.spinnerPoliticalStatus;
        if (politicalStatusSpinner == null) {
            h.q.c.j_2.m("spinnerPoliticalStatus");
            throw null;
        }
        politicalStatusSpinner.setAdapter(politicalStatusAdapter);
        // The same position rule applies: a draft's maritalStatusPos indexes this list.
        ArrayAdapter maritalStatusAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                h.m.e_2.t(new Item[]{new Item("1", "\u5df2\u5a5a"), new Item("2", "\u672a\u5a5a"),
                new Item("3", "\u79bb\u5f02")}));
        Spinner maritalStatusSpinner = this.spinnerMaritalStatus;
        if (maritalStatusSpinner == null) {
            h.q.c.j_2.m("spinnerMaritalStatus");
            throw null;
        }
        maritalStatusSpinner.setAdapter(maritalStatusAdapter);
        // Each calendar is created before any restore, so every date picker has a value even with
        // no draft.
        Calendar entryCalendar = Calendar.getInstance();
        h.q.c.j_2.e(entryCalendar, "getInstance()");
        this.entryDateCalendar = entryCalendar;
        TextView entryDateText = this.tvEntryDate;
        if (entryDateText == null) {
            h.q.c.j_2.m("tvEntryDate");
            throw null;
        }
        entryDateText.setOnClickListener(new EntryDateClickListener(this));
        TextView schoolText = this.tvSchool;
        if (schoolText == null) {
            h.q.c.j_2.m("tvSchool");
            throw null;
        }
        schoolText.setOnClickListener(new SchoolClickListener(this));
        Calendar graduationCalendar = Calendar.getInstance();
        h.q.c.j_2.e(graduationCalendar, "getInstance()");
        this.graduationDateCalendar = graduationCalendar;
        TextView graduationDateText = this.tvGraduationDate;
        if (graduationDateText == null) {
            h.q.c.j_2.m("tvGraduationDate");
            throw null;
        }
        graduationDateText.setOnClickListener(new GraduationDateClickListener(this));
        Calendar birthCalendar = Calendar.getInstance();
        h.q.c.j_2.e(birthCalendar, "getInstance()");
        this.birthDateCalendar = birthCalendar;
        TextView birthDateText = this.tvBirthDate;
        if (birthDateText == null) {
            h.q.c.j_2.m("tvBirthDate");
            throw null;
        }
        birthDateText.setOnClickListener(new BirthDateClickListener(this));
        // Drafts live in the "sbinfo" file in private mode. The flag "contract_form_is_saved"
        // decides whether "contract_form" is read, and that key holds a ContractFormPojo as Gson
        // JSON.
        Context context = getAppContext();
        h.q.c.j_2.f(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("sbinfo", 0);
        h.q.c.j_2.e(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        // Restore a previously saved form, if any
        if (sharedPreferences.getBoolean("contract_form_is_saved", false)) {
            String formJson = sharedPreferences.getString("contract_form", "");
            // If the flag is set but the string is null or fails this check, the form stays blank
            // and the calendars keep the current time.
            if (!(formJson == null || h.v.e_2.o(formJson))) {
                // Gson throws on malformed JSON, and this method does not catch it.
                Object parsed = new Gson().fromJson(formJson, ContractFormPojo.class);
                h.q.c.j_2.e(parsed, "Gson().fromJson(formJson\u2026ractFormPojo::class.java)");
                ContractFormPojo pojo = (ContractFormPojo) parsed;
                EditText nameEdit = this.etName;
                if (nameEdit == null) {
                    h.q.c.j_2.m("etName");
                    throw null;
                }
                nameEdit.setText(pojo.getName());
                Spinner genderSelection = this.spinnerGender;
                if (genderSelection == null) {
                    h.q.c.j_2.m("spinnerGender");
                    throw null;
                }
                // This is a position index into the gender adapter, so it must be within its two
                // entries.
                genderSelection.setSelection(pojo.getGenderPos());
                EditText ethnicityEdit = this.etEthnicity;
                if (ethnicityEdit == null) {
                    h.q.c.j_2.m("etEthnicity");
                    throw null;
                }
                ethnicityEdit.setText(pojo.getEthnicity());
                EditText phoneEdit = this.etPhone;
                if (phoneEdit == null) {
                    h.q.c.j_2.m("etPhone");
                    throw null;
                }
                phoneEdit.setText(pojo.getPhone());
                EditText idEdit = this.etId;
                if (idEdit == null) {
                    h.q.c.j_2.m("etId");
                    throw null;
                }
                idEdit.setText(pojo.getId());
                EditText residenceEdit = this.etRegisteredResidence;
                if (residenceEdit == null) {
                    h.q.c.j_2.m("etRegisteredResidence");
                    throw null;
                }
                residenceEdit.setText(pojo.getRegisteredResidence());
                EditText insuredUnitEdit = this.etInsuredUnit;
                if (insuredUnitEdit == null) {
                    h.q.c.j_2.m("etInsuredUnit");
                    throw null;
                }
                insuredUnitEdit.setText(pojo.getInsuredUnit());
                EditText bankNumberEdit = this.etBankNumber;
                if (bankNumberEdit == null) {
                    h.q.c.j_2.m("etBankNumber");
                    throw null;
                }
                bankNumberEdit.setText(pojo.getBankNumber());
                EditText homeAddressEdit = this.etHomeAddress;
                if (homeAddressEdit == null) {
                    h.q.c.j_2.m("etHomeAddress");
                    throw null;
                }
                homeAddressEdit.setText(pojo.getHomeAddress());
                EditText educationEdit = this.etEducation;
                if (educationEdit == null) {
                    h.q.c.j_2.m("etEducation");
                    throw null;
                }
                educationEdit.setText(pojo.getEducation());
                TextView schoolSelection = this.tvSchool;
                if (schoolSelection == null) {
                    h.q.c.j_2.m("tvSchool");
                    throw null;
                }
                schoolSelection.setText("");
                EditText subjectEdit = this.etSubject;
                if (subjectEdit == null) {
                    h.q.c.j_2.m("etSubject");
                    throw null;
                }
                subjectEdit.setText(pojo.getSubject());
                EditText majorEdit = this.etMajor;
                if (majorEdit == null) {
                    h.q.c.j_2.m("etMajor");
                    throw null;
                }
                majorEdit.setText(pojo.getMajor());
                TextView entryDateSelection = this.tvEntryDate;
                if (entryDateSelection == null) {
                    h.q.c.j_2.m("tvEntryDate");
                    throw null;
                }
                // Dates are shown exactly as stored. The same strings are parsed into the
                // calendars below.
                entryDateSelection.setText(pojo.getEntryDate());
                EditText schoolGraduationEdit = this.etSchoolGraduation;
                if (schoolGraduationEdit == null) {
                    h.q.c.j_2.m("etSchoolGraduation");
                    throw null;
                }
                schoolGraduationEdit.setText(pojo.getGraduationSchool());
                Spinner politicalStatusSelection = this.spinnerPoliticalStatus;
                if (politicalStatusSelection == null) {
                    h.q.c.j_2.m("spinnerPoliticalStatus");
                    throw null;
                }
                politicalStatusSelection.setSelection(pojo.getPoliticalStatusPos());
                Spinner maritalStatusSelection = this.spinnerMaritalStatus;
                if (maritalStatusSelection == null) {
                    h.q.c.j_2.m("spinnerMaritalStatus");
                    throw null;
                }
                maritalStatusSelection.setSelection(pojo.getMaritalStatusPos());
                TextView graduationDateSelection = this.tvGraduationDate;
                if (graduationDateSelection == null) {
                    h.q.c.j_2.m("tvGraduationDate");
                    throw null;
                }
                graduationDateSelection.setText(pojo.getGraduationDate());
                TextView birthDateSelection = this.tvBirthDate;
                if (birthDateSelection == null) {
                    h.q.c.j_2.m("tvBirthDate");
                    throw null;
                }
                birthDateSelection.setText(pojo.getBirthDate());
                // A null date keeps the current-time calendar. A non-null one goes through
                // AppUtils.toCalendar, so stored dates must be in a format it accepts.
                String entryDate = pojo.getEntryDate();
                if (entryDate != null) {
                    this.entryDateCalendar = AppUtils.toCalendar(entryDate);
                }
                String graduationDate = pojo.getGraduationDate();
                if (graduationDate != null) {
                    this.graduationDateCalendar = AppUtils.toCalendar(graduationDate);
                }
                String birthDate = pojo.getBirthDate();
                if (birthDate != null) {
                    this.birthDateCalendar = AppUtils.toCalendar(birthDate);
                }
            }
        }
        return view;
    }
}
