/*
 * Fetches one page of contract schools for a keyword from ApiClient, sending the values from App
 * along with a fixed page size of ten and the page number as strings. Any exception is printed and
 * turned into null, which SearchSchoolDataSource reports as LoadResult.Error.
 */
package app.ui.adapter

import app.network2.ApiClient
import vip.zhikujiaoyu.edu.App
import vip.zhikujiaoyu.edu.entity.BaseEntity
import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo

class SearchSchoolRepository {
    suspend fun loadData(
        keyword: String,
        pageNum: Int
    ): BaseEntity<SearchSchoolPojo>? {
        return try {
            ApiClient.apiService.value.getContractSchool(mapOf(
                "user_id" to App.getInstance().code01,
                "token" to App.getInstance().code04,
                "key_word" to keyword,
                "pagesize" to 10.toString(),
                "pagenum" to pageNum.toString()
            ))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
