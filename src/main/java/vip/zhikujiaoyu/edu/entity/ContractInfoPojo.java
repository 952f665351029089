/*
 * Models a teacher's contract record as Gson reads it: an id, a nested Info block under
 * "teacher_info" and a privilege list. Info and its School entries also implement Parcelable, so
 * they can be written to and rebuilt from a Parcel. Info's constructor and writeToParcel must
 * handle the same fields in the same order, and the schools list is written with writeTypedList
 * and read back with School's creator. Each Parcelable type exposes its creator both as a static
 * field and through the getCREATOR() method of a Companion singleton.
 */
package vip.zhikujiaoyu.edu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ContractInfoPojo {
	/**
	 * The JSON key zkteacher_id maps onto certifyId, and a missing key leaves it 0.
	 */
	@SerializedName("zkteacher_id")
	private int certifyId;
	/**
	 * This is null when the JSON has no teacher_info object.
	 */
	@SerializedName("teacher_info")
	private Info info;
	/**
	 * It has no SerializedName, so Gson reads it from the JSON key privilege, which matches the
	 * field name.
	 */
	private ArrayList<CertifyPrivilegePojo.Info.Privilege> privilege;
	
	public final int getCertifyId() {
		return certifyId;
	}
	
	public final Info getInfo() {
		return info;
	}
	
	public final ArrayList<CertifyPrivilegePojo.Info.Privilege> getPrivilege() {
		return privilege;
	}
	
	public final void setCertifyId(int certifyId) {
		this.certifyId = certifyId;
	}
	
	public final void setInfo(Info info) {
		this.info = info;
	}
	
	public final void setPrivilege(ArrayList<CertifyPrivilegePojo.Info.Privilege> privilege) {
		this.privilege = privilege;
	}
	
	/**
	 * Only Info is Parcelable, not the enclosing ContractInfoPojo, so certifyId and privilege are
	 * not part of any parcel form.
	 */
	public static class Info implements Parcelable {
		
		/**
		 * Created once when the class loads, its only job is to hand out CREATOR.
		 */
		public static final Companion Companion = new Companion();
		
		/**
		 * This is public so Android can find it, and is also reached through Companion.getCREATOR().
		 */
		public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
			@Override
			public Info createFromParcel(Parcel parcel) {
				return new Info(parcel);
			}
			
			
			@Override
			public Info[] newArray(int size) {
				return new Info[size];
			}
		};
		@SerializedName("teacher_name")
		private String name;
		@SerializedName("teacher_sex")
		private String gender;
		@SerializedName("teacher_nation")
		private String ethnicity;
		@SerializedName("teacher_mobile")
		private String phone;
		@SerializedName("teacher_idcard_no")
		private String idCardNumber;
		@SerializedName("teacher_bankcard_no")
		private String bankCardNumber;
		@SerializedName("teacher_education")
		private String education;
		@SerializedName("teacher_address")
		private String address;
		@SerializedName("schools")
		private ArrayList<School> schools;
		@SerializedName("teacher_certificate_subject")
		private String major;
		@SerializedName("teacher_certificate_section")
		private String subject;
		/**
		 * is_signed and is_trainee arrive as numbers and are kept as ints; no code here maps them
		 * to true or false.
		 */
		@SerializedName("is_signed")
		private int signingStatus;
		@SerializedName("signed_date")
		private String signingDate;
		@SerializedName("contract_period")
		private String contractDate;
		@SerializedName("teacher_hiredate")
		private String entryDate;
		@SerializedName("teacher_leavedate")
		private String departureDate;
		@SerializedName("is_trainee")
		private int practiceStatus;
		
		/**
		 * Reads fields in exactly the order writeToParcel writes them, which differs from the
		 * declaration order, for example subject before major and contractDate before signingDate.
		 * Reordering either side alone shifts every later value into the wrong field.
		 */
		public Info(Parcel parcel) {
			this.name = parcel.readString();
			this.gender = parcel.readString();
			this.ethnicity = parcel.readString();
			this.phone = parcel.readString();
			this.idCardNumber = parcel.readString();
			this.bankCardNumber = parcel.readString();
			this.education = parcel.readString();
			this.address = parcel.readString();
			// createTypedArrayList first reads the count that writeTypedList wrote, so a null
			// list, written as -1, comes back null rather than empty.
			this.schools = parcel.createTypedArrayList(School.Companion.getCREATOR());
			this.subject = parcel.readString();
			this.major = parcel.readString();
			this.signingStatus = parcel.readInt();
			this.contractDate = parcel.readString();
			this.signingDate = parcel.readString();
			this.entryDate = parcel.readString();
			this.departureDate = parcel.readString();
			this.practiceStatus = parcel.readInt();
		}
		
		public final String getAddress() {
			return address;
		}
		
		public final String getBankCardNumber() {
			return bankCardNumber;
		}
		
		public final String getContractDate() {
			return contractDate;
		}
		
		public final String getDepartureDate() {
			return departureDate;
		}
		
		public final String getEducation() {
			return education;
		}
		
		public final String getEntryDate() {
			return entryDate;
		}
		
		public final String getEthnicity() {
			return ethnicity;
		}
		
		public final String getGender() {
			return gender;
		}
		
		public final String getIdCardNumber() {
			return idCardNumber;
		}
		
		public final String getMajor() {
			return major;
		}
		
		public final String getName() {
			return name;
		}
		
		public final String getPhone() {
			return phone;
		}
		
		public final int getPracticeStatus() {
			return practiceStatus;
		}
		
		public final ArrayList<School> getSchools() {
			return schools;
		}
		
		public final String getSigningDate() {
			return signingDate;
		}
		
		public final int getSigningStatus() {
			return signingStatus;
		}
		
		public final String getSubject() {
			return subject;
		}
		
		public final void setAddress(String address) {
			this.address = address;
		}
		
		public final void setBankCardNumber(String bankCardNumber) {
			this.bankCardNumber = bankCardNumber;
		}
		
		public final void setContractDate(String contractDate) {
			this.contractDate = contractDate;
		}
		
		public final void setDepartureDate(String departureDate) {
			this.departureDate = departureDate;
		}
		
		public final void setEducation(String education) {
			this.education = education;
		}
		
		public final void setEntryDate(String entryDate) {
			this.entryDate = entryDate;
		}
		
		public final void setEthnicity(String ethnicity) {
			this.ethnicity = ethnicity;
		}
		
		public final void setGender(String gender) {
			this.gender = gender;
		}
		
		public final void setIdCardNumber(String idCardNumber) {
			this.idCardNumber = idCardNumber;
		}
		
		public final void setMajor(String major) {
			this.major = major;
		}
		
		public final void setName(String name) {
			this.name = name;
		}
		
		public final void setPhone(String phone) {
			this.phone = phone;
		}
		
		public final void setPracticeStatus(int practiceStatus) {
			this.practiceStatus = practiceStatus;
		}
		
		public final void setSchools(ArrayList<School> schools) {
			this.schools = schools;
		}
		
		public final void setSigningDate(String signingDate) {
			this.signingDate = signingDate;
		}
		
		public final void setSigningStatus(int signingStatus) {
			this.signingStatus = signingStatus;
		}
		
		public final void setSubject(String subject) {
			this.subject = subject;
		}
		
		/**
		 * flags is ignored and every field is written unconditionally; strings may be null, so a
		 * half-filled Info still round-trips.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.name);
			parcel.writeString(this.gender);
			parcel.writeString(this.ethnicity);
			parcel.writeString(this.phone);
			parcel.writeString(this.idCardNumber);
			parcel.writeString(this.bankCardNumber);
			parcel.writeString(this.education);
			parcel.writeString(this.address);
			// Each School is written through its own writeToParcel without a class name, which is
			// why the reader must be given School's creator explicitly.
			parcel.writeTypedList(this.schools);
			parcel.writeString(this.subject);
			parcel.writeString(this.major);
			parcel.writeInt(this.signingStatus);
			parcel.writeString(this.contractDate);
			parcel.writeString(this.signingDate);
			parcel.writeString(this.entryDate);
			parcel.writeString(this.departureDate);
			parcel.writeInt(this.practiceStatus);
		}
		
		/**
		 * A return of 0 means no file descriptors are carried.
		 */
		@Override
		public int describeContents() {
			return 0;
		}
		
		/**
		 * Holds just a school name under "school_name". The public no-arg constructor lets Gson
		 * create it directly, while the Parcel constructor serves the creator.
		 */
		public static final class School implements Parcelable {
			
			public static final Companion Companion = new Companion();
			
			/**
			 * Private, so outside code reaches it only through School.Companion.getCREATOR().
			 */
			private static final Parcelable.Creator<School> CREATOR = new Parcelable.Creator<School>() {
				@Override
				public School createFromParcel(Parcel parcel) {
					return new School(parcel);
				}
				
				
				@Override
				public School[] newArray(int size) {
					return new School[size];
				}
			};
			@SerializedName("school_name")
			private String name;
			
			public School() {
			}
			
			/**
			 * Reads the single string that writeToParcel writes.
			 */
			public School(Parcel parcel) {
				this.name = parcel.readString();
			}
			
			public final String getName() {
				return name;
			}
			
			public final void setName(String name) {
				this.name = name;
			}
			
			@Override
			public void writeToParcel(Parcel parcel, int flags) {
				parcel.writeString(this.name);
			}
			
			@Override
			public int describeContents() {
				return 0;
			}
			
			public static final class Companion {
				private Companion() {
				}
				
				
				/**
				 * Returns the same creator instance on every call.
				 */
				public final Parcelable.Creator<School> getCREATOR() {
					return School.CREATOR;
				}
			}
		}
		
		/**
		 * This is another public path to Info.CREATOR.
		 */
		public static final class Companion {
			private Companion() {
			}
			
			
			public final Parcelable.Creator<Info> getCREATOR() {
				return Info.CREATOR;
			}
		}
	}
}
