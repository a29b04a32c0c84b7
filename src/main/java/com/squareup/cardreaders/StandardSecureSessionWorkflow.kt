/*
 * Runs the secure-session handshake for one card reader as a workflow state machine and reports it
 * to callers as a SecureSessionReadiness. Running the reader-output worker sends the initialize
 * command and picks an offline mode. A successful init result moves to WaitingForSecureSession.
 * From then on, one shared output handler moves between states: packets go to the server, the
 * reply goes back to the reader, and valid, denied, invalid and expiration outputs are recorded.
 * While initialized, retry requests and connectivity changes can also move the state, and render
 * maps every state to a readiness value.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult.Success
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest.AllReaders
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest.SingleReader
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitializationFailed
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.Denied
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.InternetDisconnected
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.Invalid
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.ReaderTimeout
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.ServerError
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.Valid
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.WaitingForSecureSession
import com.squareup.cardreaders.StandardSecureSessionState.FeatureInitialized.WaitingForServer
import com.squareup.cardreaders.StandardSecureSessionState.WaitingForFeatureInit
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.thread.Main
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import logcat.LogPriority
import logcat.logcat

/**
 * Turns a failed reader result into the public Denied readiness by copying its UX hint, title and
 * description. Render uses it for the Denied state.
 */
internal fun OnSecureSessionResult.asPublicResult(): SecureSessionReadiness =
  SecureSessionReadiness.NotReady.Failed.Denied(
    uxHint, localizedTitle, localizedDescription
  )

/**
 * 20000 ms is 20 seconds, the same length as the timer render starts while waiting on reader
 * comms.
 */
internal const val SECURE_SESSION_ESTABLISHMENT_TIMEOUT_MS = 20000L
internal const val SECURE_SESSION_TIMEOUT_WORKER_KEY = "secure_session_establishment_timer"

internal const val RETRY_DELAY_SEC = 2L

internal const val NUMBER_OF_RETRIES = 2

/**
 * canUseEmvStoreAndForwardR12 and the store-and-forward settings only affect the offline mode sent
 * with the initialize command; the rest of the state machine is the same either way.
 */
