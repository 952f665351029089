/*
 * Builds an editable contract form and refills it from a saved draft. onCreateView binds each
 * input view to a public field and fills the three spinners with fixed id/label Item lists. It
 * also hands this fragment to the click listeners on the save and submit buttons, the three date
 * texts and the school text. Each date Calendar starts at the current time and is replaced by the
 * saved date when the draft in the "sbinfo" preferences holds one. The chosen school comes back
 * through onActivityResult under request code 11, which sets the school label and schoolId.
 */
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
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.entity.ContractFormPojo;
import vip.zhikujiaoyu.edu.entity.Item;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.R;

/**
 * The view fields stay null until onCreateView runs, and every read of one goes through a null
 * check that throws UninitializedPropertyAccessException naming the field, so no method here may
 * run before onCreateView has bound the views.
 */
public final class ContractFormFragment extends LoadingFragment {
    public static final int DEFAULT_SELECTION = 0;

    /**
     * Set only in onActivityResult from the "id" extra, so it stays null until a school has been
     * picked; restoring a saved draft does not fill it.
     */
    public String schoolId;
    /**
     * Created at the current time in onCreateView, then replaced by the parsed saved graduation
     * date when the draft holds one.
     */
    public Calendar graduationDateCalendar;

    public Button btSave;

    public Button btSubmit;
    /**
     * Created at the current time in onCreateView, then replaced by the parsed saved birth date
     * when the draft holds one.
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
     * Created at the current time in onCreateView, then replaced by the parsed saved entry date
     * when the draft holds one.
     */
    public Calendar entryDateCalendar;

    public Spinner spinnerGender;
    public Spinner spinnerMaritalStatus;

    public Spinner spinnerPoliticalStatus;

    public TextView tvBirthDate;

    public TextView tvEntryDate;

    public TextView tvGraduationDate;

    public TextView tvSchool;

