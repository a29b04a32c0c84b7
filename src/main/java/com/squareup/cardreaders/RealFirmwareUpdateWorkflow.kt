/*
 * Runs a card reader firmware update as a state machine. It starts the reader's update feature,
 * asks the reader for its manifest, sends that manifest to the update service, streams any
 * returned assets to the reader, waits for a reboot and then settles in Complete or
 * FirmwareUpdateFailed. Each render starts only the workers for the current state, and reader
 * replies arrive through onReaderResponse. Every render returns a FirmwareUpdateReadiness that
 * tells callers whether the reader can be used. The fwupProgressTracker is told about finished
 * updates, expected reboots and worker teardown, and the R12 family loops back from a final state
 * to start again every hour.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput.CommsVersionResult
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareUpdateResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateProgress
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.cardreaders.FirmwareUpdateReadiness.CheckingForUpdates
import com.squareup.cardreaders.FirmwareUpdateReadiness.NoUpdateAvailable
import com.squareup.cardreaders.FirmwareUpdateReadiness.NotReady
import com.squareup.cardreaders.FirmwareUpdateReadiness.NotReady.NotReadyFailed
import com.squareup.cardreaders.FirmwareUpdateReadiness.UpdateFinished
import com.squareup.cardreaders.FirmwareUpdateReadiness.UpdatingNonBlocking
import com.squareup.cardreaders.FirmwareUpdateState.Completing
import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.FinalState.Complete
import com.squareup.cardreaders.FirmwareUpdateState.FinalState.FirmwareUpdateFailed
import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.cardreaders.FirmwareUpdateState.RetryOrFail
import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForInit
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForReaderReboot
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalyticsLogger
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.BackpressureStrategy
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.okio.ByteString

/**
 * Snapshots are never written and initialState ignores them, so a restored workflow always starts
 * again at WaitingForInit. The commsVersion result is read only when an update has failed, to
 * choose the readiness reported.
 */
