/*
 * Feeds coupon names to an AdapterView through BaseAdapter, using a list fixed at construction.
 * getView reuses the row it is given when there is one and keeps that row's TextView in a
 * ViewHolder stored in the view tag, so findViewById runs only when a row is first inflated.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.PreOrderPojo

class CouponAdapter(private val coupons: List<PreOrderPojo.Coupon>) : BaseAdapter() {
    override fun getCount(): Int {
        return coupons.size
    }

    override fun getItem(position: Int): Any {
        return coupons[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so an item's id changes if the list order changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var viewHolder: ViewHolder
        var view = convertView

        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_coupon, null)

            viewHolder = ViewHolder()
            viewHolder.nameView = view.findViewById(R.id.tv_name)
            view.tag = viewHolder
        } else {
            // A reused row was built by the branch above, so its tag holds that row's ViewHolder.
            viewHolder = view.tag as ViewHolder
        }

        viewHolder.nameView?.text = coupons[position].name

        return view
    }

    private inner class ViewHolder {
        var nameView: TextView? = null
    }
}
