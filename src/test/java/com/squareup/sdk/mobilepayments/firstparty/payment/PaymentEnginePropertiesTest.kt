/*
 * Checks the values that the create-payment properties derive rather than store: totalAmount on
 * InternalPaymentParameters, and clientTrackingId and useEcr on the assembled
 * CreatePaymentProperties. The properties helper wraps the given parameters with a US buyer
 * locale, an attribution of empty lists and nulls, and no location. Each case therefore differs
 * only in the payment parameters and the optional first-party parameters.
 */
package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CardreaderProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.FirstPartyParameters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The create-payment properties the engine authorizes from: the amount charged is the amount plus
 * any tip, the payment is tracked by its idempotency key, and the embedded reader starts when
 * either the first-party reader settings or the payment parameters ask for it.
 */
class PaymentEnginePropertiesTest {
  /**
   * Wraps a bare count in USD Money so that each case states only the number.
   */
  private fun usd(amount: Long) = Money(amount, Currency.USD)

  private fun properties(
    parameters: InternalPaymentParameters,
    firstParty: FirstPartyParameters? = null
  ) = CreatePaymentProperties(
    paymentParameters = parameters,
    attribution = PaymentAttribution(null, null, emptyList(), emptyList(), null, null, null),
    buyerLocale = Locale.US,
    firstPartyParameters = firstParty,
    location = null
  )

  @Test
  fun chargedAmountAddsTheTipOnlyWhenThereIsOne() {
    // 1000 plus a 150 tip gives 1150. With tipMoney left out, the total is the 1000 alone, so a
    // missing tip adds nothing.
    assertEquals(1150L, InternalPaymentParameters(usd(1000), "key-1", tipMoney = usd(150)).totalAmount())
    assertEquals(1000L, InternalPaymentParameters(usd(1000), "key-1").totalAmount())
  }

  @Test
  fun trackingIdIsTheIdempotencyKeyAndEcrFollowsEitherSetting() {
    // With neither ECR setting on, useEcr is false, and the tracking id is the key handed to the
    // parameters.
    val plain = properties(InternalPaymentParameters(usd(500), "key-2"))
    assertEquals("key-2", plain.clientTrackingId)
    assertFalse(plain.useEcr())

    assertTrue(properties(InternalPaymentParameters(usd(500), "key-3", useEcr = true)).useEcr())

    // The payment parameters keep useEcr at its default, and only the reader properties ask for
    // readers to start, which is enough on its own.
    val readerAsks = FirstPartyParameters(
      cardreaderProperties = CardreaderProperties(shouldStartReadersForECR = true),
      cardSurchargeMoney = null
    )
    assertTrue(properties(InternalPaymentParameters(usd(500), "key-4"), readerAsks).useEcr())
  }
}
