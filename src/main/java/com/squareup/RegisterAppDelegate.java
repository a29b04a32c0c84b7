/*
 * Bootstraps the application process and owns its two Mortar scopes. onCreate first checks that
 * the installed package matches the build's version code and kills the process on a mismatch. It
 * then installs crash handling and preloads classes, and createAppScope builds the Dagger app
 * component, wraps it in the root Mortar scope and injects this delegate's fields from it.
 * Registering this delegate on that scope runs onEnterScope, which wires card reader session
 * tracking, registers the app-scoped services and follows the logged-in status. Each login builds
 * a child logged-in scope and each logout destroys it, while getSystemService and the logged-in
 * accessors expose both scopes to the rest of the app.
 */
package com.squareup;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.accessibility.AccessibilityEnabledEvent;
import com.squareup.account.DefaultLogInResponseCache;
import com.squareup.account.LegacyAuthenticator;
import com.squareup.account.LoggedInStatusProvider;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.GooglePlayServicesAvailabilityEvent;
import com.squareup.analytics.event.v1.NotificationChannelEvent;
import com.squareup.android.util.RealPosBuild;
import com.squareup.api.ReaderSdkInitEvent;
import com.squareup.app.HasOnCreate;
import com.squareup.badbus.BadBus;
import com.squareup.bugsnag.BugsnagClientFactory;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.crash.Breadcrumb;
import com.squareup.crash.CrashBreadcrumbInstaller;
import com.squareup.crash.CrashReporter;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.Components;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.eventstream.v2.EventstreamV2;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.leakcanary.ScopedObjectWatcher;
import com.squareup.leakfix.AndroidLeaks;
import com.squareup.log.BugsnagCrashReporter;
import com.squareup.log.ReaderSessionIds;
import com.squareup.log.RegisterExceptionHandler;
import com.squareup.logging.Loggers;
import com.squareup.logging.RemoteLog;
import com.squareup.logging.RemoteLogger;
import com.squareup.mortar.MortarCoroutineGlue;
import com.squareup.notification.Channels;
import com.squareup.notification.NotificationWrapper;
import com.squareup.perf.Perfs;
import com.squareup.protos.client.flipper.GetTicketRequest;
import com.squareup.protos.client.flipper.GetTicketResponse;
import com.squareup.protos.client.flipper.SafetyNetStartAttestationResponse;
import com.squareup.protos.client.tickets.v2.ListResponse;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.sdk.reader.api.R;
import com.squareup.sdk.reader.internal.AppBootstrap;
import com.squareup.sdk.reader.internal.SdkFactory;
import com.squareup.settings.DeviceSettingsSettingsInitializer;
import com.squareup.swipe.RecorderErrorReporterListener;
import com.squareup.toast.ToastTokenFix;
import com.squareup.util.PosBuild;
import com.squareup.util.Preconditions;
import com.squareup.util.X2Build;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.NotImplementedError;

import shadow.com.bugsnag.android.Severity;
import shadow.com.squareup.api.rpc.RequestBatch;
import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.mortar.AppServiceProvider;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Serves as the application-level service provider through getSystemService and also as a Scoped
 * that createAppScope registers on its own root scope.
 */
