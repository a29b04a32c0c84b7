/*
 * Works out a card reader's starting status, then hands off to a long-lived status workflow.
 * initialState picks the first step from the reader's features, and render starts that step's
 * workers. Each worker result moves the state on: battery status first if the reader has a
 * battery, then card presence, then Finished. On reaching Finished the workflow emits, as its
 * output, a ReaderStatusWorkflow built by the injected factory from the gathered ReaderStatus.
 * Nothing is snapshotted, so a restored workflow starts over from initialState.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker

class ReaderStatusInitializationWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val statusWorkflowFactory: ReaderStatusWorkflowFactory,
  private val logger: StateLogger,
  private val cardreaderId: CardreaderConnectionId,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val cardreaderStore: CardreaderStore,
  private val tcpBranEnabled: Boolean
) : StatefulWorkflow<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow, Unit>() {

  /**
   * A battery takes precedence: with hasBattery true the start is WaitingForBatteryStatus, even
   * for a remote reader. Without a battery, a remote identifier in props with tcpBranEnabled skips
   * the card check. Any other reader waits for card presence with HasNoBattery.
   */
  override fun initialState(
    props: ReaderStatusInitProp,
    snapshot: Snapshot?
  ): StatusInitState =
      if (props.features.hasBattery) {
        StatusInitState.WaitingForBatteryStatus
      } else if (props.cardreaderIdentifier is CardreaderIdentifier.RemoteCardreaderIdentifier && tcpBranEnabled) {
        StatusInitState.NoCardPresenceCheckNeeded(BatteryState.HasNoBattery)
      } else {
        StatusInitState.WaitingForCardPresence(BatteryState.HasNoBattery)
      }

  override fun render(
    renderProps: ReaderStatusInitProp,
    renderState: StatusInitState,
    context: RenderContext<ReaderStatusInitProp, StatusInitState, ReaderStatusWorkflow>
  ) {
    logger.onRendered(renderState)

    when (renderState) {
      StatusInitState.WaitingForBatteryStatus -> {
        // The first battery reading moves the workflow on to the card-presence step, which keeps
        // that reading as its batteryState.
        context.runningWorker(readerMessenger.batteryWorker(true, renderProps.readerType)) { batteryStatus ->
          action("ReaderStatusWorkflow.kt:147") {
            state = StatusInitState.WaitingForCardPresence(batteryStatus)
          }
        }
      }

      is StatusInitState.WaitingForCardPresence -> {
        // Battery readings keep arriving while waiting for a card. Each one replaces the state
        // with the newest battery status, so the eventual output carries the latest reading.
        if (renderProps.features.hasBattery) {
          context.runningWorker(readerMessenger.batteryWorker(false, renderProps.readerType)) { batteryStatus ->
            action("ReaderStatusWorkflow.kt:159") {
              state = StatusInitState.WaitingForCardPresence(batteryStatus)
            }
          }
        }
        // The action takes batteryState from the current state, not from a captured value, so
        // battery updates received meanwhile are kept. Moving to Finished means the next render
        // starts no workers, so the output is emitted once. A missing nickname becomes an empty
        // string.
        context.runningWorker(readerMessenger.cardPresenceWorker(true)) { isCardPresent ->
          safeAction<StatusInitState.WaitingForCardPresence>("ReaderStatusWorkflow.kt:166") { currentState ->
            state = StatusInitState.Finished

            val status = ReaderStatus(
              batteryState = currentState.batteryState,
              cardPresence = isCardPresent,
              readerNickname = cardreaderStore.getCardreaderNickname(cardreaderIdentifier).orEmpty()
            )
            setOutput(
              statusWorkflowFactory.create(
                initialStatus = status,
                readerMessenger = readerMessenger,
                cardreaderId = cardreaderId,
                cardreaderIdentifier = cardreaderIdentifier,
                tcpBranEnabled = tcpBranEnabled
              )
            )
          }
        }
      }

      is StatusInitState.NoCardPresenceCheckNeeded -> {
        // Emits once right away, so the workflow finishes without checking for a card.
        context.runningWorker(Worker.from { }, "limited-bran-card-presence-worker") {
          action("ReaderStatusWorkflow.kt:187") {
            state = StatusInitState.Finished

            // Without a card check the status is fixed: no battery and no card present, with the
            // nickname looked up the same way as in the card-presence path.
            val status = ReaderStatus(
              batteryState = BatteryState.HasNoBattery,
              cardPresence = false,
              readerNickname =  cardreaderStore.getCardreaderNickname(cardreaderIdentifier).orEmpty()
            )
            setOutput(
              statusWorkflowFactory.create(
                initialStatus = status,
                readerMessenger = readerMessenger,
                cardreaderId = cardreaderId,
                cardreaderIdentifier = cardreaderIdentifier,
                tcpBranEnabled = tcpBranEnabled
              )
            )
          }
        }
      }

      StatusInitState.Finished -> {
        // Workflow is finished.
      }
    }
  }

  /**
   * Returning null persists nothing, and initialState ignores its snapshot argument in any case.
   */
  override fun snapshotState(state: StatusInitState): Snapshot? = null
}
