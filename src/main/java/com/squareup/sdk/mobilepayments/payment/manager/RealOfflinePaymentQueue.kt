/*
 * Serves offline payments stored by the upload coordinator to SDK callers, either as a list for
 * the current merchant location or as a total stored amount. getPayments stores the caller's
 * wrapped callback and emits a signal on a shared flow. The collector started in onEnterScope
 * reacts to each signal by fetching the payments in a child coroutine. sendSuccess or sendFailure
 * then delivers the outcome through whichever wrapper is stored at that moment. The total-amount
 * query calls the coordinator directly and returns its result synchronously.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Real implementations of [OfflinePaymentQueue] that interacts with [UploadCoordinator]. */
@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class, boundType = OfflinePaymentQueue::class)
@ContributesMultibindingScoped(AppScope::class)
internal class RealOfflinePaymentQueue @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster,
  private val res: Resources,
  val merchantLocationProvider: MerchantLocationProvider,
  val uploadCoordinator: UploadCoordinator
) : OfflinePaymentQueue, Scoped {

  /**
   * Carries one signal per getPayments request. It has no replay; the buffer of one lets tryEmit
   * return without suspending while the collector is busy.
   */
  private val getPaymentsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  /**
   * Holds only the most recent caller's wrapper. A newer getPayments call replaces it, so a fetch
   * still running delivers its result to the newer callback.
   */
  private var getPaymentsCallbackWrapper:
    CallbackWrapper<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>? = null

  override fun onEnterScope(scope: MortarScope) {
    // Each getPayments request launches a fetch of the stored payments for the current location.
    scope.asCoroutineScope().launch {
      // Each signal starts its own child coroutine, so the collector returns at once and
      // overlapping requests fetch concurrently.
      getPaymentsFlow.onEach {
        launch {
          // getPayments emits only after it has found a non-empty location id.
          val locationId = merchantLocationProvider.merchantLocationId()!!
          when (val storedPayments = uploadCoordinator.getAllPayments(locationId)) {
            is UploadCoordinatorResult.Success -> {
              sendSuccess(storedPayments.parameters)
            }
            is UploadCoordinatorResult.Failure -> {
              log { "getPayments failed with error ${storedPayments.errorMessage}" }
              // The coordinator's error message is only logged; the caller always receives the
              // generic unexpected-error failure.
              sendFailure(PaymentFailureResult.UnexpectedError)
            }
          }
        }
      }
        .launchIn(this@launch)
    }
  }

  override fun onExitScope() = Unit

  /** Triggers the callbackWrapper to send a successful result with the received payments */
  fun sendSuccess(payments: List<Payment.OfflinePayment>) {
    log { "getPayments successful" }
    getPaymentsCallbackWrapper?.onResult(Result.Success(payments))
  }

  /**
   * Triggers the callbackWrapper to send a failed result based on the given
   * [PaymentFailureResult]
   */
  fun sendFailure(failureResult: PaymentFailureResult) {
    getPaymentsCallbackWrapper?.onResult(failureResult.toApiFailure(res))
  }

  override fun getPayments(
    callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>
  ): CallbackReference {

    // The wrapper is stored before the location check, so the failure path below can also reach
    // the caller through it.
    getPaymentsCallbackWrapper = callback.wrap(
        "getPayments result",
        true,
        analytics,
        messagePoster
      )

    val locationId = merchantLocationProvider.merchantLocationId()
    // A null or empty location id fails at once with NotAuthorized, and no fetch is started.
    if (locationId.isNullOrEmpty()) {
      sendFailure(PaymentFailureResult.NotAuthorized)
    } else {
      getPaymentsFlow.tryEmit(Unit)
    }

    // The value is non-null here because it was assigned at the start of this call; the caller
    // gets it back as its reference to the request.
    return getPaymentsCallbackWrapper!!
  }

  /**
   * Runs synchronously on the caller's thread; any coordinator failure maps to UnexpectedError.
   */
  override fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode> =
    when (val storedAmount = uploadCoordinator.getCurrentLocationStoredAmount()) {
      is UploadCoordinatorResult.Success -> Result.Success(storedAmount.parameters)
      is UploadCoordinatorResult.Failure -> PaymentFailureResult.UnexpectedError.toApiFailure(res)
    }

  /**
   * Inline, so the message lambda is passed straight to logcat under this class's tag.
   */
  private inline fun log(block: () -> String) {
    logcat(TAG) { block() }
  }

  companion object {
    private const val TAG = "OfflinePaymentQueue"
  }
}
