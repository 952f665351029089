/*
 * Describes one chapter entry with an id, title, a secondary string, a trial value and a URL, as
 * Gson reads it from JSON, and lets it cross a Parcel. The id is a nullable Integer, so
 * writeToParcel puts a presence byte before it, and the Parcel constructor reads that byte to
 * decide whether an int follows. The remaining fields go in the order title, other, trial, url on
 * both sides.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CourseListPojo implements Parcelable {
	
	public static final Companion Companion = new Companion();
	
	public static final Parcelable.Creator<CourseListPojo> CREATOR = new Parcelable.Creator<CourseListPojo>() {
		@Override
		public CourseListPojo createFromParcel(Parcel parcel) {
			return new CourseListPojo(parcel);
		}
		
		
		@Override
		public CourseListPojo[] newArray(int size) {
			return new CourseListPojo[size];
		}
	};
	@SerializedName(alternate = {"chapter_id"}, value = "id")
	private Integer id;
	@SerializedName(alternate = {"chapter_title"}, value = "other")
	private String other;
	@SerializedName(alternate = {"chapter_name"}, value = "title")
	private String title;
	/**
	 * Filled from is_listen or trial and kept as an int; the code here gives no meaning to its
	 * values.
	 */
	@SerializedName(alternate = {"is_listen"}, value = "trial")
	private int trial;
	@SerializedName("course_url")
	private String url;
	
	private CourseListPojo(Parcel parcel) {
		// A leading 0 byte marks a null id
		this.id = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
		this.title = parcel.readString();
		this.other = parcel.readString();
		this.trial = parcel.readInt();
		this.url = parcel.readString();
	}
	
	public final Integer getId() {
		return this.id;
	}
	
	public final String getOther() {
		return this.other;
	}
	
	public final String getTitle() {
		return this.title;
	}
	
	public final int getTrial() {
		return this.trial;
	}
	
	public final String getUrl() {
		return this.url;
	}
	
	public final void setId(Integer id) {
		this.id = id;
	}
	
	public final void setOther(String other) {
		this.other = other;
	}
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final void setTrial(int trial) {
		this.trial = trial;
	}
	
	public final void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// For example, a null id writes only byte 0, while an id of 12 writes byte 1 and then 12.
		// Dropping the flag on one side would misalign every later read.
		if (this.id == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			Integer num = this.id;
			parcel.writeInt(num.intValue());
		}
		parcel.writeString(this.title);
		parcel.writeString(this.other);
		parcel.writeInt(this.trial);
		parcel.writeString(this.url);
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		
		public final Parcelable.Creator<CourseListPojo> getCREATOR() {
			return CourseListPojo.CREATOR;
		}
	}
	
}
