/*
 * Handles the tap on a contract form's submit control. It reads every text field and the three
 * spinner selections from the owning fragment, then stops at the first failed check: required
 * fields, address length, phone, then ID number. If all checks pass, it builds a map of API field
 * names to trimmed values and hands it to the hosting activity's mPresenter.showFieldErrors. The
 * fragment owns all views and schoolId; the listener only reads them at click time.
 */
package app.ui.fragment

import android.view.View
import app.util.AppUtils
import app.util2.ToastHelper
import vip.zhikujiaoyu.edu.entity.Item
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity

/**
 * Holds no state of its own beyond owner, so one instance can stay attached across taps and always
 * sees the current field contents.
 */
class ContractSubmitListener2(val owner: ContractFormFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 获取表单数据
        val name = owner.etName.text.toString()
        val ethnicity = owner.etEthnicity.text.toString()
        val phone = owner.etPhone.text.toString()
        val idNumber = owner.etId.text.toString()
        val registeredResidence = owner.etRegisteredResidence.text.toString()
        val insuredUnit = owner.etInsuredUnit.text.toString()
        // bankNumber is left out of the required check below, so a blank value passes and is sent
        // as an empty string.
        val bankNumber = owner.etBankNumber.text.toString()
        val homeAddress = owner.etHomeAddress.text.toString()
        val education = owner.etEducation.text.toString()
        val schoolName = owner.tvSchool.text.toString()
        val subject = owner.etSubject.text.toString()
        val major = owner.etMajor.text.toString()
        val entryDate = owner.tvEntryDate.text.toString()
        val graduationDate = owner.tvGraduationDate.text.toString()
        val birthDate = owner.tvBirthDate.text.toString()
        val schoolGraduation = owner.etSchoolGraduation.text.toString()
        // Each spinner item is cast to Item and its name is used, so the submitted value is the
        // item's name, not its position.
        val gender = (owner.spinnerGender.selectedItem as Item).name
        val politicalStatus = (owner.spinnerPoliticalStatus.selectedItem as Item).name
        val maritalStatus = (owner.spinnerMaritalStatus.selectedItem as Item).name

        // 检查必填字段是否为空
        if (name.isBlank() || ethnicity.isBlank() || phone.isBlank() || idNumber.isBlank() ||
            education.isBlank() || schoolName.isBlank() || graduationDate.isBlank() ||
            schoolGraduation.isBlank() || subject.isBlank() || major.isBlank() || entryDate.isBlank()
            || owner.schoolId.isNullOrBlank() || homeAddress.isBlank() || politicalStatus.isBlank()
            || birthDate.isBlank() || maritalStatus.isBlank() || registeredResidence.isBlank()
            || insuredUnit.isBlank()
        ) {
            // 提示用户必填字段为空
            val mess = owner.getString(0x7f0f007c)
            ToastHelper.showMessage(mess)
            return
        }

        // 检查住址字段长度
        if (homeAddress.length > 33) {
            // Length is measured before trimming, so surrounding spaces count: 30 letters plus 4
            // spaces (34) is rejected even though the trimmed value that would be sent is only 30.
            ToastHelper.showMessage(owner.getString(0x7f0f00f4))
            return
        }

        // 校验手机号码是否合法
        if (!AppUtils.isValidPhone(phone)) {
            // On an invalid phone this method returns without showing any message itself, unlike
            // the two checks above.
            return
        }

        // 校验身份证号码是否合法
        if (!AppUtils.isValidIdCard(idNumber)) {
            return
        }

        // 所有必填字段均不为空，进行提交操作
        val requestParams = mutableMapOf<String, String>()

// 添加必需字段
        requestParams["school_id"] = owner.schoolId!! // 学校ID
        // schoolId!! cannot throw here because the blank check already returned on a null or blank
        // schoolId. Every value is trimmed, so ' abc ' is sent as 'abc'.
        requestParams["teacher_idcard_no"] = idNumber.trim() // 身份证号码
        requestParams["registered_residence"] = registeredResidence.trim() // 户口
        requestParams["insured_unit"] = insuredUnit.trim() // 参保单位
        requestParams["bank_number"] = bankNumber.trim() // 银行卡号
        requestParams["teacher_home_address"] = homeAddress.trim() // 家庭住址
        requestParams["teacher_name"] = name.trim() // 姓名
        requestParams["teacher_sex"] = gender.trim() // 性别
        requestParams["teacher_mobile"] = phone.trim() // 电话
        requestParams["teacher_nation"] = ethnicity.trim() // 民族
        requestParams["teacher_education"] = education.trim() // 学历
        requestParams["teacher_certificate_section"] = subject.trim() // 学段
        requestParams["teacher_certificate_subject"] = major.trim() // 专业
        requestParams["teacher_hiredate"] = entryDate.trim() // 入职日期
        requestParams["teacher_graduation_time"] = graduationDate.trim() // 毕业时间
        requestParams["birth_date"] = birthDate.trim() // 出生日期
        requestParams["teacher_graduation_school"] = schoolGraduation.trim() // 毕业学校
        requestParams["political_status"] = politicalStatus.trim() // 政治面貌
        requestParams["marital_status"] = maritalStatus.trim() // 婚姻状态
        // 仅在所属Activity存在时提交
        val activity = owner.activity
        // When the fragment is detached, activity is null and the map is dropped silently;
        // otherwise the host is cast to SignContractActivity.
        if (activity != null) {
            (activity as SignContractActivity).mPresenter.showFieldErrors(requestParams)
        }
    }

}
