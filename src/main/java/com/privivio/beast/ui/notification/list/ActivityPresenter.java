/*
 * Drives the notification list: it loads notifications and cached skin colours from services and
 * pushes them to the Activity, and it sends delete and mark-read requests. Every service call
 * subscribes with an error handler that falls back to handleConnectionError. A successful delete
 * is the only path here that changes the shown list.
 */
package com.privivio.beast.ui.notification.list;

import com.google.common.collect.Lists;
import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.ui.BaseListActivityPresenter;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.eagleboys.R;

import java.util.ArrayList;

public class ActivityPresenter extends BaseListActivityPresenter<Activity> {
    private NotificationsService notificationsService;
    private SkinsService skinsService;

    public ActivityPresenter(SystemService systemService, NotificationsService notificationsService, SkinsService skinsService, WebViewContract.View webViewClient, UriService uriService) {
        super(systemService, webViewClient, uriService);
        this.notificationsService = notificationsService;
        this.skinsService = skinsService;
    }

    public void deleteNotification(Long id) {
        // After the server confirms the delete, the adapter returns its list without the deleted
        // id, and that list replaces the shown one.
        notificationsService.deleteNotification(id).subscribe(
            response -> view.updateList(view.listAdapter.filterDeletedItemBy(id)),
            throwable -> handleConnectionError()
        );
    }

    public void setNotificationRead(Long id) {
        // A single id goes through the batch call as a one-element list.
        setNotificationsRead(Lists.newArrayList(id));
    }

    public void setNotificationsRead(ArrayList<Long> ids) {
        // Success needs no action here, since the shown list is not refreshed by this call.
        notificationsService.updateNotificationsRead(ids).subscribe(
            response -> {},
            throwable -> handleConnectionError()
        );
    }

    /**
     * Opens the platform's notifications page in the main WebView.
     */
    public void showMoreNotifications() {
        // The URL comes from a string resource; goBack is called only after loadUrl has been
        // issued.
        loadUrl(view.getString(R.string.notifications_more_uri));
        view.goBack();
    }

    @Override
    public void updateLayout() {
        skinsService.getCachedUserSkinColors().subscribe(
            view::updateLayout,
            throwable -> handleConnectionError()
        );
    }

    @Override
    protected void updateList() {
        notificationsService.getNotifications().subscribe(
            view::updateList,
            throwable -> handleConnectionError()
        );
    }
}
