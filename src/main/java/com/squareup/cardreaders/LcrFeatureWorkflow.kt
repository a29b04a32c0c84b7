/*
 * Drives one card reader through setup as a chain of states, each render running only the children
 * and workers that state needs. It starts in CreatingFeatures, where it asks the reader to create
 * features. It then renders the backend workflow until it is ready and runs LCR initialization;
 * for smart readers it also runs reader status initialization. It ends in a magstripe or smart
 * ready state and emits the matching output, or emits LcrFailed. Every HasFeatures state keeps the
 * teardown worker and backend child alive. No snapshot is written, so a restore begins again at
 * CreatingFeatures.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logcat.LogPriority
import logcat.logcat

/**
 * Manages and interacts with an LCR, and the BackendFeatures communicating with it.
 *
 * Reports when the LCR is ready for use.
 */
class LcrFeatureWorkflow internal constructor(
  private val readerMessenger: SingleCardreaderMessenger,
  private val backendWorkflow: BackendWorkflow,
  private val initParameters: CardreaderInitParameters,
  private val logger: StateLogger,
  private val lcrInitWorkflow: LcrInitializationWorkflow,
  private val readerStatusInitWorkflow: ReaderStatusInitializationWorkflow,
  private val features: Features,
  private val featureFlagNotifier: Provider<FeatureFlagNotifier>,
  private val tcpBranEnabled: Boolean,
) : StatefulWorkflow<CardreaderIdentifier, LcrState, LcrOutput, Unit>() {
  /**
   * Tells the LCR to tear down.
   */
  private val teardownWorker = object : LifecycleWorker() {
    // Runs when a render stops asking for this worker, such as when the state leaves HasFeatures
    // or the workflow itself stops, so cleanup follows the point where features were created.
    override fun onStopped() {
      logcat("LcrFeatureWorkflow", LogPriority.INFO) { "teardown lcr" }

      // The optional disconnect notice, bounded by a 1000 ms timeout, goes out before
      // CleanupFeatures so the reader hears of it while its features still exist.
      if (features.isEnabled(Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR)) {
        readerMessenger.send(SystemFeatureMessage.SendDisconnectNotification(DISCONNECT_NOTIFICATION_TIMEOUT_MS))
      }

      readerMessenger.send(Lifecycle.CleanupFeatures)
    }
  }

  /**
   * Each emission of the notifier only triggers a fresh read of both flag maps from the init
   * parameters; the emitted value itself is discarded.
   */
  private class FeatureFlagWorker(
    val cardreaderInitParameters: CardreaderInitParameters,
    private val featureFlagNotifier: FeatureFlagNotifier
  ) : Worker<FeatureFlags> {
    /**
     * distinctUntilChanged compares FeatureFlags by data class equality, so an update whose two
     * maps equal the last pair sends nothing to the reader.
     */
    override fun run(): Flow<FeatureFlags> = featureFlagNotifier
      .featureFlagUpdates
      .map {
        FeatureFlags(
          cardreaderInitParameters.featureFlags(),
          cardreaderInitParameters.lcrFeatureFlags()
        )
      }
      .distinctUntilChanged()
  }

  data class FeatureFlags(
    val readerFeatureFlags: Map<String, Boolean>,
    val lcrFeatureFlags: Map<String, Boolean>
  ) {
    /**
     * True only when both maps are empty; render then skips sending, so a reader is never sent an
     * empty pair of flag sets.
     */
    fun isEmpty() = readerFeatureFlags.isEmpty() && lcrFeatureFlags.isEmpty()
  }

  override fun initialState(
    props: CardreaderIdentifier,
    snapshot: Snapshot?
  ): LcrState {
    return LcrState.CreatingFeatures
  }

  override fun render(
    renderProps: CardreaderIdentifier,
    renderState: LcrState,
    context: RenderContext<CardreaderIdentifier, LcrState, LcrOutput>
  ) {
    logger.onRendered(renderState)

    // The same worker instance is run in every HasFeatures substate, so moving between substates
    // keeps it running instead of stopping it and sending cleanup.
    if (renderState is LcrState.HasFeatures) {
      context.runningWorker(teardownWorker)
    }

    when {
      renderState is LcrState.CreatingFeatures -> {
        // Sending the creation message in doAfterSubscribe means the subscription already exists
        // when the reader answers, so a fast CreatedFeatures reply cannot be missed.
        context.runningWorker(
          readerMessenger.responses
            .doAfterSubscribe { readerMessenger.send(backendWorkflow.featureCreationMessage()) }
            .ofType(LifecycleOutput::class.java)
            .asWorker(),
          "creatingfeatures"
        ) { readerResponse ->
          logcat("LcrFeatureWorkflow", LogPriority.INFO) {
            String.format(Locale.US, "readerResponse: %s", readerResponse)
          }
          when (readerResponse) {
            // Both error replies are treated as impossible here and throw, failing the render
            // instead of moving to FailedToInit.
            LifecycleOutput.Error.DuplicateCardreader -> throw IllegalStateException("Unexpected duplicate reader.")
            LifecycleOutput.Error.NonExistantCardReader -> throw IllegalStateException("Shouldn't be able to get NonExistantCardReader here.")
            LifecycleOutput.CreatedFeatures -> action("LcrFeatureWorkflow.kt:131") {
              state = LcrState.HasFeatures.InitializingBackend
            }
          }
        }
      }

      // Backend readiness gates LCR initialization; a backend failure here ends setup in
      // FailedToInit.
      renderState == LcrState.HasFeatures.InitializingBackend -> {
        context.renderChild(
          child = backendWorkflow,
          props = Unit
        ) { backendOutput: BackendOutput ->
          when (backendOutput) {
            BackendOutput.Ready -> action("LcrFeatureWorkflow.kt:144") {
              state = LcrState.HasFeatures.InitializingLcr
            }

            BackendOutput.Failed -> action("LcrFeatureWorkflow.kt:150") {
              state = LcrState.FailedToInit
              setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
            }
          }
        }
      }

      renderState == LcrState.HasFeatures.InitializingLcr -> {
        // Keeps the backend workflow running; its output is ignored here.
        context.renderChild(
          child = backendWorkflow,
          props = Unit
        ) { noAction() }

        // A magstripe result goes straight to the R4 ready state, while only a smart result passes
        // through reader status initialization.
        context.renderChild(
          child = lcrInitWorkflow,
          props = renderProps
        ) { lcrInitOutput: LcrInitOutput ->
          when (lcrInitOutput) {
            is LcrInitOutput.MagstripeReady -> readyR4(initParameters.eligibleForSquareCardProcessing)
            is LcrInitOutput.SmartReady -> action("LcrFeatureWorkflow.kt:171") {
              state = LcrState.HasFeatures.InitializingReaderStatus(
                lcrInitOutput.commsVersion,
                lcrInitOutput.readerType,
                lcrInitOutput.readerProperties
              )
            }
            is LcrInitOutput.Failed -> action("LcrFeatureWorkflow.kt:178") {
              state = LcrState.FailedToInit
              setOutput(LcrOutput.LcrFailed(lcrInitOutput.failure))
            }
          }
        }
      }

      renderState is LcrState.HasFeatures.InitializingReaderStatus -> {
        // Keeps the backend workflow running; its output is ignored here.
        context.renderChild(
          child = backendWorkflow,
          props = Unit
        ) { noAction() }

        // The action works on the current state rather than the captured one, and only applies
        // while that state is still InitializingReaderStatus.
        val status = renderState
        // Features are recomputed from the props and reader type on every render, and the handler
        // below reports this render's value in its output.
        val features = getFeaturesFor(renderProps, status.readerType)
        context.renderChild(
          child = readerStatusInitWorkflow,
          props = ReaderStatusInitProp(
            status.readerType, features, renderProps,
            tcpBranEnabled = tcpBranEnabled
          )
        ) { readerStatusWorkflow ->
          safeAction("LcrFeatureWorkflow.kt:206") { currentState: LcrState.HasFeatures.InitializingReaderStatus ->
            state = LcrState.HasFeatures.SmartReaderReady(currentState.readerType)
            // The ready output carries the reader status workflow's output together with the
            // reader type, comms version and properties taken from the current state.
            setOutput(
              LcrOutput.SmartReady(
                currentState.readerType,
                features,
                currentState.commsVersion,
                readerStatusWorkflow,
                currentState.readerProperties
              )
            )
          }
        }
      }

      // Only the backend child runs here, so a later backend failure can still be reported.
      renderState is LcrState.HasFeatures.MagstripeReaderReady -> {
        renderBackendWorkflow(context)
      }

      renderState is LcrState.HasFeatures.SmartReaderReady -> {
        // The fixed key lets later renders keep the running worker rather than start a new one,
        // even though a new FeatureFlagWorker object is built each time.
        context.runningWorker(
          FeatureFlagWorker(
            initParameters,
            featureFlagNotifier.get()
          ),
          FEATURE_FLAG_WORKER_KEY
        ) { featureFlags ->
          if (!featureFlags.isEmpty()) {
            // Reader flags and LCR flags go as two separate messages, both sent whenever the pair
            // changes and is not fully empty.
            readerMessenger.send(SystemFeatureMessage.SetFeatureFlags(featureFlags.readerFeatureFlags))
            readerMessenger.send(CardReaderFeatureMessage.SetLcrFeatureFlags(featureFlags.lcrFeatureFlags))
          }
          // Sending flags is a side effect only; state and output stay unchanged.
          noAction()
        }

        renderBackendWorkflow(context)
      }

      // Nothing is rendered, so the backend child and all workers stop.
      renderState == LcrState.FailedToInit -> {
        // No need to update on a failure, as we don't want to do anything different.
      }

      renderState == LcrState.HasFeatures.WaitingForReaderTeardown -> {
        // No need to render children
      }
    }
  }

  /**
   * Once a ready state is reached, Ready replies are ignored and a failure moves to
   * WaitingForReaderTeardown, a HasFeatures state, so the teardown worker keeps running until the
   * workflow stops.
   */
  private fun renderBackendWorkflow(context: RenderContext<CardreaderIdentifier, LcrState, LcrOutput>) {
    context.renderChild(
      child = backendWorkflow,
      props = Unit
    ) { backendOutput: BackendOutput ->
      when (backendOutput) {
        BackendOutput.Ready -> noAction()
        BackendOutput.Failed -> action("LcrFeatureWorkflow.kt:267") {
          state = LcrState.HasFeatures.WaitingForReaderTeardown
          setOutput(LcrOutput.LcrFailed(LcrFailure.BackendFailed))
        }
      }
    }
  }

  /**
   * Picks features by reader kind: an NFC badge reader never processes cards and uses transport
   * security; a remote reader with tcpBranEnabled never processes cards or uses records; any other
   * reader processes cards only if the init parameters mark it eligible.
   */
  internal fun getFeaturesFor(
    identifier: CardreaderIdentifier,
    readerType: CardreaderType
  ) = when {
    identifier is CardreaderIdentifier.UsbCardreaderIdentifier.NfcBadgeReader ->
      featuresFor(
        readerType = readerType,
        supportsCardProcessing = false,
        secureSessionType = SecureSessionType.TransportSecurity,
        canUseRecords = features.isEnabled(Feature.CAN_USE_RECORDS)
      )
    identifier is CardreaderIdentifier.RemoteCardreaderIdentifier && tcpBranEnabled ->
      featuresFor(
        readerType = readerType,
        supportsCardProcessing = false,
        canUseRecords = false
      )
    else ->
      featuresFor(
        readerType,
        initParameters.eligibleForSquareCardProcessing,
        canUseRecords = features.isEnabled(Feature.CAN_USE_RECORDS)
      )
  }

  /**
   * The magstripe path always reports an R4 reader, whatever type the init step found.
   */
  private fun readyR4(eligibleForCardProcessing: Boolean): WorkflowAction<CardreaderIdentifier, LcrState, LcrOutput> {
    return action("LcrFeatureWorkflow.kt:306") {
      state = LcrState.HasFeatures.MagstripeReaderReady(CardreaderType.R4)
      setOutput(
        LcrOutput.MagstripeReady(
          CardreaderType.R4,
          featuresFor(
            CardreaderType.R4,
            eligibleForCardProcessing
          )
        )
      )
    }
  }

  /**
   * Returning null means restored workflows always restart feature creation.
   */
  override fun snapshotState(state: LcrState): Snapshot? = null

  companion object {
    private const val DISCONNECT_NOTIFICATION_TIMEOUT_MS = 1000L
    /**
     * Public so the same key can be used outside this class to identify the flag worker.
     */
    const val FEATURE_FLAG_WORKER_KEY = "feature_flag_worker"
  }
}
