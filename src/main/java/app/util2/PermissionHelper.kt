/*
 * Checks a set of runtime permissions, gathers the ungranted ones, and either asks the system for
 * them at once or first shows a dialog built from their labels, whose button listener then makes
 * the system request. The request methods fill permissionsToRequest, deniedLabels and
 * requestedPermissions, and the listeners and result handlers read them later, so a request call
 * must come before its result handler. The host forwards the system result to handleActivityResult
 * or handleFragmentResult, which reports through PermissionCallback under the shared requestCode.
 */
package app.util2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import vip.zhikujiaoyu.edu.R

/**
 * 运行时权限申请的辅助类，可在 Activity 或 Fragment 中使用
 */
class PermissionHelper {

    /**
     * Internal so the dialog listeners can pass the same pending list to the system request; each
     * request method clears and refills it.
     */
    internal val permissionsToRequest = mutableListOf<String>()
    /**
     * Labels of permissions that are ungranted and have no rationale to show; when non-empty, a
     * dialog comes before the system request.
     */
    private val deniedLabels = mutableListOf<String>()
    /**
     * Every permission passed to a request method, which the result handlers check again.
     */
    private val requestedPermissions = mutableListOf<String>()
    /**
     * Set only by the Activity constructor; collectUngranted, requestPermissions,
     * showRationaleDialog and handleActivityResult read it, so they need that constructor.
     */
    internal lateinit var mActivity: Activity
    /**
     * Set only by the Fragment constructor; requestFragmentPermissions and handleFragmentResult
     * read it.
     */
    internal lateinit var mFragment: Fragment
    private var callback: PermissionCallback;

    // 权限请求的回调接口
    interface PermissionCallback {
        fun onPermissionDenied(code: Int)
        fun onPermissionGranted(code: Int)
    }

    // 构造函数，接收 Activity 参数
    constructor(activity: Activity, callback: PermissionCallback) {
        this.mActivity = activity
        this.callback = callback
    }

    // 构造函数，接收 Fragment 参数
    constructor(fragment: Fragment, callback: PermissionCallback) {
        this.mFragment = fragment
        this.callback = callback
    }