internal class StandardSecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val secureSessionService: SecureSessionService,
  private val retryRequests: SecureSessionRetryRequests,
  private val logger: StateLogger,
  private val eventLogger: CardreadersEventLogger,
  @param:Main private val mainScheduler: Scheduler,
  private val clock: Clock,
  private val connectivityMonitor: ConnectivityMonitor,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val canUseEmvStoreAndForwardR12: Boolean
) : StatefulWorkflow<Unit, StandardSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Render runs this same instance both while waiting for init and in every initialized state,
   * under its default key. The initialize command goes out each time the worker is subscribed, not
   * on every render.
   */
  private val secureSessionOutputWorker: Worker<SecureSessionFeatureOutput> =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java)
      // Send the initialize command once we are subscribed to the reader's outputs.
      .doAfterSubscribe {
        // Offline support is offered only when both the R12 flag and the current store-and-forward
        // setting are true. Example: flag true, setting enabled, internet down gives
        // UNPLANNED_OFFLINE; flag false gives NONE whatever the connectivity.
        val offlineMode = if (
          canUseEmvStoreAndForwardR12 &&
          storeAndForwardSettingsProvider.currentSettings.isStoreAndForwardEnabled
        ) {
          // Reads the connectivity value once, at subscribe time; a later change does not alter
          // the mode already sent.
          when (connectivityMonitor.internetState().value) {
            InternetState.CONNECTED -> SecureSessionOfflineMode.SUPPORTED
            InternetState.NOT_CONNECTED -> SecureSessionOfflineMode.UNPLANNED_OFFLINE
          }
        } else {
          SecureSessionOfflineMode.NONE
        }
        // Sending after subscription means the reader's SecureSessionResult reply cannot arrive
        // before this worker is listening for it.
        messenger.send(InitializeSecureSessionFeature(offlineMode))
      }
      .asWorker()

  // Separate worker so that event logging runs in every state.
  private val secureSessionOutputEventLoggerWorker: Worker<SecureSessionFeatureOutput> =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java)
      .asWorker()

  /**
   * Always starts uninitialized; the snapshot is ignored because snapshotState returns null.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): StandardSecureSessionState = WaitingForFeatureInit

  override fun render(
    renderProps: Unit,
    renderState: StandardSecureSessionState,
    context: RenderContext<Unit, StandardSecureSessionState, Unit>
  ): SecureSessionReadiness {
    logger.onRendered(renderState)
    // Runs in every state, including FeatureInitializationFailed, so each reader output is logged
    // with this reader's connection id. It never changes state.
    context.runningWorker(secureSessionOutputEventLoggerWorker, "SecureSessionOutputEventLoggerWorker") {
      eventLogger.logSecureSessionFeatureOutputEvent(messenger.connectionId(), it)
      noAction()
    }
    when (renderState) {
      WaitingForFeatureInit -> {
        // Only the SecureSessionResult decides the outcome of init: Success gives a
        // WaitingForSecureSession with no expiration details and no reader timer, and any other
        // result gives FeatureInitializationFailed. All other outputs are ignored until then.
        context.runningWorker(secureSessionOutputWorker) { lcrMessage ->
          if (lcrMessage is SecureSessionResult) {
            if (lcrMessage.result == Success) {
              action("StandardSecureSessionWorkflow.kt:148") {
                state = WaitingForSecureSession()
              }
            } else {
              action("StandardSecureSessionWorkflow.kt:152") {
                state = FeatureInitializationFailed
              }
            }
          } else {
            noAction()
          }
        }
      }
      // Runs no worker beyond the event logger, so nothing leaves this state, and render reports
      // it as FatalError.
      FeatureInitializationFailed -> {
      }
      is FeatureInitialized -> {
        when (renderState) {
          is WaitingForServer -> {
            // The key is the per-request UUID, so each new WaitingForServer built with a fresh
            // UUID starts its own server call. A render of the same request keeps the running
            // call.
            context.runningWorker(
              renderState.secureSessionRequest, renderState.workerUuid
            ) {
              when (it) {
                is HandleSuccess -> {
                  // The server reply is handed to the reader first. Then waitingOnReaderComms=true
                  // starts the 20-second reader timer.
                  messenger.send(ProcessServerMessage(it.response.asList()))
                  action("StandardSecureSessionWorkflow.kt:172") {
                    state = WaitingForSecureSession(true)
                  }
                }
                is ShowFailure -> {
                  // On a refresh, a server failure keeps the session valid with its cached
                  // expiration details.
                  messenger.send(NotifySecureSessionServerError)
                  // The refresh flag is read from the state the action runs against. A first-time
                  // request that fails ends in ServerError, which render reports as
                  // Failed.ServerError.
                  safeAction<WaitingForServer>("StandardSecureSessionWorkflow.kt:184") { currentState ->
                    state = if (currentState.isRefresh) {
                      Valid(currentState.expirationDetails)
                    } else {
                      ServerError
                    }
                  }
                }
              }
            }
          }
          is Valid -> {
            // Valid and InternetDisconnected run a connectivity worker under the same empty key,
            // and both carry expirationDetails across each switch, so going offline and back keeps
            // the session's timing.
            context.runningWorker(connectivityMonitor.internetState().asWorker(), "") {
              when (it) {
                InternetState.CONNECTED -> noAction()
                InternetState.NOT_CONNECTED -> safeAction<Valid>("StandardSecureSessionWorkflow.kt:201") { currentState ->
                  state = InternetDisconnected(currentState.expirationDetails)
                }
              }
            }
          }
          is InternetDisconnected -> {
            context.runningWorker(connectivityMonitor.internetState().asWorker(), "") {
              when (it) {
                InternetState.CONNECTED -> safeAction<InternetDisconnected>("StandardSecureSessionWorkflow.kt:210") { currentState ->
                  state = Valid(currentState.expirationDetails)
                }
                InternetState.NOT_CONNECTED -> noAction()
              }
            }
          }
          is WaitingForSecureSession -> {
            // The timer only starts after a server reply has been forwarded. Example: reply sent,
            // no OnSecureSessionValid within 20 s, so the state becomes ReaderTimeout and
            // readiness FatalError. If the state leaves WaitingForSecureSession first, the timer
            // is no longer rendered.
            if (renderState.waitingOnReaderComms) {
              context.runningWorker(
                Worker.timer(20_000L, "secure_session_establishment_timer")
              ) { action("StandardSecureSessionWorkflow.kt:223") { state = ReaderTimeout } }
            }
          }
          else -> {
          }
        }

        // Runs in every initialized state. A SingleReader request counts only if its identifier
        // matches this messenger's reader, while AllReaders always counts; a request that does not
        // count yields an action that changes nothing.
        context.runningWorker(
          retryRequests.retryRequests.asWorker(),
          key = "retryRequestsWorker"
        ) { retryRequest ->
          val shouldRetry = when (retryRequest) {
            is SingleReader -> retryRequest.cardreaderIdentifier ==
              messenger.connectionId().cardreaderIdentifier
            AllReaders -> true
          }
          action("StandardSecureSessionWorkflow.kt:241") {
            if (shouldRetry) {
              logcat(LogPriority.INFO) { "Retrying secure session" }
              // The retry drops any expiration details and waits afresh, with waitingOnReaderComms
              // false, so no reader timer is running.
              messenger.send(RetrySecureSession)
              state = WaitingForSecureSession()
            }
          }
        }

        // One output handler is shared by every initialized state, so a packet to send, a denial
        // or invalidation can interrupt any of them.
        context.runningWorker(secureSessionOutputWorker) { lcrMessage ->
          when (lcrMessage) {
            is OnSecureSessionSendToServer -> {
              logcat(LogPriority.INFO) { "secure session send to server: $lcrMessage" }
              action("StandardSecureSessionWorkflow.kt:259") {
                // The state is read inside the action, when the action runs, rather than from
                // renderState captured at render time.
                val existingState = state
                val serverWorker = serverWorker(lcrMessage.packet.toByteArray())
                // A packet that arrives while Valid is a refresh and keeps the current expiration
                // details, so a server failure can fall back to Valid. A packet in any other state
                // starts a non-refresh request with none.
                if (existingState is Valid) {
                  state = WaitingForServer(
                    serverWorker,
                    isRefresh = true,
                    expirationDetails = existingState.expirationDetails
                  )
                } else {
                  state = WaitingForServer(serverWorker, isRefresh = false, expirationDetails = null)
                }
              }
            }
            is OnSecureSessionValid -> {
              logcat(LogPriority.INFO) { "secure session valid: $lcrMessage" }
              action("StandardSecureSessionWorkflow.kt:279") {
                // OnSecureSessionValid only takes effect from WaitingForSecureSession, carrying
                // over any expiration recorded there; in other states it is ignored.
                val existingState = state as? WaitingForSecureSession
                if (existingState != null) {
                  state = Valid(existingState.expirationDetails)
                }
              }
            }
            is OnSecureSessionResult -> {
              // Success results were handled during init, so only failures move to Denied here.
              if (lcrMessage.result != Success) {
                logcat(LogPriority.INFO) { "secure session denied: $lcrMessage" }
                action("StandardSecureSessionWorkflow.kt:291") {
                  state = Denied(lcrMessage)
                }
              } else {
                noAction()
              }
            }
            is OnSecureSessionInvalid -> {
              logcat(LogPriority.INFO) { "secure session invalid: $lcrMessage" }
              // TODO: Add retry limit.
              action("StandardSecureSessionWorkflow.kt:301") {
                // Invalid is reported as still waiting for a secure session, not as a failure.
                state = Invalid
              }
            }
            is OnLocalSecureSessionRevoked -> {
              noAction()
            }
            is SecureSessionResult -> {
              // We have already processed this earlier.
              noAction()
            }
            is OnPinRequested -> {
              noAction()
            }

            is OnReadCache -> {
              noAction()
            }
            is OnWriteCache -> {
              noAction()
            }
            is OnClearCache -> {
              noAction()
            }
            is OnExpirationTime -> {
              action("StandardSecureSessionWorkflow.kt:326") {
                logcat(LogPriority.INFO) { "secure session expiration time: $lcrMessage" }

                val existingState = state
                // Expiration is only recorded while waiting for the session; OnSecureSessionValid
                // then carries it into Valid.
                if (existingState is WaitingForSecureSession) {
                  val now = clock.currentTimeMillis
                  // Example: now = 1,000,000 ms and remainingTimeSeconds = 3600 give expires =
                  // 1,000,000 + 3,600,000 = 4,600,000 ms.
                  val expires =
                    now + TimeUnit.SECONDS.toMillis(lcrMessage.remainingTimeSeconds)
                  state = existingState.copy(
                    expirationDetails = ExpirationDetails(
                      now,
                      expires,
                      lcrMessage.remainingTimeSeconds,
                      ExpirationDetails.SessionDuration.fromSeconds(
                        lcrMessage.remainingTimeSeconds
                      )
                    )
                  )
                }
              }
            }
          }
        }
      }
    }

    // WaitingForFeatureInit passes false explicitly, and the waiting states take the default.
    // Every state variant has a branch, so the when needs no else.
    return when (renderState) {
      is WaitingForFeatureInit -> NotReady.WaitingForSecureSession(false)
      is WaitingForSecureSession, is WaitingForServer, Invalid -> NotReady.WaitingForSecureSession()
      is Valid -> Ready.Online(renderState.expirationDetails)
      ServerError -> NotReady.Failed.ServerError
      FeatureInitializationFailed, ReaderTimeout -> NotReady.Failed.FatalError
      is Denied -> renderState.result.asPublicResult()
      is InternetDisconnected -> NotReady.Failed.ReaderOffline(renderState.expirationDetails)
    }
  }

  /**
   * We send the packet to the server, retrying with exponential backoff.
   */
  private fun serverWorker(packet: ByteArray): Worker<SuccessOrFailure<ByteArray>> {
    // The result is a SuccessOrFailure, so the worker emits HandleSuccess or ShowFailure to the
    // WaitingForServer handler. The backoff arguments have the same values as NUMBER_OF_RETRIES
    // and RETRY_DELAY_SEC, and are scheduled on the main scheduler.
    val singleFromServer =
      secureSessionService.sendSecureSessionContents(packet)
        .successOrFailure()
        .retryExponentialBackoff(
          2,
          2L,
          TimeUnit.SECONDS,
          mainScheduler
        )
    // Built from a single server call, so the worker delivers one result per request.
    return singleFromServer.asWorker()
  }

  /**
   * No state is saved, so a restarted workflow goes back to WaitingForFeatureInit and initializes
   * the reader again.
   */
  override fun snapshotState(state: StandardSecureSessionState): Snapshot? = null
}
