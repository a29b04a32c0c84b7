/*
 * Defines the Unified Eventing LogDriver and the builder that assembles it. The builder passes
 * shared settings, a new JSON serializer and the platform uploader to the generic
 * LogDriver.Builder. It overrides that builder's hooks to plug in Unified Eventing pieces: a
 * dropped-events factory, a Wire-based store converter and diagnostics extractor, an event factory
 * built from app and optional properties, and finally the UnifiedEventing instance itself.
 * UnifiedEventing adds no behaviour of its own. It forwards its arguments to LogDriver, swapping
 * the logger and work context into the order the superclass expects.
 */
package com.squareup.unifiedeventing

import android.content.Context
import com.squareup.cdp.Event
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.environment.EnvironmentResolver
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogObserver
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.OptionalLogProperties
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [LogDriver] that turns [Event]s into [UnifiedEventingMessage]s for Unified Eventing.
 */
class UnifiedEventing internal constructor(
  clientIdentifier: ClientIdentifier,
  eventFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>,
  eventOrchestrator: LogOrchestrator<UnifiedEventingMessage>,
  eventFilterPolicy: LogFilterPolicy<Event>,
  logObserver: LogObserver<Event>,
  isDebuggable: Boolean,
  logger: LogDriverDiagnosticLogger,
  workContext: CoroutineContext,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<Event, UnifiedEventingMessage, CurrentState>(
    clientIdentifier,
    eventFactory,
    eventOrchestrator,
    eventFilterPolicy,
    logObserver,
    isDebuggable,
    workContext,
    logger,
    sqlFileDriver
  ) {

  /**
   * Visible only inside this module. holdEvents is passed on as holdLogs, and its default is a
   * fresh MutableStateFlow(false) that nothing else holds, so only a flow supplied by the caller
   * can change it. readerSdkApplicationId, isTablet and environmentResolver are kept only for
   * createLogFactory.
   */
  internal class Builder(
    context: Context,
    appName: String,
    clientIdentifier: ClientIdentifier,
    buildType: LogDriver.BuildType,
    platformUploader: LogBatchUploader<UnifiedEventingMessage>,
    holdEvents: StateFlow<Boolean> = MutableStateFlow(false),
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    ensureUploadAtQueueFlushInterval: Boolean = false,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    logObserver: LogObserver<Event>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
    private val readerSdkApplicationId: String?,
    private val isTablet: Boolean,
    private val environmentResolver: EnvironmentResolver
  ) : LogDriver.Builder<
      Event,
      UnifiedEventingMessage,
      CurrentState,
      UnifiedEventing,
      UnifiedEventingJsonSerializer,
      Builder>(
    context = context,
    appName = appName,
    buildType = buildType,
    jsonSerializer = UnifiedEventingJsonSerializer(),
    platformUploader = platformUploader,
    holdLogs = holdEvents,
    clientIdentifier = clientIdentifier,
    ensureUploadAtQueueFlushInterval = ensureUploadAtQueueFlushInterval,
    ioContext = ioContext,
    computationContext = computationContext,
    logdriverFeatureFlagsProvider = logdriverFeatureFlagsProvider,
    sqlFileDriver = sqlFileDriver,
    logObserver = logObserver,
    sqlInMemoryDriver = sqlInMemoryDriver
  ) {
    /**
     * Builds a UnifiedEventingDroppedEventsFactory that needs nothing from the given logFactory.
     */
    override fun createDroppedLogFactory(logFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>): DroppedLogFactory<UnifiedEventingMessage> = UnifiedEventingDroppedEventsFactory()

    /**
     * A new Wire-based converter is created on each call; the diagnostics extractor below follows
     * the same pattern.
     */
    override fun createLogStoreConverter(): LogStoreConverter<UnifiedEventingMessage> = WireEventLogStoreConverter()

    override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<UnifiedEventingMessage> = WireEventEntryDiagnosticsExtractor()

    /**
     * Maps the optional properties onto the event factory with fallbacks. A missing gitSha,
     * installationId or userAgent becomes an empty string, a missing isSuperPos becomes false, and
     * a missing packageName falls back to the app's package name. modeId is passed through even
     * when null. Example: with packageName unset in an app whose package is app.pkg, both
     * packageId and enginePackage become app.pkg.
     */
    override fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: UnifiedEventingJsonSerializer,
      versionName: String,
      versionCode: String,
      sessionToken: String,
      optionalLogProperties: OptionalLogProperties
    ): LogFactory<UnifiedEventingMessage, Event, CurrentState> = UnifiedEventingEventFactory.create(
      packageId = appContext.packageName,
      buildType = buildType,
      jsonSerializer = jsonSerializer,
      telephonyInfoProvider = TelephonyInfoProvider.create(appContext),
      versionName = versionName,
      gitSha = optionalLogProperties.gitSha ?: "",
      installationId = optionalLogProperties.installationId ?: "",
      userAgent = optionalLogProperties.userAgent ?: "",
      sessionToken = sessionToken,
      isSuperPos = optionalLogProperties.isSuperPos ?: false,
      isTablet = isTablet,
      readerSdkApplicationId = readerSdkApplicationId,
      enginePackage = optionalLogProperties.packageName ?: appContext.packageName,
      modeId = optionalLogProperties.modeId,
      environmentResolver = environmentResolver
    )

    /**
     * The builder's diagnosticLogger and computationContext go into UnifiedEventing's logger and
     * workContext parameters, which are in a different order from LogDriver's. The class reorders
     * them when it calls its superclass.
     */
    override fun createLogDriver(
      clientIdentifier: ClientIdentifier,
      logFactory: LogFactory<UnifiedEventingMessage, Event, CurrentState>,
      logOrchestrator: LogOrchestrator<UnifiedEventingMessage>,
      logFilterPolicy: LogFilterPolicy<Event>,
      logObserver: LogObserver<Event>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      diagnosticLogger: LogDriverDiagnosticLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ) = UnifiedEventing(
      clientIdentifier,
      logFactory,
      logOrchestrator,
      logFilterPolicy,
      logObserver,
      isDebuggable,
      diagnosticLogger,
      computationContext,
      sqlFileDriver
    )
  }
}
