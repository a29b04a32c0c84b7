/*
 * Runs a card reader's transport security setup as a small state machine and reports how ready the
 * secure session is. On entering the feature-init state it sends the initialize message once, then
 * watches the reader's responses. A successful result for that message moves the state on to
 * waiting for a session. From there, a session-valid or session-invalid output moves to a final
 * state that renders as ready-online or as a fatal failure. No state is saved, so every run starts
 * again from feature init.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.StsFeatureResult
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureMessage.InitializeTransportSecurityFeature
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid
import com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid
import com.squareup.cardreader.TransportSecurityFeatureOutput.TransportSecurityResult
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

internal class TransportSecuritySecureSessionWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) :
  StatefulWorkflow<Unit, TransportSecuritySessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Declared once and passed to runningWorker in both waiting states, so both listen to the same
   * stream of transport security outputs from the messenger.
   */
  private val readerMessageOutputWorker =
    messenger.responses.ofType(TransportSecurityFeatureOutput::class.java)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): TransportSecuritySessionState {
    // The snapshot is ignored, so even a restored workflow sends the initialize message again.
    return TransportSecuritySessionState.WaitingForFeatureInit
  }

  override fun render(
    renderProps: Unit,
    renderState: TransportSecuritySessionState,
    context: RenderContext<Unit, TransportSecuritySessionState, Unit>
  ): SecureSessionReadiness {
    logger.onRendered(renderState)
    when (renderState) {
      TransportSecuritySessionState.WaitingForFeatureInit -> {
        // The key makes the send happen once while this state is rendered, rather than on every
        // render.
        context.runningSideEffect("initialize_feature") {
          messenger.send(InitializeTransportSecurityFeature)
        }
        context.runningWorker(readerMessageOutputWorker) { output ->
          if (output.isSuccessfulResultOf<InitializeTransportSecurityFeature>()) {
            // Only a SUCCESS result for InitializeTransportSecurityFeature leads here; failed
            // results and other outputs keep the workflow waiting.
            action("TransportSecuritySecureSessionWorkflow.kt:74") {
              state = TransportSecuritySessionState.FeatureInitialized.WaitingForSession
            }
          } else {
            noAction()
          }
        }

        return SecureSessionReadiness.NotReady.WaitingForSecureSession(
          isReconnecting = false
        )
      }

      TransportSecuritySessionState.FeatureInitialized.WaitingForSession -> {
        context.runningWorker(readerMessageOutputWorker) { output ->
          when (output) {
            is OnSessionValid -> action("TransportSecuritySecureSessionWorkflow.kt:85") {
              state = TransportSecuritySessionState.FeatureInitialized.ValidSession
            }

            is OnSessionInvalid -> action("TransportSecuritySecureSessionWorkflow.kt:86") {
              state = TransportSecuritySessionState.FeatureInitialized.InvalidSession
            }

            else -> noAction()
          }
        }
        return SecureSessionReadiness.NotReady.WaitingForSecureSession()
      }

      // Both result states run no worker, so later session outputs are not observed and no action
      // leads back out.
      TransportSecuritySessionState.FeatureInitialized.ValidSession -> {
        return SecureSessionReadiness.Ready.Online()
      }

      TransportSecuritySessionState.FeatureInitialized.InvalidSession -> {
        return SecureSessionReadiness.NotReady.Failed.FatalError
      }
    }
  }

  /**
   * For example, a TransportSecurityResult holding SUCCESS and an
   * InitializeTransportSecurityFeature message gives true; a non-SUCCESS result, another message
   * type, or any output that is not a TransportSecurityResult gives false.
   */
  private inline fun <reified T : TransportSecurityFeatureMessage> TransportSecurityFeatureOutput.isSuccessfulResultOf(): Boolean {
    return this is TransportSecurityResult && result == StsFeatureResult.SUCCESS &&
        message is T
  }

  /**
   * Returning null means nothing is saved, which matches initialState ignoring its snapshot.
   */
  override fun snapshotState(state: TransportSecuritySessionState): Snapshot? = null
}
