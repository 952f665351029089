/*
 * Click handler for a download row that either downloads at once or, when FileUtils finds the file
 * already in the directory, first shows a confirmation dialog. The dialog's positive button is a
 * DialogConfirmListener that makes the same owner.download(id) call, and its negative button does
 * nothing. Each click therefore ends in one download call or none.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util2.FileUtils;

public final class FileDeleteConfirmListener implements View.OnClickListener {
   public final String fileName;
   public final String dir;
   public final boolean replace;
   public final DownloadItemHolder owner;
   public final String id;

   public FileDeleteConfirmListener(String fileName, String dir, boolean replace, DownloadItemHolder owner, String id) {
      this.fileName = fileName;
      this.dir = dir;
      this.replace = replace;
      this.owner = owner;
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      String fileName = this.fileName;
      String dir = this.dir;
      DownloadItemHolder owner = this.owner;
      String id = this.id;
      // ask before downloading again when the file is already there
      if (FileUtils.isFileExists(owner.context, fileName, dir)) {
         Context context = owner.context;
         // The dialog uses a theme resource and strings from the owner's context, and the message
         // string is formatted with the file name.
         AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131755009);
         builder.setTitle(owner.context.getResources().getString(2131689687));
         builder.setMessage(owner.context.getResources().getString(2131689873, fileName));
         builder.setPositiveButton(owner.context.getResources().getString(2131689867), new DialogConfirmListener(owner, id));
         builder.setNegativeButton(owner.context.getResources().getString(2131689643), NoOpDialogListener.INSTANCE);
         AlertDialog dialog = AppUtils.createDialog(builder, "builder.create()");
         // -2, -1 and -3 are DialogInterface's negative, positive and neutral button constants;
         // the nested tintButton calls pass them with one color resource, and the same color is
         // then set on the returned button.
         AppUtils.tintButton(context, 2131034149, AppUtils.tintButton(context, 2131034149, dialog.getButton(-2), dialog, -1), dialog, -3)
                 .setTextColor(ContextCompat.getColor(context, 2131034149));
      } else {
         owner.download(id);
      }
   }
}
