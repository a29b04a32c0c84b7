/*
 * Runs the Bluetooth card reader pairing flow as a workflow. It starts a scan, settles the stream
 * of discovered readers, and then either connects at once or lets the user pick a reader. It
 * follows the connection's progress and ends with a confirmation or failure dialog. State only
 * changes through the nested Action classes, which either set the next PairingWorkflowState or
 * emit a PairingOutput asking the parent to restart the scan, close, or open help. Each render
 * returns a map of layers: BODY holds a pairing screen, and some states add a DIALOG on top.
 */
package com.squareup.cdx.blepairing

import com.squareup.blescan.BluetoothStatusStream
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.CardreadersLifecycleListener
import com.squareup.cardreaders.PairingState
import com.squareup.cdx.blepairing.PairingOutput.ClosePairingScreen
import com.squareup.cdx.blepairing.PairingOutput.OpenPairingHelpScreen
import com.squareup.cdx.blepairing.PairingOutput.RestartScan
import com.squareup.cdx.blepairing.PairingScreen.Content.SelectReaderContent
import com.squareup.cdx.blepairing.PairingScreen.Content.StartPairingContent
import com.squareup.cdx.blepairing.PairingWorkflowState.ChoosingReader
import com.squareup.cdx.blepairing.PairingWorkflowState.ConnectFailure
import com.squareup.cdx.blepairing.PairingWorkflowState.ConnectSuccessConfirmation
import com.squareup.cdx.blepairing.PairingWorkflowState.ConnectingReader
import com.squareup.cdx.blepairing.PairingWorkflowState.Scanning
import com.squareup.cdx.blepairing.PairingWorkflowState.StartingScan
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toPosLayer
import com.squareup.thread.Computation
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Companion.noAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker

