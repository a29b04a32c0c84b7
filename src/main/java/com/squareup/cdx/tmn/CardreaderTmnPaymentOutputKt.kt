@file:JvmName("CardreaderTmnPaymentOutputKt")

package com.squareup.cdx.tmn

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult

/**
 * The interaction event for a reader's progress event; each has its counterpart of the same
 * fields.
 */
fun CardreaderTmnPaymentOutput.TmnEvent.toTmnPaymentInteractionEvent(): TmnPaymentInteractionEvent =
  when (this) {
    is CardreaderTmnPaymentOutput.TmnEvent.TmnAuthRequest ->
      TmnPaymentInteractionEvent.Request.AuthRequest(tmnData)
    is CardreaderTmnPaymentOutput.TmnEvent.DisplayRequest ->
      TmnPaymentInteractionEvent.Request.DisplayRequest(displayMessage, amount, balance)
    is CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify ->
      TmnPaymentInteractionEvent.CardWriteStarted(connectionId, transactionId, miryoTransactionId)
  }

/**
 * The interaction event for a failed payment. With [miryoData] the card may already have been
 * written, so the failure is a miryo result (the interaction stays open for the retry) carrying
 * the balance and amount of the write; without it the failure ends the interaction.
 */
fun CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.toTmnPaymentInteractionEvent(
  miryoData: MiryoData?
): TmnPaymentInteractionEvent {
  val writeData = miryoData?.afterWriteNotifyData
  return when (this) {
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError ->
      if (writeData != null) {
        MiryoResult.NetworkErrorInMiryo(writeData.balanceBefore, writeData.amount)
      } else {
        TerminalResult.NetworkError(errorMessage, transactionId)
      }
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected ->
      if (writeData != null) {
        MiryoResult.ReaderBecameUnavailableInMiryo(
          writeData.balanceBefore,
          writeData.amount,
          hasAvailableCardReader = false
        )
      } else {
        InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
      }
  }
}
