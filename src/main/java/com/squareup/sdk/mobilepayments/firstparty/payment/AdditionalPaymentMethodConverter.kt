/*
 * Maps internal additional payment methods to the public keyed-method type, exposing only manual
 * card entry and returning null for every other internal variant.
 */
package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod

/** Converts [InternalAdditionalPaymentMethod] to [AdditionalPaymentMethod]. */
object AdditionalPaymentMethodConverter {
  /**
   * When enableTrigger is false, the returned method keeps its label but gets a no-op trigger, so
   * invoking it does nothing; the default keeps the original callback.
   */
  fun InternalAdditionalPaymentMethod.toApiMethod(
    enableTrigger: Boolean = true
  ): AdditionalPaymentMethod.KeyedMethod? {
    // The when is exhaustive over the sealed class, so adding a subclass forces a choice here
    // between mapping it and returning null.
    return when (this) {
      is InternalAdditionalPaymentMethod.ManualEntryMethod -> AdditionalPaymentMethod.KeyedMethod(
        label = label,
        trigger = trigger.takeIf { enableTrigger } ?: {}
      )
      is InternalAdditionalPaymentMethod.HouseAccountEntryMethod,
      is InternalAdditionalPaymentMethod.CardOnFileEntryMethod,
      is InternalAdditionalPaymentMethod.CashEntryMethod,
      is InternalAdditionalPaymentMethod.ExternalEntryMethod,
      is InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod,
      is InternalAdditionalPaymentMethod.QrScanAuthorizationMethod -> null
      is InternalAdditionalPaymentMethod.QrScanMethod -> null
    }
  }
}
