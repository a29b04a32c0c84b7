/*
 * Applies the refund engine's appendDestinationIdAndProceed action twice to a collecting state
 * that holds two card-present destinations, neither of which has an id yet. The first application
 * writes source-1 into the first destination and stays in CollectingRefundDestinationData. The
 * second fills the other destination and moves to ProcessingRefundsWithServer with both ids in
 * list order. The properties list the same two refunds' API parameters, in the same order as the
 * state.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.CollectingRefundDestinationData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.ProcessingRefundsWithServer
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundDestination
import com.squareup.workflow1.applyTo
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A card-present refund goes to the server only once every destination has its card read: each
 * destination id fills the first destination still missing one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundDestinationCollectionTest {
  // No analytics event is logged on this path; the proxy only satisfies the constructor (its
  // Android parameter types load under Robolectric).
  private val analytics = Proxy.newProxyInstance(
    Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
  ) { _, _, _ -> null } as Analytics
  /**
   * Built on the analytics wrapper around the do-nothing proxy, which returns null for every call.
   */
  private val factory = RefundEngineActionFactory(MobilePaymentsSdkAnalytics(analytics))

  /**
   * Each refund is 100 in USD. Only the key and the payment id derived from it differ between the
   * two destinations.
   */
  private fun cardPresent(key: String) = RefundParameters.builderForCardPresentRefund(
    key, Money(100L, CurrencyCode.USD), Card.Brand.VISA, "1111", "payment-$key", accountType = null
  ).build()

  @Test fun destinationIdsFillInOrderAndTheRefundProceedsOnlyWhenAllAreCollected() {
    val first = RefundDestination(cardPresent("a"), destinationId = null)
    val second = RefundDestination(cardPresent("b"), destinationId = null)
    val props = RefundEngineProperties(listOf(first.apiParams, second.apiParams), Locale.US)

    // applyTo returns the new state paired with any output, and .first keeps the state.
    val afterFirst = factory.appendDestinationIdAndProceed("source-1")
      .applyTo(props, CollectingRefundDestinationData(listOf(first, second))).first
    assertEquals(
      CollectingRefundDestinationData(listOf(first.copy(destinationId = "source-1"), second)),
      afterFirst
    )

    // Applied to the state left by the first step, where the second destination is now the only
    // one without an id.
    val afterSecond = factory.appendDestinationIdAndProceed("source-2").applyTo(props, afterFirst).first
    assertEquals(
      ProcessingRefundsWithServer(
        listOf(first.copy(destinationId = "source-1"), second.copy(destinationId = "source-2"))
      ),
      afterSecond
    )
  }
}
