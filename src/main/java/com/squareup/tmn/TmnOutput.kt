/*
 * Defines the results a workflow can emit: reader connection changes, completion with a
 * transaction result, the start of a card write, and failures.
 */
package com.squareup.tmn

import com.squareup.cardreader.lcr.TmnTransactionResult

sealed class TmnOutput {
  data class CardReaderConnectionChanged(val hasAvailableCardReader: Boolean) : TmnOutput()

  data class Completed(val tmnTransactionResult: TmnTransactionResult) : TmnOutput()

  data class CardWriteStarted(
    val connectionId: String,
    val transactionid: String,
    val miryoTransactionId: String
  ) : TmnOutput()

  /**
   * These failures carry no balance figures, and only NetworkError includes message text.
   */
  sealed class Failed : TmnOutput() {
    object ActiveCardReaderDisconnected : Failed()
    data class NetworkError(val errorMessage: String) : Failed()
  }

  /**
   * These failures also report the balance before the transaction and the amount, both as Int,
   * while TmnInput holds the authorized amount as a Long.
   */
  sealed class MiryoOutput(open val beforeBalance: Int, open val amount: Int) : TmnOutput() {
    data class NetworkErrorInMiryo(
      override val beforeBalance: Int,
      override val amount: Int
    ) : MiryoOutput(beforeBalance, amount)

    data class ActiveCardReaderDisconnectedInMiryo(
      override val beforeBalance: Int,
      override val amount: Int,
      val hasAvailableCardReader: Boolean
    ) : MiryoOutput(beforeBalance, amount)

    data class TmnErrorInMiryo(
      override val beforeBalance: Int,
      override val amount: Int
    ) : MiryoOutput(beforeBalance, amount)
  }
}
