/*
 * Wraps the list of search items that Gson reads from the JSON key "list". Each SearchItem carries
 * an id and a name, taken from either plain or key_-prefixed keys. Because only the name counts
 * for equality, items with different ids but the same name collapse into one in a HashSet.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class ContractSchoolPojo {
	@SerializedName("list")
	private List<SearchItem> dataList;
	
	public final List<SearchItem> getDataList() {
		return dataList;
	}
	
	public final void setDataList(List<SearchItem> dataList) {
		this.dataList = dataList;
	}
	
	public static final class SearchItem {
		@SerializedName(alternate = {"key_id"}, value = "id")
		private String id;
		@SerializedName(alternate = {"key_name"}, value = "name")
		private String name;
		
		public SearchItem(String id, String name) {
			this.id = id;
			this.name = name;
		}
		
		// Items are considered equal when their names match
		@Override
		public boolean equals(Object obj) {
			if (obj == null) {
				return false;
			}
			if (obj instanceof SearchItem) {
				return Objects.equals(this.name, ((SearchItem) obj).name);
			}
			return false;
		}
		
		public final String getId() {
			return id;
		}
		
		public final String getName() {
			return name;
		}
		
		@Override
		public int hashCode() {
			// Objects.hashCode gives 0 for a null name, which is consistent with equals treating
			// two null names as equal.
			return Objects.hashCode(this.name);
		}
		
		public final void setId(String id) {
			this.id = id;
		}
		
		public final void setName(String name) {
			this.name = name;
		}
		
		@Override
		public String toString() {
			// May return null when no name was set.
			return name;
		}
	}
}
