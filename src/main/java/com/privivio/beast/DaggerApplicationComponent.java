/*
 * Implements ApplicationComponent by wiring every binding into a graph of providers once, in the
 * constructor, and then serving injections and getters from that graph. Singleton bindings are
 * wrapped in DoubleCheck, which creates the instance on the first get() and returns that same
 * instance afterwards. The fullscreen component and the three presenters are left unwrapped, so
 * each request builds a new one. No object is constructed while wiring; objects appear lazily when
 * an activity is injected or a getter runs. Callers go through Builder, which requires an
 * ApplicationModule before build().
 */
package com.privivio.beast;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.api.ApiService_Factory;
import com.privivio.beast.modules.api.MemoryCacheManager;
import com.privivio.beast.modules.api.MemoryCacheManager_Factory;
import com.privivio.beast.modules.branding.SkinsService;
import com.privivio.beast.modules.branding.SkinsService_Factory;
import com.privivio.beast.modules.common.HeaderModel;
import com.privivio.beast.modules.common.UriService;
import com.privivio.beast.modules.common.UriService_Factory;
import com.privivio.beast.modules.file.FileChooserService;
import com.privivio.beast.modules.i18n.PhrasesService;
import com.privivio.beast.modules.login.LoginRepository;
import com.privivio.beast.modules.login.LoginService;
import com.privivio.beast.modules.login.LoginService_Factory;
import com.privivio.beast.modules.notifications.DeviceService;
import com.privivio.beast.modules.notifications.NotificationsService;
import com.privivio.beast.modules.notifications.TokenRepository;
import com.privivio.beast.modules.system.ConfigurationRepository;
import com.privivio.beast.modules.system.ConfigurationRepository_Factory;
import com.privivio.beast.modules.system.SystemService;
import com.privivio.beast.modules.system.SystemService_Factory;
import com.privivio.beast.modules.user.SettingsService;
import com.privivio.beast.modules.user.SettingsService_Factory;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.modules.user.ToolsService_Factory;
import com.privivio.beast.modules.user.UserService;
import com.privivio.beast.modules.user.UserService_Factory;
import com.privivio.beast.ui.BaseActivity_MembersInjector;
import com.privivio.beast.ui.header.HeaderActivity;
import com.privivio.beast.ui.main.MainActivity;
import com.privivio.beast.ui.main.MainActivityPresenter;
import com.privivio.beast.ui.main.MainActivityPresenter_Factory;
import com.privivio.beast.ui.main.MainActivity_MembersInjector;
import com.privivio.beast.ui.main.webview.FullscreenViewComponent;
import com.privivio.beast.ui.main.webview.WebViewContract;
import com.privivio.beast.ui.notification.list.ActivityPresenter;
import com.privivio.beast.ui.notification.list.Activity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds one provider field per binding, plus member injectors for the three activity types that
 * the interface declares.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every field is assigned exactly once, in initialize, and only read afterwards.
   */
  private Provider<Context> provideContextProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<ConfigurationRepository> configurationRepositoryProvider;
  private Provider<Interceptor> provideInterceptorProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<ObjectMapper> provideObjectMapperProvider;
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  private Provider<MemoryCacheManager> memoryCacheManagerProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<SystemService> systemServiceProvider;
  private Provider<HeaderModel> provideHeaderModelProvider;
  private Provider<UriService> uriServiceProvider;
  private Provider<WebViewContract.View> provideWebViewClientProvider;
  private Provider<LoginRepository> provideLoginRepositoryProvider;
  private Provider<LoginService> loginServiceProvider;
  private Provider<FileChooserService> provideFileChooserModelProvider;
  private Provider<SkinsService> skinsServiceProvider;
  private Provider<UserService> userServiceProvider;
  private Provider<ToolsService> toolsServiceProvider;
  private Provider<SettingsService> settingsServiceProvider;
  private Provider<TokenRepository> provideTokenRepositoryProvider;
  private Provider<DeviceService> provideDeviceServiceProvider;
  private Provider<PhrasesService> providePhrasesServiceProvider;
  private Provider<NotificationsService> provideNotificationServiceProvider;
  private Provider<FullscreenViewComponent> provideFullscreenVideoComponentProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<com.privivio.beast.ui.notification.list.Activity> listActivityMembersInjector;
  private MembersInjector<com.privivio.beast.ui.notification.settings.Activity> settingsActivityMembersInjector;

  /**
   * Private, so the only route in is Builder.build, which has already checked that the module is
   * set.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The single module instance whose provide methods back every ApplicationModule_* factory
    // below.
    ApplicationModule module = builder.applicationModule;

    // Order matters: each create call receives provider fields assigned on earlier lines. A field
    // not yet assigned is still null, so moving a line above its dependencies would pass null into
    // a factory.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(module));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(module, provideContextProvider));
    // noOp means ConfigurationRepository gets no member injection after its constructor, which
    // receives the context and the preferences.
    this.configurationRepositoryProvider =
        DoubleCheck.provider(ConfigurationRepository_Factory.create(
            MembersInjectors.<ConfigurationRepository>noOp(), provideContextProvider, provideSharedPreferencesProvider));
    // The interceptor needs ConfigurationRepository for the preferred URL whose cookie it copies,
    // which is why that repository is wired first.
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideInterceptorFactory.create(module, configurationRepositoryProvider, provideContextProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(module, provideInterceptorProvider));
    this.provideObjectMapperProvider =
        DoubleCheck.provider(ApplicationModule_ProvideObjectMapperFactory.create(module));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRetrofitBuilderFactory.create(module, provideOkHttpClientProvider, provideObjectMapperProvider));
    // MemoryCacheManager takes no dependencies; as a memoized provider, it gives one cache to
    // ApiService.
    this.memoryCacheManagerProvider = DoubleCheck.provider(MemoryCacheManager_Factory.create());
    // ApiService is the hub: the system, skins, user, tools, settings, device, phrases and
    // notification services below all receive this same provider.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiService_Factory.create(provideRetrofitBuilderProvider, configurationRepositoryProvider, memoryCacheManagerProvider));
    this.systemServiceProvider =
        DoubleCheck.provider(SystemService_Factory.create(provideContextProvider, configurationRepositoryProvider, apiServiceProvider));
    this.provideHeaderModelProvider =
        DoubleCheck.provider(ApplicationModule_ProvideHeaderModelFactory.create(module, provideContextProvider));
    // UriService needs SystemService and HeaderModel, so both are wired just above it, and the web
    // view client in turn needs UriService.
    this.uriServiceProvider =
        DoubleCheck.provider(UriService_Factory.create(provideContextProvider, systemServiceProvider, provideHeaderModelProvider));
    this.provideWebViewClientProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWebViewClientFactory.create(module, uriServiceProvider));
    this.provideLoginRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLoginRepositoryFactory.create(module, provideSharedPreferencesProvider));
    this.loginServiceProvider = DoubleCheck.provider(LoginService_Factory.create(provideLoginRepositoryProvider));
    this.provideFileChooserModelProvider =
        DoubleCheck.provider(ApplicationModule_ProvideFileChooserModelFactory.create(module, provideContextProvider));
    this.skinsServiceProvider =
        DoubleCheck.provider(SkinsService_Factory.create(provideContextProvider, apiServiceProvider));
    this.userServiceProvider =
        DoubleCheck.provider(UserService_Factory.create(apiServiceProvider, uriServiceProvider));
    this.toolsServiceProvider = DoubleCheck.provider(ToolsService_Factory.create(apiServiceProvider));
    this.settingsServiceProvider = DoubleCheck.provider(SettingsService_Factory.create(apiServiceProvider));
    // TokenRepository and LoginRepository both draw on the same memoized SharedPreferences
    // provider.
    this.provideTokenRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideTokenRepositoryFactory.create(module, provideSharedPreferencesProvider));
    this.provideDeviceServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeviceServiceFactory.create(module, provideTokenRepositoryProvider, apiServiceProvider));
    this.providePhrasesServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePhrasesServiceFactory.create(module, apiServiceProvider));
    this.provideNotificationServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideNotificationServiceFactory.create(module, apiServiceProvider, providePhrasesServiceProvider));
    // No DoubleCheck here, so every getFullscreenViewComponent call returns a new component.
    this.provideFullscreenVideoComponentProvider =
        ApplicationModule_ProvideFullscreenVideoComponentFactory.create(module, provideContextProvider);

    // Also unwrapped: each MainActivity injection receives a fresh presenter, though its thirteen
    // dependencies are the shared singletons above.
    this.mainActivityPresenterProvider =
        MainActivityPresenter_Factory.create(
            MembersInjectors.<MainActivityPresenter>noOp(),
            provideWebViewClientProvider,
            uriServiceProvider,
            systemServiceProvider,
            loginServiceProvider,
            provideFileChooserModelProvider,
            skinsServiceProvider,
            userServiceProvider,
            provideHeaderModelProvider,
            toolsServiceProvider,
            settingsServiceProvider,
            provideDeviceServiceProvider,
            provideNotificationServiceProvider,
            provideContextProvider);
    // Combines BaseActivity's injector, which supplies the presenter from
    // mainActivityPresenterProvider, with MainActivity's own UriService member.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.<HeaderActivity<MainActivityPresenter>>delegatingTo(
                BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), mainActivityPresenterProvider)),
            uriServiceProvider);

    // Kept local because only the list activity's injector uses it; like the main presenter, it is
    // unscoped.
    Provider<ActivityPresenter> listActivityPresenterProvider =
        ApplicationModule_ProvideNotificationListActivityPresenterFactory.create(
            module,
            systemServiceProvider,
            provideNotificationServiceProvider,
            skinsServiceProvider,
            provideWebViewClientProvider,
            uriServiceProvider);
    // The list activity gets its presenter through BaseActivity's injector, plus ToolsService on
    // top, where the main activity gets UriService instead.
    this.listActivityMembersInjector =
        Activity_MembersInjector.create(
            MembersInjectors.<com.privivio.beast.ui.notification.list.Activity>delegatingTo(
                BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), listActivityPresenterProvider)),
            toolsServiceProvider);

    // Built from the same five providers as the list presenter, but through the settings factory,
    // giving a separate presenter type.
    Provider<com.privivio.beast.ui.notification.settings.ActivityPresenter> settingsActivityPresenterProvider =
        ApplicationModule_ProvideNotificationSettingsPresenterFactory.create(
            module,
            systemServiceProvider,
            provideNotificationServiceProvider,
            skinsServiceProvider,
            provideWebViewClientProvider,
            uriServiceProvider);
    // Fully qualified because each notification package has its own Activity_MembersInjector, and
    // the list one is already imported above.
    this.settingsActivityMembersInjector =
        com.privivio.beast.ui.notification.settings.Activity_MembersInjector.create(
            MembersInjectors.<com.privivio.beast.ui.notification.settings.Activity>delegatingTo(
                BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), settingsActivityPresenterProvider)),
            toolsServiceProvider);
  }

  /**
   * Activities are created by the system, not by this graph, so the activity passes itself in to
   * have its members filled.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.privivio.beast.ui.notification.list.Activity activity) {
    listActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.privivio.beast.ui.notification.settings.Activity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns a new component on each call, while the other getters below hand out memoized
   * instances.
   */
  @Override
  public FullscreenViewComponent getFullscreenViewComponent() {
    return provideFullscreenVideoComponentProvider.get();
  }

  @Override
  public NotificationsService getNotificationsService() {
    // Returns the same NotificationsService that the presenters receive, so callers outside
    // injection share that instance.
    return provideNotificationServiceProvider.get();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return provideObjectMapperProvider.get();
  }

  @Override
  public SystemService getSystemService() {
    return systemServiceProvider.get();
  }

  @Override
  public TokenRepository getTokenRepository() {
    return provideTokenRepositoryProvider.get();
  }

  @Override
  public ToolsService getToolsService() {
    return toolsServiceProvider.get();
  }

  /**
   * Has no default module, because ApplicationModule needs the Application instance to be
   * constructed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Guards the only required setting; without it, initialize would hand a null module to every
      // ApplicationModule factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once on null, so a null module fails here
      // rather than later at build().
      this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
