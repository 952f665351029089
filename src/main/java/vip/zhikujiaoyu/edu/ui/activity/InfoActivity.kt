/*
 * Screen for viewing and editing the user's profile (nickname, gender, description, birthday and
 * avatar), driven by a presenter held in mPresenter. onCreate binds the views and builds the
 * gender spinner, then asks the presenter to load. onMeInfo fills the views from the loaded data
 * and attaches the save, avatar and birthday listeners. A picked avatar goes from onActivityResult
 * through ImagePicker and ImageCompressor into pendingImagePath. Saving goes saveDraft, then
 * submitProfile, then mPresenter.saveAddress, and finishEdit closes the screen with result code 2.
 */
package vip.zhikujiaoyu.edu.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import app.ui.listener.BirthdayPickListener
import app.ui.listener.InfoAvatarPermissionListener
import app.ui.listener.InfoBackListener
import app.ui.listener.InfoSaveClickListener
import app.base.LoadingView
import app.ui.contract.AddressEditPresenter
import app.ui.contract.AddressEditView
import app.presenter.InfoPresenter
import app.util.AppUtils
import app.util2.CircleCrop
import app.util2.ImageCompressor
import app.util2.ImagePicker
import app.util2.PermissionHelper
import app.util2.ToastHelper

import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.entity.Item
import vip.zhikujiaoyu.edu.entity.MeInfoPojo
import vip.zhikujiaoyu.edu.ui.base.BaseActivity

class InfoActivity : BaseActivity(), AddressEditPresenter {


    lateinit var tvUserId: TextView

    lateinit var tvBirthday: TextView

    lateinit var rlAvatar: RelativeLayout

    lateinit var tvComplete: TextView

    lateinit var spinnerGender: Spinner

    lateinit var ivAvatar: ImageView

    lateinit var tvNickname: TextView

    lateinit var tvDes: TextView

    lateinit var mPresenter: AddressEditView

    lateinit var imagePick: ImagePicker

    /**
     * Null until a picked image has been compressed; afterwards it holds the compressed file path,
     * which the permission callback reads for request code 12.
     */
    @JvmField var pendingImagePath: String? = null

    /**
     * Maps each storage permission to its explanation text, keeping insertion order; it is filled
     * in onCreate before permissionCheck is created.
     */
    @JvmField val permissionRationales = LinkedHashMap<String, String>()

    lateinit var permissionCheck: PermissionHelper

    companion object {
        const val INITIAL_STATE = 0
    }


    /**
     * userId is ignored; only the image path is forwarded.
     */
    override fun saveDraft(userId: String?, imagePath: String?) {
        submitProfile(imagePath)
    }


    fun submitProfile(imagePath: String?) {
        val username = tvNickname.text.toString()

        val userDes = tvDes.text.toString()
        // The spinner only ever holds Item objects from onCreate, so the cast yields id "1" for
        // position 0 or "2" for position 1.
        val gender = (spinnerGender.selectedItem as Item).id
        val birthday = tvBirthday.text.toString()
        // A missing image path is sent as an empty string rather than null.
        mPresenter.saveAddress(username, gender, userDes, imagePath ?: "", birthday)
    }


    override fun finishEdit() {
        ToastHelper.showResource(R.string.Toast_info_edit)
        // Result code 2 lets the calling screen see that the profile was saved before this one
        // closes.
        setResult(2)
        finish()
    }


    override fun onMeInfo(pojo: MeInfoPojo) {
        val avatar = pojo.avatar



        // The listener captures the avatar value from this load, so it is created here rather than
        // in onCreate.
        tvComplete.setOnClickListener(InfoSaveClickListener(this, avatar))

        val infoAvatarPermissionListener = InfoAvatarPermissionListener(this)
        rlAvatar.setOnClickListener(infoAvatarPermissionListener)


        tvUserId.text = app.code01


        Glide.with(this).load(avatar).placeholder(R.drawable.icon_defalut_ava)
                .transform(CircleCrop(this)).timeout(30000).into(ivAvatar)
        tvNickname.text = pojo.nickname
        // Gender 2 selects position 1, whose Item id is "2"; any other value, including unknown
        // ones, falls back to position 0.
        if (pojo.gender == 2) {
            spinnerGender.setSelection(1)
        } else {
            spinnerGender.setSelection(0)
        }
        tvDes.text = pojo.des
        // A null birthday is shown as empty text and is parsed as an empty string below.
        tvBirthday.text = pojo.birthday ?: ""

        val calendar = AppUtils.parseCalendar(pojo.birthday?:"")

        tvBirthday.setOnClickListener(BirthdayPickListener(this,calendar))
    }



