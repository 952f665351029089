/*
 * Shows and edits a resume form, and saves it. onCreate sets up the layout, image picker and
 * permission helper, then asks mPresenter to start loading. The loaded ResumeInfo arrives in
 * onResumeInfo, which fills the spinners, restores saved values and attaches the avatar and save
 * click listeners. Saving goes through saveResume into submitResume, which reads every field into
 * a ResumeForm for mPresenter.showResume, and loadResume then closes the screen with result code
 * 2. Picking an avatar runs in order through the permission callbacks, the picker result and
 * compression, which leaves the compressed file in photoPath.
 */
package vip.zhikujiaoyu.edu.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import app.base.LoadingView
import app.ui.contract.ResumeEditView as ResumeEditPresenter
import app.ui.contract.ResumeEditView
import app.ui.listener.PermissionRequestListener
import app.ui.listener.ResumeCloseListener
import app.ui.listener.ResumeMajorSelectListener
import app.ui.listener.ResumeSubmitListener
import app.presenter.ResumePresenter
import app.util2.CircleCrop
import app.util2.ImageCompressor
import app.util2.ImagePicker
import app.util2.PermissionHelper
import app.util2.ToastHelper
import com.bumptech.glide.Glide
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.Item
import vip.zhikujiaoyu.edu.entity.Major
import vip.zhikujiaoyu.edu.entity.ResumeForm
import vip.zhikujiaoyu.edu.entity.ResumeInfo
import vip.zhikujiaoyu.edu.entity.Subject
import vip.zhikujiaoyu.edu.ui.base.BaseActivity

/**
 * 个人简历
 */
class ResumeActivity : BaseActivity(), app.ui.contract.ResumePresenter {

    companion object {

        const val DEFAULT_TYPE : Int = 0
    }

    /**
     * 简历id
     */
    private var resumeId : String? = null

    /**
     * 照片
     */
    @JvmField var photoUrl : String? = null

    /**
     * 代表
     */
    private lateinit var mPresenter : ResumeEditPresenter

    /**
     * 专业位置
     */
    @JvmField var majorPosition : Int = -1

    /**
     * 学科位置
     */
    private var subjectPosition : Int = -1

    /**
     * 图片选择
     */
    private lateinit var imagePick : ImagePicker

    /**
     * 相片地址
     */
    @JvmField var photoPath : String? = null

    /**
     * 权限申请
     */
    lateinit var permissionCheck: PermissionHelper

