/*
 * Describes a course lecturer by id, image, name and description, which Gson reads from JSON and
 * which can be written to and rebuilt from a Parcel. image and des also accept the alternate keys
 * img_url and introduction. The Parcel order is id, name, image, des on both sides, which differs
 * from the declaration order.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CourseLecturerPojo implements Parcelable {
	public static final Companion Companion = new Companion();
	
	public static final Parcelable.Creator<CourseLecturerPojo> CREATOR = new Parcelable.Creator<CourseLecturerPojo>() {
		@Override
		public CourseLecturerPojo createFromParcel(Parcel parcel) {
			return new CourseLecturerPojo(parcel);
		}
		
		
		@Override
		public CourseLecturerPojo[] newArray(int size) {
			return new CourseLecturerPojo[size];
		}
	};
	@SerializedName("id")
	private int id;
	@SerializedName(alternate = {"img_url"}, value = "image")
	private String image;
	@SerializedName("name")
	private String name;
	/**
	 * Either key fills des, and a JSON object with neither leaves it null.
	 */
	@SerializedName(alternate = {"introduction"}, value = "des")
	private String des;
	
	/**
	 * The only constructor is private and takes a Parcel, so other classes cannot call new on this
	 * type. Gson finds no no-arg constructor and allocates instances without running it.
	 */
	private CourseLecturerPojo(Parcel parcel) {
		this.id = parcel.readInt();
		this.name = parcel.readString();
		this.image = parcel.readString();
		this.des = parcel.readString();
	}
	
	public final String getDes() {
		return this.des;
	}
	
	public final int getId() {
		return this.id;
	}
	
	public final String getImage() {
		return this.image;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final void setDes(String des) {
		this.des = des;
	}
	
	public final void setId(int id) {
		this.id = id;
	}
	
	public final void setImage(String image) {
		this.image = image;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.image);
		parcel.writeString(this.des);
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		
		public final Parcelable.Creator<CourseLecturerPojo> getCREATOR() {
			return CourseLecturerPojo.CREATOR;
		}
	}
}
