package com.privivio.beast.modules.notifications;

import com.privivio.beast.domain.common.Request;
import com.privivio.beast.domain.common.Response;
import com.privivio.beast.domain.notifications.Notification;
import com.privivio.beast.domain.notifications.NotificationsSetting;
import com.privivio.beast.domain.notifications.Setting;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.i18n.PhrasesService;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Notifications Service
 * <p>
 * Handles the notifications, and the notifications settings
 */

public class NotificationsService {

    private ApiService api;
    private PhrasesService phrasesService;

    public NotificationsService(ApiService api, PhrasesService phrasesService) {
        this.api = api;
        this.phrasesService = phrasesService;
    }

    /**
     * Produces one setting per DTO, in the same order. The label comes from the phrase matching
     * the DTO's tag, and a missing tag gives a null label. An empty list gives an empty result.
     */
    final List<NotificationsSetting> mapNotificationSettingDtoToNotificationSetting(List<Setting> notificationDtoList, Map<String, String> phrases) {
        List<NotificationsSetting> res = new ArrayList<>(notificationDtoList.size());

        for (Setting notificationDto : notificationDtoList) {
            res.add(new NotificationsSetting(notificationDto.getToolId(), phrases.get(notificationDto.getPhraseTag()), notificationDto.getState()));
        }

        return res;
    }

    /**
     * Deletes Notification
     *
     * @param <Long> idNotification
     * @return <Response> response
     */
    public Observable<Response<String>> deleteNotification(Long idNotification) {
        return api.call(api.getEndpoints().deleteNotification(idNotification));
    }

    /**
     * Gets all of the notification Settings
     *
     * @return List<NotificationSetting> list
     */

    public Observable<List<NotificationsSetting>> getList() {
        // Settings and phrases are paired by emission order. An error from either source fails the
        // whole result, and it completes when either source completes.
        return Observable.zip(
                api.fetchData(api.getEndpoints().getNotificationsSettings()),
                phrasesService.getPhrases(),
                this::mapNotificationSettingDtoToNotificationSetting);
    }

    /**
     * Get the notification with an id from all notifications
     *
     * @param <Long> idNotification
     * @return <Notification> notification
     */

    public Observable<Notification> getNotification(Long idNotification) {
        // Check notifications from all notifications
        return this.getNotifications()
                // Get single notifications
                .flatMap(notifications ->
                        // From All notifications
                        Observable.from(notifications)
                )
                // Filter notifications
                .filter(notification -> {
                    // notification is 'Notification' of all notifications
                    return notification.getId().equals(idNotification);
                });
    }

    /**
     * Gets all of the notifications
     *
     * @return List<<Notification>> list
     */
    public Observable<ArrayList<Notification>> getNotifications() {
        return api.fetchData(api.getEndpoints().getNotifications());
    }

    /**
     * Updates the status of the Notifications read, and marks them as read on the server-side.
     *
     * @param <List<Long>> idsNotifications
     */
    public Observable<Response<String>> updateNotificationsRead(ArrayList<Long> idsNotifications) {
        // The list of IDs becomes the request data as given, so an empty list is still sent.
        Request request = new Request<>();
        request.setData(idsNotifications);
        return api.call(api.getEndpoints().postNotificationsRead(request));
    }

    /**
     * updates status of the notification's settings through APIs
     *
     * @param <NotificationsSetting>  setting
     * @return <Response> response
     */
    public Observable<Response<String>> updateNotificationsSetting(NotificationsSetting setting) {
        // A single setting is sent through the batch path as a one-entry map from ID to enabled
        // state.
        Map<Long, Boolean> settings = new HashMap<>();
        settings.put(setting.getId(), setting.isEnabled());
        return this.updateNotificationsSettings(settings);
    }

    /**
     * updates the status of the notification settings through APIs
     *
     * @param <Map<Long, Boolean>> settings
     * @return <Response> response
     */
    public Observable<Response<String>> updateNotificationsSettings(Map<Long, Boolean> settings) {
        Request request = new Request<>();
        // The map is copied, so later changes to the caller's map do not reach the payload, and
        // the copy keeps the input map's iteration order.
        request.setData(new LinkedHashMap<>(settings));
        return api.call(api.getEndpoints().postNotificationsSettings(request));
    }

}
