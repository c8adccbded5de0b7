/*
 * Feeds push messages into PushNotificationService by starting it with an Intent, then checks the
 * posted system notification, where tapping it leads after login, and the read flags in the
 * platform's data. A message needs id, text and badge, with id written as a list such as
 * [101,102], and title is optional. Token registration is driven by starting InstanceIdService,
 * and the devices list in the platform's data shows that the device is added at login and removed
 * at logout.
 */
package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.iid.FirebaseInstanceId;
import com.privivio.beast.modules.notifications.InstanceIdService;
import com.privivio.beast.modules.notifications.PushNotificationService;
import com.privivio.eagleboys.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushNotificationTest extends AppTest {

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Pushes a message, its data given as key, value pairs, as the push service does. */
    private static void push(String... data) {
        Intent intent = new Intent();
        // Walks the arguments in pairs: data[i] is the key and data[i + 1] its value; push() with
        // no arguments sends an Intent without extras.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        // Creates the service and delivers the Intent through onStartCommand, which hands its
        // extras to the service as the message data.
        Robolectric.buildService(PushNotificationService.class, intent).create().startCommand(0, 1);
    }

    /** The tap on the only posted notification: the intent it opens. */
    private static Intent tap() {
        // Fails unless exactly one notification was posted, so the tap cannot pick up the wrong
        // one.
        assertEquals(1, shadowOf(notificationManager()).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        // The shadow of the content PendingIntent keeps the Intent it wraps, which the test then
        // launches as the tap would.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private boolean isRead(int id) {
        // An id that is not in the notifications array fails the test instead of counting as
        // unread.
        for (JsonNode notification : platform.data().withArray("notifications")) {
            if (notification.path("id").asInt() == id) {
                return notification.path("read").asBoolean();
            }
        }
        throw new AssertionError("no notification " + id);
    }

    @Test
    public void aPushedNotificationOpensItsPageAfterLoginAndIsMarkedRead() {
        // A single id is still written as a list; no title is given, so the notification shows the
        // title Eagle Boys.
        push("id", "[102]", "text", "Your Food Safety written test is due in 3 days.", "badge", "2");

        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        assertEquals("Eagle Boys", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your Food Safety written test is due in 3 days.", shadowOf(notification).getContentText().toString());

        // Launched from the tapped Intent before logIn(): the page opens only after login, and
        // notification 102 is then marked read.
        launch(tap());
        logIn();

        await(() -> lastUrl().contains("/training/view.php") && isRead(102));
        // The notification's id reaches the page as its id query parameter.
        assertEquals("102", Uri.parse(lastUrl()).getQueryParameter("id"));
    }

    @Test
    public void aPushOfSeveralNotificationsOpensTheNotificationListAfterLogin() {
        // Two ids make the tap lead to the notification list Activity instead of a page, with the
        // given title.
        push("id", "[101,102]", "title", "Eagle Boys Training", "text", "You have 2 new notifications", "badge", "2");

        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        assertEquals("Eagle Boys Training", shadowOf(notification).getContentTitle().toString());

        launch(tap());
        // Nothing is started before login; the list Activity starts only after logIn().
        assertNull(shadowOf(activity).getNextStartedActivity());
        logIn();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.privivio.beast.ui.notification.list.Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutIdTextOrBadgePostsNothing() {
        // Each of the first three pushes lacks one of id, text and badge, and the last has no data
        // at all; none may post a notification.
        push("text", "Hello", "badge", "1");
        push("id", "[101]", "badge", "1");
        push("id", "[101]", "text", "Hello");
        push();

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    @Test
    public void aRefreshedTokenIsRegisteredAtLoginAndDeletedAtLogout() {
        // Starting the service signals a token refresh; the token is then read from
        // FirebaseInstanceId to compare with what gets registered.
        Robolectric.buildService(InstanceIdService.class, new Intent()).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        launch();

        logIn();

        // The device appears only after login, stored with that token and the type android.
        await(() -> platform.data().withArray("devices").size() == 1);
        JsonNode device = platform.data().withArray("devices").get(0);
        assertEquals(token, device.path("token").asText());
        assertEquals("android", device.path("type").asText());

        // Logging out from the main menu must delete the device, so the list is empty again.
        activity.onOptionsItemSelected(menu().findItem(R.id.menuLogout));

        await(() -> platform.data().withArray("devices").size() == 0);
    }
}
