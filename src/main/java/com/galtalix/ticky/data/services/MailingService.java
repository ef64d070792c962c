package com.galtalix.ticky.data.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.R;
import com.galtalix.ticky.di.components.ApplicationComponent;
import com.galtalix.ticky.pojo.Receipt;

import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;

/**
 * Sends the reminder of one receipt by e-mail, through Mailgun, to the signed-in user, then stops.
 * With nobody signed in nothing is sent.
 */
public class MailingService extends Service {
    private static final String TAG = MailingService.class.getSimpleName();

    /**
     * The channel for the reminders and for this service's own notification.
     */
    public static final String CHANNEL_ID = "reminders";

    private static final String RECEIPT = "receipt";

    /**
     * The reminder itself uses 2000.
     */
    private static final int NOTIFICATION_ID = 2001;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void initChannels(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }

    public static Intent getIntent(Context context, Receipt receipt) {
        Intent intent = new Intent(context, MailingService.class);
        intent.putExtra(RECEIPT, receipt);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Receipt receipt = intent.getParcelableExtra(RECEIPT);
        // The mail says what the phone notification says.
        String text;
        if (TextUtils.isEmpty(receipt.description)) {
            text = getString(R.string.notification_text_without_description);
        } else {
            text = getString(R.string.notification_text_with_description, receipt.description);
        }
        String subject = getString(R.string.app_name);

        // Started with startForegroundService from O on, so it must go to the foreground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannels(this);
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(subject)
                    .setContentText(text)
                    .build());
        }

        // Mailgun takes the API key as the password of the user "api".
        String authHeader = "Basic " + Base64.encodeToString(
                ("api:" + getString(R.string.mailgun_api_key)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String from = getString(R.string.mailgun_from);

        ApplicationComponent applicationComponent = ((AndroidApplication) getApplication()).getApplicationComponent();
        applicationComponent.usersRepository().getLoggedUser()
                .flatMapCompletable(user -> applicationComponent.mailgunService().sendEmail(authHeader, from, user.email, subject, text))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> stopSelf(startId), error -> {
                    Log.e(TAG, "Could not send the reminder of " + receipt.id, error);
                    stopSelf(startId);
                });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
