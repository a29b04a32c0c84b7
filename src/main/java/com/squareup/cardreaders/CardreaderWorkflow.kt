/*
 * Drives one card reader, named by the injected identifier, through connecting, reader
 * initialization and the connected stage, and turns each stage into a Cardreader rendering. The
 * state starts in WaitingForConnection. It moves to InitializingReader when the connector child
 * reports Connected, then to a smart or magstripe ReaderInitialized state when the LCR child
 * reports the reader it found. Whenever the connector reports a disconnect, the state falls back
 * to WaitingForConnection. A failing LCR either disconnects the connector during initialization or
 * passes through ReaderTearingDown after it, and the connectionErrors tracker and outboundMessages
 * relay are fields, so they outlive every state change.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEvent
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.protos.common.countries.Country
import com.squareup.settings.server.Features
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat

/**
 * The per-reader child workflows (LCR, readiness, event, core dump) are created by the injected
 * factories inside actions and carried in the state, so each Connected output gets fresh
 * instances.
 */
internal class CardreaderWorkflow @AssistedInject constructor(
  private val deviceIdProvider: DeviceIdProvider,
  @Assisted private val cardreaderIdentifier: CardreaderIdentifier,
  @Assisted private val cardreaderInitParameters: CardreaderInitParameters,
  cardreaderConnectionFactory: CardreaderConnectionFactory,
  private val lcrFactory: LcrFactory,
  private val readinessWorkflowFactory: ReaderReadinessFactory,
  loggerFactory: StateLoggerFactory,
  private val readerMessenger: CardreaderMessenger,
  private val eventWorkflowFactory: ReaderEventWorkflowFactory,
  private val coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val cardreaderStore: CardreaderStore,
  private val pciComplianceChecker: PciComplianceChecker,
  private val tmsLethalityEventLogger: TmsLethalityEventLogger,
  private val features: Features,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag
) : StatefulWorkflow<CardreaderInput, ReaderState, CardreaderWorkflowOutput, Cardreader>() {
  /**
   * Supplies the two per-reader values through assisted injection, while every other constructor
   * dependency comes from the graph.
   */
  @AssistedFactory
  interface Factory {
    /**
     * Each call yields a separate workflow with its own relay, error tracker and connector.
     */
    fun create(
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters
    ): CardreaderWorkflow
  }

  /**
   * Callers push commands into this relay through the ConnectedSmartCardreader rendering. Only the
   * worker in the smart-reader branch subscribes, and a PublishRelay hands each value only to
   * current subscribers, so values pushed in any other state are dropped.
   */
  private val outboundMessages = PublishRelay.create<ReaderMessage.ReaderInput>()
  /**
   * Holds the last disconnect reason across state changes. BLE and LCR errors feed it, connected()
   * and reset() update it, and every disconnected rendering reads it.
   */
  private val connectionErrors = ConnectionErrors()
  /**
   * Created once per workflow and rendered as a child in every state except ReaderTearingDown.
   * Because the same instance is rendered under the same default key, the runtime keeps one
   * connection child running across those transitions instead of restarting it.
   */
  private val connector = cardreaderConnectionFactory.create(cardreaderIdentifier)
  /**
   * Receives each rendered state through onRendered at the start of render.
   */
  private val logger = loggerFactory.create("CardreaderWorkflow", cardreaderIdentifier)

  override fun initialState(
    props: CardreaderInput,
    snapshot: Snapshot?
  ): ReaderState {
    logcat("CardreaderWorkflow", LogPriority.INFO) { "initialState" }
    // The snapshot is ignored and snapshotState returns null, so every start, including a restart,
    // begins in the idle waiting state.
    return ReaderState.WaitingForConnection(CardreaderConnectionStatus.Disconnected.Idle())
  }

  override fun snapshotState(state: ReaderState): Snapshot? = null

  override fun render(
    renderProps: CardreaderInput,
    renderState: ReaderState,
    context: RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>
  ): Cardreader {
    // Called on every render pass, including repeat renders of the same state.
    logger.onRendered(renderState)
    // Started before the state switch with a fixed key, so the logging worker stays the same
    // across all states instead of restarting on each transition.
    renderLoggingWorker(context)
    return when (renderState) {
      is ReaderState.WaitingForConnection -> {
        // Keeps the same connection id across renders while waiting for a connection.
        val cardreaderConnectionId = context.renderChild(
            object : StatefulWorkflow<List<Any?>, CardreaderConnectionId, Nothing, CardreaderConnectionId>() {
              override fun initialState(
                props: List<Any?>,
                snapshot: Snapshot?
              ): CardreaderConnectionId {
                // Draws an id only when this child starts. Leaving WaitingForConnection stops
                // rendering the child, so the next return to that state starts it again with a
                // fresh id for the new connection attempt.
                return CardreaderConnectionId.getNextId(cardreaderIdentifier)
              }

              // Props are always the same empty list, so the id comes from initialState. This
              // override would draw another id only if the props differed.
              override fun onPropsChanged(
                old: List<Any?>,
                new: List<Any?>,
                state: CardreaderConnectionId
              ): CardreaderConnectionId = CardreaderConnectionId.getNextId(cardreaderIdentifier)

              // The rendering is just the held id; the child emits no output.
              override fun render(
                renderProps: List<Any?>,
                renderState: CardreaderConnectionId,
                context: RenderContext<List<Any?>, CardreaderConnectionId, Nothing>
              ): CardreaderConnectionId = renderState

              override fun snapshotState(state: CardreaderConnectionId): Snapshot? = null
            },
            props = emptyList(),
            key = ""
        )

        // Passes the held connection id plus whether the status allows auto-connecting. In the
        // handler, Connecting must stay above the general Disconnected branch, because Kotlin's
        // when takes the first matching branch and Connecting is a Disconnected subtype.
        context.renderChild(
            connector,
            CardreaderConnectorProps(
                cardreaderConnectionId = cardreaderConnectionId,
                shouldConnect = renderState.connectionStatus.shouldAutoConnect(cardreaderIdentifier)
            )
        ) { connectionState ->
          when (connectionState) {
            is CardreaderConnectionStatus.Disconnected.Connecting -> action("CardreaderWorkflow.kt:168") {
              (state as? ReaderState.WaitingForConnection)?.let {
                // Only the status field changes, and only while the state is still
                // WaitingForConnection; an output that arrives after another transition leaves the
                // state as it is.
                state = it.copy(connectionStatus = connectionState)
              }
            }

            is CardreaderConnectionStatus.Connected -> {
              logcat("CardreaderWorkflow", LogPriority.INFO) { "init LCR" }
              // Built when the Connected output is handled, before the action runs, and bound to
              // this connection id. The same messenger goes to the LCR and event workflows and is
              // kept in the state for the readiness and core dump workflows made later.
              val messenger = readerMessenger.asSingleCardreaderMessenger(cardreaderConnectionId)

              action("CardreaderWorkflow.kt:180") {
                // One provider is shared by the LCR workflow and, through the state, by the
                // SwipeReaderTypeWorkflow created on MagstripeReady.
                val readerTypeProvider = LcrReaderTypeProvider()
                // Replaces the state whatever it was, carrying the backend factory and hardware
                // revision reported with this Connected output.
                state = ReaderState.InitializingReader(
                    lcrFeatureWorkflow = lcrFactory.create(
                        cardreaderConnectionId,
                        cardreaderInitParameters,
                        backendFactory = connectionState.backendWorkflow,
                        cardreaderIdentifier = cardreaderIdentifier,
                        messenger = messenger,
                        readerTypeProvider = readerTypeProvider,
                        tcpBranEnabled = tcpBranFeatureFlag.shouldRunTcpBran
                    ),
                    readerMessenger = messenger,
                    cardreaderConnectionId = cardreaderConnectionId,
                    readerEventWorkflow = eventWorkflowFactory.create(
                        messenger = messenger,
                        identifier = cardreaderIdentifier
                    ),
                    hardwareRevisionId = connectionState.hardwareRevisionId,
                    readerTypeProvider = readerTypeProvider
                )
              }
            }

            is CardreaderConnectionStatus.Disconnected -> waitingForConnection(connectionState)
          }
        }

        // The status held here is one of these three disconnected kinds. The name falls back to
        // the identifier's name when no nickname is stored.
        when (renderState.connectionStatus) {
          is CardreaderConnectionStatus.Disconnected.Idle -> Cardreader.Disconnected.Idle(
              identifier = renderProps.identifier,
              disconnectReason = connectionErrors.previousReason,
              name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )

          is CardreaderConnectionStatus.Disconnected.Searching -> Cardreader.Disconnected.Searching(
              identifier = renderProps.identifier,
              disconnectReason = connectionErrors.previousReason,
              name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )

          is CardreaderConnectionStatus.Disconnected.Connecting -> Cardreader.Disconnected.Connecting(
              identifier = renderProps.identifier,
              disconnectReason = connectionErrors.previousReason,
              hardwareRevisionId = (renderState.connectionStatus
                  as CardreaderConnectionStatus.Disconnected.Connecting).hardwareRevisionId,
              name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
              serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
          )
        }
      }

      is ReaderState.InitializingReader -> {
        // No shouldConnect value is passed here. The handler reacts only to Disconnected, which
        // sends the workflow back to waiting with the BLE reason recorded.
        context.renderChild(
            connector,
            CardreaderConnectorProps(renderState.cardreaderConnectionId)
        ) { connectionStatus ->
          when (connectionStatus) {
            is CardreaderConnectionStatus.Disconnected -> waitingForConnection(connectionStatus)
            else -> noAction()
          }
        }

        // Rendered only to keep the event workflow running. Its output is ignored, and its
        // rendering is read only in the smart branch.
        context.renderChild(renderState.readerEventWorkflow, Unit) { _ ->
          noAction()
        }

        // The LCR child gets the reader identifier as props, and its output decides which
        // ReaderInitialized variant follows.
        context.renderChild(renderState.lcrFeatureWorkflow, renderProps.identifier) { lcrState ->
          when (lcrState) {
            is LcrOutput.SmartReady -> safeAction<ReaderState.InitializingReader>(
                "CardreaderWorkflow.kt:250"
            ) { currentState ->
              fwupProgressTracker.recoverFirmwareUpdateProgress(
                  serialNumber = lcrState.readerProperties.serialNumber,
                  identifier = cardreaderIdentifier
              )
              // Firmware update progress is recovered for the reported serial number first; then
              // the tracker records the successful connection, before the state changes.
              connectionErrors.connected()
              // The LCR workflow, messenger and event workflow carry over from the initializing
              // state, so they keep running. The readiness and core dump workflows are created
              // here from the LCR's features, comms version and initial card presence.
              state = ReaderState.ReaderInitialized.SmartReaderInitialized(
                  cardreaderConnectionId = currentState.cardreaderConnectionId,
                  readerType = lcrState.readerType,
                  features = lcrState.features,
                  lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                  readinessWorkflow = readinessWorkflowFactory.create(
                      messenger = currentState.readerMessenger,
                      cardreaderFeatures = lcrState.features,
                      commsVersion = lcrState.commsVersion,
                      cardreaderConnectionId = currentState.readerMessenger.connectionId(),
                      cardreaderIdentifier = cardreaderIdentifier,
                      initialDipState = lcrState.readerStatusWorkflow.initialStatus.cardPresence,
                      fwupProgressTracker = fwupProgressTracker,
                      storeAndForwardSettingsProvider = cardreaderInitParameters.storeAndForwardSettingsProvider,
                      outageModeMonitor = cardreaderInitParameters.outageModeMonitor
                  ),
                  messages = currentState.readerMessenger.responses,
                  readerMessenger = currentState.readerMessenger,
                  readerStatusWorkflow = lcrState.readerStatusWorkflow,
                  readerProperties = lcrState.readerProperties,
                  readerEventWorkflow = currentState.readerEventWorkflow,
                  coreDumpWorkflow = coreDumpWorkflowFactory.create(
                      currentState.readerMessenger,
                      currentState.readerMessenger.connectionId(),
                      cardreaderIdentifier
                  ),
              )
            }

            is LcrOutput.MagstripeReady -> safeAction<ReaderState.InitializingReader>(
                "CardreaderWorkflow.kt:287"
            ) { currentState ->
              connectionErrors.connected()
              // The hardware id starts null. The swipe workflow fills it in and may change the
              // reader type once it reports.
              state = ReaderState.ReaderInitialized.MagstripeReaderInitialized(
                  cardreaderConnectionId = currentState.cardreaderConnectionId,
                  readerType = lcrState.readerType,
                  features = lcrState.features,
                  lcrFeatureWorkflow = currentState.lcrFeatureWorkflow,
                  swipeReaderTypeWorkflow = SwipeReaderTypeWorkflow(
                      currentState.readerMessenger, currentState.readerTypeProvider
                  ),
                  readerTypeProvider = currentState.readerTypeProvider,
                  hardwareId = null,
              )
            }

            is LcrOutput.LcrFailed -> action("CardreaderWorkflow.kt:303") {
              // Records the LCR error so later disconnected renderings can show it as the reason;
              // this action does not change the state itself.
              connectionErrors.lcrError(lcrState)
              // Leaving this state happens only through the connector handler above on a
              // Disconnected status, or through another LCR output.
              connector.disconnect()
            }
          }
        }

        // Callers still see Connecting while the LCR works, with the hardware revision taken from
        // the Connected status.
        Cardreader.Disconnected.Connecting(
            identifier = renderProps.identifier,
            hardwareRevisionId = renderState.hardwareRevisionId,
            name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
            serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
        )
      }

      is ReaderState.ReaderInitialized -> {
        // Same connector child as in the earlier states, so the link persists across the
        // transition; any Disconnected status returns the workflow to waiting.
        context.renderChild(
            connector,
            CardreaderConnectorProps(renderState.cardreaderConnectionId)
        ) { connectionStatus ->
          when (connectionStatus) {
            is CardreaderConnectionStatus.Disconnected -> waitingForConnection(connectionStatus)
            else -> noAction()
          }
        }
        // The LCR child carries over from initialization and keeps running after the reader is
        // ready.
        context.renderChild(
            renderState.lcrFeatureWorkflow,
            renderProps.identifier
        ) {
          when (it) {
            is LcrOutput.LcrFailed -> action("CardreaderWorkflow.kt:331") {
              // Here the failure is neither recorded in the tracker nor sent to the connector as a
              // disconnect. The teardown state moves to waiting one step later.
              state = ReaderState.ReaderTearingDown
            }

            else -> noAction()
          }
        }

        // The two ready variants render different children and return different rendering types.
        when (renderState) {
          is ReaderState.ReaderInitialized.MagstripeReaderInitialized -> {
            // Each output replaces the reader type and hardware id in the magstripe state, which
            // feeds the rendering below.
            context.renderChild(
                renderState.swipeReaderTypeWorkflow,
                Unit,
                handler = { output: SwipeReaderOutput ->
                  safeAction<ReaderState.ReaderInitialized.MagstripeReaderInitialized>(
                      "CardreaderWorkflow.kt:338"
                  ) { currentState ->
                    state = currentState.copy(
                        readerType = output.readerType,
                        hardwareId = output.hardwareId
                    )
                  }
                }
            )
            // Swipe is the only interaction that can be ready on a magstripe reader; all the
            // others are fixed to NotConnected.
            val swipeReadiness =
              if (renderState.features.supportsSwipes) Readiness.Ready.Online else Readiness.NotReady.NotConnected
            // cardreaderFeatures are derived from the reader type and card-processing eligibility,
            // not from the LCR features. Until the swipe workflow reports a hardware id, deviceId
            // falls back to an MD5 hash of the POS device id.
            Cardreader.Connected.ConnectedMagstripe(
                cardreaderConnectionId = renderState.cardreaderConnectionId,
                type = renderState.readerType,
                interactionReadiness = InteractionReadiness(
                    emvDipReady = Readiness.NotReady.NotConnected,
                    emvTapReady = Readiness.NotReady.NotConnected,
                    swipeReady = swipeReadiness,
                    tmnTapReady = Readiness.NotReady.NotConnected,
                    recordReady = Readiness.NotReady.NotConnected,
                    appleVasReady = Readiness.NotReady.NotConnected,
                    cardInserted = false
                ),
                name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
                serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier),
                posDeviceId = deviceIdProvider.getDeviceId(true).id,
                cardreaderFeatures = featuresFor(
                  renderState.readerType,
                  cardreaderInitParameters.eligibleForSquareCardProcessing
                ),
                deviceId = renderState.hardwareId
                  ?: Strings.createMD5Hash(deviceIdProvider.getDeviceId(true).id)
                )
          }

          is ReaderState.ReaderInitialized.SmartReaderInitialized -> {
            // Forwards each value pushed into outboundMessages to the reader messenger. The BUFFER
            // strategy queues values without bound when they arrive faster than they are sent, and
            // the fixed key keeps this worker alive across re-renders of the smart state.
            context.runningWorker(
                worker = outboundMessages.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
                key = "reader messages"
            ) {
              renderState.readerMessenger.send(it)
              // Sending does not touch the state, so no action is emitted.
              noAction()
            }

            // The status child gets the current reader type, features, connection type, firmware
            // version and serial number, and its output is ignored. Its rendering supplies card
            // presence, battery state and nickname.
            val readerStatusRendering =
              context.renderChild(renderState.readerStatusWorkflow, ReaderStatusProp(
                  readerType = renderState.readerType,
                  features = renderState.features,
                  connectionType = renderState.cardreaderConnectionId.cardreaderIdentifier.analyticsName(),
                  firmwareVersion = renderState.readerProperties.firmwareVersion,
                  serialNumber = renderState.readerProperties.serialNumber,
              )) {
                noAction()
              }
            // Supplies readiness and firmware update state, including the TMS country code used by
            // the compliance check below.
            val readinessRendering = context.renderChild(
                renderState.readinessWorkflow,
                ReaderReadinessInput(renderState.readerType)
            ) { noAction() }

            // Supplies reader errors, trace id info and firmware assets for the rendering.
            val readerEventsState = context.renderChild(
                renderState.readerEventWorkflow,
                Unit
            ) { _ ->
              noAction()
            }

            // The core dump child runs only for readers whose features report core dump support.
            if (renderState.features.supportsCoreDump) {
              context.renderChild(
                  renderState.coreDumpWorkflow,
                  CoreDumpProps(
                      cardreaderType = renderState.readerType,
                      merchantToken = cardreaderInitParameters.merchantToken,
                      serialNumber = renderState.readerProperties.serialNumber
                  )
              ) {
                noAction()
              }
            }

            // Logs a detection event when lethality fails against either the account country or
            // the TMS country. The check and the log run on every render of this state while
            // either one fails.
            if (!pciComplianceChecker.isLethalityCompliantWithAccount(
                    cardreaderInitParameters.getConvertedAccountCountryCode()
                ) ||
                !pciComplianceChecker.isLethalityCompliantWithTms(readinessRendering.fwupState.tmsCountryCode)
            ) {
              tmsLethalityEventLogger.logLethalityEvent(TmsLethalityEvent.OnDetection)
            }

            // Stores the serial number on each render, so the disconnected renderings can still
            // show it after the link drops.
            cardreaderStore.setCardreaderSerialNumber(
                identifier = renderProps.identifier,
                serialNumber = renderState.readerProperties.serialNumber
            )

            // The last argument is the Features field, passed positionally. outboundMessages is
            // the shared relay that the worker above drains.
            ConnectedSmartCardreader(
                cardreaderConnectionId = renderState.cardreaderConnectionId,
                identifier = renderProps.identifier,
                type = renderState.readerType,
                messages = renderState.messages,
                outboundMessages = outboundMessages,
                readyState = readinessRendering.readiness,
                cardreaderFeatures = renderState.features,
                serialNumber = renderState.readerProperties.serialNumber,
                firmwareVersion = renderState.readerProperties.firmwareVersion,
                fwupState = readinessRendering.fwupState,
                cardInserted = readerStatusRendering.cardPresence,
                batteryState = readerStatusRendering.batteryState,
                tamperState = renderState.readerProperties.tamperState,
                errors = readerEventsState.readerErrors,
                traceIdInfo = readerEventsState.traceIdInfo,
                firmwareAssets = readerEventsState.firmwareAssets,
                name = readerStatusRendering.readerNickname,
                accountCountryCode = cardreaderInitParameters.getConvertedAccountCountryCode(),
                pciComplianceChecker = pciComplianceChecker,
                features
            )
          }
        }
      }

      ReaderState.ReaderTearingDown -> {
        // Single.just emits once as soon as the worker runs, so the action fires right after this
        // state is entered. No connector child is rendered here.
        context.runningWorker(Single.just(Unit).asWorker()) {
          // Idle also resets the error tracker; see waitingForConnection.
          waitingForConnection(CardreaderConnectionStatus.Disconnected.Idle())
        }
        // Shows idle with the last recorded reason while the teardown step completes.
        Cardreader.Disconnected.Idle(
            identifier = renderProps.identifier,
            disconnectReason = connectionErrors.previousReason,
            name = cardreaderStore.getCardreaderNickname(renderProps.identifier) ?: renderProps.identifier.name,
            serialNumber = cardreaderStore.getCardreaderSerialNumber(renderProps.identifier)
        )
      }
    }
  }

  /**
   * Runs for the whole life of this workflow in every state, since render calls it first on every
   * pass.
   */
  private fun renderLoggingWorker(context: RenderContext<CardreaderInput, ReaderState, CardreaderWorkflowOutput>) {
    context.runningWorker(
        worker = readerMessenger.responses(cardreaderIdentifier)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
        key = "logging_worker",
        handler = { readerMessage ->
          action("CardreaderWorkflow.kt:465") {
            // Every other message type is ignored, and the action never changes state or output.
            if (readerMessage is EventLogFeatureOutput.OnEventLogReceived) {
              cardreadersEventLogger.logFirmwareEventLog(
                  cardreaderIdentifier = cardreaderIdentifier, onEventLogReceived = readerMessage
              )
            }
          }
        }
    )
  }

  /**
   * Shared handler for every Disconnected status from the connector. It returns an action, so
   * handlers can return it directly.
   */
  private fun waitingForConnection(
    connectionState: CardreaderConnectionStatus.Disconnected
  ) = action("CardreaderWorkflow.kt:474") {
    // The BLE part of the disconnect reason is recorded first, so it can become the previous
    // reason.
    connectionErrors.bleError(connectionState.disconnectReason.ble)

    if (connectionState is CardreaderConnectionStatus.Disconnected.Idle) {
      // For Idle, the tracker is reset after that recording and before the reason is read below.
      connectionErrors.reset()
    }

    // The status is stored with its reason replaced by the tracker's current reason, which earlier
    // LCR errors can also have set.
    this.state = ReaderState.WaitingForConnection(
        connectionState.updateDisconnectReason(connectionErrors.previousReason)
    )

    // A bonding failure on an idle BLE reader asks the parent to forget that reader; other
    // identifiers and statuses emit no output.
    if (cardreaderIdentifier is CardreaderIdentifier.BleCardreaderIdentifier &&
        connectionState is CardreaderConnectionStatus.Disconnected.Idle &&
        connectionState.bleConnectionError == com.squareup.cardreader.ble.Error.BONDING_FAILED
    ) {
      setOutput(CardreaderWorkflowOutput.ForgetBleCardreader(cardreaderIdentifier))
    }
  }

  /**
   * Finds the Country entry whose value equals the stored account code and parses that entry's
   * name into a CountryCode. A null code, or a code that matches no entry, gives null.
   */
  private fun CardreaderInitParameters.getConvertedAccountCountryCode(): CountryCode? {
    return accountCountryCode?.let { code ->
      Country.entries.firstOrNull { it.value == code }
        ?.let { CountryCode.parseCountryCode(it.name) }
    }
  }
}
