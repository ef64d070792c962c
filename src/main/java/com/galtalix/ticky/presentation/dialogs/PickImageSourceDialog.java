/*
 * Shows a camera-or-gallery chooser and reports the choice as an Observable that emits
 * PICKED_CAMERA or PICKED_GALLERY once and completes, or completes without a value if the dialog
 * is cancelled. The dialog appears as soon as show is called, not on subscription.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.DialogPickerImageSourceBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PickImageSourceDialog
{
   public static final int PICKED_CAMERA = 1;
   public static final int PICKED_GALLERY = 2;

   public static Observable<Integer> show(Context context)
   {
      // A PublishSubject delivers only to current subscribers, so callers must subscribe before
      // the user taps; serialization keeps calls from several threads from overlapping.
      final Subject<Integer> subject = PublishSubject.<Integer>create()
         .toSerialized();
      final DialogPickerImageSourceBinding binding;
      final AlertDialog.Builder builder = new AlertDialog.Builder(context);

      binding = DataBindingUtil.inflate(
         LayoutInflater.from(context),
         R.layout.dialog_picker_image_source,
         null,
         false
      );

      // Cancelling detaches both buttons and completes the subject without a value.
      final AlertDialog dialog = builder.setTitle(R.string.dialog_picker_image_source_title)
         .setView(binding.getRoot())
         .setCancelable(true)
         .setOnCancelListener(
            dialogInterface ->
            {
               binding.camera.setOnClickListener(null);
               binding.gallery.setOnClickListener(null);
               subject.onComplete();
            })
         .show();

      // Each button emits its code, closes the dialog and completes; dismiss does not trigger the
      // cancel listener, so completion happens here.
      binding.camera.setOnClickListener(view ->
         {
            subject.onNext(PICKED_CAMERA);
            dialog.dismiss();
            subject.onComplete();
         }
      );
      binding.gallery.setOnClickListener(view ->
         {
            subject.onNext(PICKED_GALLERY);
            dialog.dismiss();
            subject.onComplete();
         }
      );

      return subject;
   }
}
