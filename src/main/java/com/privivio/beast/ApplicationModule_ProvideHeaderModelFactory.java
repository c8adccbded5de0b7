/*
 * Builds a HeaderModel by giving the Context from its provider to the application module's
 * provideHeaderModel method, once per get(), and turns a null result into a NullPointerException.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.privivio.beast.modules.common.HeaderModel;

public final class ApplicationModule_ProvideHeaderModelFactory  implements Factory<HeaderModel> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideHeaderModelFactory(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public HeaderModel get() {
        // Nothing is cached in this factory, so repeated get() calls reach the module each time
        // with a freshly requested Context.
        HeaderModel model = module.provideHeaderModel(contextProvider.get());
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    public static Factory<HeaderModel> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideHeaderModelFactory(module, contextProvider);
    }
}
