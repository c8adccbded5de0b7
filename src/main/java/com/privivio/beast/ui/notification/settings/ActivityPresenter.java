/*
 * Loads notification settings and skin colours through rx observables and pushes the results into
 * the settings activity, reading its adapter through package-visible fields. Each subscription
 * hands the value to the view on success and calls handleConnectionError on failure. After a
 * single or bulk setting save succeeds, the menu is refreshed. prepareOptionsMenu shows exactly
 * one of enable-all or disable-all, and does nothing when there is no adapter or the list is
 * empty.
 */
package com.privivio.beast.ui.notification.settings;

import android.view.Menu;

import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.domain.common.Response;
import com.privivio.beast.domain.notifications.NotificationsSetting;
import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.ui.BaseListActivityPresenter;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.eagleboys.R;

import rx.functions.Action1;
import rx.Observable;

import java.util.List;
import java.util.Map;

public class ActivityPresenter extends BaseListActivityPresenter<Activity> {
    private NotificationsService notificationsService;
    private SkinsService skinsService;

    public ActivityPresenter(SystemService systemService, NotificationsService notificationsService, SkinsService skinsService, WebViewContract.View webViewClient, UriService uriService) {
        super(systemService, webViewClient, uriService);
        this.notificationsService = notificationsService;
        this.skinsService = skinsService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The warning modal only informs the user; creation and loading continue either way.
        if (!systemService.areNotificationsEnabled()) {
            view.showModalNotificationsDisabled();
        }
    }

    public void prepareOptionsMenu(Menu menu) {
        if (view.listAdapter != null && view.listAdapter.getCount() > 0) {
            // The adapter's all-enabled flag picks the toggle: true shows only disable-all, false
            // only enable-all.
            Boolean allEnabled = view.listAdapter.areAllItemsEnabled();

            // if no menu items, load them
            if (menu.findItem(R.id.menuEnableAll) == null || menu.findItem(R.id.menuDisableAll) == null) {
                // A menu lacking either item, such as a toolbar menu not yet inflated, is inflated
                // through the activity before findItem is used, avoiding a null item below.
                view.onCreateOptionsMenu(menu);
            }

            menu.findItem(R.id.menuEnableAll).setVisible(!allEnabled);
            menu.findItem(R.id.menuDisableAll).setVisible(allEnabled);
        }
    }

    public void setAllEnabled(Boolean isEnabled) {
        // The adapter's own data is fed back through updateList, which re-sets the adapter and
        // refreshes the menu.
        view.listAdapter.setAllItemsEnabled(isEnabled);
        view.updateList(view.listAdapter.getData());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateLayout() {
        // Cached colours restyle the toolbar; any error is reported as a connection problem.
        skinsService.getCachedUserSkinColors().subscribe(
            new Action1<SkinColors>() {
                @Override
                public void call(SkinColors skinColors) {
                    view.updateLayout(skinColors);
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleConnectionError();
                }
            }
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void updateList() {
        // The fetched settings replace the adapter data through the activity's updateList.
        notificationsService.getList().subscribe(
            new Action1<List<NotificationsSetting>>() {
                @Override
                public void call(List<NotificationsSetting> notificationsSettings) {
                    view.updateList(notificationsSettings);
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleConnectionError();
                }
            }
        );
    }

    @SuppressWarnings("unchecked")
    public void updateNotificationSetting(NotificationsSetting notificationSetting) {
        // Only success matters: the response content is ignored and the menu is refreshed.
        notificationsService.updateNotificationsSetting(notificationSetting).subscribe(
            new Action1<Response>() {
                @Override
                public void call(Response response) {
                    view.resetMenu();
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleConnectionError();
                }
            }
        );
    }

    @SuppressWarnings("unchecked")
    public void updateNotificationSettings(Map<Long, Boolean> settings) {
        // The whole map, keyed by Long with Boolean values, is sent in one call, and the menu is
        // refreshed on success.
        notificationsService.updateNotificationsSettings(settings).subscribe(
            new Action1<Response>() {
                @Override
                public void call(Response response) {
                    view.resetMenu();
                }
            },
            new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleConnectionError();
                }
            }
        );
    }
}
