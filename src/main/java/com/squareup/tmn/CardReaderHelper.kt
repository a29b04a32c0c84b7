/*
 * Drives a card reader through an emoney (TMN) transaction. startCardReader picks the first reader
 * that ActiveCardReader accepts as active, opens a reader session and starts the requested
 * transaction type. sendTmnDataToCardReader, ackTmnWriteNotify and cancelTmnRequest then act on
 * that active reader. onTmnCompletion or resetCardReader closes the session and clears the active
 * reader. Two observables report secure emoney sessions across readers and disconnects of a given
 * reader.
 */
package com.squareup.tmn

import com.squareup.analytics.ReaderEventName
import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.PaymentTimings
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.dipper.events.CardReaderConnectionEvent
import com.squareup.dipper.events.TmnEvent.TmnCardReaderConnectionEvent.OnActiveCardReaderDisconnected
import com.squareup.log.ReaderEventLogger
import com.squareup.log.ReaderSessionIds
import com.squareup.tmn.TmnTransactionType.CheckBalance
import com.squareup.tmn.TmnTransactionType.Miryo
import com.squareup.tmn.TmnTransactionType.Payment
import com.squareup.tmn.TmnTransactionType.Refund
import com.squareup.tmn.TmnTransactionType.Test
import io.reactivex.Observable
import shadow.timber.log.Timber
import javax.inject.Inject

class CardReaderHelper @Inject constructor(
  private val cardReaderHub: CardReaderHub,
  private val activeCardReader: ActiveCardReader,
  private val readerSessionIds: ReaderSessionIds,
  private val readerEventLogger: ReaderEventLogger,
  private val cardReaderHubUtils: CardReaderHubUtils
) {

  /**
   * Returns an Observable that, when subscribed to, will emit Booleans
   * indicating if any cardreader that support emoney sessions has an emoney session open.
   */
  internal fun anyCardReaderHasSecureEmoneySessionObservable(): Observable<Boolean> {
    // Each reader-info list maps to true when at least one reader supports Felica cards and has a
    // secure session. distinctUntilChanged drops repeats, so the results true, true, false emit
    // only true, then false.
    return cardReaderHub.cardReaderInfos()
        .map { cardReaderInfos ->
          cardReaderInfos.filter { cardReaderInfo ->
            cardReaderInfo.supportsFelicaCards() && cardReaderInfo.hasSecureSession()
          }.any()
        }
        .distinctUntilChanged()
  }

  /**
   * Returns an observable that emits when the provided cardreader is disconnected.
   */
  internal fun activeCardReaderDisconnectedEvents(cardReader: CardReader?):
      Observable<OnActiveCardReaderDisconnected> {
    // Only CardReaderDisconnected events for the same reader id pass. With a null cardReader, each
    // id is compared against null.
    return cardReaderHub.cardReaderConnectionEvents()
        .filter { it is CardReaderConnectionEvent.CardReaderDisconnected
            && it.cardReader.id == cardReader?.id}
        .map { OnActiveCardReaderDisconnected }
  }

  internal fun hasEmoneyCompatibleReader() = cardReaderHubUtils.isPaymentReadyFelicaReaderConnected

  /**
   * Starts and returns a cardreader to communicate with the emoney app. The card reader is put
   * into an emoney transaction. Returns null if no cardreader can be started.
   */
  internal fun startCardReader(
    cardBrand: CrsTmnBrandId,
    transactionType: TmnTransactionType,
    transactionId: String,
    amount: Long,
    miryoData: MiryoData?
  ): CardReader? {
    // firstOrNull stops at the first reader for which setActiveCardReader returns true, so later
    // readers are never tried.
    val reader = cardReaderHub.cardReaders.firstOrNull { cardReader: CardReader ->
      activeCardReader.setActiveCardReader(cardReader.id)
    }
    if (reader != null) {
      Timber.d("TMN starting cardreader")
      // Opens the reader session that resetCardReader or onTmnCompletion later ends with
      // onEmvPaymentTerminated.
      readerSessionIds.onEmvPaymentStarted(reader.id)
      startTmnTransaction(reader, transactionType, cardBrand, transactionId, amount, miryoData)
    }
    return reader
  }

  /**
   * Tells the active cardreader to stop communicating with the emoney app.
   */
  internal fun resetCardReader() {
    if (activeCardReader.hasActiveCardReader()) {
      val cardReaderInfo = activeCardReader.getActiveCardReader()!!.cardReaderInfo
      // Only a reader still in a payment is cancelled and released; an idle active reader stays
      // set as active.
      if (cardReaderInfo.isInPayment) {
        Timber.d("TMN resetting cardreader")
        activeCardReader.getActiveCardReader()!!.cancelPayment()
        readerSessionIds.onEmvPaymentTerminated(activeCardReader.activeCardReaderId)
        // The session is terminated before unsetting because both calls read activeCardReaderId,
        // the id being released.
        activeCardReader.unsetActiveCardReader(activeCardReader.activeCardReaderId)
      }
    }
  }

  internal fun cancelTmnRequest() {
    activeCardReader.activeCardReader?.cancelTmnRequest()
  }

  internal fun sendTmnDataToCardReader(tmnData: ByteArray): Boolean {
    // Returns false instead of throwing when no reader is active.
    if (activeCardReader.activeCardReader == null) {
      return false
    }

    activeCardReader.activeCardReader!!.sendTmnDataToReader(tmnData)
    return true
  }

  internal fun onTmnCompletion(tmnTransactionResult: TmnTransactionResult,
    paymentTimings: PaymentTimings) {
    // Unlike sendTmnDataToCardReader, a missing active reader here throws IllegalStateException.
    check(activeCardReader.hasActiveCardReader()) { "No activecardreader" +
        " set after receiving tmncompletion callback." }
    readerEventLogger.logPaymentEvent(activeCardReader.activeCardReader!!.cardReaderInfo,
        ReaderEventName.TMN_TRANSACTION_RESULT.value + ": " + tmnTransactionResult.name, paymentTimings,
        null)
    // Ends the session, marks the reader not in payment, and only then unsets it, because the
    // earlier steps still read the active reader.
    readerSessionIds.onEmvPaymentTerminated(activeCardReader.activeCardReaderId)
    activeCardReader.activeCardReader!!.cardReaderInfo.setNotInPayment()
    activeCardReader.unsetActiveCardReader(activeCardReader.activeCardReaderId)
  }

  internal fun ackTmnWriteNotify() {
    check(activeCardReader.hasActiveCardReader()) { "No activecardreader" +
        " set after receiving ackTmnWriteNotify callback." }
    activeCardReader.activeCardReader!!.ackTmnWriteNotify()
  }

  private fun startTmnTransaction(
    cardReader: CardReader,
    tmnTransactionType: TmnTransactionType,
    brandId: CrsTmnBrandId,
    transactionId: String,
    amountAuthorized: Long,
    miryoData: MiryoData? = null
  ) {
    when (tmnTransactionType) {
      Payment -> cardReader.startTmnPayment(brandId, transactionId, amountAuthorized)
      Refund -> cardReader.startTmnRefund(brandId, transactionId, amountAuthorized)
      CheckBalance -> cardReader.startTmnCheckBalance(brandId, transactionId, amountAuthorized)
      Test -> cardReader.startTmnTestPayment(brandId, transactionId, amountAuthorized)

      // Only Miryo uses miryoData; a null value here throws NullPointerException, and the other
      // types ignore it.
      Miryo -> cardReader.startTmnMiryo(miryoData!!.afterWriteNotifyData.miryoBytes,
          miryoData.miryoTransactionId)
    }
  }
}