    /**
     * The result code is not checked, so any non-null intent returned for request 11 is applied;
     * every other request code is ignored.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 11 delivers the chosen school's name and id
        if (i == 11 && intent != null) {
            TextView textView = this.tvSchool;
            if (textView != null) {
                // getStringExtra gives null for a missing extra, so an intent without "name" or
                // "id" leaves the label empty and schoolId null.
                textView.setText(intent.getStringExtra("name"));
                this.schoolId = intent.getStringExtra("id");
                return;
            }
            // Reached only if a result arrives before onCreateView has bound tvSchool.
            Intrinsics.throwUninitializedPropertyAccessException("tvSchool");
            throw null;
        }
    }

    /**
     * The order of steps matters: views are bound first, then listeners and adapters, then the
     * calendars, and only then is the saved draft applied, so restored values land on fully built
     * widgets and overwrite the default selections and calendars.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The Kotlin runtime checks throw at once on a null inflater or a missing view, instead of
        // failing later at a cast or a call.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131427451, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        View nameView = view.findViewById(R.id.et_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.et_name)");
        this.etName = (EditText) nameView;
        View ethnicityView = view.findViewById(R.id.et_ethnicity);
        Intrinsics.checkNotNullExpressionValue(ethnicityView, "view.findViewById(R.id.et_ethnicity)");
        this.etEthnicity = (EditText) ethnicityView;
        View phoneView = view.findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "view.findViewById(R.id.et_phone)");
        this.etPhone = (EditText) phoneView;
        View idView = view.findViewById(R.id.et_id);
        Intrinsics.checkNotNullExpressionValue(idView, "view.findViewById(R.id.et_id)");
        this.etId = (EditText) idView;
        View residenceView = view.findViewById(R.id.et_registered_residence);
        Intrinsics.checkNotNullExpressionValue(residenceView, "view.findViewById(R.id.et_registered_residence)");
        this.etRegisteredResidence = (EditText) residenceView;
        View insuredUnitView = view.findViewById(R.id.et_insured_unit);
        Intrinsics.checkNotNullExpressionValue(insuredUnitView, "view.findViewById(R.id.et_insured_unit)");
        this.etInsuredUnit = (EditText) insuredUnitView;
        View bankNumberView = view.findViewById(R.id.et_bank_number);
        Intrinsics.checkNotNullExpressionValue(bankNumberView, "view.findViewById(R.id.et_bank_number)");
        this.etBankNumber = (EditText) bankNumberView;
        View homeAddressView = view.findViewById(R.id.et_home_address);
        Intrinsics.checkNotNullExpressionValue(homeAddressView, "view.findViewById(R.id.et_home_address)");
        this.etHomeAddress = (EditText) homeAddressView;
        View educationView = view.findViewById(R.id.et_education);
        Intrinsics.checkNotNullExpressionValue(educationView, "view.findViewById(R.id.et_education)");
        this.etEducation = (EditText) educationView;
        View schoolView = view.findViewById(R.id.tv_school);
        Intrinsics.checkNotNullExpressionValue(schoolView, "view.findViewById(R.id.tv_school)");
        this.tvSchool = (TextView) schoolView;
        View subjectView = view.findViewById(R.id.et_subject);
        Intrinsics.checkNotNullExpressionValue(subjectView, "view.findViewById(R.id.et_subject)");
        this.etSubject = (EditText) subjectView;
        View majorView = view.findViewById(R.id.et_major);
        Intrinsics.checkNotNullExpressionValue(majorView, "view.findViewById(R.id.et_major)");
        this.etMajor = (EditText) majorView;
        View entryDateView = view.findViewById(R.id.tv_entry_date);
        Intrinsics.checkNotNullExpressionValue(entryDateView, "view.findViewById(R.id.tv_entry_date)");
        this.tvEntryDate = (TextView) entryDateView;
        View schoolGraduationView = view.findViewById(R.id.et_school_graduation);
        Intrinsics.checkNotNullExpressionValue(schoolGraduationView, "view.findViewById(R.id.et_school_graduation)");
        this.etSchoolGraduation = (EditText) schoolGraduationView;
        View politicalStatusView = view.findViewById(R.id.spinner_political_status);
        Intrinsics.checkNotNullExpressionValue(politicalStatusView, "view.findViewById(R.id.spinner_political_status)");
        this.spinnerPoliticalStatus = (Spinner) politicalStatusView;
        View maritalStatusView = view.findViewById(R.id.spinner_marital_status);
        Intrinsics.checkNotNullExpressionValue(maritalStatusView, "view.findViewById(R.id.spinner_marital_status)");
        this.spinnerMaritalStatus = (Spinner) maritalStatusView;
        View graduationDateView = view.findViewById(R.id.tv_graduation_date);
        Intrinsics.checkNotNullExpressionValue(graduationDateView, "view.findViewById(R.id.tv_graduation_date)");
        this.tvGraduationDate = (TextView) graduationDateView;
        View birthDateView = view.findViewById(R.id.tv_birth_date);
        Intrinsics.checkNotNullExpressionValue(birthDateView, "view.findViewById(R.id.tv_birth_date)");
        this.tvBirthDate = (TextView) birthDateView;
        View submitView = view.findViewById(R.id.bt_submit);
        Intrinsics.checkNotNullExpressionValue(submitView, "view.findViewById(R.id.bt_submit)");
        this.btSubmit = (Button) submitView;
        View saveView = view.findViewById(R.id.bt_save);
        Intrinsics.checkNotNullExpressionValue(saveView, "view.findViewById(R.id.bt_save)");
        this.btSave = (Button) saveView;
        View genderView = view.findViewById(R.id.spinner_gender);
        Intrinsics.checkNotNullExpressionValue(genderView, "view.findViewById(R.id.spinner_gender)");
        this.spinnerGender = (Spinner) genderView;
        // The buttons get listener objects that hold this fragment, and the save button's listener
        // is a separate class from the submit button's.
        Button submitButton = this.btSubmit;
        if (submitButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
            throw null;
        }
        submitButton.setOnClickListener(new ContractSubmitListener2(this));
        Button saveButton = this.btSave;
        if (saveButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btSave");
            throw null;
        }
        saveButton.setOnClickListener(new ContractSubmitListener(this));
        // Each Item pairs an id string with a label, and the list index becomes the spinner
        // position; for example position 1 here is the Item with id "2".
        ArrayAdapter genderAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                CollectionsKt.listOf(new Item[]{new Item("1", "\u7537"), new Item("2", "\u5973")}));
        genderAdapter.setDropDownViewResource(2131427526);
        Spinner genderSpinner = this.spinnerGender;
        if (genderSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerGender");
            throw null;
        }
        genderSpinner.setAdapter(genderAdapter);
        // The political status list has three Items, with ids "1" to "3" at positions 0 to 2, so
        // any saved position for it must fall in that range.
        ArrayAdapter politicalStatusAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                CollectionsKt.listOf(new Item[]{new Item("1", "\u7fa4\u4f17"), new Item("2", "\u515a\u5458"),
                new Item("3", "\u9884\u5907\u515a\u5458")}));
        Spinner politicalStatusSpinner = this.spinnerPoliticalStatus;
        if (politicalStatusSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerPoliticalStatus");
            throw null;
        }
        politicalStatusSpinner.setAdapter(politicalStatusAdapter);
        // The marital status list also has three Items, ids "1" to "3" at positions 0 to 2.
        ArrayAdapter maritalStatusAdapter = new ArrayAdapter<>(getAppContext(), 2131427528,
                CollectionsKt.listOf(new Item[]{new Item("1", "\u5df2\u5a5a"), new Item("2", "\u672a\u5a5a"),
                new Item("3", "\u79bb\u5f02")}));
        Spinner maritalStatusSpinner = this.spinnerMaritalStatus;
        if (maritalStatusSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerMaritalStatus");
            throw null;
        }
        maritalStatusSpinner.setAdapter(maritalStatusAdapter);
        // The calendars are created before the date listeners are attached, so each date field
        // holds the current time until a saved date or a pick replaces it.
        Calendar entryCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(entryCalendar, "getInstance()");
        this.entryDateCalendar = entryCalendar;
        TextView entryDateText = this.tvEntryDate;
        if (entryDateText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEntryDate");
            throw null;
        }
        // The entry, graduation and birth date texts each get their own listener class, all
        // holding this fragment.
        entryDateText.setOnClickListener(new EntryDatePickerListener(this));
        TextView schoolText = this.tvSchool;
        if (schoolText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSchool");
            throw null;
        }
        // Tapping the school text is handled by a listener holding this fragment; the choice it
        // leads to comes back through onActivityResult.
        schoolText.setOnClickListener(new SearchSchoolClickListener(this));
        Calendar graduationCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(graduationCalendar, "getInstance()");
        this.graduationDateCalendar = graduationCalendar;
        TextView graduationDateText = this.tvGraduationDate;
        if (graduationDateText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGraduationDate");
            throw null;
        }
        graduationDateText.setOnClickListener(new DatePickerClickListener(this));
        Calendar birthCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(birthCalendar, "getInstance()");
        this.birthDateCalendar = birthCalendar;
        TextView birthDateText = this.tvBirthDate;
        if (birthDateText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvBirthDate");
            throw null;
        }
        birthDateText.setOnClickListener(new BirthDatePickerListener(this));
        Context context = getAppContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, as the checked message shows; the same "sbinfo" file
        // holds both the saved flag and the JSON draft.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sbinfo", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        // Restore a previously saved form, if any
        if (sharedPreferences.getBoolean("contract_form_is_saved", false)) {
            // With the flag set but no JSON, or only blank JSON, the fields keep their defaults:
            // empty texts, first spinner entries and current-time calendars.
            String formJson = sharedPreferences.getString("contract_form", "");
            if (!(formJson == null || StringsKt.isBlank(formJson))) {
                // The parse is not guarded, so malformed JSON makes Gson throw a
                // JsonSyntaxException out of onCreateView.
                Object parsed = new Gson().fromJson(formJson, ContractFormPojo.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(formJson\u2026ractFormPojo::class.java)");
                ContractFormPojo pojo = (ContractFormPojo) parsed;
                EditText nameEdit = this.etName;
                if (nameEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etName");
                    throw null;
                }
                nameEdit.setText(pojo.getName());
                Spinner genderSelection = this.spinnerGender;
                if (genderSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerGender");
                    throw null;
                }
                // Saved positions are list indexes, not Item ids; for example a saved genderPos of
                // 1 selects the Item with id "2".
                genderSelection.setSelection(pojo.getGenderPos());
                EditText ethnicityEdit = this.etEthnicity;
                if (ethnicityEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etEthnicity");
                    throw null;
                }
                ethnicityEdit.setText(pojo.getEthnicity());
                EditText phoneEdit = this.etPhone;
                if (phoneEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                    throw null;
                }
                phoneEdit.setText(pojo.getPhone());
                EditText idEdit = this.etId;
                if (idEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etId");
                    throw null;
                }
                idEdit.setText(pojo.getId());
                EditText residenceEdit = this.etRegisteredResidence;
                if (residenceEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etRegisteredResidence");
                    throw null;
                }
                residenceEdit.setText(pojo.getRegisteredResidence());
                EditText insuredUnitEdit = this.etInsuredUnit;
                if (insuredUnitEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etInsuredUnit");
                    throw null;
                }
                insuredUnitEdit.setText(pojo.getInsuredUnit());
                EditText bankNumberEdit = this.etBankNumber;
                if (bankNumberEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etBankNumber");
                    throw null;
                }
                bankNumberEdit.setText(pojo.getBankNumber());
                EditText homeAddressEdit = this.etHomeAddress;
                if (homeAddressEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etHomeAddress");
                    throw null;
                }
                homeAddressEdit.setText(pojo.getHomeAddress());
                EditText educationEdit = this.etEducation;
                if (educationEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etEducation");
                    throw null;
                }
                educationEdit.setText(pojo.getEducation());
                TextView schoolSelection = this.tvSchool;
                if (schoolSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSchool");
                    throw null;
                }
                // The school label is set to an empty string here, not to a saved value.
                schoolSelection.setText("");
                EditText subjectEdit = this.etSubject;
                if (subjectEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSubject");
                    throw null;
                }
                subjectEdit.setText(pojo.getSubject());
                EditText majorEdit = this.etMajor;
                if (majorEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMajor");
                    throw null;
                }
                majorEdit.setText(pojo.getMajor());
                TextView entryDateSelection = this.tvEntryDate;
                if (entryDateSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvEntryDate");
                    throw null;
                }
                // Date texts show the saved strings as they are, and the same strings are parsed
                // into the calendars below.
                entryDateSelection.setText(pojo.getEntryDate());
                EditText schoolGraduationEdit = this.etSchoolGraduation;
                if (schoolGraduationEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSchoolGraduation");
                    throw null;
                }
                schoolGraduationEdit.setText(pojo.getGraduationSchool());
                Spinner politicalStatusSelection = this.spinnerPoliticalStatus;
                if (politicalStatusSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerPoliticalStatus");
                    throw null;
                }
                politicalStatusSelection.setSelection(pojo.getPoliticalStatusPos());
                Spinner maritalStatusSelection = this.spinnerMaritalStatus;
                if (maritalStatusSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerMaritalStatus");
                    throw null;
                }
                maritalStatusSelection.setSelection(pojo.getMaritalStatusPos());
                TextView graduationDateSelection = this.tvGraduationDate;
                if (graduationDateSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvGraduationDate");
                    throw null;
                }
                graduationDateSelection.setText(pojo.getGraduationDate());
                TextView birthDateSelection = this.tvBirthDate;
                if (birthDateSelection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBirthDate");
                    throw null;
                }
                birthDateSelection.setText(pojo.getBirthDate());
                // A null saved date keeps the current-time calendar created above, so each
                // calendar is either now or the parsed saved date.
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
        // The returned view carries every binding made above; the fragment keeps its own
        // references in the public fields.
        return view;
    }
}
