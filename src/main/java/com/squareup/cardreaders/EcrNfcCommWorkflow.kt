/*
 * Runs one card session at a time through a cycle of states that all return to
 * WaitingForDetectCardRequest. A DetectCard output arms WaitingForNfcTap, and the next ISO-DEP tag
 * is wrapped in a TagCommunication and connected. While the tag is connected, each command APDU
 * loops through TransceivingToTag and back to ListeningForEcrMessages. Every exit from a connected
 * state closes the tag, and each outcome is reported to the reader through the messenger, except a
 * Cancel, which sends nothing. A failed connect or transceive sends SendCardError.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.ConnectingTag
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.ListeningForEcrMessages
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.RemovingCard
import com.squareup.cardreaders.EcrNfcCommState.TagCommState.TransceivingToTag
import com.squareup.cardreaders.EcrNfcCommState.WaitingForDetectCardRequest
import com.squareup.cardreaders.EcrNfcCommState.WaitingForNfcTap
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Carries the reader's ECR exchange to a card tapped on the device's own NFC antenna: when the
 * reader asks to detect a card, the next ISO-DEP tag is connected and reported; each command APDU
 * the reader sends goes to the tag and its answer back to the reader, until the reader asks for
 * the card to be removed or deactivated, or cancels.
 */
class EcrNfcCommWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val stateLogger: StateLogger,
  private val nfcTagDetector: NfcTagDetector,
  private val tagCommunicationFactory: TagCommunication.Factory,
) : StatefulWorkflow<Unit, EcrNfcCommState, Nothing, Unit>() {

  /**
   * One worker serves all of the reader's ECR outputs. Each state that needs outputs runs it under
   * its own key and answers the outputs it doesn't handle with noAction.
   */
  private val ecrOutputs: Worker<EcrFeatureOutput> =
    messenger.responses
      .ofType(EcrFeatureOutput::class.java)
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .asWorker()

  /**
   * IsoDep.get gives null for a tag without ISO-DEP, and a Maybe built from a callable that
   * returns null completes empty, so such tags are dropped. LATEST keeps only the newest tag if
   * taps come faster than they are handled.
   */
  private val isoDepTags: Worker<IsoDep> =
    nfcTagDetector.tags
      .flatMapMaybe { tag -> io.reactivex.Maybe.fromCallable<IsoDep> { IsoDep.get(tag) } }
      .toFlowable(BackpressureStrategy.LATEST)
      .asFlow()
      .asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?,
  ): EcrNfcCommState = WaitingForDetectCardRequest

  override fun render(
    renderProps: Unit,
    renderState: EcrNfcCommState,
    context: RenderContext<Unit, EcrNfcCommState, Nothing>,
  ) {
    stateLogger.onRendered(renderState)

    when (renderState) {
      WaitingForDetectCardRequest -> {
        context.runningWorker(ecrOutputs, "detect-card-request") { output ->
          if (output is EcrFeatureOutput.DetectCard) {
            action("EcrNfcCommWorkflow.detectCard") { state = WaitingForNfcTap }
          } else {
            WorkflowAction.noAction()
          }
        }
      }

      WaitingForNfcTap -> {
        context.runningWorker(isoDepTags, "nfc-tap") { isoDep ->
          action("EcrNfcCommWorkflow.tagTapped") {
            // Each tap gets a new TagCommunication, which is carried in every following state
            // until it is closed.
            state = ConnectingTag(tagCommunicationFactory.create(isoDep))
          }
        }
        // Runs alongside the tap worker, so a Cancel before any tap returns to waiting without a
        // reply to the reader.
        context.runningWorker(ecrOutputs, "cancel-while-waiting-for-tap") { output ->
          if (output is EcrFeatureOutput.Cancel) {
            action("EcrNfcCommWorkflow.cancelTap") { state = WaitingForDetectCardRequest }
          } else {
            WorkflowAction.noAction()
          }
        }
      }

      is ConnectingTag -> {
        val tagcomm = renderState.tagcomm
        // The connect runs in a one-shot worker, and runCatchingIo turns a failure into null.
        context.runningWorker(
          flow { emit(runCatchingIo { tagcomm.connect() }) }.asWorker(),
          "connect-tag"
        ) { connected ->
          action("EcrNfcCommWorkflow.tagConnected") {
            state = if (connected != null) {
              // The reader hears of the card only after the connection has succeeded.
              messenger.send(EcrFeatureMessage.SendCardDetected)
              ListeningForEcrMessages(tagcomm)
            } else {
              messenger.send(EcrFeatureMessage.SendCardError)
              tagcomm.close()
              WaitingForDetectCardRequest
            }
          }
        }
      }

      is ListeningForEcrMessages -> {
        val tagcomm = renderState.tagcomm
        context.runningWorker(ecrOutputs, "ecr-messages") { output ->
          when (output) {
            is EcrFeatureOutput.SendCommandApdu -> action("EcrNfcCommWorkflow.commandApdu") {
              state = TransceivingToTag(tagcomm, output.apduData)
            }
            // The tag stays open here; RemovingCard closes it only once the card is gone.
            EcrFeatureOutput.RemoveCard -> action("EcrNfcCommWorkflow.removeCard") {
              state = RemovingCard(tagcomm)
            }
            EcrFeatureOutput.DeactivateCard -> action("EcrNfcCommWorkflow.deactivateCard") {
              tagcomm.close()
              messenger.send(EcrFeatureMessage.SendCardDeactivated)
              state = WaitingForDetectCardRequest
            }
            // Unlike DeactivateCard, this sends no message back to the reader.
            EcrFeatureOutput.Cancel -> action("EcrNfcCommWorkflow.cancel") {
              tagcomm.close()
              state = WaitingForDetectCardRequest
            }
            else -> WorkflowAction.noAction()
          }
        }
      }

      is TransceivingToTag -> {
        val tagcomm = renderState.tagcomm
        val dataFromEcr = renderState.dataFromEcr
        context.runningWorker(
          flow { emit(runCatchingIo { tagcomm.transceive(dataFromEcr) }) }.asWorker(),
          "transceive-to-tag"
        ) { response ->
          action("EcrNfcCommWorkflow.responseApdu") {
            state = if (response != null) {
              messenger.send(EcrFeatureMessage.SendResponseApdu(response))
              // Goes back to listening for the reader's next APDU. The ecr-messages worker starts
              // again, since it stopped while transceiving.
              ListeningForEcrMessages(tagcomm)
            } else {
              messenger.send(EcrFeatureMessage.SendCardError)
              tagcomm.close()
              WaitingForDetectCardRequest
            }
          }
        }
      }

      is RemovingCard -> {
        val tagcomm = renderState.tagcomm
        // The worker emits once awaitRemoval returns, and only then is the tag closed and the
        // removal reported.
        context.runningWorker(
          flow { emit(tagcomm.awaitRemoval()) }.asWorker(),
          "await-card-removal"
        ) {
          action("EcrNfcCommWorkflow.cardRemoved") {
            tagcomm.close()
            messenger.send(EcrFeatureMessage.SendCardRemoved)
            state = WaitingForDetectCardRequest
          }
        }
      }
    }
  }

  /** Nothing is saved: a restored workflow waits for the reader's next detect request. */
  override fun snapshotState(state: EcrNfcCommState): Snapshot? = null

  /** The result of [block], or null when the tag could not be reached. */
  private suspend fun <T : Any> runCatchingIo(block: suspend () -> T): T? =
    try {
      block()
    } catch (e: IOException) {
      // Callers read null as a failure: they send SendCardError, close the tag and start over.
      // Other exceptions are not caught here.
      null
    } catch (e: SecurityException) {
      null
    }
}
