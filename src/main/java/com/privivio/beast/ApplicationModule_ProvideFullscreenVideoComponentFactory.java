/*
 * Builds a FullscreenViewComponent by passing the Context from its provider to the application
 * module's provideFullscreenVideoComponent method on each get(), throwing a NullPointerException
 * when the module returns null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

import com.privivio.beast.ui.main.webview.FullscreenViewComponent;

/**
 * Holds only the module and a Context provider; instances come from the constructor or from
 * create, which take the same two arguments.
 */
public final class ApplicationModule_ProvideFullscreenVideoComponentFactory implements Factory<FullscreenViewComponent>  {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideFullscreenVideoComponentFactory(ApplicationModule module, Provider<Context> contextProvider) {
        // These asserts reject null arguments only when assertions are enabled; otherwise a null
        // is stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FullscreenViewComponent get() {
        FullscreenViewComponent component = module.provideFullscreenVideoComponent(contextProvider.get());
        if (component == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return component;
    }

    public static Factory<FullscreenViewComponent> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideFullscreenVideoComponentFactory(module, contextProvider);
    }
}