internal class RealFirmwareUpdateWorkflow(
  readerMessenger: SingleCardreaderMessenger,
  private val firmwareUpdateService: FirmwareUpdateService,
  internal val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val commsVersion: OnCommsVersionAcquired,
  private val cardReaderConstants: CardReaderConstants,
  private val logger: StateLogger,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger
) : StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateState, Unit, FirmwareUpdateReadiness>(),
    FirmwareUpdateWorkflow {
  /**
   * All reader traffic goes through this messenger. onReaderResponse subscribes to its responses
   * and also sends requests through it.
   */
  internal val messenger = readerMessenger

  override fun initialState(
    props: FirmwareUpdateInput,
    snapshot: Snapshot?
  ): FirmwareUpdateState = WaitingForInit

  override fun render(
    renderProps: FirmwareUpdateInput,
    renderState: FirmwareUpdateState,
    context: RenderContext<FirmwareUpdateInput, FirmwareUpdateState, Unit>
  ): FirmwareUpdateReadiness {
    logger.onRendered(renderState)

    // Both final states, Complete and FirmwareUpdateFailed, take the polling and
    // tracker-notification branches below.
    val isFinalState = renderState is FinalState
    if (isFinalState && renderProps.cardreaderType.shouldPeriodicallyCheckFwup()) {
      // The fixed key identifies this timer across re-renders while the state stays final.
      // POLLING_FREQUENCY_HOURS = 1 gives 3,600,000 ms, after which the whole sequence restarts
      // from WaitingForInit.
      context.runningWorker(
          Worker.timer(TimeUnit.HOURS.toMillis(POLLING_FREQUENCY_HOURS), "periodic_fwup_worker")
      ) {
        action("RealFirmwareUpdateWorkflow.kt:119") {
          state = WaitingForInit
        }
      }
    }

    if (isFinalState) {
      // The keyed side effect runs once while the workflow keeps rendering a final state, not once
      // per render.
      context.runningSideEffect(FWUP_COMPLETED_WORKER) {
        fwupProgressTracker.onFirmwareUpdateCompleted()
      }
    }

    // Reset on reader disconnect
    context.runningWorker(teardownWorker())

    return when (renderState) {
      is WaitingForInit -> {
        // Initialize the feature and wait for its result.
        onReaderResponse<FirmwareUpdateResult>(context, InitializeFirmwareUpdateFeature) { result ->
          if (result.message == InitializeFirmwareUpdateFeature &&
              result.firmwareFeatureResult == FirmwareFeatureResult.Success
          ) {
            action("RealFirmwareUpdateWorkflow.kt:147") {
              // The PTS version is still unknown at this point. It is filled in when an
              // OnVersionInfo output arrives while this state is rendered.
              state = RequestingManifest(ptsFirmwareVersion = null)
            }
          } else {
            WorkflowAction.noAction()
          }
        }

        CheckingForUpdates()
      }
      is RequestingManifest -> {
        // Handle manifest information.
        onReaderResponse<ReceivedManifest>(context, RequestManifest) { output ->
          safeAction("RealFirmwareUpdateWorkflow.kt:158", update = SendManifestFromRequest(output))
        }

        // Handle versions.
        onReaderResponse<OnVersionInfo>(context) { output ->
          val ptsFwupVersion =
            output.firmwareVersions.firstOrNull {
              it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21 ||
                  it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1
            }?.version

          action("RealFirmwareUpdateWorkflow.kt:171") {
            state = RequestingManifest(ptsFirmwareVersion = ptsFwupVersion)
          }
        }

        CheckingForUpdates(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion
        )
      }
      is SendingManifestToServer -> {
        // Send manifest to server
        context.runningWorker(
            sendManifest(renderState.manifestInfo.manifest.toByteArray(), renderProps.cardreaderType)
        ) {
          when (it) {
            is HandleSuccess -> {
              logcat("FirmwareUpdateWorkflow", LogPriority.INFO) {
                "Firmware update server request successful."
              }

              // A non-empty asset list means an update is needed. The update counts as blocking if
              // at least one asset is flagged is_blocking.
              if (checkAssetForFwup(it.response)) {
                val isBlocking = checkAssetsForBlocking(it.response.assets)
                safeAction<SendingManifestToServer>(
                    "RealFirmwareUpdateWorkflow.kt:195",
                    update = StartAssetUpdate(this@RealFirmwareUpdateWorkflow, it, isBlocking)
                )
              } else {
                safeAction("RealFirmwareUpdateWorkflow.kt:210", update = SendingManifestCompletion)
              }
            }

            is ShowFailure -> {
              logcat("FirmwareUpdateWorkflow", LogPriority.INFO) {
                String.format(
                    Locale.US,
                    "Firmware update server request failed. Reason: %s",
                    it.toString()
                )
              }
              safeAction("RealFirmwareUpdateWorkflow.kt:228", update = SendingManifestFailure(it))
            }
          }
        }

        // Progress outputs that arrive before the update starts are consumed here without changing
        // the state.
        onReaderResponse<UpdateProgress>(context) {
          WorkflowAction.noAction()
        }

        CheckingForUpdates(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion
        )
      }
      is UpdatingFirmware -> {
        // Worker that sends the update to the reader
        context.runningWorker(renderState.worker) {
          when (it) {
            is AssetUpdateFinished ->
              safeAction("RealFirmwareUpdateWorkflow.kt:249", update = UpdatingFirmwareCompletion(it))
            is AssetUpdateError ->
              safeAction("RealFirmwareUpdateWorkflow.kt:264", update = UpdatingFirmwareFailure(it))
            is AssetUpdateSuccess ->
              safeAction(
                  "RealFirmwareUpdateWorkflow.kt:275",
                  update = UpdatingFirmwareSuccess(this@RealFirmwareUpdateWorkflow, it)
              )
          }
        }

        // Handle the resulting progress from the reader.
        onReaderResponse<UpdateProgress>(context) { output ->
          safeAction(
              "RealFirmwareUpdateWorkflow.kt:291",
              update = RenderUpdateProgressUpdater(this@RealFirmwareUpdateWorkflow, output)
          )
        }

        // Fully completed from reader
        onReaderResponse<FirmwareUpdateResult>(context) { output ->
          // A failed Update result ends the update; a successful one leaves the worker to go on.
          safeAction("RealFirmwareUpdateWorkflow.kt:302", update = FirmwareFailureUpdate(output))
        }

        // Whether the reader is reported as NotReady depends on the blocking flag decided when the
        // server responded.
        makeUpdatingReadiness(
            isBlocking = renderState.isBlocking,
            percentage = renderState.percentage,
            ptsFirmwareVersion = renderState.ptsFirmwareVersion
        )
      }
      is WaitingForReaderReboot -> {
        context.runningSideEffect(FWUP_REBOOT_EXPECTED_WORKER) {
          // Setting this flag lets the tracker treat the coming disconnect as part of the update.
          fwupProgressTracker.readerRebootExpected = true
        }
        // If nothing else moves the state within REBOOT_TIMEOUT_MS (30,000 ms), the update is
        // treated as finished. It goes to Completing with recheckFwup false and keeps the blocking
        // flag, version and cached manifest.
        context.runningWorker(Worker.timer(REBOOT_TIMEOUT_MS)) {
          safeAction("RealFirmwareUpdateWorkflow.kt:331") { currentState: WaitingForReaderReboot ->
            state = Completing(
                isBlocking = currentState.isBlocking,
                ptsFirmwareVersion = currentState.ptsFirmwareVersion,
                cachedManifest = currentState.cachedManifest,
                recheckFwup = false
            )
          }
        }
        makeUpdatingReadiness(
            isBlocking = renderState.isBlocking,
            percentage = renderState.percentage,
            ptsFirmwareVersion = renderState.ptsFirmwareVersion
        )
      }
      is RetryOrFail -> error("$renderState is not implemented yet in this workflow")
      is Completing -> {
        // A zero-delay timer fires just after this render, so the move out of Completing happens
        // in an action rather than during render.
        context.runningWorker(Worker.timer(0L), "completing_worker") {
          safeAction("RealFirmwareUpdateWorkflow.kt:354", update = CompleteFromCompleting)
        }
        // Progress is shown as 100 regardless of the last percentage received.
        makeUpdatingReadiness(
            isBlocking = renderState.isBlocking,
            percentage = 100,
            ptsFirmwareVersion = renderState.ptsFirmwareVersion
        )
      }
      is Complete -> {
        context.runningSideEffect(FWUP_COMPLETED_LOGGING_WORKER) {
          // This runs once per stay in Complete. The third analytics field is always null here.
          firmwareUpdateAnalyticsLogger.logUpdateComplete(
              UpdateCompleteAnalytics(
                  renderState.didUpdate,
                  renderState.isBlocking,
                  null,
                  renderState.ptsFirmwareVersion
              )
          )
        }

        // Send recheck so that a non-blocking firmware update may be prompted.
        Worker.timer(0L).let { worker ->
          context.runningWorker(worker, "recheck_fwup_worker") {
            action("RealFirmwareUpdateWorkflow.kt:385") { setOutput(Unit) }
          }
        }

        // didUpdate separates a finished update from a run where the server returned no assets.
        if (renderState.didUpdate) {
          UpdateFinished(
              ptsFirmwareVersion = renderState.ptsFirmwareVersion
          )
        } else {
          NoUpdateAvailable(
              ptsFirmwareVersion = renderState.ptsFirmwareVersion
          )
        }
      }
      is FirmwareUpdateFailed -> {
        context.runningSideEffect(FWUP_FAILED_LOGGING_WORKER) {
          firmwareUpdateAnalyticsLogger.logUpdateFailed(
              UpdateFailedAnalytics(
                  renderState.serverBlockingUpdate,
                  renderState.reason,
                  renderState.ptsFirmwareVersion
              )
          )
        }
        // based on a combination of the blocking assets and reader settings we continue on.
        if (commsVersion.resultValue == CommsVersionResult.CardreaderUpdateRequired) {
          NotReadyFailed(
              ptsFirmwareVersion = renderState.ptsFirmwareVersion
          )
        } else {
          if (renderState.serverBlockingUpdate) {
            NotReadyFailed(
                ptsFirmwareVersion = renderState.ptsFirmwareVersion
            )
          } else {
            UpdateFinished(
                ptsFirmwareVersion = renderState.ptsFirmwareVersion
            )
          }
        }
      }
    }
  }

  /**
   * A new anonymous LifecycleWorker is built on every render. Its onStopped call is the only thing
   * it does.
   */
  private fun teardownWorker() = object : LifecycleWorker() {
    override fun onStopped() {
      fwupProgressTracker.onReaderDisconnected()
    }
  }

  /**
   * Runs a worker for reader responses of type [Type], sending [message] (if any) once subscribed.
   */
  private inline fun <reified Type : ReaderOutput> onReaderResponse(
    context: RenderContext<FirmwareUpdateInput, FirmwareUpdateState, Unit>,
    message: ReaderInput? = null,
    crossinline handler: (Type) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>
  ) {
    // The message is sent from doAfterSubscribe, so the listener is attached before the reader can
    // reply and the reply cannot be missed. A null message sends nothing. ofType drops other
    // outputs, and BUFFER keeps every response when the workflow consumes them more slowly than
    // they arrive.
    context.runningWorker(
        messenger.responses
            .doAfterSubscribe { message?.let { messenger.send(it) } }
            .ofType(Type::class.java)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()
    ) { response -> handler(response) }
  }

  /**
   * Checks all assets for a blocking update
   *
   * @param assets The assets.
   * @return true if there are any flagged as blocking.
   */
  private fun checkAssetsForBlocking(assets: List<Asset>): Boolean {
    // Returns at the first blocking asset. An empty list gives false.
    assets.forEach { asset -> if (asset.is_blocking) return true }
    return false
  }

  /**
   * Sends the [manifest] to the [firmwareUpdateService]. The response lists the assets to be
   * updated, each flagged as blocking or not.
   */
  private fun sendManifest(
    manifest: ByteArray,
    cardreaderType: CardreaderType
  ): Worker<SuccessOrFailure<AssetUpdateResponse>> {
    // The server receives the transport, app and ep protocol versions taken from
    // cardReaderConstants.
    val commsVersion =
      AssetUpdateRequest.CommsProtocolVersion.Builder()
          .transport(cardReaderConstants.transportProtocolVersion())
          .app(cardReaderConstants.appProtocolVersion())
          .ep(cardReaderConstants.epProtocolVersion())
          .build()

    // The request bundles the reader's manifest, the comms versions and the reader type converted
    // with toTarkinType.
    val request = AssetUpdateRequest.Builder()
        .manifest(ByteString.of(*manifest))
        .libcardreader_comms_version(commsVersion)
        .reader_type(cardreaderType.toTarkinType())
        .build()

    // successOrFailure wraps the reply as HandleSuccess or ShowFailure, and render branches on
    // those two cases.
    return firmwareUpdateService.send(request)
        .successOrFailure()
        .asWorker()
  }

  private fun checkAssetForFwup(assetUpdateResponse: AssetUpdateResponse): Boolean {
    // An empty asset list means the server has nothing to install, which leads to
    // SendingManifestCompletion.
    return assetUpdateResponse.assets.isNotEmpty()
  }

  private fun CardreaderType.shouldPeriodicallyCheckFwup(): Boolean {
    // The when has no else branch, so a new CardreaderType value fails to compile until it is
    // added here. Only R12, R12C and R12D return true.
    return when (this) {
      CardreaderType.X2, CardreaderType.X2B -> false
      CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> true
      CardreaderType.R4 -> false
      CardreaderType.R41 -> false
      CardreaderType.R42 -> false
      CardreaderType.R6 -> false
      CardreaderType.T2, CardreaderType.T2B -> false
      CardreaderType.ECR -> false
      CardreaderType.T3A -> false
      CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> false
    }
  }

  /**
   * A blocking update maps to NotReady.UpdatingBlocking and a non-blocking one to
   * UpdatingNonBlocking, both carrying the same percentage and version.
   */
  private fun makeUpdatingReadiness(
    isBlocking: Boolean,
    percentage: Int,
    ptsFirmwareVersion: String?
  ): FirmwareUpdateReadiness =
    if (isBlocking) NotReady.UpdatingBlocking(percentage = percentage, ptsFirmwareVersion = ptsFirmwareVersion)
    else UpdatingNonBlocking(percentage = percentage, ptsFirmwareVersion = ptsFirmwareVersion)

  /**
   * Returning null means no state survives a restore, which matches initialState.
   */
  override fun snapshotState(state: FirmwareUpdateState): Snapshot? = null

  companion object {
    /**
     * Side-effect keys must be unique within a render. Reusing the same key across renders keeps
     * each logging or tracker call from starting again while its state persists.
     */
    private const val FWUP_COMPLETED_LOGGING_WORKER = "fwup_completed_logging_worker"
    private const val FWUP_FAILED_LOGGING_WORKER = "fwup_failed_logging_worker"
    private const val FWUP_COMPLETED_WORKER = "fwup_completed_worker"
    private const val FWUP_REBOOT_EXPECTED_WORKER = "fwup_reboot_expected_worker"
    /**
     * Read in hours and converted to milliseconds for the periodic timer.
     */
    private const val POLLING_FREQUENCY_HOURS = 1L
    /**
     * This is how long WaitingForReaderReboot waits, in milliseconds, before moving on to
     * Completing.
     */
    private const val REBOOT_TIMEOUT_MS = 30000L
  }
}
