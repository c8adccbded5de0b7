/*
 * Supplies the Jackson ObjectMapper by calling the application module's provideObjectMapper
 * method, which takes no dependencies, and throws if it returns null.
 */
package com.privivio.beast;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 *
 * This handles the provider to make ObjectMapper injectable.
 *
 */
public final class ApplicationModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideObjectMapperFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ObjectMapper get() {
        // Nothing is cached here, so each get() calls the module again.
        ObjectMapper mapper = module.provideObjectMapper();
        if (mapper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return mapper;
    }

    public static Factory<ObjectMapper> create(ApplicationModule module) {
        return new ApplicationModule_ProvideObjectMapperFactory(module);
    }
}
