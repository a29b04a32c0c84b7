/*
 * Runs the offline eligibility checker against a real SQLite-backed offline store under
 * Robolectric. The features fix the per-payment limit at 5,000 and the stored-amount limit at
 * 10,000. The checker is built on the same storage that queue writes to, so payments queued or
 * later marked uploaded within a test change its answer. The logged-in provider gives the storage
 * one unchanging account to file payments under.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AccountInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver

/**
 * Offline payments are taken only within the merchant's limits: one payment may not exceed the
 * per-payment limit, and the queued payments of the location plus the new one may not exceed the
 * stored-amount limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflinePaymentLimitsTest {
  private val account = AccountInfo(
      "auth", null, "L1", "Front desk", "M1", 7922, CurrencyCode.USD.code, null, "US", null
  )
  /**
   * Reports the same logged-in account on every call and on its stream, and a refresh does
   * nothing, so the account never changes during a test.
   */
  private val loggedIn = object : MobilePaymentsSdkLoggedInStatusProvider {
    override fun lastLoggedInStatus(): LoggedInStatus = LoggedInStatus.LoggedIn(account)
    override fun loggedInStatus(): Observable<LoggedInStatus> = Observable.just(lastLoggedInStatus())
    override fun forceRefreshAccountStatusInfo() = Unit
  }
  /**
   * A dynamic proxy answers every Analytics call with null, so events logged by storage or the
   * checker go nowhere.
   */
  private val analytics = MobilePaymentsSdkAnalytics(
      Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null }
          as Analytics
  )
  /**
   * Dispatchers.Unconfined starts storage coroutines on the calling thread rather than handing
   * them to a pool.
   */
  private val storage = RealOfflineStorage(
      RealOfflinePaymentsDatabase(
          AndroidSqliteDriver(OfflinePaymentsDatabase.schema, RuntimeEnvironment.getApplication(),
              "offline_limits.db")
      ),
      "6.0", 1, loggedIn, Dispatchers.Unconfined, DateTimeFormat(), analytics
  )
  /**
   * The tests depend on the two amount limits; the health-check and outage settings are held at
   * false and zero.
   */
  private val features = object : OfflineFeatures {
    override val enabled = true
    override val paymentAmountLimit = 5_000L
    override val totalStoredAmountLimit = 10_000L
    override val forceFailedPaymentServerHealthCheck = false
    override val outageDurationMillis = 0L
    override val serverErrorThresholdForOutage = 0
    override val networkErrorThresholdForOutage = 0
  }
  private val checker = RealOfflinePaymentEligibilityChecker(storage, features, analytics)

  /**
   * Stores one chip-read USD card payment for the given amount, with a key built from the local id
   * so that keys differ whenever the ids do. runBlocking returns only once the write has finished.
   */
  private fun queue(localId: String, amount: Long) = runBlocking {
    storage.storePayment(
        OfflineStorage.OfflineStorageInput(
            Payment.OfflineCardPayment(
                localId, null, null, Money(amount, CurrencyCode.USD), Date(), InputMethod.CHIP,
                Card.Brand.VISA, "1111", CardEntryMethod.EMV
            ),
            "key-$localId",
            StoreAndForwardV2Payment.Builder().merchant_token("M1").build(),
            "app"
        )
    )
  }

  @Test fun onePaymentMayReachButNotPassThePerPaymentLimit() {
    // The limit is inclusive: exactly 5,000 is eligible, and 5,001, one over, is not.
    assertEquals(Eligible, checker.isEligible(5_000L))
    assertEquals(Ineligible(TransactionAmountOfflineLimitExceeded), checker.isEligible(5_001L))
  }

  @Test fun queuedPaymentsCountAgainstTheStoredAmountLimit() {
    // Two queued payments of 4,000 make the stored total 8,000, as the next assertion confirms.
    queue("local-1", 4_000L)
    queue("local-2", 4_000L)
    assertEquals(
        OfflineStorage.OfflineStorageResult.StorageSuccess(Money(8_000L, CurrencyCode.USD)),
        storage.getCurrentLocationStoredAmount()
    )
    // 8,000 stored plus 2,000 new is exactly 10,000 and passes, while 2,001 would bring the total
    // to 10,001 and fails on the stored limit.
    assertEquals(Eligible, checker.isEligible(2_000L))
    assertEquals(Ineligible(TotalStoredAmountOfflineLimitExceeded), checker.isEligible(2_001L))

    // An uploaded payment no longer counts as stored.
    runBlocking {
      // Marking local-1 UPLOADED drops it from the total, leaving 4,000. A new 5,000 then brings
      // the total to 9,000, within the stored limit, and sits at the per-payment limit, so it
      // passes.
      storage.updatePayments(
          listOf(LocalPaymentUpdate("local-1", newStatus = PropertyUpdate.UpdateWith(Payment.OfflineStatus.UPLOADED)))
      )
    }
    assertEquals(Eligible, checker.isEligible(5_000L))
  }
}
