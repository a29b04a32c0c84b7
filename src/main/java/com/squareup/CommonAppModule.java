/*
 * Supplies the shared Dagger bindings for the app graph: it includes dozens of feature modules and
 * adds providers for preferences, worker threads, JSON, image loading, crash reporting and
 * view-hierarchy dumps. The audio enforcer and the serial audio executor each take an @AudioThread
 * HandlerThread and work through its looper, while the audio Scheduler is backed by a separate
 * single-thread executor. The @Binds methods map interfaces to implementations that are bound
 * elsewhere in the graph. The nested Real module includes all of these bindings and adds real
 * implementations for permissions, toasts, the auto-capture timer and foreground services.
 */
package com.squareup;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.account.AccountModule;
import com.squareup.accountstatus.AccountStatusModule;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.LoggingHttpProfiler;
import com.squareup.analytics.event.v1.CrashEvent;
import com.squareup.android.activity.AndroidConfigurationChangeMonitorModule;
import com.squareup.android.activity.ToastFactoryModule;
import com.squareup.android.util.AndroidUtilModule;
import com.squareup.android.util.ClockModule;
import com.squareup.android.util.PosBuildModule;
import com.squareup.android.util.ResModule;
import com.squareup.api.ServicesCommonModule;
import com.squareup.autocapture.AutoCaptureControlTimer;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.RealBackgroundJobManager;
import com.squareup.badbus.BadBusModule;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.core.location.CommonLocationModule;
import com.squareup.crash.Breadcrumb;
import com.squareup.crash.CrashReporter;
import com.squareup.crashnado.CrashnadoReporter;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.eventstream.CommonProperties;
import com.squareup.experiments.abviz.ExperimentsModule;
import com.squareup.experiments.abviz.ServerExperiments;
import com.squareup.firebase.versions.PlayServicesVersionsModule;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.foregroundservice.RealForegroundServiceStarter;
import com.squareup.http.ConnectVersionModule;
import com.squareup.http.HttpProfiler;
import com.squareup.http.UrlRedirectSetting;
import com.squareup.http.interceptor.InterceptorModule;
import com.squareup.hudtoaster.HudToasterModule;
import com.squareup.jvm.util.UniqueModule;
import com.squareup.location.analytics.LocationAnalyticsModule;
import com.squareup.log.LogModule;
import com.squareup.logging.RemoteLog;
import com.squareup.money.MoneyFormatterModule;
import com.squareup.money.MoneyModule;
import com.squareup.notification.NotificationWrapper;
import com.squareup.payment.ledger.TransactionLedgerModule;
import com.squareup.queue.QueueRootModule;
import com.squareup.queue.QueueService;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.receiving.SessionExpiredHandlerModule;
import com.squareup.server.RetrofitModule;
import com.squareup.server.analytics.EventStreamModule;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.DeviceSharedPreferencesModule;
import com.squareup.settings.InstallationIdModule;
import com.squareup.settings.PersistentFactoryModule;
import com.squareup.settings.ShowSessionExpired;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.ServerSettingsModule;
import com.squareup.systempermissions.RealSystemPermissionsCheckerModule;
import com.squareup.text.TextModule;
import com.squareup.text.phone.number.PhoneNumberHelperModule;
import com.squareup.text.scrubber.PhoneNumberScrubberFactoryModule;
import com.squareup.text.scrubber.PhoneNumberScrubberModule;
import com.squareup.thread.CoroutineDispatcherModule;
import com.squareup.thread.FileThread;
import com.squareup.thread.FileThreadModule;
import com.squareup.thread.Main;
import com.squareup.thread.MainThreadModule;
import com.squareup.thread.Rx2SchedulerModule;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.Executors;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.ui.component.PosComponentFactoryModule;
import com.squareup.ui.login.PostInstallEncryptedEmail;
import com.squareup.ui.login.RealPostInstallEncryptedEmail;
import com.squareup.util.AndroidModule;
import com.squareup.util.AudioThread;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.util.Res;
import com.squareup.util.SystemProperties;
import com.squareup.utilities.ui.DeviceModule;
import com.squareup.cardreader.GlobalHeadsetModule;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

import radiography.Radiography;
import radiography.ScanScopes;
import radiography.ViewFilters;
import radiography.ViewStateRenderers;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.LruCache;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;
import shadow.com.squareup.picasso.pollexor.PollexorRequestTransformer;
import shadow.com.squareup.pollexor.Thumbor;
import shadow.com.squareup.sqlbrite3.SqlBrite;
import shadow.mortar.Scoped;

