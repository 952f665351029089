/*
 * Dialog click listener that, for any button, copies the fixed text to the system clipboard as a
 * plain-text clip labelled "text"; dialog and which are not used.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface

class CopyTextDialogListener(private val context: Context,
                             private val text: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 将文本保存到剪贴板
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clipData)
    }
}
