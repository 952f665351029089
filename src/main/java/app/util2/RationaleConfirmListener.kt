/*
 * Makes the system permission request when the showRationaleDialog dialog's positive button is
 * pressed, using the helper's pending list and the shared requestCode.
 */
package app.util2

import android.content.DialogInterface
import androidx.core.app.ActivityCompat

//use as listener when calling PermissionHelper.showRationaleDialog()
class RationaleConfirmListener(private val owner: PermissionHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        ActivityCompat.requestPermissions(
            owner.mActivity, owner.permissionsToRequest.toTypedArray(),
            PermissionHelper.requestCode
        )
    }
}