    /**
     * 权限申请消息
     */
    lateinit var permissionMessages : Map<String, String>

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resume)
        initToolbar(R.layout.layout_toolbar)

        // The presenter object is not kept here. mPresenter is lateinit and is assigned only in
        // setPresenter, so it must be set by the time showLoading runs below, or Kotlin throws
        // UninitializedPropertyAccessException.
        ResumePresenter(this)
        imagePick = ImagePicker(this)
        permissionMessages = mapOf(
                Manifest.permission.READ_EXTERNAL_STORAGE to getString(R.string.msg_permission_read_external_storage),
                Manifest.permission.WRITE_EXTERNAL_STORAGE to getString(R.string.msg_permission_read_write_storage)
        )
        // PermissionHelper reports back to PermissionListener, whose onPermissionGranted picks an
        // action by request code.
        permissionCheck = PermissionHelper(this, PermissionListener())

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(ResumeCloseListener(this))
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.title_resume_edit)
        // INVISIBLE hides the toolbar action button but keeps its space in the layout, unlike
        // GONE.
        findViewById<View>(R.id.bt_action).visibility = View.INVISIBLE

        // Called only after imagePick, permissionCheck and the views are set up.
        mPresenter.showLoading()
    }

    /**
     * 保存简历
     */
    override fun saveResume(resumeId: String?, photoUrl: String?) {
        // Forwards only photoUrl. The id written into the form comes from this.resumeId, which
        // onResumeInfo sets.
        submitResume(photoUrl)
    }

    /**
     * 提交简历
     */
    fun submitResume(photoUrl: String?) {
        // A null, empty or whitespace-only URL shows the avatar-required toast and submits
        // nothing; for example, "  " is rejected.
        if (photoUrl.isNullOrBlank()) {
            ToastHelper.showResource(R.string.msg_require_resume_avatar)
            return
        }
        val resumeId = this.resumeId//简历id
        val name = findViewById<EditText>(R.id.tv_name).text.toString()//姓名
        // Each spinner must hold a selected item, because these non-null casts throw on an empty
        // spinner. A null code becomes an empty string.
        val gender = (findViewById<Spinner>(R.id.spinner_gender).selectedItem as Item).code ?: ""//性别
        val age = findViewById<EditText>(R.id.tv_age).text.toString()//年龄
        val photo = photoUrl//照片
        val education = (findViewById<Spinner>(R.id.spinner_education).selectedItem as Item).code ?: ""//学历
        val phone = findViewById<EditText>(R.id.tv_phone).text.toString()//手机号
        val idCard = findViewById<EditText>(R.id.tv_id).text.toString()//身份号

        // Subject and major are sent by id only.
        val subject = findViewById<Spinner>(R.id.spinner_subject).selectedItem as Subject//学科
        val subjectId = subject.id
        val major = findViewById<Spinner>(R.id.spinner_major).selectedItem as Major//专业
        val majorId = major.id
        val certificateNumber = findViewById<EditText>(R.id.tv_number).text.toString()//教师资格证号
        val experience = findViewById<EditText>(R.id.tv_experience).text.toString()//工作经验
        val jobHunting = (findViewById<Spinner>(R.id.spinner_status).selectedItem as Item).code ?: ""//求职现状

        // Fields are passed as read, with no length or format checks. resumeId is null when no
        // saved form was loaded.
        val resumeForm = ResumeForm(resumeId, name, gender, age, photo,
                education, phone, idCard, subjectId, majorId, certificateNumber, experience, jobHunting)
        mPresenter.showResume(resumeForm)
    }

    /**
     * 简历创建成功
     */
    override fun loadResume() {
        ToastHelper.showResource(R.string.msg_save)
        // In this class, result code 2 is set only on this success path.
        setResult(2)
        finish()
    }


    /**
     * 简历获取成功
     */
    override fun onResumeInfo(resumeInfo: ResumeInfo) {
        // Without basic data nothing is set up, not even the avatar and save listeners, so the
        // form cannot be saved.
        val basic = resumeInfo.basic ?: return
        // A missing list becomes an empty adapter instead of failing.
        val sexList = basic.sexList ?: emptyList()
        val genderAdapter = ArrayAdapter(this, R.layout.item_spinner, sexList)
        genderAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        findViewById<Spinner>(R.id.spinner_gender).adapter = genderAdapter//性别

        val educationList = basic.educationList ?: emptyList()
        val educationAdapter = ArrayAdapter(this, R.layout.item_spinner, educationList)
        educationAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        findViewById<Spinner>(R.id.spinner_education).adapter = educationAdapter//学历

        val jobHuntingList = basic.jobHuntingList ?: emptyList()
        val jobHuntingAdapter = ArrayAdapter(this, R.layout.item_spinner, jobHuntingList)
        jobHuntingAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        findViewById<Spinner>(R.id.spinner_status).adapter = jobHuntingAdapter//求职现状

        //学科与专业
        val sectionSubjectList = basic.sectionSubjectList ?: emptyList()
        val subjectAdapter = ArrayAdapter(this, R.layout.item_spinner, sectionSubjectList)
        subjectAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        findViewById<Spinner>(R.id.spinner_subject).adapter = subjectAdapter//学科选择
        findViewById<Spinner>(R.id.spinner_subject)
                .onItemSelectedListener = ResumeMajorSelectListener(sectionSubjectList, this)//选择学学科选择时载入专业
        // These listeners are attached before the form check below, so they exist even for a
        // resume with no saved form.
        findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener(PermissionRequestListener(this))//头像点击触发
        findViewById<Button>(R.id.bt_save).setOnClickListener(ResumeSubmitListener(this))//保存按钮点击触发

        //简历字段
        val resume = resumeInfo.form ?: return
        // Reached only when a saved form exists. Otherwise the fields stay blank and resumeId
        // stays null.
        this.resumeId = resume.id
        // photoUrl holds the URL that submitResume requires. Picking a new image changes only
        // photoPath.
        photoUrl = resume.photo
        // Shows the placeholder and then loads the saved avatar, cropped to a circle, with a 30000
        // ms timeout.
        Glide.with(this).load(resume.photo).placeholder(R.drawable.placeholder_avatar).transform(CircleCrop(this)).timeout(30000).into(findViewById<ImageView>(R.id.iv_avatar))
        findViewById<EditText>(R.id.tv_name).setText(resume.name)//姓名
        findViewById<EditText>(R.id.tv_age).setText(resume.age)//年龄
        findViewById<EditText>(R.id.tv_phone).setText(resume.mobile)//手机号
        findViewById<EditText>(R.id.tv_id).setText(resume.idcard_number)//身份号
        findViewById<EditText>(R.id.tv_number).setText(resume.certificate_number)//教资证号
        findViewById<EditText>(R.id.tv_experience).setText(resume.work_experience)//工作经验


        //性别
        val gender = resume.gender
        // Selects the first entry whose code equals the saved gender. For example, codes ["1","2"]
        // with gender "2" select index 1, and no match leaves the spinner's default item.
        for ((i, sex) in sexList.withIndex()) {
            if (sex.code == gender) {
                findViewById<Spinner>(R.id.spinner_gender).setSelection(i)
                break
            }
        }
        //学历
        val education = resume.education
        // Uses the same first-match rule as gender, applied to education codes.
        for ((i, education1) in educationList.withIndex()) {
            if (education1.code == education) {
                findViewById<Spinner>(R.id.spinner_education).setSelection(i)
                break
            }
        }
        //求职现况
        val jobHunting = resume.job_hunting
        // Uses the same first-match rule, applied to job-hunting codes.
        for ((i, jobHunting1) in jobHuntingList.withIndex()) {
            if (jobHunting1.code == jobHunting) {
                findViewById<Spinner>(R.id.spinner_status).setSelection(i)
                break
            }
        }
        //专业和学科
        for ((i, subject) in sectionSubjectList.withIndex()) {
            // Subjects are matched by resume.certificate_section, and majors within that subject
            // by resume.certificate_subject. Only the first matching subject is searched.
            if (subject.id != resume.certificate_section) {
                continue
            }
            subjectPosition = i
            for ((j, major) in subject.majorList.withIndex()) {
                if (major.id == resume.certificate_subject) {
                    // When no major matches, majorPosition stays unchanged, keeping -1 or its
                    // earlier value.
                    majorPosition = j
                    break
                }
            }//专业
            break
        }//学科
        // subjectPosition is reset to -1 after use, so a later onResumeInfo with no matching
        // subject cannot reuse the old index.
        if (subjectPosition != -1) {
            findViewById<Spinner>(R.id.spinner_subject).setSelection(subjectPosition)
            subjectPosition = -1
        }
    }

    /**
     * 加载视图
     */
    override fun getLoadingView(): LoadingView {
        // The activity itself serves as the loading view, and below as the context.
        return this
    }

    /**
     * 上下文
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * 设置代表
     */
    override fun setPresenter(presenter: ResumeEditPresenter) {
        // Stores the presenter used by onCreate, submitResume and the permission callback.
        this.mPresenter = presenter as ResumeEditPresenter
    }


    /**
     * 相册选择
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to imagePick together with this callback.
        imagePick.onActivityResult(requestCode, resultCode, data, object : ImagePicker.PickResultCallback {
            /**
             * 选择结果
             */
            override fun onResult(uri: Uri, bitmap: Bitmap?) {
                // The picked uri is compressed, and the resulting file path arrives in
                // onCompressed.
                ImageCompressor(this@ResumeActivity, object :ImageCompressor.OnCompressedListener {
                    /**
                     * 压缩结束
                     */
                    override fun onCompressed(compressionPath: String?) {
                        Glide.with(this@ResumeActivity).load(compressionPath).placeholder(R.drawable.placeholder_avatar_preview).transform(CircleCrop(this@ResumeActivity)).timeout(30000).into(findViewById<ImageView>(R.id.iv_avatar))//预览
                        // photoPath may be null if compression gives no path. photoUrl is not
                        // touched, so the avatar check in submitResume still uses the loaded URL.
                        photoPath = compressionPath
                    }
                }).compressImage(uri)
            }
        })
    }

    /**
     * 授权返回
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result after super, and permissionCheck then reports to PermissionListener.
        permissionCheck.handleActivityResult(requestCode, permissions, grantResults)
    }

    /**
     * 权限申请
     */
    inner class PermissionListener : PermissionHelper.PermissionCallback {

        override fun onPermissionDenied(requestCode: Int) {

        }

        override fun onPermissionGranted(requestCode: Int) {
            when (requestCode) {
                // Request code 11 opens the image picker once the permission is granted.
                11 -> imagePick.pickImage()
                12 -> {
                    // Request code 12 does nothing until an image has been compressed into
                    // photoPath. Otherwise the path goes to mPresenter.showError.
                    val photoPath = photoPath?:return
                    mPresenter.showError(photoPath)
                }
            }
        }
    }
}
