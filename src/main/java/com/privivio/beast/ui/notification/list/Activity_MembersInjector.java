/*
 * Injects the notification list Activity for Dagger: the supertype injector fills inherited fields
 * first, then toolsService is set from its provider, so inherited state is ready before the
 * subclass field. A null activity throws NullPointerException at once, while null providers are
 * caught only by asserts, which run only when assertions are enabled. create() wraps the
 * constructor.
 */
package com.privivio.beast.ui.notification.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.privivio.beast.modules.user.ToolsService;

public final class Activity_MembersInjector implements MembersInjector<Activity> {
    private final MembersInjector<Activity> supertypeInjector;
    private final Provider<ToolsService> toolsServiceProvider;

    public Activity_MembersInjector(MembersInjector<Activity> supertypeInjector, Provider<ToolsService> toolsServiceProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert toolsServiceProvider != null;
        this.toolsServiceProvider = toolsServiceProvider;
    }

    @Override
    public void injectMembers(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(activity);
        activity.toolsService = this.toolsServiceProvider.get();
    }

    public static MembersInjector<Activity> create(MembersInjector<Activity> supertypeInjector, Provider<ToolsService> toolsServiceProvider) {
        return new Activity_MembersInjector(supertypeInjector, toolsServiceProvider);
    }
}