@dagger.Module(includes = {
    AccountModule.class,
    AccountStatusModule.class,
    ActivityComponentModule.class,
    AndroidConfigurationChangeMonitorModule.class,
    AndroidModule.class,
    AndroidUtilModule.class,
    AppBootstrapModule.class,
    BadBusModule.class,
    ClockModule.class,
    CommonUserAgentModule.class,
    ConnectVersionModule.class,
    CoroutineDispatcherModule.class,
    DeviceModule.class,
    DeviceSettingsModule.class,
    DeviceSharedPreferencesModule.class,
    EventStreamModule.class,
    ExperimentsModule.class,
    FileThreadModule.class,
    ForAppScopedModule.class,
    GlobalHeadsetModule.class,
    HudToasterModule.class,
    InstallationIdModule.class,
    InterceptorModule.class,
    CommonLocationModule.class,
    LocationAnalyticsModule.class,
    LogModule.class,
    MainThreadModule.class,
    MoneyFormatterModule.class,
    MoneyModule.class,
    PersistentFactoryModule.class,
    PhoneNumberHelperModule.class,
    PhoneNumberScrubberModule.class,
    PhoneNumberScrubberFactoryModule.class,
    PlayServicesVersionsModule.class,
    PosBuildModule.class,
    PosComponentFactoryModule.class,
    QueueRootModule.class,
    ResModule.class,
    RetrofitModule.class,
    Rx2SchedulerModule.class,
    ServerSettingsModule.class,
    ServicesCommonModule.class,
    SessionExpiredHandlerModule.class,
    TextModule.class,
    TransactionLedgerModule.LoggedOut.class,
    UniqueModule.class,
})
public abstract class CommonAppModule {

  // Shared-preferences key read by provideOnboardRedirectPath.
  private static final String ONBOARD_REDIRECT_PATH = "onboard_redirect_avt";

  // Returns a text dump of the view hierarchy; if the default scan yields an empty string, it is
  // retried with FocusedWindowScope, DefaultsNoPii rendering and NoFilter.
  @Provides static String provideViewHierarchy() {
    String result = Radiography.scan();
    if (result.length() == 0) {
      result = Radiography.scan(ScanScopes.FocusedWindowScope, ViewStateRenderers.DefaultsNoPii,
          ViewFilters.NoFilter);
    }

    return result;
  }

  @Provides static Preference<String> provideOnboardRedirectPath(
      RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString(ONBOARD_REDIRECT_PATH);
  }

  // Defaults to false, so the flag reads as off until something writes true under
  // show_session_expired.
  @Provides @ShowSessionExpired static Preference<Boolean> provideShowSessionExpired(
      RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("show_session_expired", false);
  }

  // Posts through a Handler on the file thread's looper, so tasks given to the returned executor
  // run one at a time, in order, on that thread.
  @Provides @FileThread static SerialExecutor provideSerialFileThreadExecutor(
      @FileThread HandlerThread fileThread) {
    return Executors.stoppableHandlerExecutor(new Handler(fileThread.getLooper()), true);
  }

  @Provides @AudioThread static HandlerThread provideAudioHandlerThread() {
    HandlerThread audioThread = new HandlerThread("Audio Thread");
    // Started before it is returned because HandlerThread.getLooper returns null for a thread that
    // has not started, and the enforcer and executor below both call getLooper.
    audioThread.start();
    return audioThread;
  }

  @Provides @AudioThread static ThreadEnforcer provideAudioThreadEnforcer(
      final @AudioThread HandlerThread audioThread) {
    // The thread is supplied through a Function0 rather than passed directly; it resolves to the
    // thread running the audio looper.
    return ThreadEnforcer.Companion.invoke(new Function0<Thread>() {
      @Override public Thread invoke() {
        return audioThread.getLooper().getThread();
      }
    });
  }

  // Backed by a single-thread executor of its own named Audio Scheduler, not by the audio
  // HandlerThread.
  @Provides @AudioThread static Scheduler provideAudioScheduler() {
    return Schedulers.from(Executors.newSingleThreadExecutor("Audio Scheduler"));
  }

  // Same construction as the file-thread executor, but posting to the audio HandlerThread's
  // looper.
  @Provides @AudioThread static SerialExecutor provideSerialAudioThreadExecutor(
      @AudioThread HandlerThread audioThread) {
    return Executors.stoppableHandlerExecutor(new Handler(audioThread.getLooper()), true);
  }

  // Any unqualified Gson injected from this graph is the one RegisterGsonProvider.gson() returns.
  @Provides static Gson provideRegisterGson() {
    return RegisterGsonProvider.gson();
  }

  @Provides static SqlBrite provideSqlBrite() {
    return new SqlBrite.Builder().build();
  }

  // Picasso's LruCache built from a Context sizes itself from the device's available memory.
  @Provides static Cache providePicassoMemoryCache(Application application) {
    return new LruCache(application);
  }

  @Provides
  static LibraryLoader.NativeLibraryLogger provideNativeLibraryLogger() {
    // Each native-library log message becomes a crash breadcrumb prefixed with NATIVE_LIBRARY.
    return (message) -> Breadcrumb.drop("NATIVE_LIBRARY - " + message);
  }

