/*
 * Gathers what was typed and picked on the contract form into one ContractFormPojo when the submit
 * view is clicked, and passes it to the presenter of the hosting SignContractActivity. After that
 * call returns, a success toast is shown.
 */
package app.ui.fragment

import android.view.View
import app.util2.ToastHelper
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.ContractFormPojo
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity

/**
 * Reads the widgets straight from the host fragment, so it must only be clicked while that
 * fragment's views exist; a host attached to any activity other than SignContractActivity makes
 * the cast fail.
 */
class ContractSubmitListener(private val host: ContractFormFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pojo = ContractFormPojo().also {
            it.name = host.etName.text.toString()
            // Spinners give their selected index rather than text, so gender, political status and
            // marital status are stored as positions.
            it.genderPos = host.spinnerGender.selectedItemPosition
            it.ethnicity =  host.etEthnicity.text.toString()
            it.phone =  host.etPhone.text.toString()
            it.id =  host.etId.text.toString()
            it.registeredResidence =  host.etRegisteredResidence.text.toString()
            it.insuredUnit =  host.etInsuredUnit.text.toString()
            it.bankNumber =  host.etBankNumber.text.toString()
            it.homeAddress =  host.etHomeAddress.text.toString()
            it.education =  host.etEducation.text.toString()
            it.school =  host.tvSchool.text.toString()
            it.subject =  host.etSubject.text.toString()
            it.major =  host.etMajor.text.toString()
            it.entryDate =  host.tvEntryDate.text.toString()
            it.graduationSchool =  host.etSchoolGraduation.text.toString()

            it.politicalStatusPos = host.spinnerPoliticalStatus.selectedItemPosition
            it.maritalStatusPos = host.spinnerMaritalStatus.selectedItemPosition
            it.graduationDate = host.tvGraduationDate.text.toString()
            it.birthDate =  host.tvBirthDate.text.toString()
        }
        (host.activity as SignContractActivity).mPresenter.showContractForm(pojo)
        ToastHelper.showResource(R.string.form_submit_success)
    }

}
