/*
 * Lets the user choose how many days ahead a receipt notification fires and whether it goes by
 * phone (push), email or both. The choice comes back as a Maybe that succeeds with a new
 * ReceiptNotification on accept or completes empty on cancel. Two parallel resource arrays drive
 * the list: names give the rows and day counts give each row's offset. Rows are Item objects that
 * share one list, so selecting one clears the rest, and an earlier notification, if given,
 * preselects the matching row and checkboxes.
 */
package com.galtalix.ticky.presentation.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galtalix.ticky.BR;
import com.galtalix.ticky.R;
import com.galtalix.ticky.databinding.DialogPickerNotificationsBinding;
import com.galtalix.ticky.pojo.ReceiptNotification;

import io.reactivex.Maybe;
import io.reactivex.subjects.MaybeSubject;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PickNotificationsDialog
{
   public static Maybe<ReceiptNotification> show(Context context, @Nullable ReceiptNotification previous)
   {
      // A MaybeSubject keeps its outcome, so a subscriber that arrives after accept or cancel
      // still receives it.
      final MaybeSubject<ReceiptNotification> subject = MaybeSubject.create();
      // TIMES must have at least as many entries as NAMES, since both are read with the same
      // index.
      final int[] TIMES = context.getResources().getIntArray(R.array.notification_picker_time_days);
      final String[] NAMES = context.getResources().getStringArray(R.array.notification_picker);
      final List<Item> items = new ArrayList<>();
      boolean hasSelection = false;

      for (int i = 0; i < NAMES.length; ++i)
      {
         final Item item = new Item(NAMES[i], items);
         items.add(item);

         // previous.time is in seconds and is turned into whole days before the comparison, e.g.
         // 172800 / 86400 = 2 matches the row whose day count is 2; if several rows match, the
         // last one stays selected.
         if (previous != null && (previous.time / 86400L) == TIMES[i])
         {
            item.select();
            hasSelection = true;
         }
      }

      // With no previous value or no matching day count, the first row is the default; NAMES must
      // not be empty or get(0) throws.
      if (!hasSelection)
      {
         items.get(0).select();
      }

      final DialogPickerNotificationsBinding binding;
      binding = DataBindingUtil.inflate(
         LayoutInflater.from(context),
         R.layout.dialog_picker_notifications,
         null,
         false
      );
      // Each row is bound to the notification variable of the cell layout.
      binding.setItemBinding(ItemBinding.of(BR.notification, R.layout.list_notifications_cell));
      binding.setItems(items);
      binding.executePendingBindings();

      final AlertDialog dialog = new AlertDialog.Builder(context)
         .setTitle(R.string.notification_picker_title)
         .setView(binding.getRoot())
         .setCancelable(true)
         .setPositiveButton(R.string.dialog_accept, (dialogInterface, i) ->
         {
            // The first selected row decides the result and the loop stops there; its day count
            // becomes seconds, e.g. 3 days gives 259200.
            for (int x = 0; x < items.size(); ++x)
            {
               if (items.get(x).selected.get())
               {
                  final int time = 86400 * TIMES[x];
                  subject.onSuccess(
                     new ReceiptNotification(time, binding.phone.isChecked(), binding.email.isChecked()));
                  break;
               }
            }
         })
         .setOnCancelListener(dialogInterface -> subject.onComplete())
         .show();

      // The checkboxes are set before the listeners are attached, so these calls leave the Accept
      // button alone.
      if (previous != null)
      {
         binding.phone.setChecked(previous.viaPush);
         binding.email.setChecked(previous.viaEmail);
      }

      // Accept stays enabled only while at least one delivery channel is checked
      CompoundButton.OnCheckedChangeListener listener = (compoundButton, isChecked) ->
         dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
            binding.phone.isChecked() || binding.email.isChecked()
         );

      binding.phone.setOnCheckedChangeListener(listener);
      binding.email.setOnCheckedChangeListener(listener);

      // Run once by hand to set the Accept button's starting state; getButton returns the button
      // only after show, so this call must come after it.
      listener.onCheckedChanged(null, false);

      return subject;
   }

   /**
    * Row model for the picker list; every Item holds the same shared list, so select behaves like
    * a radio group.
    */
   public static class Item extends BaseObservable
   {
      @Bindable
      public ObservableField<String> text = new ObservableField<>();
      @Bindable
      public ObservableBoolean selected = new ObservableBoolean();

      private List<Item> items;

      Item(String text, List<Item> items)
      {
         this.text.set(text);
         this.items = items;
      }

      /**
       * Clears selected on every row in the shared list, this one included, then sets it on this
       * row.
       */
      public void select()
      {
         for (Item i : items)
         {
            i.selected.set(false);
         }

         selected.set(true);
      }
   }
}
