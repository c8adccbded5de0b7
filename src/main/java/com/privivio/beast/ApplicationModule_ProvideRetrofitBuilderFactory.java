/*
 * Dagger factory that turns provideRetrofitBuilder into a Factory: get() pulls an OkHttpClient and
 * an ObjectMapper from their providers and hands both to the module. It does no caching itself;
 * the component wraps it in DoubleCheck so that the builder is made only once.
 */
package com.privivio.beast;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 *
 * This handles the provider to make Retrofit.Builder injectable.
 *
 */
public final class ApplicationModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final ApplicationModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public ApplicationModule_ProvideRetrofitBuilderFactory(
            ApplicationModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert objectMapperProvider != null;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // Both dependency providers are resolved here, at get() time, not in the constructor, so
        // creating the factory never builds the HTTP client or the mapper.
        Retrofit.Builder provided = module.provideRetrofitBuilder(clientProvider.get(), objectMapperProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that the component uses instead of the constructor.
     */
    public static Factory<Retrofit.Builder> create(
            ApplicationModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new ApplicationModule_ProvideRetrofitBuilderFactory(module, clientProvider, objectMapperProvider);
    }
}
