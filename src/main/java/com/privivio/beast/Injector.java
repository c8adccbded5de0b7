/*
 * Gives classes created outside the component access to five component bindings by forwarding each
 * getter to the application's graph.
 */
package com.privivio.beast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.notifications.TokenRepository;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.ToolsService;

/**
 * Hands the app's instances to the classes that the system creates (the Firebase services).
 */
public class Injector {

    /**
     * Read when the Injector is constructed, so it must be created after Application.onCreate has
     * built the component. Before that, the field is null and every getter throws
     * NullPointerException.
     */
    private final ApplicationComponent component = Application.getApplicationComponent();

    public NotificationsService getNotificationsService() {
        return component.getNotificationsService();
    }

    public ObjectMapper getObjectMapper() {
        return component.getObjectMapper();
    }

    public SystemService getSystemService() {
        return component.getSystemService();
    }

    public TokenRepository getTokenRepository() {
        return component.getTokenRepository();
    }

    public ToolsService getToolsService() {
        return component.getToolsService();
    }
}
