/*
 * Positive-button handler for the download confirmation dialog; on confirm it asks the owning
 * download holder to download the captured id.
 */
package app.ui.list;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
   public final DownloadItemHolder owner;
   public final String id;

   public DialogConfirmListener(DownloadItemHolder owner, String id) {
      this.owner = owner;
      this.id = id;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.owner.download(this.id);
   }
}
