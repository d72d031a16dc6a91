/*
 * Turns each received Firebase Cloud Messaging message that has a notification part into a
 * high-priority system notification showing its body under the app name. onMessageReceived
 * extracts the body and hands it to createNotification, which raises a per-instance counter to get
 * a fresh notification id, group key and PendingIntent request code, then builds the notification
 * for the device's API level. Tapping a notification opens SplashActivity with that id in the
 * notification_id extra.
 */
package com.talvitro.koelgreen.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talvitro.koelgreen.Activities.SplashActivity;
import com.talvitro.koelgreen.R;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    private static final String TAG = "MyAndroidFCMService";
    /**
     * Starts at 100 and is raised by 100 before each use, so the first notification gets id 200
     * and the next 300; the counter lives only in this service instance.
     */
    int bundleNotificationId = 100;
    private NotificationManager notifManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only message has no notification part and so no body to show.
        if (remoteMessage.getNotification() == null) return;
        String body = remoteMessage.getNotification().getBody();
        /*Headup Notification*/
        createNotification(body);

    }

    public void createNotification(String messageBody) {

        bundleNotificationId += 100;
        // Each notification gets its own group key and is marked as that group's summary, so
        // notifications are not bundled together.
        String bundle_notification_key = "bundle_notification_" + bundleNotificationId;
        //creating an intent for the notification
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.putExtra("notification_id", bundleNotificationId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //getting the notification manager
        if (notifManager == null) {
            // Fetched on the first notification and reused afterwards.
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        //creating the notification
        NotificationCompat.Builder builder;
        // Android 8.0 and later require a channel; creating one whose id already exists does not
        // add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel
            NotificationChannel mChannel = new NotificationChannel("my_package_channel_1", "my_package_channel", NotificationManager.IMPORTANCE_HIGH);

            mChannel.setDescription("my_package_first_channel");
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notifManager.createNotificationChannel(mChannel);

            builder = new NotificationCompat.Builder(this, "my_package_channel_1");

            // Using the notification id as request code keeps each PendingIntent distinct, so a
            // later notification's extras don't replace an earlier one's; FLAG_ONE_SHOT lets it
            // fire only once.
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, bundleNotificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.drawable.logo_koelgreen)
                    .setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
                    .setGroup(bundle_notification_key)
                    .setGroupSummary(true)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {
            // Without channels, heads-up display depends on the high priority set below.
            builder = new NotificationCompat.Builder(this);
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, bundleNotificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.drawable.logo_koelgreen)
                    .setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingNotificationIntent)
                    .setGroup(bundle_notification_key)
                    .setGroupSummary(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        }
        notifManager.notify(bundleNotificationId, builder.build());


    }


}
