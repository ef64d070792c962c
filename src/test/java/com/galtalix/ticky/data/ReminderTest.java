/*
 * Drives the reminder flow under Robolectric. Each test saves receipts through SaveReceiptUseCase,
 * reads the armed alarm from the shadow AlarmManager, and fires it by sending its PendingIntent
 * and idling the main looper. It then checks the posted notification, which receipt the repository
 * will notify next, the re-armed alarm and any MailingService start request. A LocalMailgunServer
 * runs on its default port from before each test until after it, so the email test can count and
 * inspect the messages it received.
 */
package com.galtalix.ticky.data;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galtalix.ticky.AndroidApplication;
import com.galtalix.ticky.Host;
import com.galtalix.ticky.data.broadcastreceivers.AlarmReceiver;
import com.galtalix.ticky.data.services.MailingService;
import com.galtalix.ticky.domain.interactor.SaveReceiptUseCase;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.pojo.Receipt;
import com.mailgun.LocalMailgunServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A receipt saved with a reminder arms the alarm; the alarm posts the notification and has
 * MailingService mail the reminder through the local Mailgun server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * One day in milliseconds; the trailing L makes the final multiplication a long one.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Robolectric gives each test a fresh application, and JUnit builds a new instance per test,
     * so these fields never carry alarms from one test to the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private LocalMailgunServer mailgun;

    @Before
    public void startMailgun() throws Exception {
        // A new server per test starts with an empty message list, so the email test's count of
        // one means one message from that test alone.
        mailgun = new LocalMailgunServer();
        mailgun.start(LocalMailgunServer.DEFAULT_PORT);
    }

    @After
    public void stopMailgun() {
        // Stopping here frees the default port for the next test's server.
        mailgun.stop();
    }

    @Test
    public void savedReceiptArmsOneAlarmAtItsNotificationTimeAtTheEarliestInAMinute() throws Exception {
        // Three days ahead is far enough that the alarm time must equal notifTime exactly.
        Receipt receipt = save(null, System.currentTimeMillis() + 3 * DAY, true, false);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(receipt.notifTime, alarm.triggerAtTime);
        // The PendingIntent explicitly names AlarmReceiver; getReceiverInfo throws when the
        // manifest does not declare that component, so the next line also checks the declaration.
        ComponentName receiver = shadowOf(alarm.operation).getSavedIntent().getComponent();
        assertEquals(AlarmReceiver.class.getName(), receiver.getClassName());
        assertNotNull(app.getPackageManager().getReceiverInfo(receiver, 0));

        long now = System.currentTimeMillis();
        // A notification time a day in the past is not scheduled in the past: the trigger must
        // fall in [now + 60 000, now + 120 000) ms. Only one alarm remains, so this save replaced
        // the first alarm instead of adding another.
        save(null, now - DAY, true, false);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= now + 60 * 1000 && alarm.triggerAtTime < now + 2 * 60 * 1000);
    }

    @Test
    public void alarmNotifiesTheEarliestReceiptAndArmsTheNext() throws Exception {
        // This receipt has a null description and the earlier time, so it is the one the alarm
        // fires for.
        save(null, System.currentTimeMillis() + 3 * DAY, true, false);
        Receipt later = save("Oven", System.currentTimeMillis() + 4 * DAY, true, false);

        fireAlarm();

        Notification notification = postedNotification();
        assertEquals(MailingService.CHANNEL_ID, notification.getChannelId());
        // With a null description the text is the generic sentence; compare the named text in the
        // email test.
        assertEquals("A receipt is about to expire.", shadowOf(notification).getContentText());
        // Push only, so the receiver must not ask for MailingService.
        assertNull(shadowOf(app).getNextStartedService());
        // After notifying, the fired receipt is no longer next; the alarm is re-armed at the later
        // receipt's time.
        assertEquals(later.id, repository().nextToNotify().blockingGet().id);
        assertEquals(later.notifTime, shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void reminderByPushAndEmailIsPostedAndReachesTheMailgunServer() throws Exception {
        // Writes auth.json with u1 signed in; that user's email is the address the reminder must
        // be mailed to.
        Host.firebase("auth.json", "{\"currentUid\":\"u1\",\"users\":[{\"uid\":\"u1\",\"email\":\"a@b.example\","
                + "\"displayName\":\"A\",\"providers\":[\"password\"]}]}");
        save("Fridge", System.currentTimeMillis() + 3 * DAY, true, true);

        fireAlarm();

        String text = "The receipt \"Fridge\" is about to expire.";
        assertEquals(text, shadowOf(postedNotification()).getContentText());
        // The only receipt has been notified, so nothing is left to notify.
        assertNull(repository().nextToNotify().blockingGet());

        // The host's part: create and start the service that the receiver asked for.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MailingService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the exact start intent and runs onStartCommand.
        MailingService service = Robolectric.buildService(MailingService.class, started).create().startCommand(0, 1).get();
        // Polls every 20 ms for up to 5 s until the service stops itself; if it never does, the
        // loop just ends and the message assertions report the failure.
        long until = System.currentTimeMillis() + 5000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        List<LocalMailgunServer.Message> messages = mailgun.messages();
        // Exactly one request reached the server, with domain, credentials, sender and subject as
        // configured in the app.
        assertEquals(1, messages.size());
        LocalMailgunServer.Message message = messages.get(0);
        assertEquals("ticky.example", message.domain);
        // The Authorization header must match these Basic credentials byte for byte.
        assertEquals("Basic YXBpOmtleS1sb2NhbA==", message.authorization);
        assertEquals("Receipts <reminders@ticky.example>", message.from);
        assertEquals("a@b.example", message.to);
        assertEquals("Receipts", message.subject);
        assertEquals(text, message.text);
    }

    private ReceiptsRepository repository() {
        // The cast needs the test application to be AndroidApplication; every call returns the
        // component's repository, the one SaveReceiptUseCase writes to.
        return ((AndroidApplication) app).getApplicationComponent().receiptsRepository();
    }

    /** Saves a receipt ending a week from now, through the use case that the add screen uses. */
    private Receipt save(String description, long notifTime, boolean push, boolean email) {
        // Ends seven days after start, well past the notification times the tests pass.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start.getTimeInMillis() + 7 * DAY);
        Receipt receipt = new Receipt(UUID.randomUUID().toString(), null, "/photo.jpg", start, end, description,
                "c1", false, notifTime, push, email, false);
        // Both dates also go through the setters after construction; dirty is set as it is for a
        // freshly added receipt.
        receipt.setStartDate(start);
        receipt.setEndDate(end);
        receipt.dirty = true;
        // blockingAwait returns only after the save completes, so the alarm is already armed when
        // callers read it.
        new SaveReceiptUseCase(repository()).execute(receipt).blockingAwait();
        return receipt;
    }

    /** Plays the alarm manager's part: sends the pending broadcast of the alarm that is due. */
    private void fireAlarm() throws Exception {
        // Throws NullPointerException if no alarm is scheduled, which surfaces as a test failure.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        alarm.operation.send();
        // The broadcast is queued on the main looper; idling runs AlarmReceiver and everything it
        // posts before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification postedNotification() {
        // Looks up the notification posted with id 2000; a missing one gives null and the caller's
        // next call fails.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2000);
    }
}
