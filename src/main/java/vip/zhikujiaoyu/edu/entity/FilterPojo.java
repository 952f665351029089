/*
 * Maps one filter action from JSON: an integer id, a key string and a nested ActionValue.
 * ActionValue holds paired codes and display names for province, city, area, exam type, grade and
 * subject. Gson fills both levels through the annotated keys, and the accessors only read and
 * store fields, with no checks.
 */
package vip.zhikujiaoyu.edu.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public final class FilterPojo {
    /**
     * A primitive, so a missing action_id reads as 0 rather than null.
     */
    @SerializedName("action_id")
    private int actionId;
    @SerializedName("action_key")
    private String actionKey;
    /**
     * Null when the action_value key is absent or null, so callers reading its fields need to
     * check this first.
     */
    @SerializedName("action_value")
    private ActionValue actionValue;

    public final int getActionId() {
        return this.actionId;
    }


    public final String getActionKey() {
        return this.actionKey;
    }


    public final ActionValue getActionValue() {
        return this.actionValue;
    }


    public final void setActionId(int actionId) {
        this.actionId = actionId;
    }


    public final void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }


    public final void setActionValue(ActionValue actionValue) {
        this.actionValue = actionValue;
    }


    /**
     * ActionValue is an inner class, not a static one, so Java code can only construct it through
     * an existing FilterPojo, as in filter.new ActionValue().
     */
    @SuppressWarnings("SpellCheckingInspection")
    public final class ActionValue {
        /**
         * Several Java names differ from their JSON keys: cityKey reads city_id and cityValue
         * reads city_name. countyKey and countyValue read area_id and area_name, and provinceKey
         * and provinceValue read province_id and province_name.
         */
        @SerializedName("city_id")
        private String cityKey;
        @SerializedName("city_name")
        private String cityValue;
        @SerializedName("area_id")
        private String countyKey;
        @SerializedName("area_name")
        private String countyValue;
        /**
         * The exam type, grade and subject pairs keep key and value in their JSON names. All
         * twelve fields are strings, so even id codes arrive as text, and missing keys give null.
         */
        @SerializedName("exam_type_key")
        private String examTypeKey;
        @SerializedName("exam_type_value")
        private String examTypeValue;
        @SerializedName("grade_key")
        private String gradeKey;
        @SerializedName("grade_value")
        private String gradeValue;
        @SerializedName("province_id")
        private String provinceKey;
        @SerializedName("province_name")
        private String provinceValue;
        @SerializedName("subject_key")
        private String subjectKey;
        @SerializedName("subject_value")
        private String subjectValue;

        /**
         * Each getter returns the field as stored, which may be null for any key the payload
         * lacked.
         */
        public final String getCityKey() {
            return this.cityKey;
        }


        public final String getCityValue() {
            return this.cityValue;
        }


        public final String getCountyKey() {
            return this.countyKey;
        }


        public final String getCountyValue() {
            return this.countyValue;
        }


        public final String getExamTypeKey() {
            return this.examTypeKey;
        }


        public final String getExamTypeValue() {
            return this.examTypeValue;
        }


        public final String getGradeKey() {
            return this.gradeKey;
        }


        public final String getGradeValue() {
            return this.gradeValue;
        }


        public final String getProvinceKey() {
            return this.provinceKey;
        }


        public final String getProvinceValue() {
            return this.provinceValue;
        }


        public final String getSubjectKey() {
            return this.subjectKey;
        }


        public final String getSubjectValue() {
            return this.subjectValue;
        }


        /**
         * Setters overwrite without validation, and nothing keeps a key in step with its paired
         * value.
         */
        public final void setCityKey(String cityKey) {
            this.cityKey = cityKey;
        }


        public final void setCityValue(String cityValue) {
            this.cityValue = cityValue;
        }


        public final void setCountyKey(String countyKey) {
            this.countyKey = countyKey;
        }


        public final void setCountyValue(String countyValue) {
            this.countyValue = countyValue;
        }


        public final void setExamTypeKey(String examTypeKey) {
            this.examTypeKey = examTypeKey;
        }


        public final void setExamTypeValue(String examTypeValue) {
            this.examTypeValue = examTypeValue;
        }


        public final void setGradeKey(String gradeKey) {
            this.gradeKey = gradeKey;
        }


        public final void setGradeValue(String gradeValue) {
            this.gradeValue = gradeValue;
        }


        public final void setProvinceKey(String provinceKey) {
            this.provinceKey = provinceKey;
        }


        public final void setProvinceValue(String provinceValue) {
            this.provinceValue = provinceValue;
        }


        public final void setSubjectKey(String subjectKey) {
            this.subjectKey = subjectKey;
        }


        public final void setSubjectValue(String subjectValue) {
            this.subjectValue = subjectValue;
        }
    }
}