class PairingWorkflow @Inject constructor(
  private val cardreaders: Cardreaders,
  private val cardReaderMessages: CardReaderMessages,
  @Computation private val computationScheduler: Scheduler,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val cardreadersLifecycleListener: CardreadersLifecycleListener
) : StatefulWorkflow<PairingProps, PairingWorkflowState, PairingOutput, Map<PosLayering, Screen<*, *>>>() {

  /**
   * Ignores both props and snapshot, so every start or restore begins a fresh scan.
   */
  override fun initialState(
    props: PairingProps,
    snapshot: Snapshot?
  ): StartingScan {
    return StartingScan
  }

  override fun render(
    props: PairingProps,
    state: PairingWorkflowState,
    context: RenderContext<PairingWorkflowState, PairingOutput>
  ): Map<PosLayering, Screen<*, *>> {

    // combineLatest only emits once both Bluetooth status and the card reader lifecycle have
    // produced a value, then re-emits the latest pair on any change.
    val shouldStayOnPairingScreenStream = Observables.combineLatest(
        bluetoothStatusStream.isEnabled(),
        cardreadersLifecycleListener.isResumed()
    )
    // This worker is declared on every render regardless of state, so losing Bluetooth or the
    // lifecycle's resumed status aborts pairing from any step.
    context.runningWorker(shouldStayOnPairingScreenStream.asWorker()) { (isBleEnabled, isCardreaderManagerResumed) ->
      val stayOnScreen =
        isBleEnabled && isCardreaderManagerResumed
      if (stayOnScreen) {
        noAction()
      } else {
        // Discovery is cancelled before the restart is requested, so a scan left running does not
        // outlive this pairing attempt.
        cardreaders.cancelBleDiscovery()
        // Forwards the caller's manual-selection preference unchanged, unlike the scan and connect
        // failure paths, which force manual selection on.
        Action.PairingFailed(props.shouldManuallySelectReaders)
      }
    }

    return when (state) {
      is StartingScan -> {
        val scanWorker =
          Worker.from {
            // SCAN_TIMEOUT_MS bounds how long discovery runs; when the results stream completes,
            // the sentinel appended below marks the timeout.
            cardreaders.discoverBleCardreaders(SCAN_TIMEOUT_MS)
          }
        context.runningWorker(scanWorker) { operationResult ->
          when (operationResult) {
            is BtOperationResult.Success -> {
              // Empty lists are dropped, and distinctUntilChanged compares only sizes, so a list
              // with a different reader but the same count counts as a duplicate. Debounce keeps
              // only the last list after 500 ms of quiet. For example, sizes 1, 1 and 2 arriving
              // within 200 ms yield one list of size 2, 500 ms after the last. The timeout
              // sentinel follows completion.
              val debouncedScanResults = operationResult.results
                  .filter { it.isNotEmpty() }
                  .distinctUntilChanged { t1, t2 -> t1.size == t2.size }
                  .debounce(DISCOVERY_DEBOUNCE_MS, TimeUnit.MILLISECONDS, computationScheduler)
                  .concatWith(Observable.just(TIMEOUT_RESULT))

              Action.StartScanSuccess(debouncedScanResults.asWorker())
            }
            is BtOperationResult.Failed -> {
              // Discovery could not start, so the restart forces manual reader selection.
              Action.PairingFailed(true)
            }
          }
        }
        startPairingScreen(context).toPosLayer(PosLayering.BODY)
      }
      is Scanning -> {
        context.runningWorker(state.scanningWorker) { result ->
          if (result == TIMEOUT_RESULT) {
            cardreaders.cancelBleDiscovery()
            Action.PairingFailed(false)
          } else {
            cardreaders.cancelBleDiscovery()
            // Only the first settled list is used: leaving Scanning drops this worker, so later
            // scan results are ignored.
            Action.ReadersDiscovered(result)
          }
        }
        startPairingScreen(context).toPosLayer(PosLayering.BODY)
      }
      is ChoosingReader -> {
        // Connect right away when there is a single reader, or several readers while
        // manual reader selection is off; otherwise let the user pick one.
        if (state.readers.size == 1 || (state.readers.size > 1 && !props.shouldManuallySelectReaders)) {
          // Auto-connect takes the first reader in the discovered order.
          val reader = state.readers.first()
          val connectingWorker = Worker.from {
            cardreaders.connect(reader)
          }

          context.runningWorker(connectingWorker) { bleOperationResult ->
            handleConnectReaderResult(bleOperationResult, reader, state.readers)
          }
          startPairingScreen(context).toPosLayer(PosLayering.BODY)
        } else {
          // Here connect runs synchronously inside the click callback, and its mapped action is
          // sent straight to the sink instead of through a worker.
          val screen =
            SelectReaderContent(
                state.readers,
                onReaderClick = { reader ->
                  val result = handleConnectReaderResult(cardreaders.connect(reader), reader, state.readers)
                  context.actionSink.send(result)
                },
                onBackClicked = { context.actionSink.send(Action.PairingFinished) },
                onPairingHelpClicked = { context.actionSink.send(Action.PairingHelpClicked) }
            )
          PairingScreen(screen).asLegacyScreen().toPosLayer(PosLayering.BODY)
        }
      }
      is ConnectingReader -> {
        // Connecting states are ignored; only Connected or Error move the flow on.
        context.runningWorker(state.connectingWorker) { result ->
          when (result) {
            is PairingState.Connected -> {
              // Confirmation is shown only when a reader was auto-picked from several, since the
              // user never chose it; a single reader or a manual pick finishes directly.
              if (!props.shouldManuallySelectReaders && state.hasMultipleReaders) {
                Action.ShowConfirmationScreen(state.bleCardreaderIdentifier)
              } else {
                Action.PairingFinished
              }
            }
            is PairingState.Connecting ->
              noAction()
            is PairingState.Error ->
              Action.ConnectReaderFailed(state.bleCardreaderIdentifier)
          }
        }
        val startScreen = startPairingScreen(context)
        val progressTitle = cardReaderMessages.getProgressTitle(state.bleCardreaderIdentifier)
        // The start screen stays in BODY while a spinner naming the reader covers it in DIALOG.
        mapOf(BODY to startScreen, DIALOG to ProgressSpinner(progressTitle).asLegacyScreen())
      }
      is ConnectSuccessConfirmation -> {
        val startScreen = startPairingScreen(context)
        val confirmationTitle =
          cardReaderMessages.getConfirmationTitle(state.bleCardreaderIdentifier)
        val confirmationContent =
          cardReaderMessages.getConfirmationContent(state.bleCardreaderIdentifier)
        // Choosing the wrong reader forgets it before restarting, with manual selection forced on
        // so the user picks the next time.
        val content = ConnectConfirmationScreen(
            confirmationTitle,
            confirmationContent,
            onConfirmClicked = { context.actionSink.send(Action.PairingFinished) },
            onWrongReaderClicked = {
              cardreaders.forget(state.bleCardreaderIdentifier)
              context.actionSink.send(Action.PairingFailed(true))
            })
        mapOf(BODY to startScreen, DIALOG to content.asLegacyScreen())
      }
      is ConnectFailure -> {
        val startScreen = startPairingScreen(context)
        val errorTitle = cardReaderMessages.getPairingFailureMessage(state.bleCardreaderIdentifier)
        // Dismissing the failure dialog restarts the scan with manual selection forced on.
        val content = ConnectFailureScreen(errorTitle) {
          context.actionSink.send(Action.PairingFailed(true))
        }
        mapOf(BODY to startScreen, DIALOG to content.asLegacyScreen())
      }
    }
  }

  /**
   * Shared BODY content for every state except the manual selection list. Back closes the flow and
   * help asks the parent to open the help screen; neither changes state.
   */
  private fun startPairingScreen(context: RenderContext<PairingWorkflowState, PairingOutput>): Screen<*, *> {
    val screen =
      PairingScreen(
          StartPairingContent(
              onBackClicked = { context.actionSink.send(Action.PairingFinished) },
              onPairingHelpClicked = { context.actionSink.send(Action.PairingHelpClicked) }
          )
      )
    return screen.asLegacyScreen()
  }

  /**
   * Maps the result of a BLE connect call to the matching action.
   */
  private fun handleConnectReaderResult(
    connectResult: BtOperationResult<Observable<PairingState>>,
    reader: BleCardreaderIdentifier,
    readers: List<BleCardreaderIdentifier>
  ): WorkflowAction<PairingWorkflowState, PairingOutput> = when (connectResult) {
    is BtOperationResult.Success -> {
      // hasMultipleReaders comes from the list size, and isShowingSelectReaderScreen is always
      // false here. For example, readers [A, B] with B picked give ReaderChosen(worker, B, true,
      // false, [A, B]).
      Action.ReaderChosen(
          connectResult.results.asWorker(),
          reader,
          readers.size > 1,
          false,
          readers
      )
    }
    is BtOperationResult.Failed ->
      Action.PairingFailed(true)
  }

  override fun snapshotState(state: PairingWorkflowState): Snapshot {
    // Nothing is saved; restores go back to StartingScan because initialState ignores the
    // snapshot.
    return Snapshot.EMPTY
  }

  /**
   * The only route by which state changes or output reaches the parent.
   */
  sealed class Action : WorkflowAction<PairingWorkflowState, PairingOutput> {
    /**
     * The first five cases replace nextState; PairingFailed, PairingFinished and
     * PairingHelpClicked only emit an output and leave the state as it is.
     */
    override fun Updater<PairingWorkflowState, PairingOutput>.apply() {
      when (this@Action) {
        is StartScanSuccess ->
          nextState = Scanning(scannerWorker)
        is ReadersDiscovered ->
          nextState = ChoosingReader(readers)
        is ReaderChosen ->
          nextState =
            ConnectingReader(
                connectingWorker,
                bleCardreaderIdentifier,
                hasMultipleReaders,
                isShowingSelectReaderScreen,
                readers
            )
        is ShowConfirmationScreen ->
          nextState = ConnectSuccessConfirmation(bleCardreaderIdentifier)
        is ConnectReaderFailed ->
          nextState = ConnectFailure(bleCardreaderIdentifier)
        is PairingFailed ->
          setOutput(RestartScan(shouldManuallySelectReader))
        // Object cases match by equality rather than by type check.
        PairingFinished ->
          setOutput(ClosePairingScreen)
        PairingHelpClicked ->
          setOutput(OpenPairingHelpScreen)
      }
    }

    /** Scan has started successfully, scan results are coming on the [scannerWorker]. */
    data class StartScanSuccess(
      val scannerWorker: Worker<List<BleCardreaderIdentifier>>
    ) : Action()
    object PairingFinished : Action()
    /**
     * The flag is passed through unchanged as RestartScan's argument.
     */
    data class PairingFailed(val shouldManuallySelectReader: Boolean) : Action()
    data class ReadersDiscovered(val readers: List<BleCardreaderIdentifier>) : Action()
    /**
     * readers defaults to null; handleConnectReaderResult always passes the full list.
     */
    data class ReaderChosen(
      val connectingWorker: Worker<PairingState>,
      val bleCardreaderIdentifier: BleCardreaderIdentifier,
      val hasMultipleReaders: Boolean,
      val isShowingSelectReaderScreen: Boolean,
      val readers: List<BleCardreaderIdentifier>? = null
    ) : Action()
    data class ConnectReaderFailed(val bleCardreaderIdentifier: BleCardreaderIdentifier) : Action()
    data class ShowConfirmationScreen(val bleCardreaderIdentifier: BleCardreaderIdentifier) : Action()
    object PairingHelpClicked : Action()
  }

  private companion object {
    /**
     * Quiet period the scan results must hold before a list is passed on.
     */
    private const val DISCOVERY_DEBOUNCE_MS = 500L
    /**
     * Empty-list sentinel appended after the scan stream completes to signal that no reader was
     * settled on in time.
     */
    private val TIMEOUT_RESULT = ArrayList<BleCardreaderIdentifier>()
    /**
     * Passed to discoverBleCardreaders as the scan's time limit.
     */
    private const val SCAN_TIMEOUT_MS = 12000
  }
}
