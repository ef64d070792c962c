/*
 * Shows the date picker through a framework FragmentManager and turns the user's response into a
 * Maybe: a picked date succeeds with a Calendar, while dismissing without a pick completes empty.
 * Each subscription creates its own fragment and Calendar.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Maybe;

import java.util.Calendar;

/**
 * DatePickerDialog from the wdullaer library exposed as a Maybe of the picked date.
 */
public class DatePickerDialogFragment extends DatePickerDialog
{
   public static final String TAG = DatePickerDialogFragment.class.getSimpleName();

   public static Maybe<Calendar> show(FragmentManager fragmentManager)
   {
      return Maybe.create
         (
            e ->
            {
               // Supplies today's year, month and day as the initial selection and is later reused
               // to hold the result.
               final Calendar calendar = Calendar.getInstance();
               final DatePickerDialogFragment fragment = new DatePickerDialogFragment();
               fragment.setCancelable(true);
               fragment.setOnDismissListener(dialogInterface -> e.onComplete());
               // The dialog closes when its host pauses; the dismiss listener then completes the
               // Maybe if no date was set.
               fragment.dismissOnPause(true);
               fragment.initialize(
                  (view, year, monthOfYear, dayOfMonth) ->
                  {
                     // clear resets every field, so the result holds midnight of the picked date
                     // in the default time zone instead of the current time; monthOfYear is
                     // zero-based, as Calendar expects.
                     calendar.clear();
                     calendar.set(year, monthOfYear, dayOfMonth);
                     // If the dialog is dismissed after this, the emitter ignores the later
                     // onComplete.
                     e.onSuccess(calendar);
                  },
                  calendar.get(Calendar.YEAR),
                  calendar.get(Calendar.MONTH),
                  calendar.get(Calendar.DAY_OF_MONTH)
               );

               fragment.show(fragmentManager, TAG);
            }
         );
   }
}
