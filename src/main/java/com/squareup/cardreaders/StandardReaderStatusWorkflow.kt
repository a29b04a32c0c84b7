/*
 * Keeps a ReaderStatus for one card reader current by running workers during each workflow render.
 * Card presence and nickname workers always run, and a battery worker runs only when the props
 * report a battery. Each event becomes an action that copies the state with one field replaced.
 * Battery events are also sent to analytics before the state changes. No snapshot is kept, so
 * every start and restore begins from initialStatus.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Reader status workflow for standard readers which support:
 * - reader status
 * - reader battery status
 * - reader display - card presence monitoring
 * - reader nickname changes
 */
public class StandardReaderStatusWorkflow(
  override val initialStatus: ReaderStatus,
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val analytics: CardreaderAnalyticsLogger,
  private val cardreaderStore: CardreaderStore,
  private val cardreaderIdentifier: CardreaderIdentifier
) : StatefulWorkflow<ReaderStatusProp, ReaderStatus, Unit, ReaderStatus>(), ReaderStatusWorkflow {

  /**
   * Ignores both props and snapshot, so the first state is always the status given to the
   * constructor.
   */
  override fun initialState(
    props: ReaderStatusProp,
    snapshot: Snapshot?
  ): ReaderStatus {
    return initialStatus
  }

  override fun render(
    renderProps: ReaderStatusProp,
    renderState: ReaderStatus,
    context: RenderContext<ReaderStatusProp, ReaderStatus, Unit>
  ): ReaderStatus {
    // Runs on every render pass, so each rendered state is logged, including repeats of an
    // unchanged state.
    logger.onRendered(renderState)
    // render workers
    if (renderProps.features.hasBattery) {
      // Readers whose features report no battery never start this worker, and their batteryState
      // keeps its initial value.
      context.runningWorker(
        worker = readerMessenger.batteryWorker(requestCurrentStatus = false, readerType = renderProps.readerType)
      ) { batteryStatus ->
        analytics.logBatteryInfo(
          createBatteryInfoAnalytics(
            renderProps,
            batteryStatus
          )
        )
        // Analytics has already been logged by the time this action updates batteryState.
        action("StandardReaderStatusWorkflow battery") {
          state = state.copy(
            batteryState = batteryStatus
          )
        }
      }
    }

    // Passes requestCurrentStatus = false; cardPresence keeps its initial value until this worker
    // emits.
    val worker = readerMessenger.cardPresenceWorker(requestCurrentStatus = false)
    context.runningWorker(worker) { cardPresenceListener ->
      action("StandardReaderStatusWorkflow cardPresence") {
        state = state.copy(cardPresence = cardPresenceListener)
      }
    }

    // Only nickname changes for this reader are of interest.
    val readerNicknameWorker = cardreaderStore.readerNicknameChanges()
        .filter { it.first == cardreaderIdentifier }
        .map { it.second }
        .asWorker()

    context.runningWorker(readerNicknameWorker) { readerNickName ->
      action("StandardReaderStatusWorkflow readerNickname") {
        // A null nickname from the store is stored as an empty string.
        state = state.copy(readerNickname = readerNickName.orEmpty())
      }
    }

    // The rendering is the state itself, so callers see every field the actions replace.
    return renderState
  }

  override fun snapshotState(state: ReaderStatus): Snapshot? {
    return null
  }

  private fun createBatteryInfoAnalytics(
    renderProps: ReaderStatusProp,
    batteryStatus: BatteryState.HasBattery
  ): CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics {
    // Enum fields are reported by name. Reader type, connection, firmware and serial number come
    // from the props, not from the battery event.
    return CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics(
      batteryStatus = batteryStatus.batteryStatus.name,
      batteryPercentage = batteryStatus.batteryPercentage,
      batteryLevel = batteryStatus.batteryLevel.name,
      batteryVoltage = batteryStatus.voltage,
      batteryCurrent = batteryStatus.current,
      batteryTemperature = batteryStatus.temperature,
      isCritical = batteryStatus.isCritical,
      readerType = renderProps.readerType.name,
      connectionType = renderProps.connectionType,
      firmwareVersions = renderProps.firmwareVersion,
      readerSerialNumber = renderProps.serialNumber
    )
  }
}
