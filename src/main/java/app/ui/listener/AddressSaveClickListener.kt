/*
 * Validates the address form of AddressModifyActivity on click and hands its fields to the
 * activity's presenter. It reads the text fields and spinner selections straight from the
 * activity. Checks run in order (all three texts filled, then the consignee pattern, then the
 * phone) and the first failure ends the click. In edit mode showOrderInfo gets the existing
 * addressId; otherwise showPayForm gets the same fields without an id.
 */
package app.ui.listener

import android.view.View
import app.util.AppUtils
import app.util2.ToastHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.City
import vip.zhikujiaoyu.edu.entity.County
import vip.zhikujiaoyu.edu.entity.Province
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity

/**
 * 类说明：AddressModifyActivity中的点击事件监听器，保存收货地址信息
 */
class AddressSaveClickListener(
    private val activity: AddressModifyActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 验证表单是否完整
        val consignee: String = activity.tvConsignee.text.toString().trim()
        val phone: String = activity.tvPhone.text.toString().trim()
        val address: String = activity.tvAddress.text.toString().trim()
        // The casts run before any check, so each spinner must hold a selected Province, City or
        // County, or the click throws before validation.
        val provinceId = (activity.spinnerProvince.selectedItem as Province).id
        val cityId = (activity.spinnerCity.selectedItem as City).id
        val areaId = (activity.spinnerCounty.selectedItem as County).id

        if (consignee.isBlank() ||
            address.isBlank() ||
            phone.isBlank()) {
            ToastHelper.showResource(R.string.tipAddressNotNull)
            return
        }

        // 验证字段是否正确
        var pattern: Pattern = Pattern.compile("^[\\u4e00-\\u9fa5]+$")
        var matcher: Matcher = pattern.matcher(consignee)
        if (!matcher.matches()) {
            ToastHelper.showResource(R.string.tipInvalidName)
            return
        }
        // A false result ends the click without any toast from this method.
        if (!AppUtils.isValidPhone(phone)) return

        // 提交请求
        if (activity.isEdit) {
            activity.mPresenter.showOrderInfo(
                activity.addressId,
                consignee,
                phone,
                address,
                provinceId.toString(),
                cityId.toString(),
                areaId.toString()
            )
        } else {
            activity.mPresenter.showPayForm(
                consignee,
                phone,
                address,
                provinceId.toString(),
                cityId.toString(),
                areaId.toString()
            )
        }
    }
}
