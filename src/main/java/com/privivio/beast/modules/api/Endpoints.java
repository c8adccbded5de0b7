/*
 * Declares the HTTP API as a Retrofit interface, which ApiService turns into a live client. Every
 * call returns an RxJava Observable of the shared Response wrapper, and the bodies sent are
 * wrapped in Request. The paths have no leading slash, so Retrofit resolves them against the base
 * URL that ApiService takes from the configuration.
 */
package com.privivio.beast.modules.api;

import com.privivio.beast.domain.branding.skins.Skin;
import com.privivio.beast.domain.common.Request;
import com.privivio.beast.domain.common.Response;
import com.privivio.beast.domain.notifications.Device;
import com.privivio.beast.domain.notifications.Notification;
import com.privivio.beast.domain.notifications.Setting;
import com.privivio.beast.domain.system.AppSettings;
import com.privivio.beast.domain.system.SystemDetails;
import com.privivio.beast.domain.system.tools.Section;
import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.domain.user.settings.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * A fresh implementation comes from ApiService.getEndpoints, bound to the URL that is preferred at
 * that moment.
 */
public interface Endpoints {

    @GET("api/app/settings")
    Observable<Response<AppSettings>> getAppSettings();

    /**
     * Like the other calls here, nothing is sent until the returned Observable is subscribed.
     */
    @GET("api/system/details")
        Observable<Response<SystemDetails>> getSystemDetails();

    @GET("api/user/profile")
    Observable<Response<Profile>> getUserProfile();

    @GET("api/user/settings")
    Observable<Response<Settings>> getUserSettings();

    @GET("api/user/tools")
    Observable<Response<ArrayList<Section>>> getUserTools();

    /**
     * The trailing slash is part of the path Retrofit requests; LinkedHashMap keeps the entries in
     * the order they were read.
     */
    @GET("api/i18n/")
    Observable<Response<LinkedHashMap<String, String>>> getI18n();

    @GET("api/branding/skins/default")
    Observable<Response<Skin>> getBrandingSkinsDefault();

    @GET("api/branding/skins/me")
    Observable<Response<Skin>> getBrandingSkinsMe();

    @POST("api/notifications/device")
    Observable<Response<String>> postNotificationsDevice(@Body Request<Device> request);

    /**
     * Retrofit URL-encodes the token and puts it in place of the {token} segment before sending
     * the DELETE.
     */
    @DELETE("api/notifications/device/{token}")
    Observable<Response<String>> deleteNotificationsDevice(@Path("token") String token);

    @GET("api/notifications")
    Observable<Response<ArrayList<Notification>>> getNotifications();

    /**
     * The ids of the notifications to mark are sent as a list inside the Request body.
     */
    @POST("api/notifications/read")
    Observable<Response<String>> postNotificationsRead(@Body Request<ArrayList<Long>> ids);

    @DELETE("api/notifications/{notificationId}")
    Observable<Response<String>> deleteNotification(@Path("notificationId") Long notificationId);

    @GET("api/notifications/settings")
    Observable<Response<ArrayList<Setting>>> getNotificationsSettings();

    /**
     * Each entry maps a setting id to its enabled flag, and LinkedHashMap keeps the caller's
     * insertion order when the body is serialized.
     */
    @POST("api/notifications/settings")
    Observable<Response<String>> postNotificationsSettings(@Body Request<LinkedHashMap<Long, Boolean>> settings);
}
