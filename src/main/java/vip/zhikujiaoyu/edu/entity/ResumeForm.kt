package vip.zhikujiaoyu.edu.entity

import com.google.gson.annotations.SerializedName

// 简历表单数据
data class ResumeForm(
        @SerializedName("resume_id") val id: String?,
        val name: String,
        @SerializedName("sex") val gender: String,
        val age: String,
        val photo: String,
        val education: String,
        val mobile: String,
        val idcard_number: String,
        val certificate_section: String,
        val certificate_subject: String,
        val certificate_number: String,
        val work_experience: String,
        val job_hunting: String
)
