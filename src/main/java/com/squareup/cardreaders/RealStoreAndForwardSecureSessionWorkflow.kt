/*
 * Tracks whether a card reader's store-and-forward secure session can be used offline, and reports
 * that as a StoreAndForwardReadiness. State starts at WaitingForFeatureInit and enters a
 * FeatureInitialized state only through onPropsChanged. While in any FeatureInitialized state,
 * render runs workers for internet and outage-mode history, store-and-forward setting changes, and
 * reader secure-session outputs. Each worker reacts by sending SetSecureSessionOfflineMode or
 * ApplyCachedSession through the messenger, writing to the keystore, or moving the state. A Valid
 * state also runs a one-second timer that refreshes the remaining time and flags expiry.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.util.BuildFlavor
import com.squareup.util.Clock
import com.squareup.util.PosBuild
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.reactive.asFlow

/**
 * The messenger, settings provider and outage monitor are per-instance assisted arguments, and the
 * other dependencies are injected. Because snapshotState returns null, every new instance starts
 * again from WaitingForFeatureInit.
 */
class RealStoreAndForwardSecureSessionWorkflow @AssistedInject constructor(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  @Assisted private val outageModeMonitor: OutageModeMonitor,
  private val secureSessionKeystoreFactory: SecureSessionKeystoreFactory,
  private val connectivityMonitor: ConnectivityMonitor,
  private val clock: Clock,
  private val posBuild: PosBuild,
) :
  StatefulWorkflow<SecureSessionReadiness, StoreAndForwardSecureSessionState, Unit, StoreAndForwardReadiness>(),
  StoreAndForwardSecureSessionWorkflow {

  /**
   * Being lazy, the keystore factory is called only when the first cache output from the reader is
   * handled, not at construction.
   */
  private val secureSessionKeystore by lazy { secureSessionKeystoreFactory.create() }
  /**
   * Keeps only SecureSessionFeatureOutput responses and bridges the Rx stream into a Flow via a
   * BUFFER Flowable, so outputs that arrive faster than they are handled are queued, not dropped.
   */
  private val secureSessionOutputWorker =
    messenger.responses.ofType(SecureSessionFeatureOutput::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()

  /**
   * Pairs each internet state with the one before it, seeded with a null previous state and the
   * monitor's current value. drop(1) discards that seed, so no history with a null previous state
   * reaches the worker. distinctUntilChanged drops a history equal to the one just before it.
   */
  private val internetStateHistoryFlow = connectivityMonitor.internetState()
    .runningFold(InternetStateHistory(null, connectivityMonitor.internetState().value)) { acc, internetState ->
      InternetStateHistory(acc.current, internetState)
    }
    .distinctUntilChanged()
    .drop(1)
    .onEach { history ->
      when (history.current) {
        InternetState.CONNECTED -> {
          // The delay suspends collection inside onEach, so the reconnection and every later
          // internet state wait here; the combined worker below is held back by the same amount.
          if (posBuild.buildFlavor == BuildFlavor.DEVELOPMENT &&
            history.previous == InternetState.NOT_CONNECTED
          ) {
            /*
             * Development builds hold back reconnection events for a few seconds.
             */
            delay(3000)
          }
        }
        else -> {}
      }
    }

  /**
   * Uses the same previous/current pairing as the internet flow, but without drop(1), so the seed
   * with a null previous status can reach combine.
   */
  private val outageModeStateHistoryFlow = outageModeMonitor.status
    .runningFold(OutageModeStateHistory(null, outageModeMonitor.status.value)) { acc, outageModeStatus ->
      OutageModeStateHistory(acc.current, outageModeStatus)
    }
    .distinctUntilChanged()

  /**
   * combine emits nothing until both histories have produced a value. After that it emits a pair
   * whenever either side emits, reusing the latest value of the other side.
   */
  private val internetAndOutageModeWorker = combine(
      internetStateHistoryFlow,
      outageModeStateHistoryFlow,
      ::Pair
  ).asWorker()

  /**
   * drop(1) skips the first settings value, so only later changes send offline-mode messages. The
   * setting in force at start is read from currentSettings in onPropsChanged instead.
   */
  private val settingsWorker = storeAndForwardSettingsProvider.settings
    .distinctUntilChanged()
    .drop(1)
    .asWorker()

  /**
   * Dagger generates this factory, which takes the three per-reader arguments and injects the
   * rest.
   */
  @AssistedFactory
  interface Factory : StoreAndForwardSecureSessionWorkflowFactory {
    override fun create(
      messenger: SingleCardreaderMessenger,
      storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
      outageModeMonitor: OutageModeMonitor,
    ): RealStoreAndForwardSecureSessionWorkflow
  }

  /**
   * The snapshot is ignored, so every start begins at WaitingForFeatureInit.
   */
  override fun initialState(
    props: SecureSessionReadiness,
    snapshot: Snapshot?
  ): StoreAndForwardSecureSessionState =
    StoreAndForwardSecureSessionState.WaitingForFeatureInit

  /**
   * Chooses the next state from the new props and the current setting; combinations matched by no
   * branch keep the current state through the default implementation. Each props change that still
   * reports an initialized WaitingForSecureSession replaces the state again, so Supported is
   * rebuilt with no arguments.
   */
  override fun onPropsChanged(
    old: SecureSessionReadiness,
    new: SecureSessionReadiness,
    state: StoreAndForwardSecureSessionState
  ): StoreAndForwardSecureSessionState = when {
    // Only a direct step from WaitingForSecureSession to FatalError marks initialization as
    // failed. A FatalError arriving from any other props falls through to the else branch and
    // leaves the state as it is.
    old is SecureSessionReadiness.NotReady.WaitingForSecureSession &&
      new is SecureSessionReadiness.NotReady.Failed.FatalError -> {
      StoreAndForwardSecureSessionState.Failed.InitializationFailed
    }
    new is SecureSessionReadiness.NotReady.WaitingForSecureSession
      && new.featureInitialized
      && storeAndForwardSettingsProvider.currentSettings.isStoreAndForwardEnabled -> {
      /*
       * Once the feature has been initialized, transition to [Supported] state
       * if offline mode setting is enabled, or
       * [FeatureInitialized.OfflineModeDisabled] state otherwise.
       */
      StoreAndForwardSecureSessionState.FeatureInitialized.Supported()
    }
    new is SecureSessionReadiness.NotReady.WaitingForSecureSession
      && new.featureInitialized
      && !storeAndForwardSettingsProvider.currentSettings.isStoreAndForwardEnabled -> {
      StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
    }
    else -> super.onPropsChanged(old, new, state)
  }

  /**
   * The workers run only while renderState is FeatureInitialized. In WaitingForFeatureInit and the
   * Failed states none of them run, so reader outputs and setting changes are not handled. The
   * return value depends on the state alone.
   */
  override fun render(
    renderProps: SecureSessionReadiness,
    renderState: StoreAndForwardSecureSessionState,
    context: RenderContext<SecureSessionReadiness, StoreAndForwardSecureSessionState, Unit>
  ): StoreAndForwardReadiness {

    if (renderState is StoreAndForwardSecureSessionState.FeatureInitialized) {
      if (renderState is StoreAndForwardSecureSessionState.FeatureInitialized.Valid) {
        // The timer runs only while the state is Valid. Moving to SessionExpired or any other
        // state stops it, because the next render no longer asks for it. With null expiration
        // details the timer flow completes at once and emits nothing.
        context.runningWorker(
            worker = secureSessionTimer(renderState.expirationDetails).asWorker(),
            key = "") { timerEvent ->
          action("RealStoreAndForwardSecureSessionWorkflow.kt:178") {
            when (timerEvent) {
              TimerEvent.SessionExpired -> {
                // Leaving Valid stops this timer, and render then reports
                // StoreAndForwardReadiness.SessionExpired.
                state = StoreAndForwardSecureSessionState.FeatureInitialized.SessionExpired
              }
              is TimerEvent.SessionTimeUpdated -> {
                state = StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                  timerEvent.expirationDetails
                )
              }
            }
          }
        }
      }

      // The pair is destructured into internet and outage-mode histories; only the
      // previous/current fields decide which branch runs.
      context.runningWorker(internetAndOutageModeWorker, key = "") { (internetStateHistory, outageModeStateHistory) ->
        val previousInternetState = internetStateHistory.previous
        val currentInternetState = internetStateHistory.current
        val previousOutageModeStatus = outageModeStateHistory.previous
        val currentOutageModeStatus = outageModeStateHistory.current

        when {
          // Reconnection branch: the internet is connected now, and either it was just offline or
          // outage mode was PaymentSettingsEnabled before. It is checked first, so it wins even
          // when outage mode is enabled right now. Example: previous NOT_CONNECTED, current
          // CONNECTED, setting on gives SUPPORTED and Supported().
          currentInternetState == InternetState.CONNECTED &&
            (
              previousInternetState == InternetState.NOT_CONNECTED ||
                previousOutageModeStatus is OutageModeStatus.Enabled.PaymentSettingsEnabled
              ) -> action("RealStoreAndForwardSecureSessionWorkflow.kt:207") {
            // The setting is read when the action is applied, not when the history was emitted.
            if (storeAndForwardSettingsProvider.currentSettings.isStoreAndForwardEnabled) {
              messenger.send(
                StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(
                  SecureSessionOfflineMode.SUPPORTED
                )
              )
              // Supported() is built fresh, so any expiration details held before are not carried
              // over.
              state = StoreAndForwardSecureSessionState.FeatureInitialized.Supported()
            } else {
              messenger.send(
                StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(
                  SecureSessionOfflineMode.NONE
                )
              )
              state = StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
            }
          }
          currentInternetState == InternetState.NOT_CONNECTED -> {
            // Tell the reader it is offline; the workflow state is left unchanged.
            if (storeAndForwardSettingsProvider.currentSettings.isStoreAndForwardEnabled) {
              // This send runs inside the handler as soon as the pair arrives, not inside an
              // action as in the other branches. The reader is told only when store-and-forward is
              // enabled.
              messenger.send(
                StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(
                  SecureSessionOfflineMode.UNPLANNED_OFFLINE
                )
              )
            }
            noAction()
          }
          // Reached only when the internet is connected but neither reconnection condition held.
          // The later Success result for this message moves OutageModeEnabled to Valid when the
          // props are Online.
          currentOutageModeStatus is OutageModeStatus.Enabled.PaymentSettingsEnabled -> action("RealStoreAndForwardSecureSessionWorkflow.kt:239") {
            messenger.send(
              StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(
                SecureSessionOfflineMode.UNPLANNED_OFFLINE
              )
            )
            state = StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled()
          }
          else -> noAction()
        }
      }

      // Reacts to settings changes after the first value, and only while the state is
      // FeatureInitialized.
      context.runningWorker(settingsWorker, key = "") { storeAndForwardSettings ->
        when {
          storeAndForwardSettings.isStoreAndForwardEnabled -> action("RealStoreAndForwardSecureSessionWorkflow.kt:253") {
            // The mode is chosen from connectivity at the moment the action is applied. Example:
            // setting turned on while offline gives UNPLANNED_OFFLINE.
            val offlineMode = when (connectivityMonitor.isConnectedRightNow()) {
              true -> SecureSessionOfflineMode.SUPPORTED
              else -> SecureSessionOfflineMode.UNPLANNED_OFFLINE
            }
            messenger.send(
              SetSecureSessionOfflineMode(
                offlineMode
              )
            )
            // Supported, OutageModeEnabled and Valid keep their kind and expiration details. Any
            // other initialized state, such as OfflineModeDisabled or SessionExpired, becomes
            // Supported().
            state = when (state) {
              is StoreAndForwardSecureSessionState.FeatureInitialized.Supported -> {
                val supported =
                  state as StoreAndForwardSecureSessionState.FeatureInitialized.Supported
                supported.copy(supported.expirationDetails)
              }
              is StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled -> {
                val outageModeEnabled =
                  state as StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled
                outageModeEnabled.copy(outageModeEnabled.expirationDetails)
              }
              is StoreAndForwardSecureSessionState.FeatureInitialized.Valid -> {
                val valid = state as StoreAndForwardSecureSessionState.FeatureInitialized.Valid
                valid.copy(valid.expirationDetails)
              }
              else -> {
                StoreAndForwardSecureSessionState.FeatureInitialized.Supported()
              }
            }
          }
          else -> action("RealStoreAndForwardSecureSessionWorkflow.kt:287") {
            // When the setting is turned off, the reader is told NONE and the state becomes
            // OfflineModeDisabled, whatever it was before.
            messenger.send(
              SetSecureSessionOfflineMode(
                SecureSessionOfflineMode.NONE
              )
            )
            state = StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled
          }
        }
      }

      // Keystore writes, clears and reads run in the handler as soon as each output arrives. Only
      // their outcome is turned into an action.
      context.runningWorker(secureSessionOutputWorker, key = "") { input ->
        when (input) {
          is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache -> {
            // A failed write turns into OfflineError; a successful one leaves the state unchanged.
            handleWriteClearKeystoreAction(
              secureSessionKeystore.writeSecureSessionCache(input.readerId, input.sessionData)
            )
          }
          is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache -> {
            handleWriteClearKeystoreAction(
              secureSessionKeystore.clearSecureSessionCache(input.readerId)
            )
          }
          is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> {
            handleReadKeystoreAction(input)
          }
          is SecureSessionFeatureOutput.SecureSessionResult -> {
            // Handles the reader's answer to a message this workflow sent. Results for other
            // message types are ignored.
            val message = input.message
            val result = input.result
            /*
             * Once the reader accepts a switch to unplanned offline mode,
             * move to FeatureInitialized.Valid with the known expiration details.
             */
            if (message is StoreAndForwardSecureSessionFeatureMessage) {
              when (result) {
                SecureSessionFeatureOutput.SecureSessionFeatureResult.Success -> action("RealStoreAndForwardSecureSessionWorkflow.kt:324") {
                  // This is true only for a SetSecureSessionOfflineMode carrying
                  // UNPLANNED_OFFLINE. An ApplyCachedSession result, or a SUPPORTED or NONE mode,
                  // gives false and so changes nothing below.
                  val isUnplannedOffline =
                    ((message as? SetSecureSessionOfflineMode)?.mode == SecureSessionOfflineMode.UNPLANNED_OFFLINE)
                  val currentProps = props
                  // Expiration details already held in Supported take precedence over those in the
                  // props. Example: Supported with details D1 and ReaderOffline with D2 gives
                  // Valid(D1). From OutageModeEnabled the same props give Valid(D2).
                  if (currentProps is SecureSessionReadiness.NotReady.Failed.ReaderOffline) {
                    if (currentProps.expirationDetails != null && isUnplannedOffline) {
                      val supported =
                        state as? StoreAndForwardSecureSessionState.FeatureInitialized.Supported
                      state = StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                        if (supported != null) supported.expirationDetails else currentProps.expirationDetails
                      )
                    }
                  } else if (currentProps is SecureSessionReadiness.Ready.Online &&
                    state is StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled
                  ) {
                    // With Online props, only an OutageModeEnabled state moves to Valid, and only
                    // with non-null expiration details.
                    if (currentProps.expirationDetails != null && isUnplannedOffline) {
                      state = StoreAndForwardSecureSessionState.FeatureInitialized.Valid(
                        currentProps.expirationDetails
                      )
                    }
                  }
                }
                // Only ServerDenyError leads to FatalError, which render reports as NotReady.
                // Every other non-success result gives OfflineError, which render reports as None.
                SecureSessionFeatureOutput.SecureSessionFeatureResult.ServerDenyError -> action("RealStoreAndForwardSecureSessionWorkflow.kt:348") {
                  state = StoreAndForwardSecureSessionState.Failed.FatalError
                }
                else -> action("RealStoreAndForwardSecureSessionWorkflow.kt:351") {
                  state = StoreAndForwardSecureSessionState.Failed.OfflineError
                }
              }
            } else {
              noAction()
            }
          }
          is SecureSessionFeatureOutput.OnSecureSessionValid -> action("RealStoreAndForwardSecureSessionWorkflow.kt:359") {
            // Supported becomes Valid only while the internet is NOT_CONNECTED and expiration
            // details are known; otherwise it stays Supported with its details. OutageModeEnabled
            // becomes Valid regardless of connectivity, even with null details.
            state = when {
              state is StoreAndForwardSecureSessionState.FeatureInitialized.Supported &&
                connectivityMonitor.internetState().value == InternetState.NOT_CONNECTED &&
                (state as StoreAndForwardSecureSessionState.FeatureInitialized.Supported).expirationDetails != null -> {
                  val supported = state as StoreAndForwardSecureSessionState.FeatureInitialized.Supported
                  StoreAndForwardSecureSessionState.FeatureInitialized.Valid(supported.expirationDetails)
                }
              state is StoreAndForwardSecureSessionState.FeatureInitialized.Supported -> {
                val supported =
                  state as StoreAndForwardSecureSessionState.FeatureInitialized.Supported
                supported.copy(supported.expirationDetails)
              }
              state is StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled -> {
                val outageModeEnabled =
                  state as StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled
                StoreAndForwardSecureSessionState.FeatureInitialized.Valid(outageModeEnabled.expirationDetails)
              }
              else -> state
            }
          }
          is SecureSessionFeatureOutput.OnSecureSessionResult,
          is SecureSessionFeatureOutput.OnPinRequested,
          is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked,
          is SecureSessionFeatureOutput.OnSecureSessionSendToServer,
          is SecureSessionFeatureOutput.OnSecureSessionInvalid -> {
            // These outputs are handled elsewhere, or not needed by this workflow.
            noAction()
          }
          is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime -> action("RealStoreAndForwardSecureSessionWorkflow.kt:390") {
            // Builds expiration details from the current clock. Example: a clock at 1,000,000 ms
            // and 120 seconds remaining give an expiration time of 1,120,000 ms.
            val currentTimeMillis = clock.currentTimeMillis
            val updatedExpirationTime = currentTimeMillis + TimeUnit.SECONDS.toMillis(input.remainingTimeSeconds)
            val expirationDetails = SecureSessionReadiness.ExpirationDetails(
              currentTimeMillis,
              updatedExpirationTime,
              input.remainingTimeSeconds,
              SecureSessionReadiness.ExpirationDetails.SessionDuration.fromSeconds(input.remainingTimeSeconds)
            )

            // Only Supported and OutageModeEnabled store the new details. A Valid state keeps the
            // details its timer was started with.
            state = when (state) {
              is StoreAndForwardSecureSessionState.FeatureInitialized.Supported ->
                (state as StoreAndForwardSecureSessionState.FeatureInitialized.Supported).copy(expirationDetails)
              is StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled ->
                (state as StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled).copy(expirationDetails)
              else -> state
            }
          }
        }
      }
    }

    // Only Valid yields Ready with its expiration details, FatalError yields NotReady and
    // SessionExpired yields SessionExpired. Every other state yields None. The when has no else
    // branch, so any new state type has to be mapped here.
    return when (renderState) {
      StoreAndForwardSecureSessionState.WaitingForFeatureInit -> StoreAndForwardReadiness.None
      is StoreAndForwardSecureSessionState.FeatureInitialized.Supported -> StoreAndForwardReadiness.None
      is StoreAndForwardSecureSessionState.FeatureInitialized.OutageModeEnabled -> StoreAndForwardReadiness.None
      is StoreAndForwardSecureSessionState.FeatureInitialized.Valid -> StoreAndForwardReadiness.Ready(
        renderState.expirationDetails
      )
      StoreAndForwardSecureSessionState.FeatureInitialized.OfflineModeDisabled -> StoreAndForwardReadiness.None
      StoreAndForwardSecureSessionState.Failed.InitializationFailed -> StoreAndForwardReadiness.None
      StoreAndForwardSecureSessionState.Failed.FatalError -> StoreAndForwardReadiness.NotReady
      StoreAndForwardSecureSessionState.Failed.OfflineError -> StoreAndForwardReadiness.None
      StoreAndForwardSecureSessionState.FeatureInitialized.SessionExpired -> StoreAndForwardReadiness.SessionExpired
    }
  }

  /**
   * Because tick starts at 1 and wraps at 60, the first SessionTimeUpdated comes after 59
   * one-second delays and then every 60 seconds. Once expired, SessionExpired is emitted every
   * second until the worker is stopped.
   */
  private fun secureSessionTimer(
    expirationDetails: SecureSessionReadiness.ExpirationDetails?
  ): Flow<TimerEvent> = flow {
    if (expirationDetails == null) return@flow
    // Checks expiry every second; the remaining time is published once per 60 ticks.
    var tick = 1
    while (true) {
      if (tick == 0) {
        // Clamped at zero, so a late tick reports 0 seconds remaining instead of a negative count.
        val remainingTime = (expirationDetails.expirationTimeMillis - clock.currentTimeMillis).coerceAtLeast(0L)
        val remainingTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime)
        emit(
          TimerEvent.SessionTimeUpdated(
            expirationDetails = expirationDetails.copy(remainingTimeSeconds = remainingTimeSeconds)
        ))
      }
      // Checked every iteration, including the first, so details that are already past their
      // expiration time emit SessionExpired at once.
      if (clock.currentTimeMillis >= expirationDetails.expirationTimeMillis) {
        emit(TimerEvent.SessionExpired)
      }
      delay(1000L)
      tick = (tick + 1) % 60
    }
  }

  /**
   * Events from the secure-session timer, handled in render while the state is Valid.
   */
  sealed class TimerEvent {
    object SessionExpired: TimerEvent()

    data class SessionTimeUpdated(val expirationDetails: SecureSessionReadiness.ExpirationDetails): TimerEvent()
  }

  /**
   * Maps the keystore's boolean result for writes and clears: true leaves the state unchanged and
   * false gives OfflineError.
   */
  private fun handleWriteClearKeystoreAction(
    success: Boolean
  ): WorkflowAction<SecureSessionReadiness, StoreAndForwardSecureSessionState, Unit> {
    return when (success) {
      true -> noAction()
      false -> action("RealStoreAndForwardSecureSessionWorkflow.kt:478") {
        state = StoreAndForwardSecureSessionState.Failed.OfflineError
      }
    }
  }

  /**
   * The cache is read when the output arrives. On a hit the cached session is sent back to the
   * reader at once and the state is left alone; a null read gives OfflineError.
   */
  private fun handleReadKeystoreAction(
    input: SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
  ): WorkflowAction<SecureSessionReadiness, StoreAndForwardSecureSessionState, Unit> {
    val sessionData = secureSessionKeystore.readSecureSessionCache(input.readerId)
    return if (sessionData != null) {
      messenger.send(
        ApplyCachedSession(
          input.readerId,
          sessionData
        )
      )
      noAction()
    } else {
      action("RealStoreAndForwardSecureSessionWorkflow.kt:500") {
        state = StoreAndForwardSecureSessionState.Failed.OfflineError
      }
    }
  }

  /**
   * Returning null means no state survives a restart, which is why initialState ignores its
   * snapshot.
   */
  override fun snapshotState(state: StoreAndForwardSecureSessionState): Snapshot? = null
}
