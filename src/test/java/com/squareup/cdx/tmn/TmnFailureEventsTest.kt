package com.squareup.cdx.tmn

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A TMN payment that fails after the reader announced its card write may already have charged the
 * card: the interaction must stay open for the miryo retry, with the balance and amount of the
 * write. Before the write, the failure ends the interaction.
 */
class TmnFailureEventsTest {
  private val miryoData = MiryoData(AfterWriteNotifyData(2000, 500, byteArrayOf(1, 2)), "miryoCR0001")

  @Test fun aFailureAfterTheCardWriteLeavesTheInteractionOpenForTheRetry() {
    val network = NetworkError(miryoData, "Network failure", "tx-1").toTmnPaymentInteractionEvent(miryoData)
    assertEquals(NetworkErrorInMiryo(2000, 500), network)
    assertFalse(network.isTerminalResult())

    val disconnected = ReaderDisconnected(miryoData).toTmnPaymentInteractionEvent(miryoData)
    assertEquals(ReaderBecameUnavailableInMiryo(2000, 500, false), disconnected)
    assertFalse(disconnected.isTerminalResult())
  }

  @Test fun aFailureBeforeTheCardWriteEndsTheInteraction() {
    val network = NetworkError(null, "Network failure", "tx-1").toTmnPaymentInteractionEvent(null)
    assertEquals(TerminalResult.NetworkError("Network failure", "tx-1"), network)
    assertTrue(network.isTerminalResult())

    val disconnected = ReaderDisconnected().toTmnPaymentInteractionEvent(null)
    assertEquals(InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected), disconnected)
    assertTrue(disconnected.isTerminalResult())
  }
}
