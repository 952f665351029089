/*
 * Limits the text in a SendTextFragment field to the fragment's maxLength. beforeTextChanged
 * records where an edit starts and how many characters it inserts. afterTextChanged then trims any
 * overflow from the end of that inserted run, shows a toast and writes the current length into the
 * fragment's counter view.
 */
package app.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.util2.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthWatcher implements TextWatcher {
   public int count;
   public final SendTextFragment holder;
   public int start;

   public MaxLengthWatcher(SendTextFragment sendTextFragment) {
      super();
      this.holder = sendTextFragment;
   }

   @Override  // android.text.TextWatcher
   public void afterTextChanged(Editable s) {
      Intrinsics.checkNotNullParameter(s, "s");
      if(s.length() > this.holder.maxLength) {
         ToastHelper.INSTANCE.showResource(0x7F0F0198);
         int max = s.length() - this.holder.maxLength;
         int v0 = this.start;
         // Example: with maxLength 10 and text of 8 characters, pasting 5 at start 8 gives length
         // 13 and max 3. Characters 10 to 13 are deleted, which keeps the first two pasted.
         s.delete(v0 + this.count - max, v0 + this.count);
      }

      TextView textView = this.holder.textNumView;
      if(textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvTextNum");
         return;
      }

      // The counter shows the length after any trimming.
      textView.setText(String.valueOf(s.length()));
   }

   @Override  // android.text.TextWatcher
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(s, "s");
      this.start = start;
      // count holds the inserted length (after), not the replaced length, because that is the span
      // trimmed later.
      this.count = after;
   }

   @Override  // android.text.TextWatcher
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(s, "s");
   }
}
