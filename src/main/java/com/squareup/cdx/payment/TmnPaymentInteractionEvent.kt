/*
 * Defines the typed events a TMN payment interaction emits: requests for auth data or display
 * updates, results, and a card-write notice. isTerminalResult decides which events end the
 * interaction. Miryo results carry balance and amount as integers, unlike the string fields
 * elsewhere.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult

/**
 * Typed interaction events for TMN payments.
 */

sealed interface TmnPaymentInteractionEvent : InteractionEventApi {
  sealed class Request : TmnPaymentInteractionEvent {
    /**
     * As a data class with a ByteArray, equality compares the array by reference, not by contents.
     */
    data class AuthRequest(val data: ByteArray) : Request()
    data class DisplayRequest(
        val displayMessage: TmnMessage,
        val amount: String,
        val balance: String
    ) : Request()
  }

  /**
   * Results of a TMN payment; [TerminalResult]s end the interaction.
   */
  interface Result : TmnPaymentInteractionEvent {
    sealed interface TerminalResult : Result {
      object TmnPaymentCanceled: TerminalResult
      data class TmnPaymentComplete(
          val transactionResult: TmnTransactionResult,
          val paymentTimings: List<PaymentTiming>,
          val amount: String?,
          val balance: String?,
          val serverId: String?
      ): TerminalResult
      data class NetworkError(
          val errorMessage: String,
          val transactionId: String
      ): TerminalResult
    }

    /**
     * Not a TerminalResult, so these leave the interaction running; each keeps the prior balance
     * and amount.
     */
    sealed interface MiryoResult: Result {
      val balanceBefore: Int
      val amount: Int
      data class ReaderBecameUnavailableInMiryo(
          override val balanceBefore: Int,
          override val amount: Int,
          val hasAvailableCardReader: Boolean,
      ): MiryoResult

      data class TmnErrorInMiryo(
          override val balanceBefore: Int,
          override val amount: Int,
      ): MiryoResult

      data class ReaderBecameAvailableInMiryo(
          override val balanceBefore: Int,
          override val amount: Int,
      ): MiryoResult

      data class NetworkErrorInMiryo(
          override val balanceBefore: Int,
          override val amount: Int
      ): MiryoResult
    }
  }

  data class CardWriteStarted(
      val connectionId: String,
      val transactionid: String,
      val miryoTransactionId: String
  ): TmnPaymentInteractionEvent


  /**
   * True only for FatalError or the three TerminalResult types; requests, Miryo results and
   * CardWriteStarted give false.
   */
  override fun isTerminalResult() = this is InteractionEvent.FatalError || this is Result.TerminalResult
}
