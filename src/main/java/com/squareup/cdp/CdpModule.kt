/*
 * Dagger bindings that assemble the app-scoped CDP logging stack. The logdriver provider resolves
 * per-environment API keys and the endpoint, builds a Retrofit upload service, and feeds device,
 * build and session facts into RealCdpLogdriverBuilder. It then tags the built driver with the
 * Reader SDK app ID when one is injected. The analytics factory wraps the injected CdpLogdriver,
 * and the automatic-logging client is created from that factory.
 */
package com.squareup.cdp

import android.app.Application
import android.content.pm.ApplicationInfo
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.cdp.internal.CdpRetrofitService
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.RealCdpBatchUploader
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverInMemoryDriver
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogDriverSqlFileDriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceprofile.v2.mode.tracking.ModeIdTrackingProvider
import com.squareup.environment.EnvironmentResolver
import com.squareup.http.UnauthenticatedClient
import com.squareup.identifiers.AppIdentifiers
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.CdpLogFilterPolicy
import com.squareup.logdriver.getBuildType
import com.squareup.logging.RemoteLog
import com.squareup.settings.InstallationId
import com.squareup.settings.OnboardRedirect
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.Optional
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo
import logcat.LogPriority
import logcat.logcat

@ContributesTo(AppScope::class)
@Module
object CdpModule {
  /**
   * Returns the concrete RealCdpLogdriver as an app-scoped singleton.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun providesLogdriver(
    context: Application,
    @InstallationId installationId: String,
    deviceIdProvider: DeviceIdProvider,
    identifiers: AppIdentifiers,
    @ProductVersionName productVersionName: String,
    @ProductVersionCode productVersionCode: Int,
    @ReaderSdkApplicationId readerSdkApplicationId: String?,
    posBuild: PosBuild,
    @UnauthenticatedClient okHttp: OkHttpClient,
    localeProvider: Provider<Locale>,
    @OnboardRedirect onboardRedirectSettings: Preference<String>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    environmentResolver: EnvironmentResolver,
    logFilterPolicy: CdpLogFilterPolicy,
    @LogDriverSqlFileDriver sqlFileDriver: LogDriverSqlDriver,
    @LogDriverInMemoryDriver sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    @IO ioContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    logObserver: CdpLogObserver,
    @IsSuperPosBinary isSuperPosBinary: Optional<Boolean>,
    modeIdTrackingProvider: ModeIdTrackingProvider
  ): RealCdpLogdriver {
    val clientIdentifier = ClientIdentifier.CDP
    // The authentication and dropped-events configs are resolved separately for the current
    // environment; only the auth config's endpoint sets the upload base URL, while the
    // dropped-events config contributes just its API key.
    val authConfig = CDP_AUTH_API_KEYS.forEnvironment(environmentResolver)
    val droppedLogsConfig = CDP_DROPPED_LOGS_EVENT_API_KEYS.forEnvironment(environmentResolver)
    // Retrofit serializes with the builder's shared MOSHI instance and sends calls through the
    // injected unauthenticated OkHttp client.
    val service = Retrofit.Builder()
      .baseUrl(authConfig.endpoint.url)
      .addConverterFactory(MoshiConverterFactory.create(RealCdpLogdriverBuilder.MOSHI))
      .callFactory(okHttp)
      .build()
      .create(CdpRetrofitService::class.java)
    // sessionStartTimeMsec is taken when this provider runs, which happens once per app-scoped
    // component; holdEvents starts as false, and isDebuggable comes from the FLAG_DEBUGGABLE bit
    // in the application flags.
    return RealCdpLogdriverBuilder(
      context = context,
      appName = identifiers.analyticsProductName.value,
      deviceId = deviceIdProvider.getDeviceId().id,
      clientIdentifier = clientIdentifier,
      buildType = posBuild.getBuildType(readerSdkApplicationId != null),
      sessionStartTimeMsec = System.currentTimeMillis(),
      messageIdProvider = DEFAULT_MESSAGE_ID_PROVIDER,
      traceIdProvider = DEFAULT_TRACE_ID_PROVIDER,
      networkStatusProvider = NetworkStatusProvider.create(context),
      platformUploader = RealCdpBatchUploader(service, authConfig.apiKey),
      holdEvents = MutableStateFlow(false),
      isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
      ioContext = ioContext,
      computationContext = computationContext,
      logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
      sqlFileDriver = sqlFileDriver,
      sqlInMemoryDriver = sqlInMemoryDriver,
      logObserver = logObserver,
      droppedEventsApiKey = droppedLogsConfig.apiKey,
      localeProvider = localeProvider,
      onboardRedirectSettings = onboardRedirectSettings
    ).apply {
      // These optional settings are applied on the builder before build, so they are already in
      // place when the driver is created.
      logFilterPolicy(logFilterPolicy)
      sessionToken(ProcessUniqueId.uniqueId)
      // A missing SuperPos flag counts as false.
      superPos(isSuperPosBinary.getOrNull() ?: false)
      // modeId reads the tracking ID's current value once, so later changes are not picked up
      // here.
      modeId(modeIdTrackingProvider.modeTrackingId.value)
      versionName(productVersionName)
      versionCode(productVersionCode)
      installationId(installationId)
      gitSha(posBuild.gitSha)
      // Diagnostics go to logcat at debug level after String.format is applied, and reported
      // throwables go to RemoteLog as warnings.
      diagnosticLogger(object : LogDriverDiagnosticLogger {
        override fun log(message: String, vararg args: Any?) {
          logcat("CdpModule", LogPriority.DEBUG) { message.format(*args) }
        }

        override fun report(throwable: Throwable) {
          RemoteLog.w(throwable, "A problem occurred processing CDP events.")
        }
      })
    }.build().also { logDriver ->
      if (readerSdkApplicationId != null) {
        // The subject is copied and reassigned after build, so readerSdkAppId is set only when a
        // Reader SDK application ID is injected.
        logDriver.subject = logDriver.subject.copy(readerSdkAppId = readerSdkApplicationId)
      }
    }
  }

  /**
   * The factory is app-scoped and wraps the injected CdpLogdriver together with the environment
   * resolver.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideCdpAnalyticsFactory(
    environmentResolver: EnvironmentResolver,
    cdpLogdriver: CdpLogdriver
  ): CdpAnalyticsFactory = RealCdpAnalyticsFactory(environmentResolver, cdpLogdriver)

  @SingleIn(AppScope::class)
  @Provides
  @AutomaticLoggingCdpClient
  fun provideAutomaticLoggingCdpClient(factory: CdpAnalyticsFactory): CdpClient {
    // The automatic-logging client is built once from a fixed pair of API keys.
    return factory.createClient(ApiKeys("<cdp-api-key-1>", "<cdp-api-key-2>"))
  }
}
