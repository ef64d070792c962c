/*
 * Wraps a yes/no MaterialDialog in a Single that emits true for yes and false for no; each
 * subscription builds and shows its own dialog.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.content.Context;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.R;

import io.reactivex.Single;

public class ConfirmDialog
{
   public static Single<Boolean> show(Context context, @StringRes int title, @StringRes int text)
   {
      return Single.create(e ->
         {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

            // -1 leaves the title out, and the content check below works the same way.
            if (-1 != title)
            {
               builder = builder.title(title);
            }

            if (-1 != text)
            {
               builder = builder.content(text);
            }

            builder.onPositive((dialog, which) -> e.onSuccess(true))
               .onNegative((dialog, which) -> e.onSuccess(false))
               .positiveText(R.string.dialog_yes)
               .negativeText(R.string.dialog_no)
               .show();
         }
      );
   }
}
