/*
 * Shows one order's details and drives paying for it. onCreate reads the order kind and id from
 * the intent, binds the views, builds the presenter, registers a pay-success receiver and asks the
 * presenter for the order status. The presenter answers through onOrderDetail, onOrderCancelled
 * and onPayResult; onOrderDetail fills the views and picks the closed, unpaid, paid or invalid
 * layout from the type and status. countdownSeconds is shared by onOrderDetail, showUnpaid and
 * ActivityHandler, which counts it down once per second and switches to the closed layout at zero.
 * loadOrder clears any pending tick before asking for a fresh status.
 */
package vip.zhikujiaoyu.edu.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.LoadingView
import app.ui.contract.OrderDetailPresenter
import app.ui.contract.OrderStatusView
import app.ui.listener.AddressStartListener
import app.ui.listener.CourseOpenListener
import app.ui.listener.ExpressCopyListener
import app.ui.listener.LiveJoinListener
import app.ui.listener.OrderCopySnListener
import app.ui.listener.OrderDetailClickListener
import app.ui.listener.OrderDetailFinishListener
import app.ui.listener.OrderDetailLearnListener
import app.ui.listener.OrderLiveDetailListener
import app.ui.listener.OrderSubmitListener
import app.ui.listener.OrderToTextbookListener
import app.presenter.OrderDetailPresenter as OrderDetailPresenterImpl
import app.util.AppUtils
import app.util2.ImageLoader
import app.util2.PayLauncher
import app.util2.ToastHelper
import app.util2.WeChatPayHelper
import java.lang.ref.WeakReference
import java.util.Locale
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo
import vip.zhikujiaoyu.edu.entity.PayResultPojo
import vip.zhikujiaoyu.edu.ui.base.BaseActivity

/**
 * Acts as the view side of the order-detail contract: the presenter calls back into onOrderDetail,
 * onOrderCancelled and onPayResult and reads getContext and getLoadingView.
 */
class OrderDetailActivity : BaseActivity(), OrderDetailPresenter {
    /**
     * Order kind, read from the "type" extra with -1 as default; the branches below handle 1, 2
     * and 3, and showPaid also handles 4.
     */
    @JvmField var type: Int = 0
    @JvmField var orderId: String? = null
    @JvmField var orderSn: String? = null
    /**
     * Set only in onOrderDetail by comparing the coin balance with the amount due; false when no
     * amount due is given.
     */
    @JvmField var coinEnough: Boolean = false
    @JvmField var haveAddress: Boolean = false
    @JvmField var addressId: String? = null
    /**
     * -1 means no close time is known; showUnpaid starts the one-second timer only when this is
     * not -1.
     */
    private var countdownSeconds: Long = -1L
    /**
     * True when orderAmount parses to exactly 0.0; a free order hides the pay-method row and
     * onPayResult skips payment for it.
     */
    @JvmField var isFree: Boolean = false
    /**
     * Shown as the amount in the paid layout, where the unpaid layout shows needPay instead.
     */
    private var payAmount: String? = null
    lateinit var mPresenter: OrderStatusView
    private var receiver: BroadcastReceiver? = null
    /**
     * Posts message 1 as the countdown tick; it reaches the activity only through a weak
     * reference.
     */
    private val timerHandler = ActivityHandler(this)

