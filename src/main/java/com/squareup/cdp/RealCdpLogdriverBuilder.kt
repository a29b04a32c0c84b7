/*
 * Supplies the CDP-specific pieces that the generic LogDriver.Builder assembles into a
 * RealCdpLogdriver. Arguments the base builder needs are passed straight up. CDP-only values are
 * kept as private fields and used later in the factory hooks the base class invokes: device id,
 * session start, id providers, dropped-events key, locale and onboarding preference. The
 * serializer slot is Unit, so JSON goes through the Moshi adapter in the companion object instead.
 */
package com.squareup.cdp

import android.content.Context

import com.squareup.cdp.internal.CdpLogStoreConverter
import com.squareup.cdp.internal.CdpMessageDiagnosticsExtractor
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.CdpTimestampAdapter
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogDriverSqlDriver
import com.squareup.common.persistence.LogStoreConverter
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
import com.squareup.moshi.Moshi

import java.util.Locale

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.StateFlow

import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * The CdpMessageWrapper and CdpMessageJson type arguments must match the uploader, observer and
 * converter types passed below.
 */
internal class RealCdpLogdriverBuilder(
  context: Context,
  appName: String,
  private val deviceId: String,
  clientIdentifier: ClientIdentifier,
  buildType: LogDriver.BuildType,
  private val sessionStartTimeMsec: Long,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (messageId: String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  platformUploader: LogBatchUploader<CdpMessageJson>,
  holdEvents: StateFlow<Boolean>,
  isDebuggable: Boolean,
  ioContext: CoroutineContext,
  computationContext: CoroutineContext,
  logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider,
  sqlFileDriver: LogDriverSqlDriver,
  sqlInMemoryDriver: Provider<LogDriverSqlDriver>,
  logObserver: LogObserver<CdpMessageWrapper>,
  private val droppedEventsApiKey: String,
  private val localeProvider: Provider<Locale>,
  private val onboardRedirectSettings: Preference<String>
) : LogDriver.Builder<
  CdpMessageWrapper,
  CdpMessageJson,
  EnvironmentHolder,
  RealCdpLogdriver,
  Unit,
  RealCdpLogdriverBuilder>(
  context,
  appName,
  buildType,
  Unit,
  platformUploader,
  holdEvents,
  clientIdentifier,
  isDebuggable,
  ioContext,
  computationContext,
  logdriverFeatureFlagsProvider,
  sqlFileDriver,
  logObserver,
  sqlInMemoryDriver
) {

  /**
   * Combines per-build values from the base class (version, session token, optional properties)
   * with the stored CDP fields. The jsonSerializer parameter is ignored because it is always Unit
   * here.
   */
  override fun createLogFactory(
    appContext: Context,
    appName: String,
    buildType: LogDriver.BuildType,
    jsonSerializer: Unit,
    versionName: String,
    versionCode: String,
    sessionToken: String,
    optionalLogProperties: OptionalLogProperties
  ): LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder> {
    // Both values come from the OptionalLogProperties supplied at build time, not from the
    // constructor.
    val isSuperPos = optionalLogProperties.isSuperPos
    val modeId = optionalLogProperties.modeId

    // Uses the appContext argument, so a new telephony provider is created on each call to this
    // method.
    val telephonyProvider = TelephonyInfoProvider.create(appContext)

    return RealCdpLogFactory(
      appName,
      deviceId,
      versionCode,
      versionName,
      sessionToken,
      sessionStartTimeMsec,
      isSuperPos,
      modeId,
      messageIdProvider,
      traceIdProvider,
      networkStatusProvider,
      telephonyProvider,
      BuildInfo.SYSTEM
    )
  }

  /**
   * Stored log rows are converted with the same shared adapter, so the CdpTimestampAdapter rules
   * apply to persisted messages too.
   */
  override fun createLogStoreConverter(): LogStoreConverter<CdpMessageJson> {
    return CdpLogStoreConverter(CDP_MESSAGE_JSON_ADAPTER)
  }

  override fun createDiagnosticsExtractor(): LogDiagnosticsExtractor<CdpMessageJson> {
    return CdpMessageDiagnosticsExtractor()
  }

  /**
   * Wraps whichever log factory the base class passes in, adding droppedEventsApiKey.
   */
  override fun createDroppedLogFactory(
    logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>
  ): CdpDroppedEventsFactory {
    return CdpDroppedEventsFactory(logFactory, droppedEventsApiKey)
  }

  override fun createLogDriver(
    clientIdentifier: ClientIdentifier,
    logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
    logOrchestrator: LogOrchestrator<CdpMessageJson>,
    logFilterPolicy: LogFilterPolicy<CdpMessageWrapper>,
    logObserver: LogObserver<CdpMessageWrapper>,
    isDebuggable: Boolean,
    uploadWorkerFactory: UploadWorkerFactory?,
    diagnosticLogger: LogDriverDiagnosticLogger,
    computationContext: CoroutineContext,
    sqlFileDriver: LogDriverSqlDriver
  ): RealCdpLogdriver {
    // localeProvider and onboardRedirectSettings are handed over unread, so the driver can read
    // their current values whenever it needs them instead of a snapshot taken at build time.
    return RealCdpLogdriver(
      localeProvider,
      onboardRedirectSettings,
      clientIdentifier,
      logFactory,
      logOrchestrator,
      logFilterPolicy,
      logObserver,
      isDebuggable,
      computationContext,
      diagnosticLogger,
      sqlFileDriver
    )
  }

  companion object {
    /**
     * Built once for the class and shared by every builder instance. Registering
     * CdpTimestampAdapter makes timestamp fields go through that adapter.
     */
    val MOSHI: Moshi = Moshi.Builder()
      .add(CdpTimestampAdapter())
      .build()

    /**
     * Derived from MOSHI, so it includes the timestamp adapter registered there.
     */
    val CDP_MESSAGE_JSON_ADAPTER = MOSHI.adapter(CdpMessageJson::class.java)
  }
}
