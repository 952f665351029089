/*
 * Lists search items and narrows them by name through an Android Filter. The constructor copies
 * sourceData into allItems, which acts as the base for filtering, and into filteredItems, which
 * getItemCount and onBindViewHolder read. Calling filter.filter(text) runs performFiltering
 * against allItems; publishResults then replaces filteredItems and redraws the list. Each bound
 * row gets a click listener that holds its item and the callback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.ContractSchoolPojo

class SearchAdapter(
    private val sourceData: List<ContractSchoolPojo.SearchItem>,
    private val callback: SearchViewHolder.Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val allItems = ArrayList<ContractSchoolPojo.SearchItem>()
    private var filteredItems: MutableList<ContractSchoolPojo.SearchItem> = ArrayList()

    init {
        allItems.addAll(sourceData)
        filteredItems.addAll(sourceData)
    }

    /**
     * Because of lazy, one SearchFilter is created on first access and reused for every query.
     */
    val filter: Filter by lazy {
        SearchFilter()
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val m = holder as SearchViewHolder
        val content = filteredItems[position]

        m.contentView.text = content.name
        // A new listener is set on each bind so that a recycled row reports the item it shows now.
        m.itemView.setOnClickListener(SearchContentClickListener(m, content))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_list_item, parent, false)
        return SearchViewHolder(v, callback)
    }

    inner class SearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // Empty or blank text brings back the full list.
            if (constraint.isNullOrBlank()) {
                results.count = allItems.size
                results.values = allItems
            } else {
                val newData = ArrayList<ContractSchoolPojo.SearchItem>()

                allItems.forEach {
                    // Matching is a case-sensitive substring test; for example, "School" matches
                    // "Big School" but not "big school".
                    if (it.name.contains(constraint)) {
                        newData.add(it)
                    }
                }

                results.count = newData.size
                results.values = newData
            }

            return results
        }


        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null) {
                @Suppress("UNCHECKED_CAST")
                filteredItems = results.values as MutableList<ContractSchoolPojo.SearchItem>
                notifyDataSetChanged()
            }
        }

    }
}
