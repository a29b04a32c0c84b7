package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.qrcode.PushPaymentServiceResponseMapper.toPushPaymentBuyer
import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.receiving.SuccessOrFailure
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeoutOrNull
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Looks for the buyer who scanned one of the shown QR codes. It first reads the polling settings
 * (a failure there ends the worker with that failure), then asks for the status of every
 * transaction that has not expired: after the initial delay, at each polling interval until the
 * active polling duration has passed, and after that only when a fetch is requested. The first
 * buyer found for one of the transactions is emitted, and the worker ends.
 */
class FindBuyerWorker @AssistedInject constructor(
  @Assisted private val transactions: List<Transaction>,
  private val requestFactory: PushPaymentServiceRequestFactory,
  private val currentTime: CurrentTime,
  private val fetchRequester: FetchPushPaymentStatusRequester
) : Worker<FindBuyerWorker.Result> {

  sealed interface Result {
    data class Success(val buyer: PushPaymentBuyer) : Result

    data class Failure(val error: QrCodeError) : Result
  }

  override fun run(): Flow<Result> = channelFlow {
    val settings = when (val response = requestFactory.pushPaymentStatusSettings().awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> response.response.polling_settings.toQrCodePollingSettings()
      is SuccessOrFailure.ShowFailure -> {
        send(Result.Failure(response.received.toQrCodeError()))
        return@channelFlow
      }
    }

    // A fetch requested while a poll runs is kept, so the next wait ends at once.
    val fetchRequests = Channel<Unit>(Channel.CONFLATED)
    val requestsJob = launch { fetchRequester.onFetchRequested().asFlow().collect { fetchRequests.send(Unit) } }

    val activeUntil = currentTime.instant() + settings.initialDelay + settings.duration
    delay(settings.initialDelay.toMillis())
    while (true) {
      val buyer = findBuyer()
      if (buyer != null) {
        send(Result.Success(buyer))
        break
      }
      val now = currentTime.instant()
      if (now.isBefore(activeUntil)) {
        withTimeoutOrNull(settings.pollingInterval.toMillis()) { fetchRequests.receive() }
      } else {
        fetchRequests.receive()
      }
    }
    requestsJob.cancel()
  }

  /**
   * Asks for each live transaction in turn; a failed status request (no buyer yet, or a network
   * error) counts as no buyer for that transaction.
   */
  private suspend fun findBuyer(): PushPaymentBuyer? {
    val now = currentTime.instant()
    for (transaction in transactions) {
      if (transaction.expiresAt != null && !now.isBefore(transaction.expiresAt)) continue
      val id = transaction.id.toString()
      val response = requestFactory.pushPaymentStatus(id).awaitSuccessOrFailure()
      if (response is SuccessOrFailure.HandleSuccess) {
        val buyer = response.response.toPushPaymentBuyer()
        if (buyer != null && buyer.transactionId == id) return buyer
      }
    }
    return null
  }

  /**
   * Equal transaction lists mean the running worker is kept instead of restarting its polling.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is FindBuyerWorker &&
        otherWorker.transactions == transactions
  }

  @AssistedFactory
  interface Factory {
    fun create(transactions: List<Transaction>): FindBuyerWorker
  }
}