    /**
     * An ungranted perm is added to permissionsList and its rationale flag is returned, which is
     * always false below API 23, so false means ungranted with no rationale and callers then
     * record its label.
     */
    private fun collectUngranted(permissionsList: MutableList<String>, perm: String): Boolean {
        if (ContextCompat.checkSelfPermission(mActivity, perm) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(perm)
            return (


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mActivity.shouldShowRequestPermissionRationale(
                            perm
                        )
                    } else false


            ) // true if granted or a rationale should be shown
        }
        return true
    }

    /**
     * 请求权限
     * @param requestPermMap 需要请求的权限和权限描述的映射
     */
    fun requestPermissions(requestPermMap: MutableMap<String, String>) {
        permissionsToRequest.clear()
        deniedLabels.clear()

        // Example: {CAMERA to 相机, LOCATION to 定位}, with CAMERA granted and LOCATION ungranted
        // without rationale, leaves permissionsToRequest [LOCATION] and deniedLabels [定位].
        for ((perm, label) in requestPermMap) {
            requestedPermissions.add(perm) // Collect all permissions that are requested
            if (!collectUngranted(permissionsToRequest, perm)) {
                deniedLabels.add(label)
            }
        }

        if (permissionsToRequest.size > 0) {
            if (deniedLabels.size > 0) {
                // For the example the message is 该功能需要赋予权限： 定位; any further labels are joined with
                // ", ".
                val message = StringBuilder("该功能需要赋予权限： ${deniedLabels[0]}").apply {
                    for (i in 1 until deniedLabels.size) {
                        append(", ").append(deniedLabels[i])
                    }
                }.toString()
                // The system request waits for RationaleRetryListener, which reads
                // permissionsToRequest when the button is pressed.
                AlertDialog.Builder(mActivity)
                    .setMessage(message)
                    .setPositiveButton("确定", RationaleRetryListener(this))
                    .create()
                    .show()
            } else {
                // Every ungranted permission has a rationale flag here, so the system is asked
                // directly and its answer comes back through the host's result callback.
                ActivityCompat.requestPermissions(mActivity, permissionsToRequest.toTypedArray(), requestCode)
            }
        } else {
            // Nothing is pending, so the granted callback fires at once and no result will follow.
            callback.onPermissionGranted(requestCode)
        }
    }

    /** Callers name the same request check / checkPermissions, and the two-argument form is the rationale dialog. */
    fun check(requestPermMap: MutableMap<String, String>) = requestPermissions(requestPermMap)

    fun checkPermissions(requestPermMap: MutableMap<String, String>) = requestPermissions(requestPermMap)

    fun requestPermissions(requestPermMap: MutableMap<String, String>, useMsg: String) = showRationaleDialog(requestPermMap, useMsg)

    /**
     * 显示有关权限需求的说明对话框
     * @param requestPermMap 需要请求的权限和权限描述的映射
     * @param useMsg 权限使用的描述信息
     */
    fun showRationaleDialog(requestPermMap: MutableMap<String, String>, useMsg: String) {
        permissionsToRequest.clear()
        deniedLabels.clear()
        // Unlike requestPermissions, the message lists every label in the map, not only the denied
        // ones, and ends with useMsg.
        val allLabels = mutableListOf<String>()

        for ((perm, label) in requestPermMap) {
            requestedPermissions.add(perm) // Collect all permissions that are requested
            allLabels.add(label)
            if (!collectUngranted(permissionsToRequest, perm)) {
                deniedLabels.add(label)
            }
        }

        // The dialog appears whenever any permission is ungranted, whatever its rationale flag.
        if (permissionsToRequest.size > 0) {
            // With labels 相机 and 定位 and useMsg 用于拍照, the message reads 该功能需要赋予权限： 相机, 定位, 用于拍照.
            val message = StringBuilder("该功能需要赋予权限： ${allLabels[0]}").apply {
                for (i in 1 until allLabels.size) {
                    append(", ").append(allLabels[i])
                }
                append(", ").append(useMsg)
            }.toString()

            // Only the positive button leads to the system request, through
            // RationaleConfirmListener.
            val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogCustom)
                .setTitle(mActivity.getString(R.string.app_name_space))
                .setMessage(message)
                .setPositiveButton(mActivity.getString(R.string.setting), RationaleConfirmListener(this))
                .setNegativeButton(mActivity.getString(R.string.ok), DismissClickListener2.INSTANCE)

            val dialog = builder.create()
            dialog.show()

            // The buttons are recoloured after show() because an AlertDialog creates its buttons
            // when it is shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(mActivity, R.color.blue)
            )
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(mActivity, R.color.blue)
            )
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
                ContextCompat.getColor(mActivity, R.color.blue)
            )
        } else {
            callback.onPermissionGranted(requestCode)
        }
    }

    /**
     * Fragment请求权限
     * @param requestPermMap 需要请求的权限和权限描述的映射
     */
    fun requestFragmentPermissions(requestPermMap: Map<String, String>) {

        permissionsToRequest.clear()

        deniedLabels.clear()

        // 遍历权限映射，收集未授权的权限和对应描述
        for ((perm, label) in requestPermMap) {
            requestedPermissions.add(perm) // Collect all permissions that are requested
            // A fragment with a null context counts the permission as granted, so it is neither
            // requested nor labelled.
            val isGranted = if ((mFragment.context?.let { ContextCompat.checkSelfPermission(it, perm) }
                    ?: PackageManager.PERMISSION_GRANTED) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                permissionsToRequest.add(perm)
                // As in collectUngranted, an ungranted permission yields its rationale flag, so
                // isGranted is false only when it is ungranted with no rationale.
                mFragment.shouldShowRequestPermissionRationale(perm)
            }
            if (!isGranted) {
                deniedLabels.add(label)
            }
        }
        // 如果有未授权的权限需要请求
        if (permissionsToRequest.size > 0) {
            // 如果有描述的权限未授权，弹出对话框提示用户授权
            if (deniedLabels.size > 0) {
                val message = StringBuilder("该功能需要赋予权限： ${deniedLabels[0]}").apply {
                    for (i in 1 until deniedLabels.size) {
                        append(", ").append(deniedLabels[i])
                    }
                }.toString()
                AlertDialog.Builder(mFragment.context)
                    .setMessage(message)
                    .setPositiveButton("确定", ChooseItemListener(this))
                    .create()
                    .show()
            } else {
                // 请求未授权的权限
                mFragment.requestPermissions(permissionsToRequest.toTypedArray(), requestCode)

            }
        } else {
            // 全部权限均已获取，调用权限拒绝回调函数
            callback.onPermissionGranted(requestCode)

        }
    }


    /**use this method to handle permission result in the activity*/
    fun handleActivityResult(
        code: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode is shared by every instance, so of a screen's helpers only the one whose
        // request is pending takes the result.
        if (code == requestCode && permissionsToRequest.isNotEmpty()) {
            // Clearing first makes a repeated delivery with the same code fail the guard above, so
            // this instance handles one result per request.
            permissionsToRequest.clear()
            // Permissions without a returned result default to granted and the system's results
            // then overwrite them; e.g. requestedPermissions [CAMERA, LOCATION] with results
            // [LOCATION to PERMISSION_DENIED] leaves CAMERA granted and LOCATION denied, so
            // allGranted becomes false.
            val receivedPermMap = mutableMapOf<String, Int>()
            for (value in requestedPermissions) {
                receivedPermMap[value] = PackageManager.PERMISSION_GRANTED // Assume granted if no result received
            }
            for (i in permissions.indices) {
                receivedPermMap[permissions[i]] = grantResults[i]
            }

            var allGranted = true
            for (perm in requestedPermissions) {
                if (!(receivedPermMap[perm] == PackageManager.PERMISSION_GRANTED)) {
                    allGranted = false
                    "有未授权" + perm
                }
            }

            if (allGranted) {
                // 全部已获取权限，执行继续操作
                callback.onPermissionGranted(code)
            } else {
                // A single missing grant is enough to report denial; the callback runs before the
                // toast.
                callback.onPermissionDenied(code)
                Toast.makeText(mActivity, "一些权限被拒绝！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Activities forward their results under the framework's name. */
    fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, grantResults: IntArray) =
        handleActivityResult(code, permissions, grantResults)

    /**use this method to handle permission result in the fragment*/
    fun handleFragmentResult(
        code: Int,
        permissions: Array<out String>,
        grantResults: IntArray

    ) {


        // Unlike handleActivityResult, only the code is compared and permissionsToRequest is left
        // as it is.
        if (code == requestCode) {


            // Same default-granted merge as in handleActivityResult.
            val  receivedPermMap = mutableMapOf<String, Int>()


            for (value in requestedPermissions) {


                receivedPermMap[value] = PackageManager.PERMISSION_GRANTED


            }
            for (i in permissions.indices) {


                receivedPermMap[permissions[i]] = grantResults[i]


            }


            var allGranted = true


            for (perm in requestedPermissions) {
                if (receivedPermMap[perm] != PackageManager.PERMISSION_GRANTED) {

                    allGranted = false
                    "有未授权" + perm

                }

            }

            if (allGranted) {
                // 全部已获取权限，执行继续操作
                callback.onPermissionGranted(code)
            } else {
                callback.onPermissionDenied(code)
                Toast.makeText(mFragment.context, "一些权限被拒绝！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val logTag: String = "s2"
        @JvmField internal var requestCode: Int = 1110
    }
}