    companion object {
        @JvmField val EMPTY: OrderDetailActivity? = null

        // The extra keys "type" and "orderId" must match the ones onCreate reads.
        @JvmStatic
        fun start(context: Context, type: Int, orderId: String?) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Reloads so the page shows the order's new status after the toast.
     */
    override fun onOrderCancelled() {
        ToastHelper.show(2131690022)
        loadOrder(type, orderId)
    }

    /**
     * Needs the views bound in onCreate. Fills common fields, decides coin and address handling by
     * type, sets the countdown, then chooses a state layout.
     */
    override fun onOrderDetail(data: OrderDetailPojo) {
        val courseId = data.courseId.toString()
        orderSn = data.orderSn
        payAmount = data.payAmount
        val needPayTotal = data.needPay
        var payCoin = false

        // Type 2 uses coin and has no address, type 3 has an address but no coin, other types read
        // the address flag. Example: orderAmount "0.00" gives 0.0F, so isFree is true; "9.9" gives
        // false. A non-numeric amount makes toFloat throw.
        when (type) {
            2 -> {
                isFree = data.orderAmount?.toFloat() == 0.0F
                haveAddress = false
                payCoin = true
            }

            3 -> {
                isFree = false
                haveAddress = true
            }

            else -> {
                isFree = data.orderAmount?.toFloat() == 0.0F
                haveAddress = data.haveAddress == 1
                payCoin = true
            }
        }

        // The balance falls back to "0" when userInfo or its balance is null. Example: balance
        // "50" and needPay "49.5" give 50 >= 49.5, so coinEnough is true.
        if (payCoin) {
            val userInfo = data.userInfo
            val des = userInfo?.coinBalance ?: "0"
            tvDesCoin.text = resources.getString(2131690068, des)
            if (needPayTotal == null) {
                coinEnough = false
            } else {
                val currentNum = des.toFloat()
                val needPayNum = needPayTotal.toFloat()
                coinEnough = currentNum >= needPayNum
            }
        } else {
            // Without coin, the coin row and radio are hidden and Alipay is preselected so the
            // radio group never rests on a hidden option.
            rlPayCoin.visibility = View.GONE
            rbCoin.visibility = View.GONE
            rbAlipay.isChecked = true
        }

        tvOrderNum.text = data.orderSn
        tvTimeCreate.text = data.createTime
        tvCopyNum.setOnClickListener(OrderCopySnListener(this, data))

        tvExpressTime.text = data.expressTime
        tvExpressNum.text = data.expressNum
        tvCopyExpress.setOnClickListener(ExpressCopyListener(this, data))

        // Live orders take their image from the nested live object; others use the order's own
        // imgUrl.
        if (type == 2) {
            ImageLoader.loadImage(this, data.live?.imgUrl, ivOrder)
        } else {
            ImageLoader.loadImage(this, data.imgUrl, ivOrder)
        }
        tvTitle.text = data.courseName
        tvOther.text = getString(2131689678, data.orderAmount)

        // The detail row opens a screen matching the type; other types get no listener here.
        when (type) {
            1 -> rlInfo.setOnClickListener(CourseOpenListener(this, courseId))
            2 -> rlInfo.setOnClickListener(OrderLiveDetailListener(this, courseId))
            3 -> rlInfo.setOnClickListener(OrderToTextbookListener(this, courseId))
        }

        // With no addressId, placeholder texts are shown and the addressId field keeps whatever
        // value it had.
        if (haveAddress) {
            rlAddress.visibility = View.VISIBLE
            val address = data.address
            if (address?.addressId == null) {
                tvConsignee.text = resources.getString(2131690025)
                tvPhone.text = ""
                tvAddress.text = resources.getString(2131690020)
            } else {
                addressId = address.addressId.toString()
                tvAddress.text = address.addressDetail
                tvConsignee.text = address.consignee
                tvPhone.text = address.phone
            }
        } else {
            rlAddress.visibility = View.GONE
        }

        // Example: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723 seconds. If any part is null,
        // countdownSeconds keeps its previous value.
        val closeTime = data.closeTime
        val hours = closeTime?.hours
        val mins = closeTime?.minutes
        val secs = closeTime?.seconds
        if (hours != null && mins != null && secs != null) {
            countdownSeconds = (hours * 3600L) + (mins * 60L) + secs
        }

        // Status -1 is closed, 0 unpaid, 1 paid, anything else invalid. Types outside 1 to 3 match
        // no branch and get no state layout.
        when (type) {
            2 -> {
                val status = data.status
                val time = data.payTime ?: ""
                val needPayText = needPayTotal ?: ""
                when (status) {
                    -1 -> showClosed()
                    0 -> showUnpaid(time, needPayText)
                    // A null express makes showPaid hide the express row for live orders.
                    1 -> showPaid(courseId, time, null)
                    else -> showInvalid()
                }
            }

            3 -> {
                val status = data.status
                val time = data.payTime ?: ""
                val express = data.expressNum
                val needPayText = needPayTotal ?: ""
                when (status) {
                    -1 -> showClosed()
                    0 -> showUnpaid(time, needPayText)
                    1 -> showPaid(courseId, time, express)
                    else -> showInvalid()
                }
            }

            // For type 1 a paid order is recognized by status 0 with payStatus 1, and status 1
            // falls through to showInvalid.
            1 -> {
                val status = data.status
                val payStatus = data.payStatus
                val time = data.payTime ?: ""
                val express = data.expressNum
                val needPayText = needPayTotal ?: ""
                when (status) {
                    -1 -> showClosed()
                    0 -> {
                        if (payStatus == 1) {
                            showPaid(courseId, time, express)
                        } else {
                            showUnpaid(time, needPayText)
                        }
                    }

                    else -> showInvalid()
                }
            }
        }
    }

    /**
     * Returns early when orderInfo is missing. A free order needs no payment step, so it only
     * shows a toast and reloads.
     */
    override fun onPayResult(result: PayResultPojo) {
        val orderInfo = result.orderInfo ?: return
        val payInfo = result.payInfo
        val idValue = orderInfo.orderId.toString()
        orderInfo.orderSn

        if (isFree) {
            ToastHelper.show(2131690077)
            loadOrder(type, idValue)
            return
        }

        // Dispatch by the selected payment method: Alipay, coin balance or WeChat
        when (rgPay.checkedRadioButtonId) {
            R.id.rb_alipay -> {
                // Extra data for the payment SDK. Example: type 1 and id "88" give
                // {"order_type":1,"order_id":"88"}, with the id quoted and the type not.
                val otherValue = StringBuilder()
                    .append("{\"order_type\":")
                    .append(type)
                    .append(",\"order_id\":\"")
                    .append(idValue)
                    .append("\"}")
                    .toString()
                // A null payInfo is passed as an empty string.
                PayLauncher(this, this).startPay(payInfo ?: "", 1, otherValue)
            }

            // Coin payment has no further client step, so the page only reloads to show the new
            // status.
            R.id.rb_coin -> {
                ToastHelper.show(2131690077)
                loadOrder(type, idValue)
            }

            // This id is the one onCreate looks up for rbWeixin; the same extra JSON goes to
            // WeChatPayHelper.
            2131231283 -> {
                val otherValue = StringBuilder()
                    .append("{\"order_type\":")
                    .append(type)
                    .append(",\"order_id\":\"")
                    .append(idValue)
                    .append("\"}")
                    .toString()
                WeChatPayHelper(this).pay(payInfo ?: "", 1, otherValue)
            }
        }
    }

    /**
     * Removing the pending tick first stops an old countdown running over the reloaded state;
     * onOrderDetail restarts it if the order is still unpaid.
     */
    private fun loadOrder(type: Int, id: String?) {
        timerHandler.removeMessages(1)
        mPresenter.showOrderStatus(type, id)
    }

    /**
     * Example: 3723 gives hour 1, min 2, sec 3 and the three-field format; 125 gives hour 0, so
     * the two-field format shows 02 and 05. %02d pads each field to two digits.
     */
    private fun showCountdown(seconds: Long) {
        val sec = seconds % 60L
        val min = (seconds / 60L) % 60L
        val hour = seconds / 3600L
        val formatText = if (hour > 0L) {
            String.format(Locale.US, "%02d\u5c0f\u65f6%02d\u5206\u949f%02d\u79d2", hour, min, sec)
        } else {
            String.format(Locale.US, "%02d\u5206\u949f%02d\u79d2", min, sec)
        }
        tvTips.text = resources.getString(2131690056, formatText)
    }

    /**
     * Also called by ActivityHandler when the countdown reaches zero. Detaches the address click
     * so the address can't be changed on a closed order.
     */
    private fun showClosed() {
        tvStatus.text = resources.getString(2131690023)
        tvTips.text = ""
        tvTextOrder.text = resources.getString(2131690044)
        tvAmount.text = "0"
        tvTimePay.text = ""
        rlPayMethod.visibility = View.GONE
        rlExpress.visibility = View.GONE
        ivArrow.visibility = View.INVISIBLE
        rlAddress.setOnClickListener(null)
        rlFooter.visibility = View.GONE
        tvCancel.visibility = View.GONE
        tvJump.visibility = View.GONE
    }

    /**
     * total receives the pay time and is shown in tvTimePay; amount receives the needPay text.
     */
    private fun showUnpaid(total: String, amount: String) {
        tvStatus.text = resources.getString(2131690055)
        val seconds = countdownSeconds
        // Removing before sending keeps one tick queued, so repeated onOrderDetail calls don't
        // make the countdown run twice as fast.
        if (seconds != -1L) {
            showCountdown(seconds)
            timerHandler.removeMessages(1)
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), 1000L)
        }

