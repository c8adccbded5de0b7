/*
 * Builds a FileChooserService by passing the Context from its provider to the application module's
 * provideFileChooserModel method, calling the module again on each get() and throwing when it
 * yields null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.privivio.beast.modules.file.FileChooserService;

/**
 * This handles the provider to make FileChooserModel injectable.
 *
 */
public final class ApplicationModule_ProvideFileChooserModelFactory implements Factory<FileChooserService> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideFileChooserModelFactory(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileChooserService get() {
        // The Context is fetched anew from its provider on every call, so whether the module sees
        // the same Context each time depends on that provider.
        FileChooserService service = module.provideFileChooserModel(contextProvider.get());
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    public static Factory<FileChooserService> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideFileChooserModelFactory(module, contextProvider);
    }
}
