/*
 * Tidies a typed money amount after each edit and copies it into the charge screen's total.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity

class AmountTextWatcher(private val activity: ChargeActivity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        var series = editable.toString().trim()
        if (series.contains(".")) {
            var index: Int = series.indexOf(".")
            val length: Int = series.length - (index + 1)

            if (length > 2) {
                // Keeps two decimals: in "12.345" the dot sits at 2 with three digits after, so
                // text from 5 on is cut, giving "12.34".
                index += 3
                editable.delete(index, series.length)
            }

            if (series == ".") {
                editable.insert(0, "0")
            }
        } else if (series.startsWith("0")) {
            // Drops a leading zero only if more follows: "05" becomes "5", while "0" stays.
            if (series.length > 1) {
                editable.delete(0, 1)
            }
        }
        activity.tvTotal.text = editable
    }
}