  // Routes each Crashnado callback to a breadcrumb with a CRASH_REPORTER prefix, and some
  // callbacks also to remote warnings, analytics or the crash reporter.
  @Provides static CrashnadoReporter provideCrashnadoReporter(Analytics analytics,
      CrashReporter reporter) {
    return new CrashnadoReporter() {
      @Override public void logCrashnadoState(String message) {
        Breadcrumb.drop("CRASH_REPORTER - " + message);
      }

      @Override public void preparingIllegalStack(String message) {
        Breadcrumb.drop("CRASH_REPORTER - Preparing illegal stack on " + message);
        // The exception is built only to carry a message and a stack trace to the remote log; it
        // is never thrown.
        RemoteLog.w(new RuntimeException(
            "Crashnado was not installed, prepareStack called illegally. Expect an UnsatisfiedLinkError shortly."));
      }

      @Override public void reportCrash(Throwable crash, String path) {
        Breadcrumb.drop("CRASH_REPORTER - Reporting previous native crash");
        // The analytics event is logged through logCrashSync before the minidump is passed to the
        // crash reporter with the crashnado tag and the dump path.
        analytics.logCrashSync(CrashEvent.posNativeCrash(crash));
        reporter.crashnadoMiniDump(crash, "crashnado", path);
      }

      @Override public void failedToInstall(Throwable e) {
        Breadcrumb.drop("CRASH_REPORTER - " + e.getMessage());
        // The install failure is kept as the cause, so the remote warning keeps the original stack
        // trace.
        RemoteLog.w(new RuntimeException("Could not install Crashnado", e));
      }
    };
  }

  @Provides static SystemProperties provideX2SystemProperties() {
    return new SystemProperties();
  }

  @Provides static EnsureThumborRequestTransformer provideEnsureThumbor(
      Thumbor thumbor) {
    // The Pollexor transformer and the wrapping EnsureThumborRequestTransformer both use the same
    // injected Thumbor.
    PollexorRequestTransformer pollexor = new PollexorRequestTransformer(thumbor);
    return new EnsureThumborRequestTransformer(pollexor, thumbor);
  }

  @Provides static UrlRedirectSetting provideUrlRedirectSetting(
      Features features) {
    // The feature flag is checked on each call of the returned setting rather than once when it is
    // provided, so a later change to the flag is seen.
    return () -> features.isEnabled(Features.Feature.USE_API_URL_LIST);
  }

  // Reads the latest-api-sequence-uuid entry, with no explicit default.
  @Provides
  static Preference<String> provideLatestApiSequenceUuid(RxSharedPreferences prefs) {
    return prefs.getString("latest-api-sequence-uuid");
  }

  // @Binds creates no object of its own, so a LoggedInMortarContext request resolves to the
  // instance Dagger provides for RegisterAppDelegate.
  @Binds
  abstract LoggedInMortarContext bindLoggedInMortarContext(RegisterAppDelegate registerAppDelegate);
  @Binds abstract ForegroundActivityProvider foregroundActivityProvider(ActivityListener value);
  @Binds abstract BackgroundJobManager provideBackgroundJobManager(RealBackgroundJobManager value);
  // Analytics itself serves as the event stream's CommonProperties.
  @Binds abstract CommonProperties provideEventStreamCommonProperties(Analytics value);
  @Binds abstract HttpProfiler<?> provideHttpProfiler(LoggingHttpProfiler value);
  @Binds abstract PostInstallEncryptedEmail providePostInstallEncryptedEmail(RealPostInstallEncryptedEmail value);
  // QueueServiceStarter requests resolve to QueueService.Starter.
  @Binds abstract QueueServiceStarter provideQueueServiceStarter(QueueService.Starter value);

  // Experiments
  @ForScope(AppScope.class)
  @Binds
  @IntoSet
  abstract Scoped provideServerExperiments(ServerExperiments serverExperiments);

  // Adds the real permissions checker and toast factory on top of CommonAppModule;
  // CommonAppModuleProdWithoutServer includes this module.
  @dagger.Module(includes = {
      CommonAppModule.class,
      RealSystemPermissionsCheckerModule.class,
      ToastFactoryModule.class
  })
  public abstract static class Real {
    @Provides static AutoCaptureControlTimer provideAutoCaptureControlTimer() {
      // Returns the shared REAL constant instead of building a new timer.
      return AutoCaptureControlTimer.REAL;
    }

    @Provides
    static ForegroundServiceStarter provideForegroundServiceStarter(Application application,
        Res res, NotificationWrapper wrapper, MainThread thread, @Main ThreadEnforcer enforcer) {
      // The starter is built for QueueService, together with the main-thread executor and the
      // @Main enforcer.
      return new RealForegroundServiceStarter(application, res, wrapper, thread, enforcer,
          QueueService.class);
    }
  }
}
