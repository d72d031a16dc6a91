/*
 * Runs MyAndroidFirebaseMsgService under Robolectric, hands it RemoteMessages built straight from
 * Bundles, and reads what it posts through the shadow of the app's NotificationManager: a
 * notification's text and target, its id, and how many notifications there are.
 */
package com.talvitro.koelgreen.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.talvitro.koelgreen.Activities.SplashActivity;
import com.talvitro.koelgreen.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyAndroidFirebaseMsgServiceTest extends AppTestBase {

    @Test
    public void messageBodyBecomesANotificationThatOpensTheStart() {
        Bundle message = new Bundle();
        // Firebase treats a message as carrying a notification only when gcm.n.e is "1";
        // gcm.n.body then becomes that notification's body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Genset 100102 tripped: Low Oil Pressure");
        Robolectric.setupService(MyAndroidFirebaseMsgService.class).onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each test starts with no notifications, so the one this message posts is at index 0.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Genset 100102 tripped: Low Oil Pressure", shadowOf(notification).getContentText().toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachNotificationOpensWithItsOwnIdAndADataOnlyMessageShowsNone() {
        MyAndroidFirebaseMsgService service = Robolectric.setupService(MyAndroidFirebaseMsgService.class);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Genset 100101: High Engine Temp");
        service.onMessageReceived(new RemoteMessage(message));
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The two identical messages post two notifications, one under id 300, and that
        // notification's saved intent carries the same 300 as notification_id.
        assertEquals(300, shadowOf(shadowOf(manager).getNotification(300).contentIntent).getSavedIntent().getIntExtra("notification_id", 0));

        Bundle dataOnly = new Bundle();
        dataOnly.putString("body", "Genset 100101: High Engine Temp");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // The data-only bundle has no gcm.n keys, so it adds no notification and the count stays
        // at the two from above.
        assertEquals(2, shadowOf(manager).size());
    }
}
