/*
 * Gathers the sign-up form of SignUpActivity, validates it and sends it as a string map to
 * mPresenter.showBasicDetail. Checks run in order. A blank field or selection shows one toast, and
 * then a failed phone or ID card check ends the click.
 */
package app.ui.listener

import android.view.View
import app.util.AppUtils
import app.util2.ToastHelper
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.Item
import vip.zhikujiaoyu.edu.entity.Major
import vip.zhikujiaoyu.edu.entity.Subject
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity

/**
 * 类说明：SignUpActivity中的点击事件监听器，确认注册
 */
class SignUpClickListener(
    private val activity: SignUpActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取注册所需数据
        val params: MutableMap<String, String> =
            mutableMapOf()
        val etName = activity.etName.text.toString()
        val etPhone = activity.etTelephone.text.toString()
        val etSchool = activity.etCollege.text.toString()
        val etIdNumber = activity.etIdNumber.text.toString()
        // A null education code becomes "", so the blank check below catches it. Section and
        // subject ids are used as they are.
        val idEducation = (activity.spinnerEducation.selectedItem as Item).code ?: ""
        val idSection = (activity.subjectSpinner.selectedItem as Subject).id
        val idSubject = (activity.majorSpinner.selectedItem as Major).id

        // 验证表单是否完整
        if (etName.isBlank() ||
            etPhone.isBlank() ||
            etSchool.isBlank() ||
            etIdNumber.isBlank() ||
            idEducation.isBlank() ||
            idSection.isBlank() ||
            idSubject.isBlank()
        ) {
            ToastHelper.showMessage(activity.getString(R.string.activity_not_fill_tips))
            return
        }

        // 验证表单是否合法
        if (!AppUtils.isValidPhone(etPhone)) return
        if (!AppUtils.isValidIdCard(etIdNumber)) return
        // Values go into the map untrimmed, exactly as typed.
        params["signup_name"] = etName
        params["signup_mobile"] = etPhone
        params["signup_idcard_no"] = etIdNumber
        params["signup_school"] = etSchool
        params["signup_education"] = idEducation
        params["signup_certificate_section"] = idSection
        // The subject key is sent only while majorSpinner is enabled; the other six keys are
        // always present once validation passes.
        if (activity.majorSpinner.isEnabled) {
            params["signup_certificate_subject"] = idSubject
        }

        // The map is handed over together with the activity's activityId.
        activity.mPresenter.showBasicDetail(activity.activityId, params)
    }
}
