/*
 * Watches for a buyer linked to the current push payment transaction, either by timed polling or
 * on explicit fetch requests, and emits that buyer or empty. Both paths turn a stream of Unit
 * triggers into status lookups through fetchStatusWithLatestTransaction, which samples the latest
 * transaction id, waits while none is present and calls the status service. Successes that belong
 * to an older id, service failures and unsupported results all come out as empty values rather
 * than stream errors. Polling timing comes from PushPaymentStatusSettingsManager, which
 * refreshPollingSettings asks to reload.
 */
package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceResponseMapper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.Failed
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.NotSupported
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.Success
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.thread.Computation
import com.squareup.util.rx2.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import logcat.LogPriority
import logcat.logcat
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(
  scope = LoggedInScope::class
)
class RealPushPaymentBuyerLinkHelper @Inject constructor(
  private val pushPaymentServiceHelper: PushPaymentServiceHelper,
  private val fetchPushPaymentStatusRequester: FetchPushPaymentStatusRequester,
  private val pushPaymentStatusSettingsManager: PushPaymentStatusSettingsManager,
  private val failureMessageFactory: FailureMessageFactory,
  @Computation private val intervalScheduler: Scheduler
) : PushPaymentBuyerLinkHelper {

  override fun pollForLinkedBuyer(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // One Unit combined with the latest settings starts polling; withLatestFrom drops it if the
    // settings stream has no value yet at subscription, so nothing is polled then.
    val startPolling = Observable.just(Unit)
    val poll = startPolling
        .withLatestFrom(pushPaymentStatusSettingsManager.pushPaymentStatusSettings)
        .flatMap { (_, settings) ->
          poll(settings)
        }
    // Every polling tick becomes one status lookup against whatever transaction id is current at
    // that tick.
    return poll.fetchStatus(transactionId)
  }

  override fun checkForLinkedBuyerOnRequest(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // Each fetch request becomes one status lookup, independent of any polling schedule.
    return fetchPushPaymentStatusRequester.onFetchRequested()
        .fetchStatus(transactionId)
  }

  override fun refreshPollingSettings() {
    pushPaymentStatusSettingsManager.refreshPushPaymentStatusSettings()
  }

  /**
   * Failed results are logged at debug level with their title; they emit empty instead of ending
   * the stream.
   */
  private fun Observable<Unit>.fetchStatus(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> =
    fetchStatusWithLatestTransaction(this, transactionId).map {
      when (it) {
        is Success -> Optional.of(it.buyer)
        is Failed -> {
          logcat(LogPriority.DEBUG) { "Error fetching PushPaymentStatus: ${it.failureTitle}" }
          Optional.empty()
        }
        is NotSupported -> Optional.empty()
      }
    }

  /**
   * switchMapSingle holds a trigger that arrives with no id on a Single that never emits until the
   * next trigger replaces it, and switchMap cancels an in-flight lookup when a newer id arrives,
   * so only the latest request's result gets through.
   */
  private fun fetchStatusWithLatestTransaction(
    trigger: Observable<Unit>,
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> =
    trigger.withLatestFrom(latestTransactionId)
        .switchMapSingle { (_, transactionId) ->
          if (transactionId.isPresent) Single.just(transactionId.get()) else Single.never()
        }
        .switchMap { transactionId ->
          fetchStatus(transactionId).toObservable()
        }
        .filterWithLatestTransactionId(latestTransactionId)

  /**
   * Emits at most maxPollingCount ticks and then completes.
   */
  private fun poll(pollingSettings: PushPaymentPollingSettings): Observable<Unit> {
    val delayToFirstPollMs = pollingSettings.delayToFirstPollMs
    val pollingIntervalMs = pollingSettings.pollingIntervalMs
    val maxPollingCount = pollingSettings.maxPollingCount
    logcat(LogPriority.DEBUG) {
      "Initiate polling with delay: ${delayToFirstPollMs}ms, polling interval: " +
          "${pollingIntervalMs}ms, maximum polls: $maxPollingCount"
    }
    // For example, delay 2000, interval 1000 and count 3 give ticks at 2s, 3s and 4s on the
    // computation scheduler.
    return Observable.intervalRange(
        0, maxPollingCount, delayToFirstPollMs, pollingIntervalMs, TimeUnit.MILLISECONDS,
        intervalScheduler
    )
        .map { }
  }

  /**
   * HandleSuccess responses are mapped to a buyer; ShowFailure responses become Failed with a
   * title built from the response status.
   */
  private fun fetchStatus(transactionId: String): Single<PushPaymentStatusResult> =
    pushPaymentServiceHelper
        .pushPaymentStatus(transactionId)
        .map { response ->
          when (response) {
            is SuccessOrFailure.HandleSuccess -> response.response.toResult()
            is SuccessOrFailure.ShowFailure -> Failed(response.toErrorLogMessage())
          }
        }

  // Turns a success into a failure when it belongs to a transaction other than the current one.
  private fun Observable<PushPaymentStatusResult>.filterWithLatestTransactionId(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> =
    withLatestFrom(latestTransactionId).map { (results, transactionId) ->
      if (results is Success && transactionId.isPresent &&
          results.buyer.transactionId != transactionId.get()
      ) {
        // For example, a buyer for id "A" arriving after the current id changed to "B" is reported
        // as Failed and later emitted as empty.
        Failed(
            "Response transaction id ${results.buyer.transactionId} " +
                "does not match current transaction Id ${transactionId.get()}"
        )
      } else {
        results
      }
    }

  private fun PushPaymentStatusResponse.toResult(): PushPaymentStatusResult {
    // Failed("Invalid response") is returned when the mapper yields null.
    return with(PushPaymentServiceResponseMapper) { toPushPaymentBuyer() }?.let {
      Success(it)
    } ?: Failed("Invalid response")
  }

  private fun SuccessOrFailure.ShowFailure<PushPaymentStatusResponse>.toErrorLogMessage(): String {
    return failureMessageFactory.get(this, R.string.error_default) {
      // READY supplies no title of its own, NOT_RECEIVED says no buyer is linked yet, and every
      // other status gets a generic title; error_default is the default handed to the factory.
      when (status) {
        PushPaymentStatusState.READY -> FailureMessage.Parts()
        PushPaymentStatusState.NOT_RECEIVED -> FailureMessage.Parts().withTitle(
            "No linked buyer for this transaction id."
        )
        else -> FailureMessage.Parts().withTitle("Cannot retrieve push payment status.")
      }
    }.title
  }
}
