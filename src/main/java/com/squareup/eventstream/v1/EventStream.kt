/*
 * Wires event stream 1 onto the shared LogDriver. The Builder supplies the parts that belong to
 * this stream: Es1EventFactory, the dropped-events factory, the store converter and the
 * diagnostics extractor. createLogDriver then assembles the EventStream from them. The factory
 * reads CurrentState when each event is created, so an event carries whatever state was set before
 * it was logged. The single fields of CurrentState are volatile and replaced whole; its common
 * properties sit in one map, guarded by its own lock and copied out for each event.
 */
package com.squareup.eventstream.v1

import android.content.Context
import android.location.Location
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.eventstream.utils.DisplayMetricsLite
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
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.eventstream.v1.Subject
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Event stream 1: a [LogDriver] that turns each [EventStreamEvent], logged under one of the kinds
 * in [Name], into the [Event] that is stored and uploaded.
 */
class EventStream(
  clientIdentifier: ClientIdentifier,
  eventFactory: LogFactory<Event, EventStreamEvent, CurrentState>,
  eventOrchestrator: LogOrchestrator<Event>,
  eventInterceptor: LogFilterPolicy<EventStreamEvent>,
  logObserver: LogObserver<EventStreamEvent>,
  isDebuggable: Boolean,
  logger: LogDriverDiagnosticLogger,
  workContext: CoroutineContext,
  sqlFileDriver: LogDriverSqlDriver
) : LogDriver<EventStreamEvent, Event, EventStream.CurrentState>(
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
   * Es1EventFactory sends the constant's name as the Event's name, so renaming a constant changes
   * what is uploaded.
   */
  enum class Name {
    ACTION,
    BANDIT_ASSIGNMENT,
    CRASH,
    ERROR,
    FINISHED_PAYMENT,
    READER,
    SCALE,
    SELECT,
    STATUS,
    TAP,
    TIMING,
    VIEW,
  }

  /** Logs an event of kind [name] whose name is [value]. */
  fun log(name: Name, value: String) {
    // Wraps the kind and the name in an EventStreamEvent that carries nothing else.
    log(EventStreamEvent(name, value))
  }

  /**
   * The state every event reads when it is created: who it is about, the locale, location and
   * advertising id last reported, and the common properties. Common properties are read and
   * written under their own lock.
   */
  class CurrentState : CommonProperties {
    /**
     * The setters are private, so writers must use the set methods. Volatile lets each event read
     * the latest reference without a lock. The subject and the locale take non-null values only,
     * so once set they can't be cleared.
     */
    @Volatile var subject: Subject? = null
      private set
    @Volatile var locale: Locale? = null
      private set
    /**
     * Location and advertising id accept null; the factory then sends no latitude, longitude or
     * advertising id.
     */
    @Volatile var location: Location? = null
      private set
    @Volatile var advertisingId: String? = null
      private set

    /**
     * The map keeps insertion order, so a snapshot lists properties in the order they were first
     * set, and overwriting a name keeps its place. Every access synchronizes on this map.
     */
    private val commonProperties: MutableMap<String, String> = LinkedHashMap()

    fun setSubject(subject: Subject) {
      this.subject = subject
    }

    fun setLocale(locale: Locale) {
      this.locale = locale
    }

    fun setLocation(location: Location?) {
      this.location = location
    }

    fun setAdvertisingId(advertisingId: String?) {
      this.advertisingId = advertisingId
    }

    /** The screen's density and diagonal go with every event as the common properties of those names. */
    fun setDisplayMetrics(metrics: DisplayMetricsLite) {
      // Both values are stored as decimal strings; for example, densityDpi 420 becomes "420". A
      // later call replaces both.
      setCommonProperty("density_dpi", metrics.densityDpi.toString())
      setCommonProperty("diagonal_bucket", metrics.diagonalBucket.toString())
    }

    /**
     * The trailing Unit makes the block return Unit instead of the previous value that the map
     * returns.
     */
    override fun setCommonProperty(name: String, value: String) = synchronized(commonProperties) {
      commonProperties[name] = value
      Unit
    }

    /**
     * Removing a name that is not present does nothing.
     */
    override fun clearCommonProperty(name: String) = synchronized(commonProperties) {
      commonProperties.remove(name)
      Unit
    }

    /** Returns a snapshot copy of the common properties. */
    fun getCopy(): Map<String, String> = synchronized(commonProperties) {
      // The copy is taken under the lock, so serializing an event never iterates the live map
      // while another thread writes to it.
      LinkedHashMap(commonProperties)
    }
  }

  /**
   * Gives LogDriver.Builder the parts that belong to event stream 1; each override below supplies
   * one of them.
   */
  class Builder(
    context: Context,
    appName: String,
    clientIdentifier: ClientIdentifier,
    buildType: BuildType,
    jsonSerializer: Es1JsonSerializer,
    platformUploader: LogBatchUploader<Event>,
    holdEvents: StateFlow<Boolean>,
    ioContext: CoroutineContext,
    computationContext: CoroutineContext,
    sqlFileDriver: LogDriverSqlDriver,
    sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
    logObserver: LogObserver<EventStreamEvent>,
    logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
  ) : LogDriver.Builder<EventStreamEvent, Event, CurrentState, EventStream, Es1JsonSerializer, Builder>(
    context,
    appName,
    buildType,
    jsonSerializer,
    platformUploader,
    holdEvents,
    clientIdentifier,
    false,
    ioContext,
    computationContext,
    logdriverFeatureFlagsProvider,
    sqlFileDriver,
    logObserver,
    sqlInMemoryDriver
  ) {
    /**
     * Dropped-event counts are reported as STATUS events, built with the log factory passed in
     * here.
     */
    override fun createDroppedLogFactory(
      logFactory: LogFactory<Event, EventStreamEvent, CurrentState>
    ): DroppedLogFactory<Event> = ES1DroppedEventsFactory(logFactory)

    override fun createLogStoreConverter(): LogStoreConverter<Event> = WireEventLogStoreConverter()

    override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<Event> =
      ES1EventDiagnosticsExtractor()

    /**
     * The version, build type and optional properties are fixed into the factory's CurrentState
     * when it is built, so they go with every event of this driver.
     */
    override fun createLogFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: Es1JsonSerializer,
      versionName: String,
      versionCode: String,
      sessionToken: String,
      optionalLogProperties: OptionalLogProperties
    ): LogFactory<Event, EventStreamEvent, CurrentState> =
      Es1EventFactory(appName, buildType, jsonSerializer, versionName, versionCode, sessionToken,
          optionalLogProperties)

    /**
     * Hands the built factory, orchestrator, filter policy and observer to EventStream, which
     * passes them on to LogDriver.
     */
    override fun createLogDriver(
      clientIdentifier: ClientIdentifier,
      logFactory: LogFactory<Event, EventStreamEvent, CurrentState>,
      logOrchestrator: LogOrchestrator<Event>,
      logFilterPolicy: LogFilterPolicy<EventStreamEvent>,
      logObserver: LogObserver<EventStreamEvent>,
      isDebuggable: Boolean,
      uploadWorkerFactory: UploadWorkerFactory?,
      diagnosticLogger: LogDriverDiagnosticLogger,
      computationContext: CoroutineContext,
      sqlFileDriver: LogDriverSqlDriver
    ): EventStream = EventStream(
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
