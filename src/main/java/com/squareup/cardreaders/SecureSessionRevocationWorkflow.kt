/*
 * Runs a workflow that starts NotRevoked, asks the reader to set up its revocation feature and
 * report its revoked status, and watches the reader's responses for revocation notices. When a
 * notice matches the reader type in the props, an action clears the keystore's sessions and moves
 * to Revoked. Every later render returns the Denied readiness stored there. Until then each render
 * returns Ready.Online, and notices that do not match are ignored.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cardreaders.SecureSessionRevocationWorkflowState.NotRevoked
import com.squareup.cardreaders.SecureSessionRevocationWorkflowState.Revoked
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart

/**
 * Encapsulates the logic to initialize the secure session revocation feature and check for
 * revocation. Revoked secure sessions clears all keys from the secure session keystore.
 */
class SecureSessionRevocationWorkflow @AssistedInject constructor(
  @Assisted private val readerMessenger: SingleCardreaderMessenger,
  @Assisted private val logger: StateLogger,
  private val secureSessionKeystoreFactory: SecureSessionKeystoreFactory,
) : StatefulWorkflow<
    SecureSessionRevocationInput,
    SecureSessionRevocationWorkflowState,
    Unit,
    SecureSessionReadiness>() {
  /**
   * Built on first use, and it is only used inside the revocation action, so no keystore is
   * created unless a revocation applies.
   */
  private val secureSessionKeystore by lazy {
    secureSessionKeystoreFactory.create()
  }

  override fun initialState(
    props: SecureSessionRevocationInput,
    snapshot: Snapshot?
  ): SecureSessionRevocationWorkflowState =
    NotRevoked

  override fun render(
    renderProps: SecureSessionRevocationInput,
    renderState: SecureSessionRevocationWorkflowState,
    context: RenderContext<SecureSessionRevocationInput, SecureSessionRevocationWorkflowState, Unit>
  ): SecureSessionReadiness {
    logger.onRendered(renderState)
    return when (renderState) {
      NotRevoked -> {
        // Keyed by name, so it is sent once while NotRevoked keeps being rendered and is cancelled
        // once the state becomes Revoked.
        context.runningSideEffect("InitializeSecureSessionFeatureV2") {
          readerMessenger.send(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature)
        }
        context.runningWorker(
          readerMessenger.responses.asFlow().onStart {
            // The status check is sent whenever the worker starts collecting, so each run of the
            // worker asks the reader for a fresh status.
            readerMessenger.send(LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus)
          }
            .filterIsInstance<SecureSessionFeatureOutput.OnLocalSecureSessionRevoked>()
            .asWorker()
        ) { onLocalSecureSessionRevoked ->
          if (shouldRevoke(onLocalSecureSessionRevoked.secureSessionRevocationType,
              renderProps.cardreaderType)
          ) {
            action("SecureSessionRevocationWorkflow revoked") {
              secureSessionKeystore.clearAllSessions()
              // Denied carries the reader's hint, title and description, so the parent receives
              // the reader's own explanation with the failure.
              state = Revoked(
                NotReady.Failed.Denied(
                  onLocalSecureSessionRevoked.uxHint,
                  onLocalSecureSessionRevoked.localizedTitle,
                  onLocalSecureSessionRevoked.localizedDescription
                )
              )
            }
          } else {
            // A notice for another reader family leaves the state NotRevoked, and the worker keeps
            // listening.
            WorkflowAction.noAction()
          }
        }

        Ready.Online()
      }

      is Revoked -> renderState.result
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts at NotRevoked again and repeats the check.
   */
  override fun snapshotState(state: SecureSessionRevocationWorkflowState): Snapshot? = null

  @AssistedFactory
  interface Factory {
    fun create(
      messenger: SingleCardreaderMessenger,
      logger: StateLogger
    ): SecureSessionRevocationWorkflow
  }
}
