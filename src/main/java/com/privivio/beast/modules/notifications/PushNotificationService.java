/*
 * Receives Firebase data messages and turns each one into a system notification. onMessageReceived
 * hands the message to buildPushNotification, which checks for the required id, text and badge
 * fields and parses them into a PushNotification. It then calls sendNotification, which posts a
 * notification that opens MainActivity with that object attached. The pending intent's request
 * code and the notification id both come from buildPushNotificationId, so the value from
 * getFirstId decides which earlier notification gets replaced. Parse or validation failures are
 * logged and the message is dropped.
 */
package com.privivio.beast.modules.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privivio.beast.Injector;
import com.privivio.beast.domain.notifications.PushNotification;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.main.MainActivity;
import com.privivio.eagleboys.R;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

public class PushNotificationService extends FirebaseMessagingService {

	public static final String INTENT = "PUSH_NOTIFICATION";
	private final String TAG = this.getClass().getName();
	private ToolsService toolsService;
	private NotificationsService notificationsService;
	private ObjectMapper objectMapper;
	private SystemService systemService;

	/**
	 * Android creates the service through this no-argument constructor, so dependencies come from
	 * a new Injector rather than from parameters.
	 */
	public PushNotificationService() {

		Injector injector = new Injector();
		toolsService = injector.getToolsService();
		notificationsService = injector.getNotificationsService();
		objectMapper = injector.getObjectMapper();
		systemService = injector.getSystemService();
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		try {

			PushNotification notification = buildPushNotification(remoteMessage);
			sendNotification(notification);
		} catch (IOException | NumberFormatException e) {

			Log.e(TAG, e.getMessage(), e);
		}
	}

	private PushNotification buildPushNotification(RemoteMessage remoteMessage) throws IOException, NumberFormatException {

		Map<String, String> messageData = remoteMessage.getData();

                // An empty map is rejected with its own message before the per-field checks; title
                // is the only field allowed to be absent.
                if (messageData.isEmpty())
                {
                        throw new IOException("Message had no data");
                }

		if (messageData.get("id") == null) {

			throw new IOException("Message had no id");
		}

		if (messageData.get("text") == null) {

			throw new IOException("Message had no text");
		}

		if (messageData.get("badge") == null) {

			throw new IOException("Message had no badge");
		}

		Log.d(TAG, "Notification data: " + messageData);

		// id must be JSON that Jackson can read as a set of longs, e.g. "[12,40]" becomes {12,
		// 40}; otherwise readValue throws an IOException subtype.
		HashSet<Long> id = objectMapper.readValue(messageData.get("id"), new TypeReference<HashSet<Long>>(){});
		String title = messageData.get("title") != null ? messageData.get("title") : systemService.getAppName();
		String text = messageData.get("text");
		// A badge such as "3a" throws NumberFormatException here.
		Integer badge = Integer.valueOf(messageData.get("badge"));

		return new PushNotification(id, title, text, badge);
	}

	/**
	 * intValue keeps only the low 32 bits, so 4294967308 becomes 12 and can collide with a
	 * notification whose id is 12.
	 */
	private Integer buildPushNotificationId(PushNotification notification) {

		return notification.getFirstId().intValue();
	}

	private void sendNotification(PushNotification notification) {

		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP finishes any activities above an existing MainActivity in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The notification rides along as an extra under INTENT, so the opened activity can look
		// it up by that key.
		intent.putExtra(INTENT, notification);
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, buildPushNotificationId(notification) /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The LED blinks blue, on for 1000 ms and off for 5000 ms, and auto-cancel removes the
		// notification once it is tapped.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setPriority(Notification.PRIORITY_HIGH)
				.setSmallIcon(R.drawable.notifications)
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
				.setContentTitle(notification.title)
				.setContentText(notification.text)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setLights(Color.BLUE, 1000, 5000)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting with an id already on screen replaces that notification instead of adding
		// another.
		notificationManager.notify(buildPushNotificationId(notification) /* ID of notification */, notificationBuilder.build());
	}
}
