/*
 * Connects the generic LogDriver to EventstreamV2Event protos, which are built from AppEvent
 * values and an AppState that holds the shared properties. AppState holds device screen data,
 * three volatile fields (advertisingId, locale and location) and a map of common properties locked
 * on the map itself. The map is written through setCommonProperty, clearCommonProperty or
 * setOrClear and read only as copies. Builder passes its settings to LogDriver.Builder and
 * overrides factory hooks that supply the event factory, the dropped-event factory, the store
 * converter, the diagnostics extractor and the finished EventstreamV2.
 */
package com.squareup.eventstream.v2

import android.content.Context
import android.location.Location
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.CommonProperties
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.LogObserver
import com.squareup.logdriver.LogOrchestrator
import com.squareup.logdriver.OptionalLogProperties
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import com.squareup.logdriver.filtering.LogFilterPolicy
import com.squareup.logdriver.scheduling.UploadWorkerFactory
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.EventstreamV2Event
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * WARNING: [AppState] is [CommonProperties] in order share and synchronize the list of common
 * properties. Any changes to this interface must be [synchronized] to ensure visibility of underlying state.
 */
public class EventstreamV2(
    clientIdentifier: ClientIdentifier,
    eventFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>,
    eventOrchestrator: LogOrchestrator<EventstreamV2Event>,
    eventInterceptor: LogFilterPolicy<AppEvent>,
    logObserver: LogObserver<AppEvent>,
    isDebuggable: Boolean,
    logger: LogDriverDiagnosticLogger,
    workContext: CoroutineContext,
    sqlFileDriver: LogDriverSqlDriver
) : LogDriver<AppEvent, EventstreamV2Event, EventstreamV2.AppState>(
    clientIdentifier,
    eventFactory,
    eventOrchestrator,
    eventInterceptor,
    logObserver,
    isDebuggable,
    workContext,
    logger,
    sqlFileDriver
) {
    /**
     * App state shared with every event: device info plus the synchronized common properties.
     * */
    public class AppState(
        private val deviceState: AndroidEvent
    ) : CommonProperties {
        /**
         * These volatile fields are read and written without the lock, so each write is visible to
         * other threads, but a change to more than one of them is not seen as a single step.
         */
        @Volatile public var advertisingId: String? = null
        @Volatile public var locale: Locale? = null
        @Volatile public var location: Location? = null

        /**
         * Every access in this class locks on this map. LinkedHashMap keeps insertion order, so
         * getCopy returns keys in the order they were first set; giving an existing key a new
         * value keeps its place.
         */
        private val commonProperties: MutableMap<String, String> = LinkedHashMap()

        public fun onDisplayMetrics(metrics: DisplayMetricsLite) {
          // Fills the device catalog through chained setters. A diagonalBucket of 7 becomes the
          // form factor "7 inches". Orientation is lowercased with Locale.US so the text does not
          // change with the device locale.
          deviceState.deviceCatalog
              .setFormFactor("${metrics.diagonalBucket} inches")
              .setDensityDpi(metrics.densityDpi)
              .setOrientation(metrics.orientation.toString().lowercase(Locale.US))
              .setScreenWidth(metrics.widthPixels)
              .setScreenHeight(metrics.heightPixels)
        }

        override fun setCommonProperty(name: String, value: String) = synchronized(commonProperties) {
          commonProperties[name] = value
          // Unit makes the locked block, and so the method, return Unit instead of the block's
          // last value.
          Unit
        }

        override fun clearCommonProperty(name: String) = synchronized(commonProperties) {
          commonProperties.remove(name)
          // Without this, the method would return the removed String? from remove rather than
          // Unit.
          Unit
        }

        /** Sets the common property [name] to [value], or clears it when [value] is null. */
        fun setOrClear(name: String, value: String?) {
          // A null value removes the key, so the map never maps a name to null; an empty string is
          // stored as it is.
          if (value == null) clearCommonProperty(name) else setCommonProperty(name, value)
        }

        /**
         * Returns a snapshot copy of the common properties.
         */
        fun getCopy(): Map<String, String> = synchronized(commonProperties) {
          // The copy is made while holding the lock, so callers can iterate it without the lock,
          // and later set or clear calls do not change the map they were given.
          LinkedHashMap(commonProperties)
        }
    }

    /**
     * The primary constructor takes every option; the default holdEvents is a new flow holding
     * false, and ensureUploadAtQueueFlushInterval defaults to false.
     */
    public class Builder(
      context: Context,
      appName: String,
      clientIdentifier: ClientIdentifier,
      buildType: BuildType,
      jsonSerializer: Es2JsonSerializer,
      platformUploader: LogBatchUploader<EventstreamV2Event>,
      holdEvents: StateFlow<Boolean> = MutableStateFlow(false),
      ensureUploadAtQueueFlushInterval: Boolean = false,
      ioContext: CoroutineContext,
      computationContext: CoroutineContext,
      logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
      sqlFileDriver: LogDriverSqlDriver,
      logObserver: LogObserver<AppEvent>,
      sqlInMemoryDriver: Provider<LogDriverSqlDriver>
    ): LogDriver.Builder<AppEvent, EventstreamV2Event, AppState, EventstreamV2, Es2JsonSerializer, Builder>(
      context,
      appName,
      buildType,
      jsonSerializer,
      platformUploader,
      holdEvents,
      clientIdentifier,
      ensureUploadAtQueueFlushInterval,
      ioContext,
      computationContext,
      logdriverFeatureFlagsProvider,
      sqlFileDriver,
      logObserver,
      sqlInMemoryDriver
    ) {
      /**
       * Fixes holdEvents to a new MutableStateFlow(false) and ensureUploadAtQueueFlushInterval to
       * false, then delegates to the primary constructor.
       */
      public constructor(
        context: Context,
        appName: String,
        clientIdentifier: ClientIdentifier,
        buildType: BuildType,
        jsonSerializer: Es2JsonSerializer,
        platformUploader: LogBatchUploader<EventstreamV2Event>,
        ioContext: CoroutineContext,
        computationContext: CoroutineContext,
        logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
        sqlFileDriver: LogDriverSqlDriver,
        logObserver: LogObserver<AppEvent>,
        sqlInMemoryDriver: Provider<LogDriverSqlDriver>
      ) : this(
        context,
        appName,
        clientIdentifier,
        buildType,
        jsonSerializer,
        platformUploader,
        MutableStateFlow(false),
        false,
        ioContext,
        computationContext,
        logdriverFeatureFlagsProvider,
        sqlFileDriver,
        logObserver,
        sqlInMemoryDriver
      )

      /**
       * Keeps the caller's holdEvents flow but fixes ensureUploadAtQueueFlushInterval to false.
       */
      public constructor(
        context: Context,
        appName: String,
        clientIdentifier: ClientIdentifier,
        buildType: BuildType,
        jsonSerializer: Es2JsonSerializer,
        platformUploader: LogBatchUploader<EventstreamV2Event>,
        holdEvents: StateFlow<Boolean>,
        ioContext: CoroutineContext,
        computationContext: CoroutineContext,
        logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
        sqlFileDriver: LogDriverSqlDriver,
        logObserver: LogObserver<AppEvent>,
        sqlInMemoryDriver: Provider<LogDriverSqlDriver>
      ) : this(
        context,
        appName,
        clientIdentifier,
        buildType,
        jsonSerializer,
        platformUploader,
        holdEvents,
        false,
        ioContext,
        computationContext,
        logdriverFeatureFlagsProvider,
        sqlFileDriver,
        logObserver,
        sqlInMemoryDriver
      )

      override fun createDroppedLogFactory(
        logFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>
      ): DroppedLogFactory<EventstreamV2Event> {
        // The given log factory is wrapped, so records of dropped events come from the same event
        // factory as normal events.
        return ES2DroppedEventsFactory(logFactory)
      }

      /**
       * Events are stored in their Wire binary form; see WireEventLogStoreConverter.
       */
      override fun createLogStoreConverter(): LogStoreConverter<EventstreamV2Event> = WireEventLogStoreConverter()

      override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<EventstreamV2Event> =
        ES2EventEntryDiagnosticsExtractor()

      override fun createLogFactory(
        appContext: Context,
        appName: String,
        buildType: BuildType,
        jsonSerializer: Es2JsonSerializer,
        versionName: String,
        versionCode: String,
        sessionToken: String,
        optionalLogProperties: OptionalLogProperties
      ): LogFactory<EventstreamV2Event, AppEvent, AppState> {
        // A telephony provider is created from the app context each time this hook builds a
        // factory.
        val telephonyInfoProvider = TelephonyInfoProvider.create(appContext)
        // Arguments are passed by position, and several of them are Strings, so swapping two of
        // them still compiles; the order must follow Es2EventFactory.create.
        return Es2EventFactory.create(appContext, appName, buildType, jsonSerializer, telephonyInfoProvider, versionName, versionCode,
          optionalLogProperties.gitSha, optionalLogProperties.installationId, optionalLogProperties.userAgent, sessionToken, optionalLogProperties.isSuperPos,
          optionalLogProperties.modeId, optionalLogProperties.packageName)
      }

      override fun createLogDriver(
        clientIdentifier: ClientIdentifier,
        logFactory: LogFactory<EventstreamV2Event, AppEvent, AppState>,
        logOrchestrator: LogOrchestrator<EventstreamV2Event>,
        logFilterPolicy: LogFilterPolicy<AppEvent>,
        logObserver: LogObserver<AppEvent>,
        isDebuggable: Boolean,
        uploadWorkerFactory: UploadWorkerFactory?,
        diagnosticLogger: LogDriverDiagnosticLogger,
        computationContext: CoroutineContext,
        sqlFileDriver: LogDriverSqlDriver
      ): EventstreamV2 {
        // EventstreamV2 takes the diagnostic logger before the computation context and passes them
        // to LogDriver in the other order, so these arguments follow its own constructor.
        return EventstreamV2(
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
}
