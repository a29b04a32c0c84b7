package com.squareup.cdp

import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.LIBRARY_INFO
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.internal.json.context.ApplicationInfo
import com.squareup.cdp.internal.json.context.CdpContext
import com.squareup.cdp.internal.json.context.ConnectionInfo
import com.squareup.cdp.internal.json.context.DeviceInfo
import com.squareup.cdp.internal.json.context.LocaleInfo
import com.squareup.cdp.internal.json.context.OsInfo
import com.squareup.cdp.internal.json.context.SessionInfo
import com.squareup.cdp.internal.json.context.toLocationInfo
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogFactory
import java.util.Locale

/**
 * Constructs [CdpMessageJson]s (CDP log messages) from [CdpMessageWrapper]s (CDP message wrappers).
 *
 * Depending on the wrapped [CdpMessage], multiple properties in a [CdpMessageJson] are set to null:
 * - userId is null if anonymousId is set, and vice-versa
 * - context[traits] is null if [CdpMessage] is Identify, and top-level traits are null otherwise
 * - properties is null unless [CdpMessage] is Track or Screen
 * - LibraryInfo can't be set by the caller.
 *
 * [BuildInfo] provides the device details, and is used to construct the [OsInfo] internally,
 * with osName set to [OS_NAME]:
 * - Operating system id
 * - Operating system release version
 *
 * The following are provided from outside the Factory's control:
 * - [deviceId] the id of the device.
 * - [messageIdProvider] will generate the logged messageId.
 * - [traceIdProvider] will generate the logged traceId from the messageId.
 */
