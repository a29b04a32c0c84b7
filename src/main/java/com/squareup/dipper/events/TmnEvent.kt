package com.squareup.dipper.events

import com.squareup.cardreader.PaymentTimings
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.TmnTransactionResult

/**
 * What the reader reports during a transit (TMN) e-money transaction, carried by
 * CardReaderListeners.tmnEvents(); the transaction workflow reacts to each case.
 */
sealed class TmnEvent {
  /** The reader has data to send on to the TMN server for [transactionId]. */
  class OnTmnDataToTmnEvent(val transactionId: String, val tmnData: ByteArray) : TmnEvent()

  /** The reader asks the server to authorize with [tmnData]. */
  class OnTmnAuthRequest(val tmnData: ByteArray) : TmnEvent()

  /** The reader wrote the card: the balance before, the amount and the miryo data to keep. */
  class OnTmnWriteNotify(val balanceBefore: Int, val amount: Int, val data: ByteArray) : TmnEvent()

  /** The reader finished the transaction. */
  class OnTmnCompletionEvent(
    val tmnTransactionResult: TmnTransactionResult,
    val paymentTimings: PaymentTimings,
  ) : TmnEvent()

  /** The reader asks to show [displayRequest], with the amount and balance it gives. */
  data class OnTmnDisplayRequestEvent(
    val displayRequest: CrsTmnMessage,
    val amount: String?,
    val balance: String?,
  ) : TmnEvent()

  /** The reader asks to play [audioRequest]. */
  data class OnTmnAudioRequestEvent(val audioRequest: CrsTmnAudio) : TmnEvent()

  sealed class TmnCardReaderConnectionEvent : TmnEvent() {
    /** The reader running the transaction went away. */
    object OnActiveCardReaderDisconnected : TmnCardReaderConnectionEvent()
  }
}
