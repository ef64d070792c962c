/*
 * Rationale and denied-permission prompts built on a private one-button dialog Single that emits
 * true when accepted and false when dismissed without accepting. showRationale only waits for the
 * user, while showDenied also opens this app's system settings page when the user accepts. Both
 * return Completables that finish once the dialog has answered.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalix.ticky.R;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PermissionsDialog
{
   public static Completable showRationale(Context context, @StringRes int textRes)
   {
      // -1 omits the title, and the accepted or dismissed value is dropped.
      return show(context, -1, textRes).toCompletable();
   }

   public static Completable showDenied(Context context, @StringRes int textRes)
   {
      return show(context, -1, textRes)
         .map(go ->
         {
            if (go)
            {
               // Targets the app-details screen through a "package:" URI built from this app's
               // package name.
               final Intent appSettings = new Intent(
                  android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.parse("package:" + context.getPackageName())
               );
               appSettings.addCategory(Intent.CATEGORY_DEFAULT);
               context.startActivity(appSettings);
            }
            return go;
         })
         .toCompletable()
         ;
   }

   private static Single<Boolean> show(Context context, @StringRes int title, @StringRes int textRes)
   {
      return Single.create(e ->
      {
         MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

         if (-1 != title)
         {
            builder = builder.title(title);
         }

         if (-1 != textRes)
         {
            builder = builder.content(textRes);
         }

         // Accepting dismisses the dialog too, so the dismiss listener also fires; a Single keeps
         // only its first result, so the value stays true.
         builder.onPositive((dialog, which) -> e.onSuccess(true))
            .positiveColorRes(R.color.colorPrimary)
            .dismissListener(dialogInterface -> e.onSuccess(false))
            .positiveText(R.string.dialog_accept)
            .show();
      });
   }
}
