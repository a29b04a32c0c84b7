package com.squareup.eventstream.v1

import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.OptionalLogProperties
import com.squareup.protos.eventstream.v1.Event
import java.util.UUID
import java.util.concurrent.TimeUnit
import okio.ByteString.Companion.toByteString

/**
 * Turns each [EventStreamEvent] into the [Event] that is stored and uploaded: its kind, name and
 * raw bytes, its fields and the common properties as one JSON object, the subject, locale,
 * location and advertising id of [EventStream.CurrentState], with the app's name, the session
 * token and the user agent. The app's version and build go with every event as common properties,
 * named as in event stream 2's mobile app catalog.
 */
internal class Es1EventFactory(
  private val appName: String,
  buildType: LogDriver.BuildType,
  private val jsonSerializer: Es1JsonSerializer,
  versionName: String,
  versionCode: String,
  private val sessionToken: String,
  private val optionalLogProperties: OptionalLogProperties,
) : LogFactory<Event, EventStreamEvent, EventStream.CurrentState> {

  private val currentState = EventStream.CurrentState().apply {
    setCommonProperty("mobile_app_version_name", versionName)
    setCommonProperty("mobile_app_version_code", versionCode)
    setCommonProperty("mobile_app_build_type", buildType.value)
    optionalLogProperties.gitSha?.let { setCommonProperty("mobile_app_build_sha", it) }
    optionalLogProperties.installationId?.let { setCommonProperty("mobile_app_installation_id", it) }
    optionalLogProperties.packageName?.let { setCommonProperty("mobile_app_package_name", it) }
    optionalLogProperties.isSuperPos?.let { setCommonProperty("mobile_app_is_super_pos", it.toString()) }
    optionalLogProperties.modeId?.let { setCommonProperty("mobile_app_mode_id", it) }
  }

  override fun state(): EventStream.CurrentState = currentState

  override fun create(eventToLog: EventStreamEvent, enqueuedAtMillis: Long, uptimeMillis: Long): Event {
    val location = currentState.location
    return Event.Builder()
        .app_name(appName)
        .name(eventToLog.es1Name.name)
        .event_name(eventToLog.es1EventName)
        .raw_data(jsonSerializer.serializeRawData(eventToLog, currentState.getCopy(), true))
        .raw_bytes(eventToLog.es1RawBytes?.toByteArray()?.toByteString())
        .recorded_at_usec(eventToLog.overrideTimestamp?.instant_usec ?: TimeUnit.MILLISECONDS.toMicros(enqueuedAtMillis))
        .uuid(UUID.randomUUID().toString())
        .session_token(sessionToken)
        .user_agent(optionalLogProperties.userAgent)
        .subject(eventToLog.es1Subject ?: currentState.subject)
        .locale(currentState.locale?.toLanguageTag())
        .advertising_id(currentState.advertisingId)
        .latitude(location?.latitude)
        .longitude(location?.longitude)
        .build()
  }
}
