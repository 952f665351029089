/*
 * Shows charge records in a RecyclerView list, followed by one load-more footer row. Callers fill
 * the public dataList, set footerState and then notify the adapter. getItemCount reserves one
 * extra slot for the footer, and getItemViewType marks that last slot. onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder either fills a record row from dataList or passes
 * footerState to the footer. Amounts that begin with a minus sign get a different text color.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.BalanceItemHolder
import app.ui.list.LoadMoreHolder
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.ChargeRecordPojo

class ChargeRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var footerState = 0

    @JvmField
    val dataList = ArrayList<ChargeRecordPojo.Record>()

    override fun getItemCount(): Int {
        // The extra slot means the footer appears even when dataList is empty; for example, 3
        // records give 4 rows, with the footer at position 3.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer, so positions 0 to size-1 index dataList directly.
        return if (position + 1 == itemCount)
            TYPE_FOOTER
        else
            TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BalanceItemHolder) {
            val item = dataList[position]

            holder.tvAction.text = item.action
            holder.tvTime.text = item.time
            val amount = item.amount
            holder.tvAmount.text = holder.context.resources.getString(R.string.common_money, amount)
            // The theme color is set on every bind because holders are recycled; without it, a row
            // that once showed a negative amount would keep the other color.
            holder.tvAmount.setTextColor(
                ContextCompat.getColor(
                    holder.context, R.color.common_theme_primary_color
                )
            )
            holder.tvBalance.text =
                holder.context.resources.getString(R.string.common_amount_remains, item.balance)

            // For example, "-5.00" switches to the d66 color and "5.00" keeps the theme color; the
            // null-or-blank check keeps substring from running on an empty string.
            if (!amount.isNullOrBlank() && amount.substring(0, 1) == "-") {
                holder.tvAmount.setTextColor(ContextCompat.getColor(holder.context, R.color.d66))
            }
        } else if (holder is LoadMoreHolder) {
            holder.showState(footerState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        return when (viewType) {
            TYPE_ITEM -> {
                view = inflater.inflate(R.layout.list_item_balance_detail, parent, false)
                BalanceItemHolder(view)
            }

            TYPE_FOOTER -> {
                view = inflater.inflate(R.layout.list_item_load_more, parent, false)
                LoadMoreHolder(view)
            }

            else -> {
                // getItemViewType yields only the two companion constants, so any other value
                // lands here.
                throw RuntimeException("no match type: $viewType")
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0x01
        const val TYPE_FOOTER = 0x02
    }
}
