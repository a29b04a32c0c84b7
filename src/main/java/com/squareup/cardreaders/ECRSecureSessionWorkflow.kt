/*
 * Works out whether a secure session can be set up by tracking an encryption key that a child
 * workflow fetches, along with internet and outage-mode signals, and reports the result as a
 * SecureSessionReadiness rendering. State starts at a non-forced key fetch. Each render runs two
 * workers: one for retry requests and one for the combined connectivity and outage flow. The key
 * child is rendered only while fetching or initialized. Child outputs change the state and also
 * push an initialization status to the shared EcrInitializationStateStream. Offline signals move
 * any state to EcrOffline, and coming back online from there restarts a non-forced fetch.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyFetchError
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint.SUGGEST_CONTACT_SUPPORT
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import logcat.LogPriority
import logcat.logcat

/**
 * This Workflow is for getting back the ECR state for secure session establishment.
 */
internal class ECRSecureSessionWorkflow constructor(
  private val retryRequests: SecureSessionRetryRequests,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val logger: StateLogger,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
  private val connectivityMonitor: ConnectivityMonitor,
  private val outageModeMonitor: OutageModeMonitor
) : StatefulWorkflow<Unit, ECRSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {
  private val outageModeFlow: StateFlow<OutageModeStatus> = outageModeMonitor.status
  private val internetStateFlow: StateFlow<InternetState> = connectivityMonitor.internetState()
  /**
   * Both sources are StateFlows and so always hold a value, which means combine emits a first pair
   * at once and a new pair whenever either side changes.
   */
  private val internetStateAndOutageModeFlow: Flow<Pair<InternetState, OutageModeStatus>> =
    internetStateFlow.combine(
      outageModeFlow
    ) { internetState, outageModeStatus -> internetState to outageModeStatus }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ECRSecureSessionState {
    // The first fetch is not forced, so the child may reuse a key it already has.
    return ECRSecureSessionState.FetchECRKey(forceFetch = false)
  }

  override fun render(
    renderProps: Unit,
    renderState: ECRSecureSessionState,
    context: RenderContext<Unit, ECRSecureSessionState, Unit>
  ): SecureSessionReadiness {
    logger.onRendered(renderState)

    // Each retry emission forces a fresh fetch from any state, including error and offline states,
    // which render no key child.
    context.runningWorker(
      worker = retryRequests.retryRequests.asFlow().asWorker(),
      key = "retry_request_worker"
    ) {
      logcat(LogPriority.INFO) { "Retrying secure session" }
      action("ECRSecureSessionWorkflow retry") {
        state = ECRSecureSessionState.FetchECRKey(forceFetch = true)
      }
    }

    context.runningWorker(
      worker = internetStateAndOutageModeFlow.asWorker(),
      key = INTERNET_STATE_AND_OUTAGE_MODE_WORKER_KEY
    ) { internetAndOutageMode ->
      val internetState = internetAndOutageMode.first
      val outageModeStatus = internetAndOutageMode.second
      // Branch order matters because the offline test wins first. For example, CONNECTED with
      // Enabled(shouldEnableOfflinePayments = true) still goes offline, and NOT_CONNECTED with
      // Disabled also goes offline. Any pair matching neither branch gives noAction.
      when {
        internetState == InternetState.NOT_CONNECTED ||
          outageModeStatus.shouldEnableOfflinePayments() -> action("ECRSecureSessionWorkflow offline") {
          state = ECRSecureSessionState.EcrOffline
        }

        internetState == InternetState.CONNECTED ||
          outageModeStatus is OutageModeStatus.Disabled -> action("ECRSecureSessionWorkflow online") {
          // Only EcrOffline is left here, so an online emission never restarts a fetch in progress
          // or clears an error state.
          if (state is ECRSecureSessionState.EcrOffline) {
            state = ECRSecureSessionState.FetchECRKey(false)
          }
        }
        else -> noAction()
      }
    }

    return when (renderState) {
      is ECRSecureSessionState.FetchECRKey -> {
        // This runs on every render in this state, not only when the state is entered.
        ecrInitializationStateStream.setEcrInitializationState(
          EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
        )
        // The same key is used in the initialized branch, so the child keeps running across the
        // FetchECRKey to ECRKeyInitialized move and only its props change.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(
            renderState.forceFetch
          ),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            is HieroglyphKeyReady -> {
              // The stream is updated when the output handler runs, before the returned action
              // changes the state.
              ecrInitializationStateStream.setEcrInitializationState(
                EcrInitializationStateStream.EcrInitializationState.EcrInitialized
              )
              action("ECRSecureSessionWorkflow keyReady") { state = ECRSecureSessionState.ECRKeyInitialized }
            }
            is ServerDenied -> {
              ecrInitializationStateStream.setEcrInitializationState(
                EcrInitializationStateStream.EcrInitializationState.EcrServerDenied
              )
              action("ECRSecureSessionWorkflow keyDenied") {
                state = ECRKeyFetchError.ECRKeyDenied(
                  ecrKeyState.uxHint.toSecureSessionUxHint(),
                  ecrKeyState.localizedTitle,
                  ecrKeyState.localizedDescription
                )
              }
            }
            ServerError -> {
              ecrInitializationStateStream.setEcrInitializationState(
                EcrInitializationStateStream.EcrInitializationState.EcrServerError
              )
              action("ECRSecureSessionWorkflow keyServerError") { state = ECRKeyFetchError.ECRKeyServerError }
            }
            // A refresh reported while fetching keeps the state, and the rendering stays
            // WaitingForSecureSession.
            HieroglyphKeyRefreshing -> noAction()
          }
        }
        NotReady.WaitingForSecureSession()
      }
      ECRSecureSessionState.ECRKeyInitialized -> {
        // Once the key is ready, the child is rendered with forceFetch = true. A Refreshing output
        // sends the state back to FetchECRKey, so readiness falls to WaitingForSecureSession until
        // the key is ready again. All other outputs are ignored here.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(
            forceFetch = true
          ),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          val nextWorkflowAction: WorkflowAction<Unit, ECRSecureSessionState, Unit> =
            if (ecrKeyState == HieroglyphKeyRefreshing) {
              action("ECRSecureSessionWorkflow keyRefreshing") {
                state = ECRSecureSessionState.FetchECRKey(
                  forceFetch = true
                )
              }
            } else {
              noAction()
            }
          nextWorkflowAction
        }
        Ready.Online()
      }
      // None of these states renders the key child, so fetching stops. Only a retry, or an online
      // signal while in EcrOffline, leads back to FetchECRKey.
      ECRKeyFetchError.ECRKeyServerError -> Failed.ServerError
      is ECRKeyFetchError.ECRKeyDenied -> Failed.Denied(
        renderState.uxHint,
        renderState.localizedTitle,
        renderState.localizedDescription
      )
      ECRSecureSessionState.EcrOffline -> Failed.ReaderOffline()
    }
  }

  /**
   * Nothing is saved, so a restored workflow always starts again with a non-forced fetch.
   */
  override fun snapshotState(state: ECRSecureSessionState): Snapshot? = null

  /**
   * Every hint other than the two listed here, including ones added to the proto later, maps to
   * NoSuggestedAction.
   */
  fun AugmentedStatus.UserExperienceHint.toSecureSessionUxHint() = when (this) {
    SUGGEST_ACTIVATION -> SuggestActivation
    SUGGEST_CONTACT_SUPPORT -> SuggestContactSupport
    else -> NoSuggestedAction
  }

  /**
   * Only Enabled carries the flag, so NotifyOnly and Disabled never count as offline.
   */
  private fun OutageModeStatus.shouldEnableOfflinePayments(): Boolean =
    when (this) {
      is OutageModeStatus.Enabled -> shouldEnableOfflinePayments
      is OutageModeStatus.Disabled, OutageModeStatus.NotifyOnly -> false
    }

  companion object {
    /**
     * Worker and child keys must stay the same from one render to the next; otherwise the running
     * worker or child would be torn down and started again.
     */
    const val HIEROGLYPH_WORKFLOW_KEY = "ECR_fetch_hieroglyph_key"
    const val INTERNET_STATE_AND_OUTAGE_MODE_WORKER_KEY = "internet_state_worker_key"
  }
}
