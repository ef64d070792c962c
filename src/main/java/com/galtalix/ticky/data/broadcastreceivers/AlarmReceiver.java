/*
 * Schedules and handles the single reminder alarm for receipts. setTimer asks the receipts
 * repository for the earliest receipt still waiting for a reminder and hands it to
 * setTimerForReceipt, which arms one exact wake-up alarm pointing back at this receiver. When the
 * alarm fires, onReceive looks up that earliest receipt again, optionally posts a phone
 * notification, marks the receipt notified and dirty, and re-arms the alarm for the next receipt.
 * It then optionally starts the mailing service to email the receipt.
 */
package com.galtalix.ticky.data.broadcastreceivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.R;
import com.galtalix.ticky.data.services.MailingService;
import com.galtalix.ticky.di.components.ApplicationComponent;
import com.galtalix.ticky.pojo.Receipt;
import com.galtalix.ticky.presentation.activities.MainActivity;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();
    private static final String CRON_INTENT = AlarmReceiver.class.getName();

    public static void setTimer(Context context) {
        Log.d(TAG, "setTimer");

        ApplicationComponent applicationComponent = ((AndroidApplication) context.getApplicationContext()).getApplicationComponent();
        // blockingGet on an empty Maybe yields null, so the null check below covers the case where
        // no receipt has a pending reminder.
        Receipt receipt = applicationComponent.receiptsRepository().nextToNotify().blockingGet();
        if (receipt == null) {
            return;
        }

        AlarmReceiver.setTimerForReceipt(context, receipt);
    }

    public static void setTimerForReceipt(Context context, Receipt receipt) {
        Intent intent = new Intent(CRON_INTENT);
        intent.setClass(context, AlarmReceiver.class);

        // Example: a notifTime ten minutes in the past is pushed to now plus 60000 ms, so overdue
        // reminders still fire about a minute later.
        long now = System.currentTimeMillis();
        long minuteFromNow = now + (60 * 1000);
        long time = receipt.notifTime;
        if (time < minuteFromNow) {
            // if notification time is earlier than a minute from now, set 1 minute from now
            time = minuteFromNow;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Log.d(TAG, "Will notify at date " + calendar.getTime() + " receipt " + receipt);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same action and class give the same PendingIntent on every call,
        // so cancel then set leaves only one alarm pending.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);
        am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Received intent");

        ApplicationComponent applicationComponent = ((AndroidApplication) context.getApplicationContext()).getApplicationComponent();
        // The fired intent carries no receipt, so the earliest unnotified receipt at delivery time
        // is the one notified.
        Receipt receipt = applicationComponent.receiptsRepository().nextToNotify().blockingGet();
        if (receipt == null) {
            return;
        }

        Log.d(TAG, "Notify: " + receipt);

        if (receipt.notifPhone) {
            // show notification
            Intent notifyIntent = new Intent(context, MainActivity.class);
            PendingIntent pendingNotifyIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String text;
            if (TextUtils.isEmpty(receipt.description)) {
                text = context.getString(R.string.notification_text_without_description);
            }
            else {
                text = context.getString(R.string.notification_text_with_description, receipt.description);
            }
            // The channel is created before building because the builder posts to
            // MailingService.CHANNEL_ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MailingService.initChannels(context);
            }
            Notification notification = new NotificationCompat.Builder(context, MailingService.CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(text)
                    .setContentIntent(pendingNotifyIntent)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                    .build();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The fixed id 2000 makes each new reminder replace the previous one in the shade.
            notificationManager.notify(2000, notification);
        }

        // Saving notified before setTimer is what stops nextToNotify from returning this same
        // receipt and re-arming a one-minute loop. Marking it dirty keeps it from being dropped by
        // updateFromList until it is synced.
        receipt.notified = true;
        receipt.dirty = true;
        receipt.save().blockingGet();

        // create the next alarm
        AlarmReceiver.setTimer(context);

        if (receipt.notifEmail) {
            // send receipt by email
            Intent serviceIntent = MailingService.getIntent(context, receipt);
            // From Android O on, a service started from the background must be started as a
            // foreground service.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(serviceIntent);
            }
            else {
                context.startForegroundService(serviceIntent);
            }
        }
    }
}
