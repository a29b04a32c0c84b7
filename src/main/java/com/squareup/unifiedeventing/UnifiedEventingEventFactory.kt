/*
 * Turns app Events into UnifiedEventingMessages for the log driver. The companion create puts
 * device and application details into builders owned by a ContextCurrentState. Each instance fixes
 * its library, OS and session parts once, at construction. Each create call serializes the event
 * to JSON, wraps it in a TrackMessage, and builds a context from the current state for the event's
 * producer. state() hands back that same ContextCurrentState.
 */
package com.squareup.unifiedeventing

import android.os.Build
import com.squareup.cdp.Event
import com.squareup.environment.EnvironmentResolver
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.LogFactory
import com.squareup.protos.unifiedeventing.messages.Application
import com.squareup.protos.unifiedeventing.messages.BuildType
import com.squareup.protos.unifiedeventing.messages.Device
import com.squareup.protos.unifiedeventing.messages.Library
import com.squareup.protos.unifiedeventing.messages.OperatingSystem
import com.squareup.protos.unifiedeventing.messages.OperatingSystemName
import com.squareup.protos.unifiedeventing.messages.Session
import com.squareup.protos.unifiedeventing.messages.TrackMessage
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import java.util.UUID

class UnifiedEventingEventFactory(
    private val eventingJsonSerializer: UnifiedEventingJsonSerializer,
    private val currentState: ContextCurrentState,
    sessionToken: String
) : LogFactory<UnifiedEventingMessage, Event, CurrentState> {
  /**
   * The session start is the factory's construction time, and every message shares this one
   * session.
   */
  private val session: Session = Session(
      token = sessionToken,
      start_time_millis = System.currentTimeMillis()
  )

  /**
   * Read from Build once and reused for every message.
   */
  private val os: OperatingSystem = OperatingSystem(
      name = OperatingSystemName.ANDROID,
      public_version = Build.VERSION.RELEASE,
      build_id = Build.ID,
      incremental_version = Build.VERSION.INCREMENTAL, // Technically, this is "Incremental"
      security_version = Build.VERSION.SECURITY_PATCH
  )

  private val library: Library = Library(
      name = LIB_NAME,
      version = LIB_VER,
  )

  override fun create(
      eventToLog: Event,
      enqueuedAtMillis: Long,
      uptimeMillis: Long
  ): UnifiedEventingMessage {
    val message = TrackMessage(
        event_name = eventToLog.name,
        payload_json = eventingJsonSerializer.serialize(eventToLog)
    )

    // Each message gets a new random operation_id, so logging the same event twice yields two ids;
    // sent_at_millis holds the enqueue time, not the upload time.
    return UnifiedEventingMessage(
        operation_id = UUID.randomUUID().toString(),
        sent_at_millis = enqueuedAtMillis,
        context = currentState.contextBuilder(eventToLog.producer)
            .library(library)
            .os(os)
            .session(session).build(),
        track = message,
        entity_type = currentState.entityType,
        entity_token = currentState.entityId
    )
  }

  override fun state(): CurrentState {
    return currentState
  }

  companion object {
    /**
     * These also label the health events written by UnifiedEventingBatchUploader.
     */
    const val LIB_NAME: String = "ue-android"
    const val LIB_VER: String = "1"

    /**
     * Builds a factory whose messages carry the given device and application details.
     */
    @JvmStatic
    fun create(
        packageId: String,
        buildType: LogDriver.BuildType,
        jsonSerializer: UnifiedEventingJsonSerializer,
        telephonyInfoProvider: TelephonyInfoProvider,
        versionName: String,
        gitSha: String,
        installationId: String,
        userAgent: String,
        sessionToken: String,
        isSuperPos: Boolean,
        isTablet: Boolean,
        readerSdkApplicationId: String?,
        enginePackage: String,
        modeId: String?,
        environmentResolver: EnvironmentResolver
    ): UnifiedEventingEventFactory {
      val deviceBuilder = Device.Builder()
          .installation_id(installationId)
          .manufacturer(Build.MANUFACTURER)
          .model(Build.MODEL)
          .sim_country_iso(telephonyInfoProvider.simCountryIso ?: "unknown")
          .cpu_abis(Build.SUPPORTED_ABIS.joinToString())
          .is_tablet(isTablet)

      val applicationBuilder = Application.Builder()
          .package_id(packageId)
          .engine(enginePackage)
          .public_version(versionName)
          .build_sha(gitSha)
          .build_type(toUEBuildType(buildType))
          .is_super_pos(isSuperPos)
          .user_agent(userAgent)
          .sq_app_id(readerSdkApplicationId)
          .mode_id(modeId)

      // The builders are passed in unbuilt, and ContextCurrentState turns them into each message's
      // context.
      val contextCurrentState = ContextCurrentState(deviceBuilder, applicationBuilder, environmentResolver)

      return UnifiedEventingEventFactory(jsonSerializer, contextCurrentState, sessionToken)
    }

    private fun toUEBuildType(buildType: LogDriver.BuildType) =
        when (buildType) {
          LogDriver.BuildType.DEVELOPMENT -> BuildType.DEVELOPMENT
          LogDriver.BuildType.BETA -> BuildType.BETA
          // RELEASE is recorded as APP_STORE; any build type not listed becomes
          // UNKNOWN_BUILD_TYPE.
          LogDriver.BuildType.RELEASE -> BuildType.APP_STORE
          else -> BuildType.UNKNOWN_BUILD_TYPE
        }
  }
}
