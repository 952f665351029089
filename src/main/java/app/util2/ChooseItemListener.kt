/*
 * Dialog click listener that, whichever button it is attached to, asks the owner's fragment to
 * request the owner's permissionsToRequest under PermissionHelper.requestCode.
 */
package app.util2

import android.content.DialogInterface

class ChooseItemListener(private val owner: PermissionHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Request the pending permissions from the fragment
        owner.mFragment.requestPermissions(owner.permissionsToRequest.toTypedArray<String>(), PermissionHelper.requestCode)
    }
}
