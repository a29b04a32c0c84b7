package com.squareup.eventstream.v2

import android.content.Context
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.eventstream.utils.asLite
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.protos.sawmill.EventstreamV2Event
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Turns each [AppEvent] into the [EventstreamV2Event] that is stored and uploaded: the event's data,
 * the common properties and the app and device context ([AndroidEvent]) as one JSON object, under
 * the event's catalog, with the app's name, the session token and the user agent.
 */
class Es2EventFactory private constructor(
  private val appName: String,
  private val jsonSerializer: Es2JsonSerializer,
  private val sessionToken: String,
  private val userAgent: String?,
  private val androidEvent: AndroidEvent,
) : LogFactory<EventstreamV2Event, AppEvent, EventstreamV2.AppState> {

  private val appState = EventstreamV2.AppState(androidEvent)

  override fun state(): EventstreamV2.AppState = appState

  override fun create(eventToLog: AppEvent, enqueuedAtMillis: Long, uptimeMillis: Long): EventstreamV2Event {
    val commonProperties = appState.getCopy()
    // The device catalog is shared by every event, so it is filled in and serialized as one step.
    val jsonData = synchronized(androidEvent) {
      val location = appState.location
      androidEvent.deviceCatalog
          .setLocale(appState.locale?.toLanguageTag())
          .setAdvertisingId(appState.advertisingId)
          .setLocation(location?.latitude, location?.longitude)
      jsonSerializer.serializeJsonData(eventToLog, commonProperties, androidEvent)
    }
    // An event that notes its own recording time keeps it; others are stamped when logged.
    val recordedAtMillis = eventToLog.recordedAt ?: enqueuedAtMillis
    return EventstreamV2Event.Builder()
        .app_name(appName)
        .catalog_name(eventToLog.catalogName)
        .json_data(jsonData)
        .recorded_at_usec(TimeUnit.MILLISECONDS.toMicros(recordedAtMillis))
        .uuid(UUID.randomUUID().toString())
        .session_token(sessionToken)
        .user_agent(userAgent)
        .build()
  }

  companion object {
    @JvmStatic
    fun create(
      appContext: Context,
      appName: String,
      buildType: LogDriver.BuildType,
      jsonSerializer: Es2JsonSerializer,
      telephonyInfoProvider: TelephonyInfoProvider,
      versionName: String,
      versionCode: String,
      gitSha: String?,
      installationId: String?,
      userAgent: String?,
      sessionToken: String,
      isSuperPos: Boolean?,
      modeId: String?,
      packageName: String?,
    ): Es2EventFactory {
      val androidEvent = AndroidEvent()
      androidEvent.mobileAppCatalog
          .setVersionName(versionName)
          .setVersionCode(versionCode)
          .setBuildSha(gitSha)
          .setBuildType(buildType.value)
          .setInstallationID(installationId)
          .setPackageName(packageName)
          .setIsSuperPos(isSuperPos?.toString())
          .setModeId(modeId)
      androidEvent.simCatalog
          .setCountryIso(telephonyInfoProvider.simCountryIso)
          .setOperatorName(telephonyInfoProvider.nonCDMANetworkOperator)
      val factory = Es2EventFactory(appName, jsonSerializer, sessionToken, userAgent, androidEvent)
      // The screen as it is now; the app reports later changes through AppState.onDisplayMetrics.
      factory.appState.onDisplayMetrics(appContext.resources.displayMetrics.asLite())
      return factory
    }
  }
}