        tvTextOrder.text = resources.getString(2131690045)
        tvAmount.text = amount
        tvTimePay.text = total
        if (isFree) {
            rlPayMethod.visibility = View.GONE
        } else {
            rlPayMethod.visibility = View.VISIBLE
        }
        rlExpress.visibility = View.GONE
        // The address row is clickable only here; a chosen address comes back through
        // onActivityResult.
        rlAddress.setOnClickListener(AddressStartListener(this))
        rlFooter.visibility = View.VISIBLE
        tvCancel.setOnClickListener(OrderDetailClickListener(this))
        tvJump.setBackgroundResource(2131165469)
        tvJump.setTextColor(ContextCompat.getColor(this, R.color.write))
        tvJump.text = resources.getString(2131690047)
        tvJump.setOnClickListener(OrderSubmitListener(this))
    }

    /**
     * The amount shown is payAmount, not needPay. TextUtils.isEmpty is true for null, so a null
     * express hides the express row.
     */
    private fun showPaid(courseId: String, total: String, express: String?) {
        tvStatus.text = resources.getString(2131690043)
        tvTips.text = resources.getString(2131690046)
        ivArrow.visibility = View.INVISIBLE
        tvTextOrder.text = resources.getString(2131690044)
        tvAmount.text = payAmount
        tvTimePay.text = total
        rlPayMethod.visibility = View.GONE
        if (TextUtils.isEmpty(express)) {
            rlExpress.visibility = View.GONE
        } else {
            rlExpress.visibility = View.VISIBLE
        }
        rlAddress.setOnClickListener(null)

        // Types 1 and 2 show a red-text button that opens learning or joins the live course. Types
        // 3 and 4 hide the footer; other types make tvJump INVISIBLE, so it keeps its layout
        // space.
        when (type) {
            1 -> {
                rlFooter.visibility = View.VISIBLE
                tvCancel.visibility = View.GONE
                tvJump.text = resources.getString(2131690034)
                tvJump.setBackgroundResource(2131165496)
                tvJump.setTextColor(ContextCompat.getColor(this, R.color.colorEditRed))
                tvJump.setOnClickListener(OrderDetailLearnListener(this, courseId))
            }

            2 -> {
                rlFooter.visibility = View.VISIBLE
                tvCancel.visibility = View.GONE
                tvJump.setBackgroundResource(2131165513)
                tvJump.setTextColor(ContextCompat.getColor(this, R.color.colorEditRed))
                tvJump.text = resources.getString(2131690034)
                tvJump.setOnClickListener(LiveJoinListener(this, courseId))
            }

            3 -> {
                rlFooter.visibility = View.GONE
                tvCancel.visibility = View.GONE
                tvJump.visibility = View.GONE
                tvJump.setOnClickListener(null)
            }

            4 -> {
                rlFooter.visibility = View.GONE
                tvCancel.visibility = View.GONE
                tvJump.visibility = View.GONE
                tvJump.setOnClickListener(null)
            }

            else -> {
                rlFooter.visibility = View.GONE
                tvCancel.visibility = View.GONE
                tvJump.visibility = View.INVISIBLE
                tvJump.setOnClickListener(null)
            }
        }
    }

    /**
     * Unlike showClosed, leaves tvTextOrder, tvAmount and ivArrow as they were.
     */
    private fun showInvalid() {
        tvStatus.text = resources.getString(2131690054)
        tvTips.text = ""
        rlPayMethod.visibility = View.GONE
        rlExpress.visibility = View.GONE
        rlAddress.setOnClickListener(null)
        rlFooter.visibility = View.GONE
        tvCancel.visibility = View.GONE
        tvJump.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies only for request code 11 with result code 12. Missing extras leave addressId
        // null and the address fields empty.
        if (requestCode == 11 && resultCode == 12) {
            addressId = data?.getStringExtra("address_id")
            val consignee = data?.getStringExtra("consignee")
            val phone = data?.getStringExtra("phone")
            val address = data?.getStringExtra("address")
            tvAddress.text = address ?: ""
            tvConsignee.text = consignee ?: ""
            tvPhone.text = phone ?: ""
        }
    }

    /**
     * type and orderId are read before the presenter is built and before the type-3 layout tweak.
     * The status request comes last, so every view is bound before onOrderDetail can fill it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orderdetail)
        initToolbar(2131427623)
        type = intent.getIntExtra("type", -1)
        orderId = intent.getStringExtra("orderId")
        // Not kept here. mPresenter is lateinit and filled only through setPresenter, so it must
        // be set before the last line of onCreate uses it.
        OrderDetailPresenterImpl(this)

        val backView = findViewById<ImageView>(2131231068)
        val titleView = findViewById<TextView>(2131231807)
        findViewById<TextView>(2131231806).visibility = View.INVISIBLE
        titleView.text = getString(2131690033)
        backView.setOnClickListener(OrderDetailFinishListener(this))

        tvOrderNum = findViewById(R.id.tv_order_num)
        tvTimeCreate = findViewById(R.id.tv_time_create)
        tvTimePay = findViewById(R.id.tv_time_pay)
        tvCopyNum = findViewById(R.id.tv_copy_order_num)
        rlInfo = findViewById(R.id.rl_info)
        ivOrder = findViewById(R.id.iv_order)
        tvTitle = findViewById(R.id.tv_title)
        tvOther = findViewById(R.id.tv_other)
        rlAddress = findViewById(R.id.rl_address)
        ivArrow = findViewById(R.id.iv_arrow)
        tvAddress = findViewById(R.id.tv_address)
        tvConsignee = findViewById(R.id.tv_consignee)
        tvPhone = findViewById(R.id.tv_phone)
        tvCopyExpress = findViewById(R.id.tv_copy_express)
        rlExpress = findViewById(R.id.rl_express)
        tvExpressTime = findViewById(R.id.tv_express_time)
        tvExpressNum = findViewById(R.id.tv_express_num)
        rlPayMethod = findViewById(R.id.rl_pay_method)
        tvDesCoin = findViewById(R.id.tv_des_coin)
        rgPay = findViewById(R.id.rg_pay)
        rlPayCoin = findViewById(R.id.rl_pay_coin)
        rbCoin = findViewById(R.id.rb_coin)
        rbAlipay = findViewById(R.id.rb_alipay)
        val rbWeixin = findViewById<RadioButton>(2131231283)
        tvTextOrder = findViewById(R.id.tv_text_order)
        tvAmount = findViewById(R.id.tv_amount)
        tvStatus = findViewById(R.id.tv_status)
        tvTips = findViewById(R.id.tv_tips)
        rlFooter = findViewById(R.id.rl_footer)
        tvCancel = findViewById(R.id.tv_cancel)
        tvJump = findViewById(R.id.tv_jump)

        // Type 3 gets a different header height and image width, and tvOther swaps one
        // RelativeLayout rule for another.
        if (type == 3) {
            val headerParams = rlInfo.layoutParams
            headerParams.height = resources.getDimensionPixelSize(2131100045)
            rlInfo.layoutParams = headerParams
            val imageParams = ivOrder.layoutParams
            imageParams.width = resources.getDimensionPixelSize(2131100044)
            ivOrder.layoutParams = imageParams
            val otherParams = tvOther.layoutParams as RelativeLayout.LayoutParams
            otherParams.removeRule(12)
            otherParams.addRule(15)
            tvOther.layoutParams = otherParams
        }

        // Closes the page or reloads the order when a payment broadcast arrives
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("is_jump", false)) {
                    finish()
                } else {
                    loadOrder(type, orderId)
                }
            }
        }
        receiver = broadcastReceiver
        // Registered through AppUtils and released in onDestroy with the same helper.
        AppUtils.registerPaySuccessReceiver(this, broadcastReceiver)
        mPresenter.showOrderStatus(type, orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterReceiverQuietly(this, receiver)
    }

    /**
     * Stores the presenter for loadOrder and onCreate to call.
     */
    override fun setPresenter(presenter: OrderStatusView) {
        this.mPresenter = presenter
    }

    override fun getContext(): Context = this

    /**
     * Returns the activity itself, so BaseActivity must be a LoadingView for this to compile.
     */
    override fun getLoadingView(): LoadingView = this

    // Ticks the payment countdown once per second until it runs out
    private class ActivityHandler(activity: OrderDetailActivity) : Handler() {
        /**
         * A weak reference keeps queued messages from holding a finished activity; if it has been
         * collected, the tick is dropped.
         */
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val activity = activityRef.get() ?: return
                // Decrements before checking. Example: at 1 the value becomes 0, showClosed runs
                // and no further tick is queued.
                activity.countdownSeconds -= 1L
                if (activity.countdownSeconds <= 0L) {
                    activity.showClosed()
                } else {
                    activity.showCountdown(activity.countdownSeconds)
                    activity.timerHandler.removeMessages(1)
                    activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 1000L)
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Bound in onCreate; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tvOrderNum: TextView
    private lateinit var tvTimeCreate: TextView
    private lateinit var tvTimePay: TextView
    private lateinit var tvCopyNum: TextView
    private lateinit var rlInfo: RelativeLayout
    private lateinit var ivOrder: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvOther: TextView
    private lateinit var rlAddress: RelativeLayout
    private lateinit var ivArrow: ImageView
    private lateinit var tvAddress: TextView
    private lateinit var tvConsignee: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvCopyExpress: TextView
    private lateinit var rlExpress: RelativeLayout
    private lateinit var tvExpressTime: TextView
    private lateinit var tvExpressNum: TextView
    private lateinit var rlPayMethod: RelativeLayout
    private lateinit var tvDesCoin: TextView
    /**
     * Not private; onPayResult reads its checked id to choose the payment path.
     */
    lateinit var rgPay: RadioGroup
    private lateinit var rlPayCoin: RelativeLayout
    private lateinit var rbCoin: RadioButton
    private lateinit var rbAlipay: RadioButton
    private lateinit var tvTextOrder: TextView
    private lateinit var tvAmount: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvTips: TextView
    private lateinit var rlFooter: RelativeLayout
    private lateinit var tvCancel: TextView
    private lateinit var tvJump: TextView
}
