/*
 * Adapts the shared event-stream base to CDP messages. Logged messages are handed to the base
 * class, either synchronously or asynchronously, and the environment is read from and written to
 * the base's state holder. The nested Builder supplies the CDP-specific parts the base builder
 * asks for: an event factory built from the caller's providers, the caller's queue converter, a
 * dropped-events factory and the finished client. It also fixes the queue file name and a logging
 * name made from the API key.
 */
package com.squareup.cdp.internal

import android.content.Context
import android.view.WindowManager
import com.squareup.cdp.CdpClient
import com.squareup.cdp.CdpEnvironment
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpMessage
import com.squareup.eventstream.BaseEventstream
import com.squareup.eventstream.EventBatchUploader
import com.squareup.eventstream.EventFactory
import com.squareup.eventstream.EventStore
import com.squareup.eventstream.utils.TelephonyInfoProvider
import java.io.File
import java.util.concurrent.Executor
import shadow.com.squareup.tape.FileObjectQueue

/**
 * The constructor is private, so instances come from Builder.createEventStream.
 */
internal class RealCdpClient private constructor(
  eventFactoryExecutor: Executor,
  eventFactory: EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder>,
  eventStore: EventStore<CdpMessageJson>,
  queueFile: File
) : CdpClient,
  BaseEventstream<CdpMessage, CdpMessageJson, EnvironmentHolder>(
    eventFactoryExecutor, eventFactory, eventStore, queueFile
  ) {

  override var environment: CdpEnvironment?
    get() = state().environment
    set(value) {
      state().environment = value
    }

  /**
   * The single-argument log call below takes the base class's one-parameter overload, not this
   * method, so it does not recurse.
   */
  override fun log(
    message: CdpMessage,
    synchronous: Boolean
  ) {
    if (synchronous) {
      logSync(message)
    } else {
      log(message)
    }
  }

  /**
   * The JSON serializer type is Unit because the caller's tapeConverter does the queue
   * serialization. With apiKey "abc" the logging name becomes "CDP-abc".
   */
  class Builder(
    context: Context,
    appName: String,
    buildType: BuildType,
    private val apiKey: String,
    private val sessionStartTimeMsec: Long,
    private val messageIdProvider: () -> String,
    private val traceIdProvider: (String) -> String,
    private val networkStatusProvider: NetworkStatusProvider,
    private val tapeConverter: FileObjectQueue.Converter<CdpMessageJson>,
    batchUploader: EventBatchUploader<CdpMessageJson>
  ) : BaseEventstream.Builder<
    CdpMessage,
    CdpMessageJson,
    EnvironmentHolder,
    RealCdpClient,
    Unit,
    Builder>(
      context, appName, buildType, Unit, batchUploader,
      DEFAULT_QUEUE_FILENAME, "$LOGGING_NAME-$apiKey"
    ) {

    override fun createEventFactory(
      appContext: Context,
      appName: String,
      buildType: BuildType,
      jsonSerializer: Unit,
      versionName: String,
      versionCode: String,
      gitSha: String,
      installationId: String,
      userAgent: String,
      sessionToken: String
    ): EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder> {
      // The default display is given to the event factory alongside the telephony and build info.
      val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = windowManager.defaultDisplay
      return CdpEventFactory(
        apiKey = apiKey,
        appName = appName,
        sessionToken = sessionToken,
        sessionStartTimeMsec = sessionStartTimeMsec,
        messageIdProvider = messageIdProvider,
        traceIdProvider = traceIdProvider,
        networkStatusProvider = networkStatusProvider,
        display = display,
        telephonyInfoProvider = TelephonyInfoProvider.create(appContext),
        system = BuildInfo.SYSTEM
      )
    }

    /**
     * The caller's converter is returned as is, so the caller decides the on-disk entry format.
     */
    override fun createConverter(): FileObjectQueue.Converter<CdpMessageJson> = tapeConverter

    override fun createDroppedEventsFactory(
      eventFactory: EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder>
    ): CdpDroppedEventsFactory = CdpDroppedEventsFactory(eventFactory)

    override fun createEventStream(
      eventFactoryExecutor: Executor,
      eventFactory: EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder>,
      eventStore: EventStore<CdpMessageJson>,
      queueFile: File
    ): RealCdpClient =
      RealCdpClient(eventFactoryExecutor, eventFactory, eventStore, queueFile)
  }

  companion object {

    /**
     * This is the queue file name handed to the base builder.
     */
    private const val DEFAULT_QUEUE_FILENAME = "cdp.queue"
    private const val LOGGING_NAME = "CDP"
  }
}
