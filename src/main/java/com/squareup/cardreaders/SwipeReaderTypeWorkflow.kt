/*
 * Detects the swipe reader's model from the first decoded magswipe packet that carries a reader
 * ID. While the state is WaitingForSwipe, render subscribes to decoded R4 packet responses from
 * the messenger. Each response runs an action that matches the ID prefix, emits a
 * SwipeReaderOutput, records the type on the shared LcrReaderTypeProvider and moves to Swiped.
 * Rendering Swiped runs no worker, so the subscription ends after the first packet that carries an
 * ID.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.bills.CardData
import com.squareup.squarewave.gum.StatsAndMaybePacket
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

public class SwipeReaderTypeWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val readerTypeProvider: LcrReaderTypeProvider
) : StatefulWorkflow<Unit, SwipeReaderTypeState, SwipeReaderOutput, Unit>() {
  public override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): SwipeReaderTypeState = SwipeReaderTypeState.WaitingForSwipe

  public override fun render(
    renderProps: Unit,
    renderState: SwipeReaderTypeState,
    context: RenderContext<Unit, SwipeReaderTypeState, SwipeReaderOutput>
  ) {
    when (renderState) {
      SwipeReaderTypeState.WaitingForSwipe -> {
        // The fixed key keeps the same worker running across re-renders instead of restarting it.
        context.runningWorker(
          readerMessenger.responses
            .ofType(AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet::class.java)
            .asFlow()
            .asWorker(),
          DECODE_R4_PACKET_WORKER_KEY
        ) { response ->
          action("SwipeReaderTypeWorkflow.kt:48") {
            // A packet that is not a StatsAndMaybePacket, or that carries no reader ID, leaves the
            // state at WaitingForSwipe, so the next swipe is still examined.
            val decoded = response.packet as? StatsAndMaybePacket
              ?: return@action

            decoded.packet?.sqLinkHeader?.readerId?.let { hwidString ->
              if (hwidString.startsWith(R41_HWID)) {
                setOutput(SwipeReaderOutput(CardreaderType.R41, hwidString))
                readerTypeProvider.type = CardData.ReaderType.R41
                state = SwipeReaderTypeState.Swiped
              } else if (hwidString.startsWith(R42_HWID)) {
                setOutput(SwipeReaderOutput(CardreaderType.R42, hwidString))
                readerTypeProvider.type = CardData.ReaderType.R42
                state = SwipeReaderTypeState.Swiped
              } else {
                // An unrecognised prefix still ends detection, with no output and the provider's
                // type left unchanged.
                state = SwipeReaderTypeState.Swiped
              }
            }
          }
        }
      }

      SwipeReaderTypeState.Swiped -> { }
    }
  }

  /**
   * With no snapshot, a restored workflow starts again at WaitingForSwipe and waits for another
   * swipe.
   */
  public override fun snapshotState(state: SwipeReaderTypeState): Snapshot? = null

  public companion object {
    public const val DECODE_R4_PACKET_WORKER_KEY: String = "decode-r4-packet-worker"
    private const val R41_HWID = "5041" // HWID prefix of an R4.1 reader
    private const val R42_HWID = "5042" // HWID prefix of an R4.2 reader
  }
}
