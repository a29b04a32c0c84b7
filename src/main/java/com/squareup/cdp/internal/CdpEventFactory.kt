/*
 * Turns each CdpMessage into the JSON message sent to the CDP service, combining the message's
 * entity, properties and metadata with device, network, locale, OS and session context. OS and
 * session info are built once at construction, while display metrics, connection details and the
 * shared EnvironmentHolder are read fresh on every create call. Callers update the environment
 * through state(), and create reads whatever environment is current at that moment. The message
 * kind decides which optional fields are set: event name and properties for Track, group id for
 * Group, and top-level traits for Identify.
 */
package com.squareup.cdp.internal

import android.util.DisplayMetrics
import android.view.Display
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.context.CdpContext
import com.squareup.cdp.internal.json.context.ConnectionInfo
import com.squareup.cdp.internal.json.context.DeviceInfo
import com.squareup.cdp.internal.json.context.LocaleInfo
import com.squareup.cdp.internal.json.context.OsInfo
import com.squareup.cdp.internal.json.context.SessionInfo
import com.squareup.cdp.internal.json.context.toLocationInfo
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.Integrations
import com.squareup.eventstream.EventFactory
import com.squareup.eventstream.utils.Displays
import com.squareup.eventstream.utils.TelephonyInfoProvider
import java.util.Locale

internal class CdpEventFactory(
  private val apiKey: String,
  private val appName: String,
  sessionToken: String,
  sessionStartTimeMsec: Long,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (messageId: String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  private val defaultDisplay: Display,
  private val telephonyInfoProvider: TelephonyInfoProvider,
  private val buildInfo: BuildInfo
) : EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder> {

  /**
   * Mutable environment handed out by state(); when its environment is null, location, advertising
   * id, locale and subject are all sent as null.
   */
  private val environmentHolder = EnvironmentHolder()

  /**
   * Built once because build info and the session do not change for this factory's lifetime.
   */
  private val osInfo = OsInfo(
    buildId = buildInfo.id,
    platformName = "ANDROID",
    releaseVersion = buildInfo.releaseVersion
  )

  private val sessionInfo = SessionInfo(
      token = sessionToken,
      startTime = sessionStartTimeMsec
  )

  override fun state(): EnvironmentHolder = environmentHolder

  override fun create(
    eventToLog: CdpMessage,
    timeMillis: Long
  ): CdpMessageJson {
    // The trace id is derived from the message id, so the message id must be generated first.
    val messageId = messageIdProvider()
    val traceId = traceIdProvider(messageId)

    val environment = environmentHolder.environment

    // The as? casts leave eventName null for non-Track messages and groupId null for non-Group
    // ones.
    val eventName = (eventToLog as? CdpMessage.Track)?.eventName
    val groupId = (eventToLog as? CdpMessage.Group)?.groupId

    // sentAt prefers the metadata timestamp and falls back to timeMillis; an empty subject map is
    // sent as null.
    return CdpMessageJson(
        context = CdpContext(
            traceId = traceId,
            appName = appName,
            library = LIBRARY_INFO,
            network = latestConnectionInfo(),
            location = environment?.location?.toLocationInfo(),
            device = latestDeviceInfo(environment?.advertisingId),
            locale = environment?.locale?.let(::toLocaleInfo),
            os = osInfo,
            session = sessionInfo,
            traits = getContextTraitsOrNull(eventToLog),
            subject = environment?.subject?.takeIf { it.isNotEmpty() }?.toMap()
        ),
        method = getMethodName(eventToLog),
        apiKey = apiKey,
        entityType = eventToLog.entity.type,
        entityId = getEntityId(eventToLog.entity),
        anonymousId = getAnonymousId(eventToLog.entity),
        messageId = messageId,
        eventName = eventName,
        groupId = groupId,
        timestamp = timeMillis,
        sentAt = eventToLog.metadata.timestamp ?: timeMillis,
        integrations = eventToLog.metadata.integrations.normalizedIntegrations,
        properties = getPropertiesOrNull(eventToLog),
        topLevelTraits = getTopLevelTraitsOrNull(eventToLog)
    )
  }

  /**
   * Metrics are read on every call, so width, height and orientation follow rotation. ABIs are
   * joined with comma-space, e.g. ["arm64-v8a", "armeabi-v7a"] becomes "arm64-v8a, armeabi-v7a".
   */
  private fun latestDeviceInfo(advertisingId: String?): DeviceInfo {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    defaultDisplay.getMetrics(metrics)
    return DeviceInfo(
        id = advertisingId,
        brand = buildInfo.brand,
        device = buildInfo.device,
        product = buildInfo.product,
        abi = buildInfo.supportedAbis.joinToString(),
        density = metrics.densityDpi,
        manufacturer = buildInfo.manufacturer,
        model = buildInfo.model,
        orientation = Displays.getOrientation(metrics).name.toLowerCase(Locale.US),
        width = metrics.widthPixels,
        height = metrics.heightPixels
    )
  }

  /**
   * All reported transports are joined into one string, e.g. two transports "a" and "b" give "a,
   * b".
   */
  private fun latestConnectionInfo(): ConnectionInfo {
    return ConnectionInfo(
        networkType = networkStatusProvider.transportNames.joinToString(),
        networkGeneration = telephonyInfoProvider.networkGeneration,
        networkCarrier = telephonyInfoProvider.nonCDMANetworkOperator
    )
  }

  /**
   * The when has no else branch, so adding a CdpMessage subtype fails compilation here until it is
   * mapped.
   */
  private fun getMethodName(message: CdpMessage) = when (message) {
    is CdpMessage.Identify -> "identify"
    is CdpMessage.Track -> "track"
    is CdpMessage.Group -> "group"
  }

  private fun getPropertiesOrNull(message: CdpMessage): Map<String, Any>? =
    (message as? CdpMessage.Track)?.properties?.toMap()

  /**
   * An empty traits map becomes null, so no empty object is sent.
   */
  private fun getTopLevelTraitsOrNull(message: CdpMessage): Map<String, Any>? =
    (message as? CdpMessage.Identify)?.entity?.traits?.takeIf { it.isNotEmpty() }

  // Identify messages carry their traits at the top level instead of in the context.
  private fun getContextTraitsOrNull(message: CdpMessage): Map<String, Any>? {
    return if (message is CdpMessage.Identify) {
      null
    } else {
      message.entity.traits?.takeIf { it.isNotEmpty() }
    }
  }

  /**
   * The entity id goes into entityId or anonymousId, never both, depending on isAnonymous.
   */
  private fun getEntityId(entity: CdpEntity) = entity.id.takeUnless { entity.isAnonymous }

  private fun getAnonymousId(entity: CdpEntity) = entity.id.takeIf { entity.isAnonymous }

  private fun toLocaleInfo(locale: Locale) = LocaleInfo(locale.country, locale.language)
}

/**
 * Each opted-out destination is lowercased and mapped to false, e.g. ["Foo"] gives {"foo": false};
 * names that differ only in case collapse into one key.
 */
val Integrations.normalizedIntegrations: Map<String, Boolean>
  get() = optOutDestinations.map(::normalizeDestination).associateWith { false }

/**
 * Lowercases [destination] using [Locale.US].
 */
private fun normalizeDestination(destination: String) = destination.lowercase(Locale.US)

/**
 * Same value as the platformName set in osInfo.
 */
const val OS_NAME = "ANDROID"
