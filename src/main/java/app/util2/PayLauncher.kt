/*
 * Starts a payment on a background thread and shows its outcome in a dialog on the main thread.
 * startPay stores the payment kind and the dialog data on the shared ResultHandler, then runs a
 * PayRunnable, built from the launcher and the payment string, on a new thread; handler is
 * reachable from the launcher. ResultHandler runs on the main looper and acts on a message with
 * what 1 whose obj is a string map. It decides success from the map's resultStatus entry and uses
 * payType to pick one of two dialog builders, which share a layout.
 */
package app.util2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.PageView
import org.json.JSONException
import org.json.JSONObject
import vip.zhikujiaoyu.edu.R

class PayLauncher(
        val mActivity: Activity,
        view: PageView<*>
){
    /**
     * Created once per launcher and shared by every startPay call, so payType and extraInfo always
     * hold the latest call's values.
     */
    val handler = ResultHandler(mActivity)

    /**
     * The fields are set before the thread starts, so the handler sees them. A null dialogInfo is
     * replaced by a fixed placeholder, so extraInfo is not null after this call.
     */
    fun startPay(payInfo: String, payType: Int, dialogInfo: String?) {
        handler.payType = payType
        handler.extraInfo = dialogInfo ?: "\"\""
        val payRunnable = PayRunnable(this, payInfo)

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    class ResultHandler(
            val mContext: Context
    ) : Handler(Looper.getMainLooper()) {
        /** The dialog listeners read the context under this name. */
        @JvmField val context: Context = mContext
        /**
         * Picks the dialog in handleMessage: 1 for the order dialog, 2 for the payment result, 3
         * for the charge result; 0, the default, or any other value shows nothing.
         */
        var payType = 0
        /**
         * JSON object text holding order_type and order_id, read only when payType is 1.
         */
        var extraInfo: String? = null


        /**
         * A null extra throws a NullPointerException, which handleMessage does not catch; text
         * that is not a JSON object throws JSONException, which it does catch. A missing
         * order_type becomes -1 and is passed unchanged to the button listeners.
         */
        @Throws(JSONException::class)
        fun showOrderDialog(success: Boolean, extra: String?) {
            val json = JSONObject(extra!!)
            val orderType = json.optInt("order_type", -1)
            val orderId = json.optString("order_id")
            val builder = AlertDialog.Builder(mContext, R.style.MyDialog)
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common, null)
            val title: TextView = view.findViewById(R.id.txtv_dialog_title)!!
            val content: TextView = view.findViewById(R.id.txtv_dialog_content)!!
            val cancelBtn: TextView = view.findViewById(R.id.txtv_dialog_negative)!!
            val okBtn: TextView = view.findViewById(R.id.txtv_dialog_positive)!!
            builder.setView(view)
            // Back presses and outside taps do not close the dialog; the dialog is handed to the
            // button listeners instead.
            builder.setCancelable(false)
            val dialog = builder.create()
            // Success keeps only the positive button. Failure also sets the body text and relabels
            // the negative button for calling service.
            if (success) {
                title.text = mContext.resources.getString(R.string.goto_order_list_tip_title)
                okBtn.setOnClickListener(OrderDialogListener(this, orderType, orderId, dialog))
                cancelBtn.visibility = View.GONE
            } else {
                title.text = mContext.resources.getString(R.string.shop_create_order_tip_title)
                content.setText(R.string.shop_create_order_tip)
                cancelBtn.setText(R.string.call_service)
                okBtn.setOnClickListener(
                        ConfirmOrderClickListener(this, orderType, orderId, dialog))
                cancelBtn.setOnClickListener(ContactDialogListener(this, dialog))
            }
            dialog.show()
        }

        fun showResultDialog(success: Boolean, title: String, successText: String, failText: String) {
            val builder = AlertDialog.Builder(mContext, R.style.MyDialog)
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common, null)
            val titleTextView: TextView = view.findViewById(R.id.txtv_dialog_title)!!
            val content: TextView = view.findViewById(R.id.txtv_dialog_content)!!
            val cancelBtn: TextView = view.findViewById(R.id.txtv_dialog_negative)!!
            val okBtn: TextView = view.findViewById(R.id.txtv_dialog_positive)!!
            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.create()
            titleTextView.text = title
            if (success) {
                content.text = successText
                cancelBtn.visibility = View.GONE
                okBtn.setOnClickListener(DismissConfirmClickListener(this, dialog))
            } else {
                content.text = failText
                cancelBtn.text = mContext.resources.getString(R.string.contact_me)
                // This is set explicitly because the success branch hides the same button.
                cancelBtn.visibility = View.VISIBLE
                okBtn.setOnClickListener(DismissClickListener(dialog))
                cancelBtn.setOnClickListener(ContactCallListener(this, dialog))
            }
            dialog.show()
        }

        /**
         * Only what 1 is handled. If obj is not a Map, a ClassCastException is thrown, and the
         * JSONException catch does not cover it. A missing resultStatus key leaves result false.
         * For example, {resultStatus=6001} with payType 3 shows the charge_result title with the
         * charge_fail text.
         */
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            try {
                if (msg.what == 1) {
                    var resultStatus: String? = null
                    val payResult = msg.obj as Map<String, String>
                    for (key in payResult.keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult[key]
                        } else if (TextUtils.equals(key, "result")) {
                            val resultInfo = payResult[key]
                        } else if (TextUtils.equals(key, "memo")) {
                            val memo = payResult[key]
                        }
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    val result: Boolean = TextUtils.equals(resultStatus, "9000")
                    when(payType) {
                        1 -> {
                            showOrderDialog(result, extraInfo)
                        }
                        2 -> {
                            val title = mContext.resources.getString(R.string.common_pay_result)
                            val success = mContext.resources.getString(R.string.common_pay_success)
                            val failed = mContext.resources.getString(R.string.common_pay_fail)
                            showResultDialog(result, title, success, failed)
                        }
                        3 -> {
                            val title = mContext.resources.getString(R.string.charge_result)
                            val success = mContext.resources.getString(R.string.charge_success)
                            val failed = mContext.resources.getString(R.string.charge_fail)
                            showResultDialog(result, title, success, failed)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        const val TAG = "y1"
    }
}
