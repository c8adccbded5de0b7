/*
 * Declares the singleton-scoped object graph built from ApplicationModule. The three inject
 * methods fill the members of the main activity and the two notification activities. The getters
 * hand single objects to code that cannot receive injection, and the generated
 * DaggerApplicationComponent implements all of them.
 */
package com.privivio.beast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.notifications.TokenRepository;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.main.MainActivity;
import com.privivio.beast.ui.main.webview.FullscreenViewComponent;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(MainActivity activity);

    void inject(com.privivio.beast.ui.notification.list.Activity activity);

    void inject(com.privivio.beast.ui.notification.settings.Activity activity);

    /**
     * The binding is unscoped in the module, so each call returns a new instance rather than a
     * shared one.
     */
    FullscreenViewComponent getFullscreenViewComponent();

    NotificationsService getNotificationsService();

    ObjectMapper getObjectMapper();

    SystemService getSystemService();

    TokenRepository getTokenRepository();

    ToolsService getToolsService();
}