    override fun setPresenter(presenter: AddressEditView) {
        mPresenter = presenter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ImagePicker decides whether this result belongs to it; the callback then compresses the
        // chosen image asynchronously.
        imagePick.onActivityResult(requestCode, resultCode, data,
            object : ImagePicker.PickResultCallback {
                override fun onResult(uri: Uri?, bitmap: Bitmap?) {
                    val context = this@InfoActivity
                    val compressor = ImageCompressor(context, object : ImageCompressor.OnCompressedListener {
                        override fun onCompressed(compressedPath: String?) {
                            // The preview loads the original uri, while only the compressed path
                            // is kept for upload.
                            Glide.with(context).load(uri)
                                .placeholder(2131165387)
                                .transform(CircleCrop(context))
                                .timeout(30000)
                                .into(ivAvatar)
                            // Set inside the compression callback, so pendingImagePath keeps its
                            // old value until compression finishes.
                            pendingImagePath = compressedPath
                        }
                    })
                    compressor.compressImage(uri)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_edit)
        initToolbar(R.layout.toolbar)
        // mPresenter is lateinit and is used at the end of onCreate, so it must be assigned
        // through setPresenter before that point.
        InfoPresenter(this)
        imagePick = ImagePicker(this)

        permissionRationales[Manifest.permission.READ_EXTERNAL_STORAGE] =
            getString(R.string.permission_read_external_storage)
        permissionRationales[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
            getString(R.string.permission_write_external_storage)
        // Created after both rationale entries exist.
        permissionCheck = PermissionHelper(this, PermissionCallback())

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener(InfoBackListener(this))

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.personal_info)

        tvComplete = findViewById(R.id.tv_toolbar_text)
        tvComplete.text = resources.getString(R.string.Button_save)
        tvComplete.setTextColor(ContextCompat.getColor(this, R.color.main))
        rlAvatar = findViewById(R.id.rl_avatar)


        tvUserId = findViewById(R.id.tv_user_id)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvNickname = findViewById(R.id.tv_nickname)
        spinnerGender = findViewById(R.id.spinner_gender)

        // These ids match the gender handling in onMeInfo: index 0 is "1" and index 1 is "2".
        val list: MutableList<Item> = ArrayList()
        list.add(Item("1", "男"))
        list.add(Item("2", "女"))

        val adapter = ArrayAdapter(this, R.layout.item_simple_spinner, list)
        adapter.setDropDownViewResource(R.layout.item_simple_spinner_drop)
        spinnerGender.adapter = adapter

        tvDes = findViewById(R.id.tv_des)
        tvBirthday = findViewById(R.id.tv_birthday)

        // Runs after every view field is bound, because onMeInfo writes to those lateinit views.
        mPresenter.showLoading()
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper decides whether the request was granted and then calls PermissionCallback.
        permissionCheck.handleActivityResult(requestCode, permissions, grantResults)
    }

    inner class PermissionCallback : PermissionHelper.PermissionCallback {
        /**
         * A denial is ignored, so the screen stays as it is.
         */
        override fun onPermissionDenied(requestCode: Int) {

        }

        override fun onPermissionGranted(requestCode: Int) {
            // 11: pick a new avatar image, 12: upload the compressed avatar
            when (requestCode) {
                11 -> imagePick.pickImage()

                // Does nothing if no image has been compressed yet.
                12 -> pendingImagePath?.let { mPresenter.showError(it) }
            }
        }
    }

    /**
     * The activity itself serves as the loading view and context for the presenter contract.
     */
    override fun getLoadingView(): LoadingView
        = this

    override fun getContext(): Context
        = this
}