public class RegisterAppDelegate implements LoggedInMortarContext, Scoped, AppDelegate,
        AppBootstrap, AppServiceProvider, HasOnCreate {

  /**
   * The uptime, as computed by {@link SystemClock#uptimeMillis()}, when this class was loaded.
   *
   * <p>This value stays the same until the process restarts.
   */
  private static final long processStartupUptimeMs = SystemClock.uptimeMillis();

  /**
   * The injected fields stay null until createAppScope reaches inject(), so onCreate may only use
   * them after createAppScope returns.
   */
  @Inject CrashBreadcrumbInstaller crashBreadcrumbInstaller;
  @Inject Analytics analytics;
  @Inject BadBus bus;
  @Inject LegacyAuthenticator authenticator;
  @Inject LoggedInMortarContext loggedInMortarContext;
  /**
   * Each Scoped in this set is registered on the app scope during onEnterScope.
   */
  @Inject @ForScope(AppScope.class) Set<Scoped> appScopedItems;
  @Inject RemoteLogger remoteLogger;
  @Inject ReaderSessionIds readerSessionIds;
  @Inject ForegroundServiceStarter foregroundServiceStarter;
  @Inject DeviceSettingsSettingsInitializer deviceSettingsSettingsInitializer;
  @Inject NotificationWrapper notificationWrapper;
  @Inject RecorderErrorReporterListener recorderErrorReporterListener;
  @Inject QueueServiceStarter queueServiceStarter;
  @Inject CardReaderHub cardReaderHub;
  @Inject CardReaderListeners cardReaderListeners;
  @Inject PersistentAccountStatusService persistentAccountStatusService;
  @Inject EventstreamV2 eventStreamV2;
  /**
   * When true, onCreate logs a ReaderSdkInitEvent carrying the process start uptime.
   */
  @Inject boolean isReaderSdk;

  /**
   * Static, so a later delegate in the same process reuses this reporter: installExceptionHandler
   * only creates one while it is still null.
   */
  protected static volatile CrashReporter crashReporter;

  protected final Application application;
  /**
   * Set at the very start of onCreate, because jumpShipWhenAppIsSinking and createCrashReporter
   * both read it.
   */
  protected PosBuild posBuild;
  private final Class<? extends RegisterAppDelegateAppComponent> appComponentClass;

  private ActivityListener activityListener;
  private RegisterExceptionHandler exceptionHandler;
  /**
   * Assigned in createAppScope and set back to null in onExitScope, so getSdkFactory returns null
   * before creation and after the app scope exits.
   */
  private volatile RegisterAppDelegateAppComponent appComponent;
  private MortarScope applicationScope;
  /**
   * Non-null only between a LoggedIn and the next LoggedOut status handled in onEnterScope.
   */
  private MortarScope loggedInScope;
  private final boolean emailSupportLedgerEnabled;

  public RegisterAppDelegate(Application application,
      Class<? extends RegisterAppDelegateAppComponent> appComponentClass) {
    this(application, appComponentClass, false);
  }

  public RegisterAppDelegate(Application application,
      Class<? extends RegisterAppDelegateAppComponent> appComponentClass,
      boolean emailSupportLedgerEnabled) {
    this.application = application;
    this.appComponentClass = appComponentClass;
    this.emailSupportLedgerEnabled = emailSupportLedgerEnabled;
    // Registers this delegate with the context wrapper at construction, before onCreate; inject()
    // and onAuthenticated later look components up through AppContextWrapper.appContext().
    AppContextWrapper.install(application, this);
  }

  @Override public void onCreate() {
    Perfs.customFirstEvent("before_Application_onCreate");

    // Set the pos build from the application and ensure that the package version code is correct.
    posBuild = new RealPosBuild(application);
    // If this finds a problem it calls System.exit, so nothing below it runs.
    jumpShipWhenAppIsSinking();

    // The debug log tree is planted only on Square hardware.
    if (X2Build.isSquareDevice()) {
      Timber.plant(new Timber.DebugTree());
    }

    // Must come before createAppScope, which passes crashReporter into the bootstrap module and
    // calls exceptionHandler.resolveDependencies.
    exceptionHandler = installExceptionHandler();
    warmUpProtoClasses();
    warmUpGson();

    AndroidThreeTen.init(application);

    // Created before createAppScope, which hands it to the bootstrap module and attaches
    // foregroundServiceStarter to it.
    activityListener = new ActivityListener();
    application.registerActivityLifecycleCallbacks(activityListener);

    AndroidLeaks.plugLeaks(application);

    createAppScope();

    // Notification channels exist only from API 26, hence this guard and the @TargetApi on the
    // logging method.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationWrapper.createDefaultNotificationChannels(application, Channels.values());
      logNotificationChannelAttributes(application);
    }

    ToastTokenFix.swallowToastBadTokenExceptions();

    if (isReaderSdk) {
      analytics.logEvent(new ReaderSdkInitEvent(application, processStartupUptimeMs));
    }

    Perfs.customFirstEvent("after_Application_onCreate");
  }

  @TargetApi(Build.VERSION_CODES.O)
  private void logNotificationChannelAttributes(Context context) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    List<NotificationChannel> channels = notificationManager.getNotificationChannels();
    for (NotificationChannel channel : channels) {
      if (Channels.getChannelById(channel.getId()) != null) {
        analytics.logEvent(new NotificationChannelEvent(channel));
      }
    }
  }

  /**
   * Sets a reason when resources are null, or when the app_version_code_should_match flag is true
   * and either the package info can't be read or the installed versionCode differs from
   * posBuild's. For example, with an installed code of 100 and a posBuild code of 101, it reports
   * a warning, waits, and exits with status 10.
   */
  private void jumpShipWhenAppIsSinking() {
    String reason = null;

    //noinspection ConstantConditions
    if (application.getResources() == null) {
      reason = "RA-13765: null resources";
    } else if (application.getResources().getBoolean(R.bool.app_version_code_should_match)) {
      try {
        int applicationVersionCode = application.getPackageManager()
            .getPackageInfo(application.getPackageName(), 0).versionCode;
        int posBuildVersionCode = posBuild.getRegisterVersionCode();
        if (applicationVersionCode != posBuildVersionCode) {
          reason = "RA-13706: incorrect version code";
        }
      } catch (PackageManager.NameNotFoundException e) {
        reason = "Could not get package info";
      }
    }

    if (reason != null) {
      IllegalStateException error = new IllegalStateException(reason);
      BugsnagClientFactory.createBugsnagClient(application).notify(error, event -> {
        event.setSeverity(Severity.WARNING);
        return true;
      });
      // Give the report time to be sent before exiting
      SystemClock.sleep(3000);

      Log.d("Square",
          "The Android system did not correctly update the app. Restarting.");
      System.exit(10);
    }
  }

  /**
   * Runs in a fixed order: build the component, build the root scope with the component as a
   * service, hand dependencies to the exception handler, inject fields, register crash and logging
   * services, and finally register this delegate, which triggers onEnterScope.
   */
  protected void createAppScope() {
    List<Object> appScopeModules =
        Collections.singletonList(
            new AppBootstrapModule(application, this, processStartupUptimeMs,
                crashReporter, activityListener, emailSupportLedgerEnabled));
    // The component is built from the single bootstrap module listed above.
    appComponent =
        Components.createComponent(appComponentClass, appScopeModules);

    // Build the application mortar scope
    MortarScope.Builder applicationMortarScope = MortarScope.buildRootScope();
    ScopedObjectWatcher.addService(applicationMortarScope);
    // The plain-mortar scopes that MortarScopes.registerPlain builds take their coroutine services
    // from this glue.
    applicationMortarScope.withService(MortarCoroutineGlue.class.getName(),
        appComponent.mortarCoroutineGlue());

    Components.addAsScopeService(applicationMortarScope, appComponent);

    applicationScope = applicationMortarScope.build(AppScope.class.getSimpleName());
    // The exception handler needs the component, so it can only be given its dependencies now.
    exceptionHandler.resolveDependencies(appComponent);

    // Inject the services
    inject();
    Perfs.customFirstEvent("after_inject");

    MortarScopes.registerPlain(applicationScope, crashReporter);
    applicationScope.register(crashBreadcrumbInstaller);
    // Fails at once if injection left remoteLogger null, instead of failing later on the first
    // remote log.
    Loggers.installRemote(Preconditions.nonNull(remoteLogger, "remoteLogger"));
    // The listener's bus registration is disposed when the app scope exits.
    MortarScopes.disposeOnExit(applicationScope, recorderErrorReporterListener.registerOnBus(bus));

    Perfs.customFirstEvent("before_onEnterScope");
    // Mortar calls onEnterScope on registration, so the whole app-scope setup in onEnterScope
    // happens inside this call.
    applicationScope.register(this);
    Perfs.customFirstEvent("after_onEnterScope");

    activityListener.registerResumedPausedListener(foregroundServiceStarter);
  }

  /**
   * Injects this delegate's fields from the app component found in the application context.
   */
  protected void inject() {
    ParentAppComponent parent =
        Components.component(AppContextWrapper.appContext(), ParentAppComponent.class);
    parent.inject(this);
  }

  /**
   * Nulling the field makes a repeated call a no-op.
   */
  protected void destroyApplicationScope() {
    if (applicationScope != null) {
      applicationScope.destroy();
      applicationScope = null;
    }
  }

  /**
   * Returns this delegate for app-delegate service names and otherwise looks the name up in the
   * app scope. A null name is remote-logged and returns null, as do unknown names and calls made
   * before the scope exists.
   */
  @Override public Object getSystemService(String name) {
    if (AppDelegate.Locator.isAppDelegateService(name)) return this;

    if (name == null) {
      RemoteLog.w(new IllegalArgumentException("No name specified for a service"));
      return null;
    }
    if (applicationScope != null && applicationScope.hasService(name)) {
      return applicationScope.getService(name);
    }

    return null;
  }

  /** Exposed here so it can be overridden by subclasses. */
  protected CrashReporter createCrashReporter() {
    return new BugsnagCrashReporter(application, posBuild, false);
  }

  /**
   * Builds the Gson adapter for the cached log in data on a background thread, so that it is
   * ready before it is needed on the main thread.
   */
  private void warmUpGson() {
    // The adapter is built on a named background thread, so onCreate does not wait for it.
    new Thread(() ->
        RegisterGsonProvider.gson().getAdapter(DefaultLogInResponseCache.CachedData.class),
        "Sq-warm-up-gson"
    ).start();
  }

  /**
   * On Android 5.0, preloads several Wire adapter classes so that they have finished loading
   * before other code needs them.
   */
  private void warmUpProtoClasses() {
    // Only exactly API 21 preloads; every other level returns here.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) return;

    // Calling toString on each ADAPTER forces its class to load on this thread; the log line
    // itself is only a debug message.
    Timber.d("Preloading Wire adapters: %s %s %s %s %s",
        RequestBatch.ADAPTER.toString(),
        GetTicketRequest.ADAPTER.toString(),
        GetTicketResponse.ADAPTER.toString(),
        ListResponse.ADAPTER.toString(),
        SafetyNetStartAttestationResponse.ADAPTER.toString()
    );
  }

  // App Scope services

  @Override public void onEnterScope(MortarScope scope) {
    // Ties readerSessionIds to this scope's lifetime: it is added as an attach listener on enter
    // and removed on exit.
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        cardReaderHub.addCardReaderAttachListener(readerSessionIds);
      }

      @Override public void onExitScope() {
        cardReaderHub.removeCardReaderAttachListener(readerSessionIds);
      }
    });

    // For each PaymentApproved dipper event, tells readerSessionIds that the EMV payment on that
    // reader ended; the subscription is disposed when the scope exits.
    MortarScopes.disposeOnExit(scope,
        cardReaderListeners.dipperEvents()
            .ofType(DipperEvent.PaymentApproved.class)
            .subscribe(event -> {
              CardReaderId cardReaderId = new CardReaderId(event.getCardReaderId());
              readerSessionIds.onEmvPaymentTerminated(cardReaderId);
            }));

    deviceSettingsSettingsInitializer.initialize();

    for (Scoped appScopedService : appScopedItems) scope.register(appScopedService);

    scope.register(authenticator);
    // Login and logout both flow through this subscription, which is disposed with the app scope.
    MortarScopes.disposeOnExit(scope, authenticator.loggedInStatus().subscribe(status -> {
      if (status instanceof LoggedInStatusProvider.LoggedInStatus.LoggedIn) {
        // A second LoggedIn while a logged-in scope exists is reported and ignored, so only one
        // logged-in scope exists at a time.
        if (loggedInScope != null) {
          RemoteLog.w(new RuntimeException("Unexpected double log in"));
          return;
        }
        Perfs.customFirstEvent("before_onAuthenticated");
        onAuthenticated();
        Perfs.customFirstEvent("after_onAuthenticated");
        // Called only after onAuthenticated has built the logged-in scope.
        persistentAccountStatusService.onLoggedIn();
      } else if (status instanceof LoggedInStatusProvider.LoggedInStatus.LoggedOut) {
        // A LoggedOut with no logged-in scope does nothing.
        if (loggedInScope != null) {
          Breadcrumb.drop("DESTROY_SCOPE - killing orphan scope " + loggedInScope.getName());
          loggedInScope.destroy();
          loggedInScope = null;
        }
      } else {
        // Any status type other than LoggedIn or LoggedOut throws.
        throw new NotImplementedError("Missing implementation for " + status);
      }
    }));

    // Runs on every entry into the scope, after the login subscription is in place.
    queueServiceStarter.start("Square app is running");
  }

  @Override public void onExitScope() {
    // Only the component reference is dropped; the injected fields keep their values.
    appComponent = null;
  }

  /**
   * Returns the {@link SystemClock#uptimeMillis()} value recorded when this class was loaded.
   * That clock starts at 0 on boot and does not advance while the device is asleep.
   */
  @Override public long getProcessStartupUptime() {
    return processStartupUptimeMs;
  }

  @Override public SdkFactory getSdkFactory() {
    // A plain cast, so the component class given to the constructor must also implement
    // SdkFactory, or this throws ClassCastException.
    return (SdkFactory) appComponent;
  }

  /**
   * Builds the logged-in scope as a child of the app scope, so destroying the app scope also tears
   * it down.
   */
  protected void onAuthenticated() {
    eventStreamV2.log(new AccessibilityEnabledEvent(application));
    eventStreamV2.log(new GooglePlayServicesAvailabilityEvent(application));

    // Build a logged in scope
    Context appContext = AppContextWrapper.appContext();
    // This local shadows the field and is looked up through the app context rather than read from
    // it.
    RegisterAppDelegateAppComponent appComponent =
        Components.component(appContext, RegisterAppDelegateAppComponent.class);
    RegisterAppDelegateLoggedInComponent loggedInComponent = appComponent.loggedInComponent();

    MortarScope.Builder subscopeBuilder = applicationScope.buildChild();
    Components.addAsScopeService(subscopeBuilder, loggedInComponent);

    loggedInScope =
        subscopeBuilder.build(LoggedInScope.class.getSimpleName());
    // The scope and component are watched, so they can be reported if still reachable after
    // destruction.
    ScopedObjectWatcher.watchForLeaks(loggedInScope, loggedInComponent);

    ParentLoggedInComponent parent =
        Components.component(loggedInScope, ParentLoggedInComponent.class);
    LoggedInScopeRunner runner = parent.loggedInScopeRunner();
    // Registering the runner starts it on the new scope, and it exits when the scope is destroyed
    // on logout.
    loggedInScope.register(runner);
  }

  /**
   * The first call in a process creates the reporter and installs a new handler. Later calls reuse
   * the current default handler, cast to RegisterExceptionHandler.
   */
  private RegisterExceptionHandler installExceptionHandler() {
    if (crashReporter == null) {
      crashReporter = createCrashReporter();
      return RegisterExceptionHandler.install(crashReporter);
    } else {
      return (RegisterExceptionHandler) Thread.getDefaultUncaughtExceptionHandler();
    }
  }

  /**
   * Returns null when no one is logged in, unlike getLoggedInMortarScope.
   */
  @Override public MortarScope getLoggedInMortarScopeOrNull() {
    return loggedInScope;
  }

  @Override public MortarScope getLoggedInMortarScope() {
    // Throws NotLoggedInException rather than returning null.
    if (loggedInScope == null) throw new LoggedInMortarContext.NotLoggedInException();
    return loggedInScope;
  }

  @Override public <T> T getLoggedInComponent(Class<T> componentInterface) {
    // Goes through the injected loggedInMortarContext, so when no one is logged in this throws
    // NotLoggedInException instead of returning null.
    MortarScope loggedInScope = loggedInMortarContext.getLoggedInMortarScope();
    return Components.component(loggedInScope, componentInterface);
  }

  public interface ParentAppComponent {
    void inject(RegisterAppDelegate delegate);
  }

  /**
   * Looked up from the logged-in scope in onAuthenticated to obtain the runner that is registered
   * on it.
   */
  public interface ParentLoggedInComponent {
    LoggedInScopeRunner loggedInScopeRunner();
  }
}
