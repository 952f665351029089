/*
 * Gathers the values of a contract form in one mutable holder: personal, education, employment,
 * address and bank fields, each with a plain getter and setter. Nothing is checked or converted on
 * the way in, so dates, card and phone numbers stay as raw strings in whatever format the caller
 * supplies. A new instance starts with every string null, the three int fields at 0 and
 * practiceStatus false, so code reading it must cope with fields that were never set.
 */
package vip.zhikujiaoyu.edu.entity;

public final class ContractFormPojo {
	
	private String name;
	private String card;
	private String phone;
	/**
	 * Dates in this class are plain strings, and no parsing or format check happens here.
	 */
	private String birthDate;
	private String education;
	private String major;
	/**
	 * An unset instance reads 0 here, the same as an explicit setGenderPos(0), so the two cannot
	 * be told apart from this field alone.
	 */
	private int genderPos;
	private String graduationDate;
	private String graduationSchool;
	private String entryDate;
	private String address;
	
	private String id;
	private String insuredUnit;
	private String subject;
	
	/**
	 * Follows the same int convention as genderPos: no range check, and 0 by default.
	 */
	private int maritalStatusPos;
	private String registeredResidence;
	private String homeAddress;
	private String ethnicity;
	
	/**
	 * Also an unchecked int that defaults to 0.
	 */
	private int politicalStatusPos;
	
	/**
	 * As a String it keeps leading zeros and digit runs longer than an int or long could hold.
	 */
	private String bankNumber;
	
	private String school;
	/**
	 * Stored as a boolean here, while ContractInfoPojo.Info keeps its practiceStatus as an int, so
	 * moving a value between the two needs an explicit conversion.
	 */
	private boolean practiceStatus;
	
	
	public final String getAddress() {
		return address;
	}
	
	public final String getBankNumber() {
		return bankNumber;
	}
	
	public final String getBirthDate() {
		return birthDate;
	}
	
	public final String getCard() {
		return card;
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
	
	public final int getGenderPos() {
		return genderPos;
	}
	
	public final String getGraduationDate() {
		return graduationDate;
	}
	
	public final String getGraduationSchool() {
		return graduationSchool;
	}
	
	public final String getHomeAddress() {
		return homeAddress;
	}
	
	public final String getId() {
		return id;
	}
	
	public final String getInsuredUnit() {
		return insuredUnit;
	}
	
	public final String getMajor() {
		return major;
	}
	
	public final int getMaritalStatusPos() {
		return maritalStatusPos;
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getPhone() {
		return phone;
	}
	
	public final int getPoliticalStatusPos() {
		return politicalStatusPos;
	}
	
	public final boolean getPracticeStatus() {
		return practiceStatus;
	}
	
	public final String getRegisteredResidence() {
		return registeredResidence;
	}
	
	public final String getSchool() {
		return school;
	}
	
	public final String getSubject() {
		return subject;
	}
	
	public final void setAddress(String address) {
		this.address = address;
	}
	
	public final void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}
	
	public final void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}
	
	public final void setCard(String card) {
		this.card = card;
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
	
	public final void setGenderPos(int genderPos) {
		this.genderPos = genderPos;
	}
	
	public final void setGraduationDate(String graduationDate) {
		this.graduationDate = graduationDate;
	}
	
	public final void setGraduationSchool(String graduationSchool) {
		this.graduationSchool = graduationSchool;
	}
	
	public final void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}
	
	public final void setId(String id) {
		this.id = id;
	}
	
	public final void setInsuredUnit(String insuredUnit) {
		this.insuredUnit = insuredUnit;
	}
	
	public final void setMajor(String major) {
		this.major = major;
	}
	
	public final void setMaritalStatusPos(int maritalStatusPos) {
		this.maritalStatusPos = maritalStatusPos;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setPhone(String phone) {
		this.phone = phone;
	}
	
	public final void setPoliticalStatusPos(int politicalStatusPos) {
		this.politicalStatusPos = politicalStatusPos;
	}
	
	public final void setPracticeStatus(boolean practiceStatus) {
		this.practiceStatus = practiceStatus;
	}
	
	public final void setRegisteredResidence(String registeredResidence) {
		this.registeredResidence = registeredResidence;
	}
	
	public final void setSchool(String school) {
		this.school = school;
	}
	
	public final void setSubject(String subject) {
		this.subject = subject;
	}
	
}
