/*
 * Supplies the bindings that the component cannot build from constructors: the application
 * Context, preferences, JSON mapping, the HTTP stack, the repositories and services needing them,
 * and the presenters with their many collaborators. Most methods are singleton-scoped, so the
 * component builds each object once and shares it. The unscoped ones (the fullscreen component and
 * the three presenters) yield a fresh object per request. The HTTP chain runs Interceptor into
 * OkHttpClient into Retrofit.Builder, and the interceptor reads cookies at request time, so the
 * web view's login state reaches API calls.
 */
package com.privivio.beast;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.file.FileChooserService;
import com.privivio.beast.modules.i18n.PhrasesService;
import com.privivio.beast.modules.login.LoginRepository;
import com.privivio.beast.modules.login.LoginService;
import com.privivio.beast.modules.notifications.DeviceService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.notifications.TokenRepository;
import com.privivio.beast.modules.system.ConfigurationRepository;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.user.SettingsService;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.modules.user.UserService;
import com.privivio.beast.ui.main.MainActivityContract;
import com.privivio.beast.ui.main.MainActivityPresenter;
import com.privivio.beast.ui.main.webview.FullscreenViewComponent;
import com.privivio.beast.ui.main.webview.WebViewClient;
import com.privivio.beast.ui.main.webview.WebViewContract;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * Held for the module's lifetime and returned as the Context binding, so every consumer
     * receives the application object rather than any activity.
     */
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Singleton-scoped, so TokenRepository and LoginRepository both read and write this one
        // default preferences instance.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    TokenRepository provideTokenRepository(SharedPreferences sharedPreferences) {
        return new TokenRepository(sharedPreferences);
    }

    @Provides
    @Singleton
    LoginRepository provideLoginRepository(SharedPreferences sharedPreferences) {
        return new LoginRepository(sharedPreferences);
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        // With this feature off, JSON fields that match no property are ignored instead of making
        // deserialization throw, so responses with extra properties still map onto the model
        // classes.
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * API calls carry what the web pages carry: the session cookie of the preferred URL and the app's user agent.
     */
    @Provides
    @Singleton
    Interceptor provideInterceptor(ConfigurationRepository configurationRepository, Context context) {
        // The lambda runs for each request, so the cookie and the preferred URL are read afresh
        // every time rather than captured when the interceptor is built.
        return chain -> {
            // header() replaces any User-Agent already on the request instead of adding a second
            // value.
            Request.Builder request = chain.request().newBuilder()
                    .header("User-Agent", Application.buildUserAgentHeader(context));
            String cookie = CookieManager.getInstance().getCookie(configurationRepository.getPreferredUrl().toString());

            // When no cookie is stored for that URL, getCookie returns null and the request goes
            // out with no Cookie header at all.
            if (cookie != null) {
                request.header("Cookie", cookie);
            }

            return chain.proceed(request.build());
        };
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        // The interceptor is added as an application interceptor, so OkHttp runs it once per call,
        // before following redirects or retries.
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient client, ObjectMapper objectMapper) {
        // No base URL is set here, so the builder cannot be built until one is added. The Jackson
        // converter uses the lenient mapper above, and the RxJava adapter lets interface methods
        // return observables.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    @Provides
    @Singleton
    HeaderModel provideHeaderModel(Context context) {
        return new HeaderModel(context);
    }

    @Provides
    @Singleton
    FileChooserService provideFileChooserModel(Context context) {
        return new FileChooserService(context);
    }

    /**
     * Not singleton-scoped, so each injection or getFullscreenViewComponent call creates a new
     * component.
     */
    @Provides
    FullscreenViewComponent provideFullscreenVideoComponent(Context context) {
        return new FullscreenViewComponent(context);
    }

    @Provides
    @Singleton
    PhrasesService providePhrasesService(ApiService apiService) {
        return new PhrasesService(apiService);
    }

    @Provides
    @Singleton
    NotificationsService provideNotificationService(ApiService apiService, PhrasesService phrasesService) {
        return new NotificationsService(apiService, phrasesService);
    }

    @Provides
    @Singleton
    DeviceService provideDeviceService(TokenRepository tokenRepository, ApiService apiService) {
        return new DeviceService(tokenRepository, apiService);
    }

    /**
     * The one WebViewClient that the main screen and the notification screens share.
     */
    @Provides
    @Singleton
    WebViewContract.View provideWebViewClient(UriService uriService) {
        // Bound to the View interface, so presenters depend on the contract and receive this one
        // WebViewClient instance.
        return new WebViewClient(uriService);
    }

    /**
     * Unscoped, so each MainActivity injection receives a new presenter, while every collaborator
     * passed in is the component's single shared instance.
     */
    @Provides
    MainActivityContract.Presenter provideMainActivityPresenter(WebViewContract.View webViewView, UriService uriService, SystemService systemService, LoginService loginService, FileChooserService fileChooserService, SkinsService skinsService, UserService userService, HeaderModel headerModel, ToolsService toolsService, SettingsService settingsService, DeviceService deviceService, NotificationsService notificationsService, Context context) {
        return new MainActivityPresenter(webViewView, uriService, systemService, loginService, fileChooserService, skinsService, userService, headerModel, toolsService, settingsService, deviceService, notificationsService, context);
    }

    /**
     * Like the settings presenter below, it takes the same five collaborators, including the
     * shared web view client, and is created anew for each injection.
     */
    @Provides
    com.privivio.beast.ui.notification.list.ActivityPresenter provideNotificationListActivityPresenter(SystemService systemService, NotificationsService notificationsService, SkinsService skinsService, WebViewContract.View webViewView, UriService uriService) {
        return new com.privivio.beast.ui.notification.list.ActivityPresenter(systemService, notificationsService, skinsService, webViewView, uriService);
    }

    @Provides
    com.privivio.beast.ui.notification.settings.ActivityPresenter provideNotificationSettingsPresenter(SystemService systemService, NotificationsService notificationsService, SkinsService skinsService, WebViewContract.View webViewView, UriService uriService) {
        return new com.privivio.beast.ui.notification.settings.ActivityPresenter(systemService, notificationsService, skinsService, webViewView, uriService);
    }
}
