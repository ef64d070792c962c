/*
 * Wraps a one-button MaterialDialog in a Completable that completes when the user accepts or the
 * dialog is dismissed; nothing is shown until the Completable is subscribed.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.content.Context;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.R;

import io.reactivex.Completable;

public class CompletableDialog
{
   public static Completable show(Context context, @StringRes int title, @StringRes int text)
   {
      return Completable.create(e ->
         {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

            // -1 is the sentinel for leaving out the title; the same sentinel applies to text
            // below.
            if (-1 != title)
            {
               builder = builder.title(title);
            }

            if (-1 != text)
            {
               builder = builder.content(text);
            }

            // Accepting also dismisses the dialog, so both listeners may fire; the emitter ignores
            // the second completion.
            builder.onPositive((dialog, which) -> e.onComplete())
               .positiveColorRes(R.color.colorPrimary)
               .dismissListener(dialogInterface -> e.onComplete())
               .positiveText(R.string.dialog_accept)
               .show();
         }
      );
   }
}