internal class RealCdpLogFactory(
  appName: String,
  private val deviceId: String,
  appCode: String,
  appVersion: String,
  sessionToken: String,
  sessionStartTimeMsec: Long,
  isSuperPos: Boolean?,
  modeId: String?,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  private val telephonyInfoProvider: TelephonyInfoProvider,
  private val buildInfo: BuildInfo
) : LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder> {
  private val environmentHolder = EnvironmentHolder()

  // For OsInfo.
  private val osInfo = OsInfo(buildInfo.id, OS_NAME, buildInfo.releaseVersion)

  // For SessionInfo.
  private val sessionInfo = SessionInfo(sessionToken, sessionStartTimeMsec)

  // For ApplicationInfo
  private val appInfo = ApplicationInfo(
      appName, appCode, appVersion,
      isSuperPos, modeId
  )

  override fun state(): EnvironmentHolder = environmentHolder

  override fun create(
    eventToLog: CdpMessageWrapper,
    enqueuedAtMillis: Long,
    uptimeMillis: Long
  ): CdpMessageJson {
    val messageApiKey = eventToLog.apiKey
    val message = eventToLog.cdpMessage

    // generate the message and trace ids
    val messageId: String = messageIdProvider()
    // The trace id is derived from this message's id, so the message id must be generated first.
    val traceId: String = traceIdProvider(messageId)

    // Read once so every field below comes from the same environment snapshot; it may be null
    // before any environment is set, in which case locale, location, advertising id and subject
    // are all left null.
    val currentEnvironment = environmentHolder.environment

    // parse event name, group id, screen name and integrations
    val eventName = if (message is CdpMessage.Track) message.eventName else null
    val groupId = if (message is CdpMessage.Group) message.groupId else null
    // Screen name is taken only from Track messages; a Screen message leaves it null here.
    val screenName = if (message is CdpMessage.Track) message.name else null
    val integrations = getNormalizedIntegrations(message.metadata.integrations)

    // timestamps
    val sentAtMillis = enqueuedAtMillis
    // A message without its own timestamp is treated as occurring when it was enqueued.
    val occurredAtMillis = message.metadata.timestamp ?: sentAtMillis

    // From CDP Payload
    val method = getMethodName(message)

    // Exactly one of userId and anonymousId is non-null, chosen by entity.isAnonymous.
    val userId = getEntityId(message.entity)
    val anonymousId = getAnonymousId(message.entity)

    // From CDP Payload
    val originType = message.entity.type
    val properties = getPropertiesOrNull(message)
    // Traits go to the top level for Identify and into the context otherwise, so at most one of
    // these two is set; empty traits leave both null.
    val topLevelTraits = getTopLevelTraitsOrNull(message)

    // From EnvironmentState.
    val applicationInfo = appInfo
    // Library info is fixed and cannot be set by the caller.
    val libraryInfo = LIBRARY_INFO
    val localeInfo = currentEnvironment?.locale?.toLocaleInfo()
    val networkInfo = latestDeviceInfo(currentEnvironment?.advertisingId, deviceId)

    val connectionInfo = latestConnectionInfo()
    val osInfo = osInfo
    val sessionInfo = sessionInfo
    val locationInfo = currentEnvironment?.location?.toLocationInfo()
    val contextTraits = getContextTraitsOrNull(message)

    // An empty subject map is sent as null rather than as an empty object.
    val subject = currentEnvironment?.subject?.takeIf { it.isNotEmpty() }?.toMap()

    return CdpMessageJson(
        // CDP Payload
        apiMethod = method, entityType = originType, entityId = userId, eventName = eventName,
        name = screenName, groupId = groupId, anonymousId = anonymousId,
        integrations = integrations,
        // Timestamps
        messageId = messageId, timestamp = sentAtMillis,
        originalTimestamp = occurredAtMillis,
        // API key
        apiKey = messageApiKey,
        context = CdpContext(
            traceId = traceId, application = applicationInfo, library = libraryInfo,
            connection = connectionInfo, location = locationInfo,
            device = networkInfo, locale = localeInfo, os = osInfo,
            session = sessionInfo, traits = contextTraits, subject = subject
        ),
        properties = properties,
        traits = topLevelTraits
    )
  }

  /**
   * Display metrics are read from the shared state at each call, so the latest value set by the
   * log driver is used.
   */
  private fun latestDeviceInfo(advertisingId: String?, deviceId: String): DeviceInfo {
    val displayMetrics = state().displayMetrics
    // Supported ABIs are joined into one comma separated string; orientation is lowercased with
    // Locale.US so the value does not depend on the device locale.
    return DeviceInfo(
        advertisingId = advertisingId, brand = buildInfo.brand, identifier = deviceId,
        buildDevice = buildInfo.device, buildProduct = buildInfo.product,
        cpuAbi = buildInfo.supportedAbis.joinToString(), densityDpi = displayMetrics.densityDpi,
        manufacturer = buildInfo.manufacturer, model = buildInfo.model,
        orientation = displayMetrics.orientation.name.lowercase(Locale.US),
        screenHeight = displayMetrics.heightPixels,
        screenWidth = displayMetrics.widthPixels
    )
  }

  /**
   * Built on every message so the network type, carrier and transports reflect the moment of
   * logging.
   */
  private fun latestConnectionInfo(): ConnectionInfo {
    return ConnectionInfo(
        networkGeneration = telephonyInfoProvider.networkGeneration,
        networkOperator = telephonyInfoProvider.nonCDMANetworkOperator,
        networkType = networkStatusProvider.transportNames.joinToString()
    )
  }

  /**
   * Exhaustive over the CdpMessage subtypes, so adding a subtype needs a new branch here.
   */
  private fun getMethodName(message: CdpMessage): String = when (message) {
    is CdpMessage.Identify -> "identify"
    is CdpMessage.Track -> "track"
    is CdpMessage.Screen -> "screen"
    is CdpMessage.Group -> "group"
  }

  /**
   * Only Track and Screen carry properties; Identify and Group yield null.
   */
  private fun getPropertiesOrNull(message: CdpMessage): Map<String, Any?>? = when (message) {
    is CdpMessage.Track -> message.properties.toMap()
    is CdpMessage.Screen -> message.properties.toMap()
    else -> null
  }

  private fun getTopLevelTraitsOrNull(message: CdpMessage): Map<String, Any>? {
    return if (message is CdpMessage.Identify && message.entity.traits.isNotEmpty()) {
      message.entity.traits
    } else {
      null
    }
  }

  private fun getContextTraitsOrNull(message: CdpMessage): Map<String, Any>? {
    return if (message !is CdpMessage.Identify && message.entity.traits.isNotEmpty()) {
      message.entity.traits
    } else {
      null
    }
  }

  private fun getEntityId(entity: CdpEntity): String? {
    return entity.id.takeIf { !entity.isAnonymous }
  }

  private fun getAnonymousId(entity: CdpEntity): String? {
    return entity.id.takeIf { entity.isAnonymous }
  }

  /**
   * The logging layer reads these fields through the environment locale.
   */
  private fun Locale.toLocaleInfo() = LocaleInfo(countryCode = country, language = language)
}
