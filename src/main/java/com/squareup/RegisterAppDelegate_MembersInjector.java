/*
 * Fills the dependency fields of a RegisterAppDelegate that already exists, rather than building
 * one. It keeps eighteen providers, one per field. injectMembers asks each provider for a value in
 * a fixed order and hands it to a matching static helper that assigns the field directly. The
 * helpers are public and static, so a caller that already holds a value can set a single field
 * without a provider or an injector instance. Because the helpers write the fields from outside
 * RegisterAppDelegate, those fields cannot be private. Any field added there needs a matching
 * helper, provider field, constructor parameter and line in injectMembers.
 */
package com.squareup;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.crash.CrashBreadcrumbInstaller;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.eventstream.v2.EventstreamV2;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.log.ReaderSessionIds;
import com.squareup.logging.RemoteLogger;
import com.squareup.notification.NotificationWrapper;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.settings.DeviceSettingsSettingsInitializer;
import com.squareup.swipe.RecorderErrorReporterListener;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.mortar.Scoped;

/**
 * A MembersInjector works on an object after it has been constructed, so the delegate's fields
 * stay unset until injectMembers is called on it.
 */
public final class RegisterAppDelegate_MembersInjector
    implements MembersInjector<RegisterAppDelegate> {
  /**
   * Providers are kept instead of values, so nothing is resolved when the injector is built; each
   * value is fetched only inside injectMembers.
   */
  private final Provider<Analytics> analyticsProvider;
  private final Provider<LegacyAuthenticator> authenticatorProvider;
  private final Provider<BadBus> busProvider;
  private final Provider<CardReaderHub> cardReaderHubProvider;
  private final Provider<DeviceSettingsSettingsInitializer> deviceSettingsSettingsInitializerProvider;
  private final Provider<EventstreamV2> eventStreamV2Provider;
  private final Provider<RecorderErrorReporterListener> recorderErrorReporterListenerProvider;
  private final Provider<ForegroundServiceStarter> foregroundServiceStarterProvider;
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;
  private final Provider<ReaderSessionIds> readerSessionIdsProvider;
  private final Provider<RemoteLogger> remoteLoggerProvider;
  private final Provider<CardReaderListeners> cardReaderListenersProvider;
  private final Provider<NotificationWrapper> notificationWrapperProvider;
  /**
   * The set is handed over exactly as the provider returns it: this code neither copies nor
   * filters it, and an empty set is stored as an empty set.
   */
  private final Provider<Set<Scoped>> appScopedItemsProvider;
  /**
   * Declared as Provider<Boolean>, but the matching helper takes a primitive boolean, so the value
   * is unboxed on its way into the delegate.
   */
  private final Provider<Boolean> isReaderSdkProvider;
  private final Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;
  private final Provider<LoggedInMortarContext> loggedInMortarContextProvider;
  private final Provider<CrashBreadcrumbInstaller> crashBreadcrumbInstallerProvider;

  /**
   * Only stores the eighteen providers and calls none of them. No argument is checked, so a null
   * provider shows up later as a NullPointerException at its get() call in injectMembers.
   */
  public RegisterAppDelegate_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<BadBus> busProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<DeviceSettingsSettingsInitializer> deviceSettingsSettingsInitializerProvider,
      Provider<EventstreamV2> eventStreamV2Provider,
      Provider<RecorderErrorReporterListener> recorderErrorReporterListenerProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<Set<Scoped>> appScopedItemsProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider,
      Provider<CrashBreadcrumbInstaller> crashBreadcrumbInstallerProvider) {
    // These are plain assignments into final fields, so one injector always feeds the same
    // providers for its whole life.
    this.analyticsProvider = analyticsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.busProvider = busProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.deviceSettingsSettingsInitializerProvider = deviceSettingsSettingsInitializerProvider;
    this.eventStreamV2Provider = eventStreamV2Provider;
    this.recorderErrorReporterListenerProvider = recorderErrorReporterListenerProvider;
    this.foregroundServiceStarterProvider = foregroundServiceStarterProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
    this.appScopedItemsProvider = appScopedItemsProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.persistentAccountStatusServiceProvider = persistentAccountStatusServiceProvider;
    this.loggedInMortarContextProvider = loggedInMortarContextProvider;
    this.crashBreadcrumbInstallerProvider = crashBreadcrumbInstallerProvider;
  }

  /**
   * Equivalent to calling the constructor. Every Provider argument has a distinct type parameter,
   * so arguments passed in the wrong order fail to compile instead of wiring a field to the wrong
   * value.
   */
  public static MembersInjector<RegisterAppDelegate> create(
      Provider<Analytics> analyticsProvider,
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<BadBus> busProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<DeviceSettingsSettingsInitializer> deviceSettingsSettingsInitializerProvider,
      Provider<EventstreamV2> eventStreamV2Provider,
      Provider<RecorderErrorReporterListener> recorderErrorReporterListenerProvider,
      Provider<ForegroundServiceStarter> foregroundServiceStarterProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<Set<Scoped>> appScopedItemsProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider,
      Provider<CrashBreadcrumbInstaller> crashBreadcrumbInstallerProvider) {
    // Returns a new injector on every call; no instance is cached or shared.
    return new RegisterAppDelegate_MembersInjector(
        analyticsProvider,
        authenticatorProvider,
        busProvider,
        cardReaderHubProvider,
        deviceSettingsSettingsInitializerProvider,
        eventStreamV2Provider,
        recorderErrorReporterListenerProvider,
        foregroundServiceStarterProvider,
        queueServiceStarterProvider,
        readerSessionIdsProvider,
        remoteLoggerProvider,
        cardReaderListenersProvider,
        notificationWrapperProvider,
        appScopedItemsProvider,
        isReaderSdkProvider,
        persistentAccountStatusServiceProvider,
        loggedInMortarContextProvider,
        crashBreadcrumbInstallerProvider);
  }

  /**
   * Each call runs get() on all eighteen providers, so a second call fetches every dependency
   * again and overwrites every field. Whether the second round yields the same objects depends on
   * how each provider is bound.
   */
  @Override
  public void injectMembers(RegisterAppDelegate instance) {
    // Fields are set one at a time in this order. If a get() here or further down throws, the
    // fields before it are already assigned and the rest keep their previous values, leaving the
    // delegate only partly injected.
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectBus(instance, busProvider.get());
    injectCardReaderHub(instance, cardReaderHubProvider.get());
    injectDeviceSettingsSettingsInitializer(instance, deviceSettingsSettingsInitializerProvider.get());
    injectEventStreamV2(instance, eventStreamV2Provider.get());
    injectRecorderErrorReporterListener(instance, recorderErrorReporterListenerProvider.get());
    injectForegroundServiceStarter(instance, foregroundServiceStarterProvider.get());
    injectQueueServiceStarter(instance, queueServiceStarterProvider.get());
    injectReaderSessionIds(instance, readerSessionIdsProvider.get());
    injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectCardReaderListeners(instance, cardReaderListenersProvider.get());
    injectNotificationWrapper(instance, notificationWrapperProvider.get());
    injectAppScopedItems(instance, appScopedItemsProvider.get());
    // Auto-unboxing happens here: if isReaderSdkProvider returned a null Boolean, this line would
    // throw NullPointerException, and the remaining three fields would not be set.
    injectIsReaderSdk(instance, isReaderSdkProvider.get());
    injectPersistentAccountStatusService(instance, persistentAccountStatusServiceProvider.get());
    injectLoggedInMortarContext(instance, loggedInMortarContextProvider.get());
    // Because it is last, crashBreadcrumbInstaller is assigned only after every earlier get() and
    // assignment has succeeded.
    injectCrashBreadcrumbInstaller(instance, crashBreadcrumbInstallerProvider.get());
  }

  /**
   * Each helper is a single assignment with no null check or other guard, so null is stored as
   * given and any earlier value in the field is replaced.
   */
  public static void injectAnalytics(RegisterAppDelegate instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthenticator(RegisterAppDelegate instance,
      LegacyAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectBus(RegisterAppDelegate instance, BadBus bus) {
    instance.bus = bus;
  }

  public static void injectCardReaderHub(RegisterAppDelegate instance, CardReaderHub cardReaderHub) {
    instance.cardReaderHub = cardReaderHub;
  }

  public static void injectDeviceSettingsSettingsInitializer(
      RegisterAppDelegate instance,
      DeviceSettingsSettingsInitializer deviceSettingsSettingsInitializer) {
    instance.deviceSettingsSettingsInitializer = deviceSettingsSettingsInitializer;
  }

  public static void injectEventStreamV2(RegisterAppDelegate instance,
      EventstreamV2 eventStreamV2) {
    instance.eventStreamV2 = eventStreamV2;
  }

  public static void injectRecorderErrorReporterListener(
      RegisterAppDelegate instance,
      RecorderErrorReporterListener recorderErrorReporterListener) {
    instance.recorderErrorReporterListener = recorderErrorReporterListener;
  }

  public static void injectForegroundServiceStarter(
      RegisterAppDelegate instance, ForegroundServiceStarter foregroundServiceStarter) {
    instance.foregroundServiceStarter = foregroundServiceStarter;
  }

  public static void injectQueueServiceStarter(RegisterAppDelegate instance,
      QueueServiceStarter queueServiceStarter) {
    instance.queueServiceStarter = queueServiceStarter;
  }

  public static void injectReaderSessionIds(RegisterAppDelegate instance,
      ReaderSessionIds readerSessionIds) {
    instance.readerSessionIds = readerSessionIds;
  }

  public static void injectRemoteLogger(RegisterAppDelegate instance,
      RemoteLogger remoteLogger) {
    instance.remoteLogger = remoteLogger;
  }

  public static void injectCardReaderListeners(RegisterAppDelegate instance,
      CardReaderListeners cardReaderListeners) {
    instance.cardReaderListeners = cardReaderListeners;
  }

  public static void injectNotificationWrapper(RegisterAppDelegate instance,
      NotificationWrapper notificationWrapper) {
    instance.notificationWrapper = notificationWrapper;
  }

  /**
   * Only this helper carries a qualifier annotation. ForScope(AppScope.class) ties the Set<Scoped>
   * it receives to the app scope, since the type Set<Scoped> alone does not say which set is
   * meant.
   */
  @ForScope(AppScope.class)
  public static void injectAppScopedItems(RegisterAppDelegate instance,
      Set<Scoped> appScopedItems) {
    instance.appScopedItems = appScopedItems;
  }

  /**
   * The parameter is a primitive boolean rather than the provider's Boolean, so this helper can
   * never store null into the field.
   */
  public static void injectIsReaderSdk(RegisterAppDelegate instance, boolean isReaderSdk) {
    instance.isReaderSdk = isReaderSdk;
  }

  public static void injectPersistentAccountStatusService(RegisterAppDelegate instance,
      PersistentAccountStatusService persistentAccountStatusService) {
    instance.persistentAccountStatusService = persistentAccountStatusService;
  }

  public static void injectLoggedInMortarContext(RegisterAppDelegate instance,
      LoggedInMortarContext loggedInMortarContext) {
    instance.loggedInMortarContext = loggedInMortarContext;
  }

  public static void injectCrashBreadcrumbInstaller(RegisterAppDelegate instance,
      CrashBreadcrumbInstaller crashBreadcrumbInstaller) {
    instance.crashBreadcrumbInstaller = crashBreadcrumbInstaller;
  }
}
