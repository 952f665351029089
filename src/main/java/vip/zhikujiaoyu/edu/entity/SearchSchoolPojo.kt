/*
 * Holds a school search result parsed by Gson. Each school item can be passed in a Parcel and
 * compared for list updates.
 */
package vip.zhikujiaoyu.edu.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

class SearchSchoolPojo {
    @SerializedName("list")
    var dataList: List<SearchItemModel>? = null // 学校信息

    data class SearchItemModel(
        @SerializedName("school_id")
        var id: String = "", // 学校id
        @SerializedName("school_name")
        var name: String = "" // 学校名称
    ) : Parcelable {
        /**
         * No file descriptors are written, so the value is 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes id and then name. createFromParcel reads them back in the same order, so both
         * methods must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(id)
                writeString(name)
            }
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<SearchItemModel> = object : Parcelable.Creator<SearchItemModel> {
                // The !! holds because writeToParcel writes two non-null strings; a parcel written
                // any other way throws here.
                override fun createFromParcel(source: Parcel): SearchItemModel =
                        SearchItemModel(source.readString()!!, source.readString()!!)

                override fun newArray(size: Int): Array<SearchItemModel?> = arrayOfNulls(size)
            }

            val diffCallback = object : DiffUtil.ItemCallback<SearchItemModel>() {
                // Items are matched by id rather than name, so two schools with the same name
                // count as separate items.
                override fun areItemsTheSame(oldItem: SearchItemModel, newItem: SearchItemModel)
                        = oldItem.id == newItem.id
                // Uses data-class equality, so a changed name under the same id counts as changed
                // content.
                override fun areContentsTheSame(oldItem: SearchItemModel, newItem: SearchItemModel)
                        = oldItem == newItem
            }
        }
    }
}
